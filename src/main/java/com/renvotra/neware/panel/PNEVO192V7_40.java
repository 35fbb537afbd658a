/*
 * Behaves exactly like the PNEVO192V7_15 driver but also reports support for action commands.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

public class PNEVO192V7_40 extends PNEVO192V7_15 {
    public PNEVO192V7_40(String ip, String port, String serialNum, Context context, PNNeware_BASE module) throws Exception {
        super(ip, port, serialNum, context, module);
    }

    @Override
    public boolean supportsActionCommands(){
        return true;
    }
}
