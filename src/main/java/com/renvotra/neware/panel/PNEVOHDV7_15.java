/*
 * Builds fixed-layout control frames for a panic and for clearing the alarm memory, sends them
 * through the inherited control channel, and reports both features as supported. Each frame puts
 * the user id in two bytes and ends with a checksum over every byte except the first and the last.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.ArraysEx;

public class PNEVOHDV7_15 extends PNEVOHDV7_10 {
    public PNEVOHDV7_15(String partIndex, String ip, String port, Context context, PNNeware_BASE moduleBase) throws Exception {
        super(partIndex, ip, port, context, moduleBase);
    }

    /**
     * Send panic to the panel
     *
     * @param PanicType panic type
     * @param zone      zone number
     */
    @Override
    public boolean sendPanicType(PNPanel.PanelPanicType PanicType, int zone, TAction<String>[] goodAction, TAction<String>[] errorAction) {
        byte[] command = new byte[12];
        command[0] = 0x0C;
        command[1] = 0x40;
        command[2] = 0x0B;
        command[3] = 0x09;
        // The user id goes out big-endian, so _userId 0x0102 puts 0x01 in byte 7 and 0x02 in byte
        // 8.
        command[7] = (byte) ((_userId >> 8) & 0xFF);
        command[8] = (byte) (_userId & 0xFF);
        // The byte is the enum ordinal, so reordering PanelPanicType constants changes what the
        // panel receives.
        command[9] = (byte) PanicType.ordinal();
        // The zone is sent as a single set bit, for example zone 3 gives 0x08.
        command[10] = (byte) (1 << zone);
        // The checksum covers indices 1 to 10 and is stored in the last slot, so it must be
        // computed after every other byte is filled.
        command[11] = PNPanel.checksum(ArraysEx.copyOfRange(command, 1, 11), 10);
        sendControlCommand(command, goodAction, errorAction);
        // The result reaches the caller only through goodAction or errorAction; the return value
        // is fixed.
        return true;
    }

    @Override
    public boolean clearAlarmInMemory(TAction<String>[] goodAction, TAction<String>[] errorAction) {
        byte[] command = new byte[]
                {
                        0x0a, 0x40, 0x09, 0x0a, 0x0, 0x0, 0x0, (byte) ((_userId >> 8) & 0xFF), (byte) (_userId & 0xFF), 0x0
                };

        // This is the same checksum rule as the panic frame: indices 1 to 8 are summed into index
        // 9.
        command[9] = PNPanel.checksum(ArraysEx.copyOfRange(command, 1, 9), 8);

        sendControlCommand(command, goodAction, errorAction);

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
