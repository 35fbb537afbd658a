/*
 * Keeps the inherited panic and clear-alarm frames and also reports action commands as supported.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

public class PNEVOHDV7_40 extends PNEVOHDV7_15 {
    public PNEVOHDV7_40(String partIndex, String ip, String port, Context context, PNNeware_BASE moduleBase) throws Exception {
        super(partIndex, ip, port, context, moduleBase);
    }

    @Override
    public boolean supportsActionCommands() {
        return true;
    }


}
