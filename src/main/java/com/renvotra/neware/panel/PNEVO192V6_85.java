/*
 * Extends the PNEVO192V4_75 driver with a builder for a 7-byte EVO_92 frame that carries the user
 * rights.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.model.ArraysEx;

public class PNEVO192V6_85 extends PNEVO192V4_75 {
    public PNEVO192V6_85(String ip, String port, String serialNum, Context context, PNNeware_BASE module) throws Exception {
        super(ip, port, serialNum, context, module);
    }

    /**
     * Byte 0 is 0x92, byte 1 is the length 7 and byte 4 holds getUserRights(). The checksum is
     * computed over all seven bytes while byte 6 is still zero.
     */
    byte[] prepare_EVO_92_() {
        //User Rights
        byte cmp[] = new byte[7];
        cmp[0] = (byte) 0x92;
        cmp[1] = (byte) 0x7;
        cmp[2] = 0;
        cmp[3] = 0;
        cmp[4] = (byte) getUserRights();
        cmp[5] = 0;
        cmp[6] = PNPanel.checksum(ArraysEx.copyOfRange(cmp, 0, 7), 7);
        return cmp;
    }
}
