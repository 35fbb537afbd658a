/*
 * Adds panic and clear-alarm-in-memory commands on top of PNSP65V6_90 and reports both as
 * supported. Each command is a 0x26-byte packet. It carries the user id, which is checksummed over
 * bytes 1 to 0x24, and is sent with sendControlCommand. Results reach the caller only through the
 * callback arrays. Both methods return true once the packet is sent.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.ArraysEx;

import java.io.IOException;

public class PNSP65V7_10 extends PNSP65V6_90
{
    public PNSP65V7_10(String dealerPin, Context context, PNNeware_BASE neware) throws IOException {
        super(dealerPin, context, neware);
    }

    @Override
    public boolean sendPanicType(final PNPanel.PanelPanicType panicType, final int runSoundOnKeypads, final TAction<String>[] goodResponse, TAction<String>[] badResponse )
    {
        // Bytes not set below stay zero. Byte 3 is 0x1A here and 0x1B in clearAlarmInMemory.
        byte [] cmdUp = new byte[0x26];
        cmdUp[0] = 0x26;
        cmdUp[1] = 0x40;
        cmdUp[2] = 0x26;
        cmdUp[3] = 0x1A;
        cmdUp[4] = (byte)runSoundOnKeypads;
        // The panic type is sent as its enum ordinal, so reordering PanelPanicType changes the
        // byte sent.
        cmdUp[5] = (byte)panicType.ordinal();
        cmdUp[6] = (byte)_userId;

        cmdUp[0x21] = (byte)0x06;
        // The user id is stored low byte first at 0x23 and 0x24. Only its low byte also goes in
        // byte 6.
        cmdUp[0x23] = (byte)((_userId) & 0xFF);
        cmdUp[0x24] = (byte)((_userId >> 8) & 0xFF);
        // copyOfRange(1, 0x25) takes the 0x24 bytes after the first one, and their checksum fills
        // the last byte.
        cmdUp[0x25] = checksum(ArraysEx.copyOfRange(cmdUp, 1, 0x25), 0x24);

        sendControlCommand(cmdUp, goodResponse, badResponse);
        return true;
    }

    @Override
    public boolean supportsPanic() {
        return true;
    }
    @Override
    public boolean clearAlarmInMemory(TAction<String>[] goodResponse, TAction<String>[] badResponse)
    {
        // Same packet layout as sendPanicType, with the user id low byte in byte 4 and no panic
        // fields.
        byte[] cmdUp = new byte[0x26];
        cmdUp[0] = 0x26;
        cmdUp[1] = 0x40;
        cmdUp[2] = 0x26;
        cmdUp[3] = 0x1B;
        cmdUp[4] = (byte)_userId;
        cmdUp[0x23] = (byte)((_userId) & 0xFF);
        cmdUp[0x24] = (byte)((_userId >> 8) & 0xFF);
        cmdUp[0x25] = checksum(ArraysEx.copyOfRange(cmdUp, 1, 0x25), 0x24);

        sendControlCommand(cmdUp, goodResponse, badResponse);
        return true;
    }
    @Override
    public boolean supportsClearAlarmInMemory() {
        return true;
    }
}
