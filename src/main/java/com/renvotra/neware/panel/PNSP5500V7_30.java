/*
 * Inherits all V7_10 behavior and additionally reports support for action commands.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

import java.io.IOException;

public class PNSP5500V7_30 extends PNSP5500V7_10 {

	public PNSP5500V7_30(String serialNumber, Context context, PNNeware_BASE module) throws IOException {
		super(serialNumber, context, module);
	}
	
	@Override
	public boolean supportsActionCommands()
	{
		return true;
	}

}
