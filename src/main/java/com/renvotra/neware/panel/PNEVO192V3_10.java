/*
 * Adds one more prepare_EVO_5_ request, with 0x38 and 0x18, to the _mc byte sequence built by the
 * parent constructors and to every system and zone status read.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

import java.io.ByteArrayOutputStream;

public class PNEVO192V3_10 extends PNEVO192V2_80 {

    public PNEVO192V3_10(String panelid, String panelmac, String userCode, Context ctx, PNNeware_BASE parent) throws Exception {
        super(panelid, panelmac, userCode, ctx, parent);
        // _mc is rebuilt as its old bytes followed by the new command, which relies on super()
        // having filled _mc first.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(_mc);
        appendCommand(prepare_EVO_5_(0x38, 0x18, true, false)).writeTo(bos);
        _mc = bos.toByteArray();
    }

    @Override
    ByteArrayOutputStream prepare_EVO_Read_SystemAndZoneStatus()
            throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        super.prepare_EVO_Read_SystemAndZoneStatus().writeTo(bos);
        appendCommand(prepare_EVO_5_(0x38, 0x18, true, false)).writeTo(bos);
        return bos;
    }

}
