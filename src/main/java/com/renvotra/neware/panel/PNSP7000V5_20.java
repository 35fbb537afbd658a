/*
 * SP7000 variant whose status request is one fixed command list, whatever the block counter holds.
 * It exposes 16 pgms.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

import java.io.IOException;

public class PNSP7000V5_20 extends PNSP7000
{

    public PNSP7000V5_20(String dealerPin, Context context, PNNeware_BASE neware) throws IOException
    {
        super(dealerPin, context, neware);
    }

    @Override
    byte[] prepareSystemStatusCommandArray()
    {
        // A new array is built on every call, so callers may change the returned bytes.
        return new byte[] {0x20, (byte)0x80, (byte)0x07, 0x20, (byte)0x80, (byte)0x00,
                0x20, (byte)0x80, (byte)0x01, 0x20, (byte)0x80, (byte)0x02, 0x20, (byte)0x80, (byte)0x08};
    }

    @Override
    public int pgmCount()
    {
        return 16;
    }
}
