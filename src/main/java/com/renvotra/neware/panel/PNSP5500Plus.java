/*
 * SP5500+ variant built on PNSP5500V7_30 that overrides only the description string and turns on
 * action commands; everything else is inherited from the parent.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

import java.io.IOException;

public class PNSP5500Plus extends PNSP5500V7_30{

    public PNSP5500Plus(String panelName, Context context, PNNeware_BASE module) throws IOException {
        super(panelName, context, module);
    }

    @Override
    public String panelTypeDescription() {
        return "SP5500+";
    }

    @Override
    public boolean supportsActionCommands() {
        return true;
    }
}
