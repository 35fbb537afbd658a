/*
 * Adapts the MG5050 panel handling for this version in two ways. The status poll adds two extra
 * reads whenever block counter 0 changes. PGM timers are set through two read-modify-write cycles
 * on panel memory. Each cycle reads a 32-byte block on its own thread through
 * _module.mgspMultiread, patches one byte in the callback, and sends the block back followed by a
 * disconnect command. setPgmTimer returns true at once, and only the second cycle's outcome
 * reaches the good or bad callback.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Pgm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PNMG5050V6_00 extends PNMG5050V5_20 {
    /**
     * Last block counter 0 value seen by the status poll. It starts at 0, so while the counter is
     * still 0 the first poll sends the short command.
     */
    int bcValue;

    public PNMG5050V6_00(String moduleName, Context context, PNNeware_BASE module) throws IOException {

        super(moduleName, context, module);

    }

    @Override
    byte[] prepareSystemStatusCommandArray() {
        byte zonesCommandArray[];
        if (bcValue != blockCounterValue(0)) {
            zonesCommandArray = new byte[]{(byte) 0x20, (byte) 0x80, (byte) 0x07, (byte) 0x20,
                    (byte) 0x80, (byte) 0x00, (byte) 0x20, (byte) 0x80,
                    (byte) 0x01, (byte) 0x20, (byte) 0x80, (byte) 0x02,
                    (byte) 0x10, (byte) 0x08, (byte) 0xc0, (byte) 0x10,
                    (byte) 0x08, (byte) 0x84, (byte) 0x20, (byte) 0x80,
                    (byte) 0x08};
            bcValue = blockCounterValue(0);
        } else {
            zonesCommandArray = new byte[]{(byte) 0x20, (byte) 0x80, (byte) 0x07, (byte) 0x20,
                    (byte) 0x80, (byte) 0x00, (byte) 0x20, (byte) 0x80,
                    (byte) 0x01, (byte) 0x20, (byte) 0x80, (byte) 0x02,
                    (byte) 0x20, (byte) 0x80, (byte) 0x08};
        }
        return zonesCommandArray;

    }

    /**
     * Delays above 255 are stored in minutes, with bit 0x01 of the PGM option byte set. For
     * example, 600 becomes 10 with the bit set, while 200 stays 200 with the bit cleared. The
     * option byte goes to the block at 0x884 and the delay byte to the block at 0x8c0.
     */
    @Override
    public boolean setPgmTimer(final int pgmIndex, final boolean assigned, int delay, boolean persistant,  TAction<String> good, TAction<String> bad) {

        final ByteArrayOutputStream finalMultiread = new ByteArrayOutputStream();

        finalMultiread.write(0x20);// data length (32 bytes)
        finalMultiread.write((byte) 0x08);
        finalMultiread.write((byte) 0x84);

        //if delay in minutes - ensure the physical address is correct, and the logical value is as well

        // PGMs above 31 are the IP module's (list entry pgmIndex - 32); their bytes sit at pgmIndex - 16,
        // as in setZoneAssignmentAndTimer of 6.90.
        final Pgm pgm = pgmIndex > 31 ? _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32) : _pgms.get(pgmIndex);
        // Byte position inside the 32-byte block: pgmIndex 5 uses byte 5, while IP-module pgmIndex
        // 32 takes list entry 0 and uses byte 16.
        final int offset = pgmIndex > 31 ? pgmIndex - 16 : pgmIndex;
        byte option = pgm.getOptionByte();

        if (delay > 255){
            delay /= 60;
            option |= 0x01;
        }else{
            option &= ~0x01;
        }

        final byte finalOption = option;
        final TAction[] goodRead = {new TAction() {

            @Override
            public void execute(Object obj) {
                if (obj instanceof byte[]) {
                    byte[] arr = (byte[]) obj;
                    // Only this PGM's byte changes; the rest of the block is written back as read,
                    // so the other PGMs keep their settings.
                    arr[offset] = finalOption;
                    byte[] mgspCMD = null;
                    try {
                        mgspCMD = prepare_MGSP_6_((short) 0x884, arr);
                        byte[] mgspDISCONNECT = prepare_MGSP_4_80_();
                        // The write and the disconnect are each wrapped and joined into one
                        // buffer, write first, so both go out in a single control command.
                        byte[] multiCmdValues = new byte[wrapForMultiCMD(mgspCMD).length + wrapForMultiCMD(mgspDISCONNECT).length];
                        System.arraycopy(wrapForMultiCMD(mgspCMD), 0, multiCmdValues, 0, wrapForMultiCMD(mgspCMD).length);
                        System.arraycopy(wrapForMultiCMD(mgspDISCONNECT), 0, multiCmdValues, wrapForMultiCMD(mgspCMD).length, wrapForMultiCMD(mgspDISCONNECT).length);
                        sendControlCommand(multiCmdValues, null, null);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        }};


        // This thread and the one below run independently, so nothing here orders the option write
        // against the delay write. A failed read here only sets _error and never reaches bad.
        new Thread(new Runnable() {
            @Override
            public void run() {

                if (!_module.mgspMultiread(finalMultiread.toByteArray(), goodRead, null)) {
                    _error = _module._error;
                }
            }
        }).start();

        final ByteArrayOutputStream finalMultiread1 = new ByteArrayOutputStream();

        finalMultiread1.write(0x20);// data length (32 bytes)
        finalMultiread1.write((byte) 0x08);
        finalMultiread1.write((byte) 0xc0);


        // The local model is updated before either write finishes, so it shows the new delay even
        // if the panel write later fails.
        pgm.delay(delay);
        pgm.setTimerEnabled(assigned);
        // Sets block counter 0 to -1. Whenever bcValue held another value, the next status poll
        // then sends the longer command and rereads 0x8c0 and 0x884.
        setBlockCounterValue(-1, 0);

        final int finalDelay = delay;
        final boolean[] writeFailed = {false};
        final TAction[] goodRead1 = {new TAction() {

            @Override
            public void execute(Object obj) {
                if (obj instanceof byte[]) {

                    try {
                        ((byte[]) obj)[offset] = (byte) (assigned ? finalDelay : 0);

                        byte[] mgspCMD = prepare_MGSP_6_((short) 0x8c0, (byte[]) obj);
                        byte[] mgspDISCONNECT = prepare_MGSP_4_80_();
                        byte[] multiCmdValues = new byte[wrapForMultiCMD(mgspCMD).length + wrapForMultiCMD(mgspDISCONNECT).length];
                        System.arraycopy(wrapForMultiCMD(mgspCMD), 0, multiCmdValues, 0, wrapForMultiCMD(mgspCMD).length);
                        System.arraycopy(wrapForMultiCMD(mgspDISCONNECT), 0, multiCmdValues, wrapForMultiCMD(mgspCMD).length, wrapForMultiCMD(mgspDISCONNECT).length);
                        sendControlCommand(multiCmdValues, null, null);

                    } catch (Exception e) {
                        // Shared with the thread below, so a write that threw turns a successful
                        // read into a bad callback.
                        writeFailed[0] = true;
                        e.printStackTrace();
                    }

                }
            }
        }};

        new Thread(new Runnable() {
            @Override
            public void run() {

                // The flag is checked after mgspMultiread returns, so it reflects a failed write
                // only if goodRead1 has run by then.
                if (!_module.mgspMultiread(finalMultiread1.toByteArray(), goodRead1, null)) {
                    _error = _module._error;
                    bad.execute("");
                } else if (writeFailed[0]) {
                    bad.execute("");
                } else {
                    good.execute("");
                }

            }
        }).start();
        return true;
    }

    @Override
    public int pgmCount() {
        // Reports 16 PGM slots, while setPgmTimer also accepts IP-module indexes above 31.
        return 16;
    }

    @Override
    public boolean supportsPgmTimers() {
        return true;
    }
}
