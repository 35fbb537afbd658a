/*
 * Driver for a later panel version that inherits everything from PNSP6000V7_10 and also reports
 * support for action commands.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

import java.io.IOException;

public class PNSP6000V7_30 extends PNSP6000V7_10 {

    public PNSP6000V7_30(String panelID, Context appContext, PNNeware_BASE neware) throws IOException {
        super(panelID, appContext, neware);
    }

    @Override
    public boolean supportsActionCommands() {
        return true;
    }
}
