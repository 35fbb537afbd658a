package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

/**
 * EVO48: 48 zones, 4 areas, 96 users. The larger EVO panels widen it.
 */
public class PNEVO48 extends PNEVO {

    public PNEVO48(String serialNo, String siteUserId, String siteEmail, Context context, PNNeware_BASE module) throws Exception {
        super(serialNo, context, module);
        _panelType = PanelType_e.ptEVO48;
    }

    @Override
    public String panelTypeDescription() {
        return "EVO48";
    }
}
