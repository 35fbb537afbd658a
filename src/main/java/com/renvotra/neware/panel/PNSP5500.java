/*
 * Panel class for the SP5500: it sets the panel type after the base constructor runs, supplies the
 * description string and turns on future panic support.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

import java.io.IOException;

public class PNSP5500 extends PNMGSP {

	public PNSP5500(String panelName, Context context, PNNeware_BASE module) throws IOException {
		super(panelName, context, module);

		_panelType = PanelType_e.ptSP5500;
	}

	@Override
	public String panelTypeDescription() { return "SP5500"; }

	@Override
	public boolean supportsFuturePanic() {
		return true;
	}
}
