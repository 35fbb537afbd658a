/*
 * Represents the MG5075 panel, keeping the 7.10 behaviour and changing only the panel type, its
 * description and when action commands are supported.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

import java.io.IOException;

public class PNMG5075 extends PNMG5050V7_10 {

    public PNMG5075(String moduleName, Context context, PNNeware_BASE module) throws IOException {

        super(moduleName, context, module);

        // Set after super returns, so it replaces any type assigned while the parent constructors
        // ran.
        _panelType = PanelType_e.ptMG5075;

    }

    @Override
    public boolean supportsActionCommands() {
        // Version 1 needs revision 16 or later; any higher version qualifies.
        return (_swVer > 1 || (_swVer == 1 && _swRev >= 16));
    }

    @Override
    public String panelTypeDescription() {
        return "MG5075";
    }

}
