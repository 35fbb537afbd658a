/*
 * Adds panic and clear-alarm-in-memory commands, each built as a 38-byte frame, and reports both
 * as supported. Each frame repeats the length at bytes 0 and 2, carries 0x40 at byte 1 and a
 * command code at byte 3. It stores the user ID both as one byte near the start and as a
 * little-endian pair near the end. It ends with a checksum over the 36 bytes from 1 to 36.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.ArraysEx;

import java.io.IOException;

public class PNSP7000V7_10 extends PNSP7000V6_90 {
    public PNSP7000V7_10(String panelModel, Context context, PNNeware_BASE moduleHandler) throws IOException {
        super(panelModel, context, moduleHandler);
    }

    @Override
    public boolean sendPanicType(PanelPanicType panicType, int delay, TAction<String>[] good, TAction<String>[] bad) {
        byte[] cmd = new byte[38];

        cmd[0] = cmd[2] = (byte) 38; cmd[1] = 0x40;
        int i = 3;
        cmd[i++] = 26;
        cmd[i++] = (byte) delay;
        cmd[i++] = (byte) panicType.ordinal();
        cmd[i++] = (byte) _userId; //enter UID for Panic


            // Bytes 33 to 36 hold 0x06, 0x00, then the user ID low and high bytes, which leaves i
            // at 37 for the checksum; user ID 300 gives 0x2C then 0x01.
            i = 33;
            cmd[i++] =  0x06;
            cmd[i++] =  0x00;
            cmd[i++] = (byte)(_userId & 0xFF);
            cmd[i++] = (byte)((_userId >> 8) & 0xFF);

        cmd[i] = checksum(ArraysEx.copyOfRange(cmd, 1, 37), 36);
        sendControlCommand(cmd, good, bad);
        return true;
    }

@Override
    public boolean clearAlarmInMemory(TAction<String>[] good, TAction<String>[] bad){
       byte[] cmd = new byte[38];

        cmd[0] = cmd[2] = (byte) 38; cmd[1] = 0x40;
        cmd[3] = 0x1B;  //switch to clear alarm in memory
        cmd[4] = (byte) _userId; //enter UID here
        // Same user ID pair as in sendPanicType, while bytes 33 and 34 stay 0 here.
        cmd[35] = (byte)(_userId & 0xFF);
        cmd[36] =  (byte)((_userId >> 8) & 0xFF);

        cmd[37] = checksum(ArraysEx.copyOfRange(cmd, 1, 37), 36);
        sendControlCommand(cmd, good, bad);
        return true;
    }

    @Override public boolean supportsClearAlarmInMemory() { return true; }

    @Override public boolean supportsPanic() { return true; }
}
