/*
 * Builds and sends two fixed 38-byte panel commands: a panic of a chosen type on a PGM, and a
 * clear of alarm memory. It also reports both features as supported. Each frame puts the user id
 * in bytes 35 and 36 and ends with a checksum over bytes 1 to 36.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.ArraysEx;

import java.io.IOException;

public class PNMG5000V7_10 extends PNMG5050V6_90
{
    public PNMG5000V7_10(String serialPort, Context context, PNNeware_BASE lib) throws IOException {
        super(serialPort, context, lib);
    }

    @Override
    public boolean sendPanicType( final PNPanel.PanelPanicType panicType, int pgm, final TAction<String>[] good, final TAction<String>[] bad)
    {

        byte[] m_array = new byte[38];
        m_array[0] = (byte) 0x26;
        m_array[1] = (byte) 0x40;
        m_array[2] = (byte) 0x26;
        m_array[3] = (byte) 0x1A;
        m_array[4] = (byte) pgm;
        // The wire value is the enum ordinal, so reordering PanelPanicType changes what is sent.
        m_array[5] = (byte) panicType.ordinal();
        m_array[6] = (byte) _userId;
        m_array[33] = (byte) 0x06;
        // Low byte first, then high byte, so user 0x0102 gives 0x02 in byte 35 and 0x01 in byte
        // 36.
        m_array[35] = (byte) (_userId & 0x000000FF);
        m_array[36] = (byte) ((_userId >> 8) & 0x000000FF);
        // copyOfRange(1, 37) takes the 36 bytes after the first one and leaves out the checksum
        // slot itself.
        m_array[37] = checksum(ArraysEx.copyOfRange(m_array, 1, m_array.length - 1), 36);

        sendControlCommand(m_array, good, bad);
        return true;
    }


    @Override
    public boolean clearAlarmInMemory( final TAction<String>[] good, final TAction<String>[] bad)
    {
        byte[] array = new byte[38];

        array[0] = (byte) 0x26;
        array[1] = (byte) 0x40;
        array[2] = (byte) 0x26;
        array[3] = (byte) 0x1B;
        array[4] = (byte) _userId;
        array[35] = (byte) (_userId & 0x000000FF);
        array[36] = (byte) ((_userId >> 8) & 0x000000FF);
        array[37] = checksum(ArraysEx.copyOfRange(array, 1, array.length-1), 36);

        sendControlCommand(array, good, bad);
        return true;
    }

    @Override
    public boolean supportsClearAlarmInMemory() { return true; }

    @Override
    public boolean supportsPanic() { return true; }
}
