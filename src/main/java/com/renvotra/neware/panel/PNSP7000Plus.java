/*
 * SP7000+ panel built on PNSP7000V7_30. It changes only the display name and reports action
 * command support.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

import java.io.IOException;

public class PNSP7000Plus extends PNSP7000V7_30 {
    public PNSP7000Plus(String dealerPin, Context context, PNNeware_BASE neware) throws IOException {
        super(dealerPin, context, neware);
    }

    @Override
    public String panelTypeDescription() {
        return "SP7000+";
    }
    @Override
    public boolean supportsActionCommands() {
        return true;
    }
}
