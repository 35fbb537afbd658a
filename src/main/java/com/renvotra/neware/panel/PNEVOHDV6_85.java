/*
 * Adds prepare_EVO_92_, which builds a 7-byte command: 0x92 in byte 0, the length in byte 1, the
 * low byte of getUserRights() in byte 4, and a checksum in byte 6.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.model.ArraysEx;

public class PNEVOHDV6_85 extends PNEVOHDV4_75{
    public PNEVOHDV6_85(String customerServer, String userIpAddress, String ipRelayAddress, Context context, PNNeware_BASE module) throws Exception {
        super(customerServer, userIpAddress, ipRelayAddress, context, module);
    }
    
    byte[] prepare_EVO_92_() {
        final int MY_COMMAND_LINE_SIZE = 7;
        final byte MY_COMMAND_PANEL_MONITORING = (byte) 0x92;
        byte command[] = new byte[MY_COMMAND_LINE_SIZE];

        command[0] = MY_COMMAND_PANEL_MONITORING;
        command[1] = MY_COMMAND_LINE_SIZE;

        command[2] = 0x00;
        command[3] = 0x00;
        command[4] = (byte)getUserRights();
        command[5] = 0x00;

        int checkSumPos = MY_COMMAND_LINE_SIZE - 1;
        // The checksum is taken over all seven bytes while byte 6 is still 0.
        command[checkSumPos] = PNPanel.checksum(ArraysEx.copyOfRange(command, 0, MY_COMMAND_LINE_SIZE), MY_COMMAND_LINE_SIZE);

        return command;
    }
}
