/*
 * Variant of PNMG5050 whose status poll always sends five fixed reads and skips the block-counter
 * check, so this path never requests zone-assignment data.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

import java.io.IOException;

public class PNMG5050V5_20 extends PNMG5050
{
    public PNMG5050V5_20(String serialPort, Context context, PNNeware_BASE lib) throws IOException {
        super(serialPort, context, lib);
    }

    @Override
    byte[] prepareSystemStatusCommandArray() {
        // The same addresses as the parent's fixed poll, ordered here as 0x8000, 0x8001, 0x8002,
        // 0x8007 and 0x8008.
        return new byte[]{(byte) 0x20, (byte) 0x80, (byte) 0x00, (byte) 0x20, (byte) 0x80, (byte) 0x01, (byte) 0x20, (byte) 0x80, (byte) 0x02, (byte) 0x20, (byte) 0x80, (byte) 0x07, (byte) 0x20, (byte) 0x80, (byte) 0x08};
    }

    @Override
    public int pgmCount() { return 16; }

}
