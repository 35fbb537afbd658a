/*
 * Describes the MG5050+ panel: it keeps its parent's behaviour, reports the ptMG5075 type and the
 * MG5050+ name, and enables action commands.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

import java.io.IOException;

public class PNMG5050Plus extends PNMG5050V7_10
{
    public PNMG5050Plus(String serialPort, Context context, PNNeware_BASE lib) throws IOException {
        super(serialPort, context, lib);
        _panelType = PNPanel.PanelType_e.ptMG5075;
    }

    @Override
    public boolean supportsActionCommands() { return true; }

    @Override
    public String panelTypeDescription(){ return "MG5050+"; }
}
