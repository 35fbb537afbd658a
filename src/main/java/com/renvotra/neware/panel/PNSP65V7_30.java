/*
 * Behaves exactly like PNSP65V7_10 except that it also reports support for action commands.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

import java.io.IOException;

public class PNSP65V7_30 extends PNSP65V7_10
{

    public PNSP65V7_30(String dealerPin, Context context, PNNeware_BASE neware) throws IOException {
        super(dealerPin, context, neware);
    }

    @Override
    public boolean supportsActionCommands() {
        return true;
    }

}
