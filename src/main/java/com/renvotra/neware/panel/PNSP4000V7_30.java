package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

import java.io.IOException;

/**
 * SP4000 v7.30 behaves like v7.10 and also reports support for action commands.
 */
public class PNSP4000V7_30 extends PNSP4000V7_10 {

    /***
     * constructor creates an object that works on PNSP4000 panels
     * @param panelName  the name of the panel
     */
    public PNSP4000V7_30(String panelName, Context context, PNNeware_BASE module) throws IOException {
        super(panelName, context, module);
    }

    @Override
    public boolean supportsActionCommands() {
        return true;
    } // tells whether or not this panel supports action commands
}
