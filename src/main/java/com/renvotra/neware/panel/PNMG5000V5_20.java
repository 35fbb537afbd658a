/*
 * Polls a fixed list of five status reads on every call, so the parent's block-counter check and
 * its zone-assignment read never run for this model. It keeps the parent's write logic and reports
 * 16 PGMs.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

import java.io.IOException;

public class PNMG5000V5_20 extends PNMG5000 {


    public PNMG5000V5_20(String partIndex, Context context, PNNeware_BASE moduleBase) throws IOException {
        super(partIndex, context, moduleBase);
    }

    /**
     * Read system status
     */
    @Override
    byte[] prepareSystemStatusCommandArray() {
        // The list is the same on every poll, whatever the block counter value is.
        return new byte[]{
                (byte) 0x20, (byte) 0x80, (byte) 0x00,
                (byte) 0x20, (byte) 0x80, (byte) 0x01,
                (byte) 0x20, (byte) 0x80, (byte) 0x02,
                (byte) 0x20, (byte) 0x80, (byte) 0x07,
                (byte) 0x20, (byte) 0x80, (byte) 0x08};
    }

    @Override
    public int pgmCount() {
        return 16;
    }
}
