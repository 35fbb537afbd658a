/*
 * Extends the PNEVO192V7_10 driver with user panic and clear-alarm-in-memory commands and reports
 * support for both. Each frame has its length in byte 0, 0x40 in byte 1, the user id high byte
 * first in bytes 7 and 8, and a checksum over bytes 1 to length - 2 in its last byte.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.ArraysEx;

public class PNEVO192V7_15 extends PNEVO192V7_10 {
    public PNEVO192V7_15(String ip, String port, String serialNum, Context context, PNNeware_BASE module) throws Exception {
        super(ip, port, serialNum, context, module);
    }

    @Override
    public boolean sendPanicType(PanelPanicType panicType, int areaNumber, TAction<String> success[],
                                 TAction<String> error[]){
        byte cmp[] = new byte[12];
        cmp[0] = 12;
        cmp[1] = 0x40;
        cmp[2] = 0xB;   //Command for User Panic Alarm
        cmp[3] = 0x9;  //No of data bytes
        cmp[7] = (byte) ((_userId >> 8) & 0xFF);
        cmp[8] = (byte) (_userId & 0xFF);
        // The enum's ordinal is sent, so the order of PanelPanicType constants fixes the wire
        // value.
        cmp[9] = (byte) panicType.ordinal();   //Panic type
        // Area 0 gives 0x01 and area 3 gives 0x08; only areas 0 to 7 fit in this byte.
        cmp[10] = (byte) (1 << areaNumber);   //Area bit
        cmp[11] = PNPanel.checksum(ArraysEx.copyOfRange(cmp, 1, cmp.length-1), cmp.length - 2);

        // True is returned once the command is handed to sendControlCommand, whatever its outcome.
        sendControlCommand(cmp, success, error);
        return true;
    }

    @Override
    public boolean clearAlarmInMemory(TAction<String> success[],
                                      TAction<String> error[]){
        final byte ALARM_IN_MEMORY = 0x9;
        byte cmp[] = new byte[10];
        cmp[0] = 10;
        cmp[1] = 0x40;
        cmp[2] = ALARM_IN_MEMORY;   //Command for Alarm In Memory
        // The frame is 10 bytes long, yet byte 3 is 0xA; bytes 4 to 6 stay zero.
        cmp[3] = 0xA;
        cmp[7] = (byte) ((_userId >> 8) & 0xFF);
        cmp[8] = (byte) (_userId & 0xFF);
        cmp[9] = PNPanel.checksum(ArraysEx.copyOfRange(cmp, 1, cmp.length-1), cmp.length - 2);
        sendControlCommand(cmp, success, error);
        return true;
    }

    @Override
    public boolean supportsClearAlarmInMemory(){
        return true;
    }

    @Override
    public boolean supportsPanic(){
        return true;
    }
}
