/*
 * SP6000 version that never requests zone-assignment data. Its status poll always sends the fixed
 * request list, and it reports 16 PGMs.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

import java.io.IOException;

public class PNSP6000V5_20 extends PNSP6000 {

	public PNSP6000V5_20(String serialNumber, Context context, PNNeware_BASE module) throws IOException {
		super(serialNumber, context, module);
	}
	
	@Override
	byte[] prepareSystemStatusCommandArray() {
		return new byte[]{(byte) 0x20,(byte) 0x80,(byte) 0x07,(byte) 0x20,(byte) 0x80,(byte) 0x00,(byte) 0x20,(byte) 0x80,(byte) 0x01,(byte) 0x20,(byte) 0x80,(byte) 0x02,(byte) 0x20,(byte) 0x80,(byte) 0x08};
	}
	
	@Override
	public int pgmCount(){
		return 16;
	}
	
}
