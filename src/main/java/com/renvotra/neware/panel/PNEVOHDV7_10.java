/*
 * Overrides prepare_EVO_4_Door_ to build an 18-byte door command. Byte 0 holds 0x11 and stays
 * outside the checksum, which covers bytes 1-16. A null or empty door array gives null.
 */
package com.renvotra.neware.panel;

import android.content.Context;
import android.util.Log;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.model.ArraysEx;
import com.renvotra.neware.model.DoorModel;

public class PNEVOHDV7_10 extends PNEVOHDV6_90 {
    public PNEVOHDV7_10(String customerServer, String userIpAddress, String ipRelayAddress, Context context, PNNeware_BASE module) throws Exception {
        super(customerServer, userIpAddress, ipRelayAddress, context, module);
    }

    @Override
    byte[] prepare_EVO_4_Door_(DoorModel[] doors, int doorBitMask) {
        final int MY_COMMAND_LINE_SIZE = 18;
        final byte MY_COMMAND_IO_ZONES = (byte) 0x40;
        byte command[] = new byte[MY_COMMAND_LINE_SIZE];

        if (doors == null || doors.length == 0) {
            Log.e("Error", "EVO_4_Door_: Invalid door array");
            return null;
        }
        command[0] = 0x11;
        command[1] = MY_COMMAND_IO_ZONES;
        command[2] = 0x11;
        command[3] = 0x02;
        for (DoorModel door : doors) {
            int index = door.index();
            // Since (byte)index / 8 selects the byte and index % 8 the bit, indexes 0-31 fill
            // bytes 7-10; door 10, for example, sets 0x04 in byte 8. Index 32 would reach byte 11,
            // which doorBitMask then overwrites.
            command[7 + (byte) index / Byte.SIZE] |= (1 << (index % Byte.SIZE));
        }
        command[11] = (byte) doorBitMask;
        command[14] = 0x55;
        command[15] = (byte)(_userId & 0xFF);
        // _userId is stored little-endian, so 0x0123 gives 0x23 in byte 15 and 0x01 in byte 16.
        command[16] = (byte)((_userId >> 8) & 0xFF);


        int checkSumPos = MY_COMMAND_LINE_SIZE - 1;
        command[checkSumPos] = PNPanel.checksum(ArraysEx.copyOfRange(command, 1, checkSumPos), checkSumPos - 1);

        return command;
    }
}
