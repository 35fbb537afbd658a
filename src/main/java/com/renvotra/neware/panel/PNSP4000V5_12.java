package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

import java.io.IOException;

public class PNSP4000V5_12 extends PNSP4000 {

	public PNSP4000V5_12(String validatedIP, Context context, PNNeware_BASE base)
			throws IOException {
		super(validatedIP, context, base);
	}

	/**
	 * 
	 * This version overrides the PNPanel version as we add more steps to the bxd information read
	 */
	@Override
	byte[] prepareSystemStatusCommandArray() {
		// Always the fixed short list, whatever the block counter; no zone assignment or PGM timer
		// reads are ever added.
		return new byte[]{32, -128, 7, 32, -128, 0, 32, -128, 1, 32, -128, 2, 32, -128, 8};
	}
}
