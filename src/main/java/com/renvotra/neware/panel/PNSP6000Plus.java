/*
 * SP6000 variant built on the V7_10 handler that always reports action command support and names
 * itself SP6000+.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

import java.io.IOException;

public class PNSP6000Plus extends PNSP6000V7_10 {

	public PNSP6000Plus(String serialNumber, Context context, PNNeware_BASE module) throws IOException {
		super(serialNumber, context, module);
		
	}
	
	@Override
	public boolean supportsActionCommands() {
		return true;
	}
	
	@Override 
	public String panelTypeDescription() {
		return "SP6000+";
	}

}
