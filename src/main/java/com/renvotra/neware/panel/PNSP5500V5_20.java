/*
 * SP5500 variant that reports 16 PGMs; its status poll always returns one fixed command sequence,
 * with no block counter check, whatever the panel state.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

import java.io.IOException;

public class PNSP5500V5_20 extends PNSP5500 {
	public PNSP5500V5_20(String panelName, Context context, PNNeware_BASE module) throws IOException {
		super(panelName, context, module);
	}

	@Override
	byte[] prepareSystemStatusCommandArray() { return new byte[] {0x20, (byte)0x80, 0x07, 0x20, (byte)0x80, 0x00, 0x20, (byte)0x80, 0x01, 0x20, (byte)0x80, 0x02, 0x20, (byte)0x80, 0x08}; }

	@Override
	public int pgmCount() {
		return 16;
	}
}
