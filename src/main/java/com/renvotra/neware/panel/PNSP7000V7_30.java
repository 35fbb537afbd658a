/*
 * Inherits everything from PNSP7000V7_10 and also reports that action commands are supported.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

import java.io.IOException;

public class PNSP7000V7_30 extends PNSP7000V7_10 {

    public PNSP7000V7_30(String panelModel, Context context, PNNeware_BASE moduleHandler) throws IOException {
        super(panelModel, context, moduleHandler);
    }

    @Override
    public boolean supportsActionCommands() { return true; }
}
