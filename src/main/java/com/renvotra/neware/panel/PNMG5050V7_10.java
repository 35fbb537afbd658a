/*
 * Adds panic and clear-alarm-in-memory commands to the 6.90 panel handling. Both build a 38-byte
 * command with a fixed four-byte header, the user id near the end and a checksum in the last byte.
 * Each then passes it to sendControlCommand with the caller's callbacks.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.ArraysEx;

import java.io.IOException;

public class PNMG5050V7_10 extends PNMG5050V6_90 {


    public PNMG5050V7_10(String moduleName, Context context, PNNeware_BASE module) throws IOException {

        super(moduleName, context, module);

    }

    @Override
    public boolean sendPanicType(PanelPanicType pType, int zoneId, TAction<String>[] good, TAction<String>[] bad) {

        byte panicCmdArray[] = new byte[38];

        panicCmdArray[0] = (byte) 0x26;
        panicCmdArray[1] = (byte) 0x40;
        panicCmdArray[2] = (byte) 0x26;
        panicCmdArray[3] = (byte) 0x1a;
        panicCmdArray[4] = (byte) zoneId;
        panicCmdArray[5] = (byte) pType.ordinal();
        panicCmdArray[6] = (byte) _userId;
        panicCmdArray[33] = 0x06;
        panicCmdArray[35] = (byte) (_userId & 0xff);
        panicCmdArray[36] = (byte) (_userId >> 8 & 0xff);

        // The checksum covers bytes 1 through 36, leaving out byte 0 and the checksum slot itself.
        panicCmdArray[37] = checksum(ArraysEx.copyOfRange(panicCmdArray, 1, panicCmdArray.length - 1), panicCmdArray.length - 2);
        sendControlCommand(panicCmdArray, good, bad);

        return true;
    }

    @Override
    public boolean clearAlarmInMemory(TAction<String>[] good, TAction<String>[] bad) {

        //        clear Alarm Array
        byte clearAlarmCmdArray[] = new byte[38];

        clearAlarmCmdArray[0] = (byte) 0x26;
        clearAlarmCmdArray[1] = (byte) 0x40;
        clearAlarmCmdArray[2] = (byte) 0x26;
        clearAlarmCmdArray[3] = (byte) 0x1B;
        // Same layout as the panic command, but with the user id moved up to byte 4 and no zone or
        // type.
        clearAlarmCmdArray[4] = (byte) _userId;

        clearAlarmCmdArray[35] = (byte) (_userId & 0xff);
        clearAlarmCmdArray[36] = (byte) (_userId >> 8 & 0xff);

        clearAlarmCmdArray[37] = checksum(ArraysEx.copyOfRange(clearAlarmCmdArray,1, clearAlarmCmdArray.length - 1), clearAlarmCmdArray.length - 2);

        sendControlCommand(clearAlarmCmdArray, good, bad);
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
