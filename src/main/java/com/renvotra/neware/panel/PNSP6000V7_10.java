/*
 * Driver for a later panel version that adds panic and clear-alarm-in-memory commands. Each
 * command is a 38-byte frame that ends in a checksum and is sent through sendControlCommand.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.ArraysEx;

import java.io.IOException;

public class PNSP6000V7_10 extends PNSP6000V6_90 {

    public PNSP6000V7_10(String panelID, Context appContext, PNNeware_BASE neware) throws IOException {
        super(panelID, appContext, neware);
    }

    @Override
    public boolean sendPanicType(PNPanel.PanelPanicType panicType, int partition, TAction<String>[] onCanceled, TAction<String>[] onExecuted)
    {
        // Byte 0 and byte 2 both hold the frame length. Bytes 35 and 36 hold the user id low byte
        // first, and any bytes not set stay 0.
        byte[] command = new byte[38];

        command[0] = 38;
        command[1] = 64; //dest
        command[2] = command[0];
        command[3] = 0x1A;  //panic command
        command[4] = (byte) partition;
        command[5] = (byte) panicType.ordinal();            // panic type from enum PanelPanicType
        command[6] = (byte) (_userId);
        command[33] = 6;                        // user code length
        command[35] = (byte)(_userId & 0xFF);
        command[36] = (byte)((_userId >> 8) & 0xFF);
        // The checksum covers the 36 bytes from index 1 to 36, so the length byte at index 0 is
        // not included.
        command[37] = checksum(ArraysEx.copyOfRange(command, 1, 37), 36);

        sendControlCommand(command, onCanceled, onExecuted);
        return true;
    }

    @Override
    public boolean clearAlarmInMemory(TAction<String>[] onCanceled, TAction<String>[] onExecuted) {
        // Same frame layout as the panic command, but byte 4 holds only the user id's low byte.
        byte[] command = new byte[38];
        command[0] = 38;
        command[1] = 64; //dest
        command[2] = command[0];
        command[3] = 0x1B;  //action command
        command[4] = (byte) (_userId);

        command[35] = (byte)(_userId & 0xFF);
        command[36] = (byte)((_userId >> 8) & 0xFF);
        command[37] = checksum(ArraysEx.copyOfRange(command, 1, 37), 36);

        sendControlCommand(command, onCanceled, onExecuted);
        return true;
    }

    @Override
    public boolean supportsClearAlarmInMemory() {
        return true;
    }

    @Override
    public boolean supportsPanic() {
        return true;
    }
}
