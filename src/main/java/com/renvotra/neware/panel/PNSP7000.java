/*
 * Panel class for the SP7000 on top of PNMGSP. It sets its panel type, gives its display name and
 * reports future panic support.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

import java.io.IOException;

public class PNSP7000 extends PNMGSP
{

    public PNSP7000(String dealerPin, Context context, PNNeware_BASE neware) throws IOException
    {
        super(dealerPin, context, neware);
        // Set after super returns, so it replaces any type the base constructor assigned.
        _panelType = PNPanel.PanelType_e.ptSP7000;
    }

 @Override
    public String panelTypeDescription()
    {
        return "SP7000";
    }

    @Override
    public boolean supportsFuturePanic() {
        return true;
    }

}
