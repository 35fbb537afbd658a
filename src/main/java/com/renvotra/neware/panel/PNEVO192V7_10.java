/*
 * Extends the PNEVO192V6_90 driver with an 18-byte door control frame that sets one bit per door,
 * carries the action and the virtual user id, and ends with a checksum.
 */
package com.renvotra.neware.panel;

import android.content.Context;
import android.util.Log;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.model.ArraysEx;
import com.renvotra.neware.model.DoorModel;

public class PNEVO192V7_10 extends PNEVO192V6_90 {
    public PNEVO192V7_10(String ip, String port, String serialNum, Context context, PNNeware_BASE module) throws Exception {
        super(ip, port, serialNum, context, module);
    }

    @Override
    byte[] prepare_EVO_4_Door_(DoorModel doors[], int status) {
        // A null or empty door array is logged and yields null.
        if (doors == null || doors.length == 0) {
            Log.e("Error", "EVO_4_Door_: Invalid door array");
            return null;
        }

        byte cmp[] = new byte[18];

        cmp[0] = 0x11;      // Header(0x11)
        cmp[1] = 0x40;      // Location(0x40)
        cmp[2] = 0x11;      // Command(0x11)
        cmp[3] = 0x02;      // No of Bytes(0x02)

        // set one bit per door
        for (DoorModel model : doors)
        {
            int doorIndex = model.index();
            // Door bits start at byte 7, eight doors per byte; door 10 sets bit 2 of byte 8.
            int dIndex = 7 + (((byte)doorIndex / 8));
            cmp[dIndex] = (byte)(cmp[dIndex] | (1 << (doorIndex % 8)));
        }


        cmp[11] = (byte) status;    // door action

        cmp[14] = 0x55;     // Virtual Keypad Byte 1
        cmp[15] = (byte)(this._userId & 0xFF);    //Virtual User Id Byte 1
        cmp[16] = (byte)((this._userId >> 8) & 0xFF);   //Virtual User Id Byte 2
        // The checksum covers bytes 1 to 16, skipping header byte 0, and bytes 12 and 13 stay
        // zero.
        cmp[17] = PNPanel.checksum(ArraysEx.copyOfRange(cmp, 1, cmp.length-1), cmp.length - 2);

        return cmp;
    }
}
