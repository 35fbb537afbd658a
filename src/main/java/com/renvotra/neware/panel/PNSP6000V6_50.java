/*
 * Panel driver for one panel version that adds PGM timer writes to its parent and a status poll
 * that changes when block counter 0 changes. The status poll keeps the last counter seen in
 * bcValue; when the live counter differs, it also asks for the counters of the timer and
 * definition blocks. setPgmTimer starts two background read-modify-write cycles. One updates the
 * PGM option byte at 0x0884 and the other updates the timer byte at 0x08C0. Only the second cycle
 * reports back through the callbacks.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PNSP6000V6_50 extends PNSP6000V5_20 {

    /**
     * Last value of block counter 0 that prepareSystemStatusCommandArray acted on. It starts at 0
     * by Java default, so the first poll only takes the long form if the counter is non-zero.
     */
    int bcValue;

    public PNSP6000V6_50(String panelID, Context appContext, PNNeware_BASE neware) throws IOException {
        super(panelID, appContext, neware);
    }

    @Override
    byte[] prepareSystemStatusCommandArray() {
        byte[] ret_array;
        // A changed counter adds the two block counter reads once. Storing the new value below
        // makes later polls use the short five-read array until the counter moves again.
        if (bcValue != blockCounterValue(0)) {
            ret_array = new byte[]{
                    0x20, (byte) 0x80, 0x07,            // control address
                    0x20, (byte) 0x80, 0x00,            // status bytes
                    0x20, (byte) 0x80, 0x01,            // status bytes
                    0x20, (byte) 0x80, 0x02,            // status bytes
                    0x10, 0x08, (byte) 0xC0,            // read block counter for pgm timers
                    0x10, 0x08, (byte) 0x84,             // read block counter for pgm definitions
                    0x20, (byte) 0x80, 0x08,            // read armed zones mask 16-32
            };
            bcValue = blockCounterValue(0);
        } else {
            ret_array = new byte[]{
                    0x20, (byte) 0x80, 0x07,            // control address
                    0x20, (byte) 0x80, 0x00,            // status bytes
                    0x20, (byte) 0x80, 0x01,            // status bytes
                    0x20, (byte) 0x80, 0x02,             // status bytes
                    0x20, (byte) 0x80, 0x08            // read armed zones mask 16-32
            };
        }
        return ret_array;
    }

    @Override
    public int pgmCount() {
        // This version has a fixed count of 16 panel PGMs, indexes 0 to 15, which matches the
        // pgmIndex > 15 cut-off in setPgmTimer.
        return 16;
    }

    /**
     * Method to set Pgm Timer for user.
     *
     * @param pgmIndex  byte
     * @param isEnabled boolean
     * @param timer     this is delay in seconds. Timers larger than 255 will be divided into minutes;
     * @param isPanel6_90 boolean
     * @return boolean
     */


    @Override
    public boolean setPgmTimer(final int pgmIndex, final boolean isEnabled, int timer, boolean isPanel6_90, final TAction<String> good, final TAction<String> bad) {

        // Indexes above 15 only get the 6.90 control command, with isPanel6_90 as its flag; no
        // timer is written, and the result is still true.
        if (pgmIndex > 15) {
            sendNewControlCommandFor6_90_Panels(pgmIndex, isPanel6_90);
            return true;
        }

        // Multiread request for the definition block at 0x0884, the same address the option byte
        // is written back to below.
        ByteArrayOutputStream MULTI_CMD = new ByteArrayOutputStream();
        MULTI_CMD.write(0x20);
        MULTI_CMD.write(0x08);
        MULTI_CMD.write(0x84);

        byte option;
        if (pgmIndex > 15) {
            option = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32).getOptionByte();

        } else {
            option = _pgms.get(pgmIndex).getOptionByte();
        }

        // A byte cannot hold more than 255 seconds, so bit 0 of the option marks the unit. For
        // example, 600 becomes 10 with bit 0 set, 290 becomes 4 because integer division
        // truncates, and 255 stays as seconds with bit 0 cleared.
        if (timer > 255) {                                                           //  in minutes
            option = (byte) (option | 0x01);
            timer /= 60;
        } else {                                                                     //  in seconds
            option = (byte) (option & ~0x01);
        }
        final byte finalOption = option;
        // mgspMultiread takes callbacks as an array, so the single callback is wrapped in a
        // one-element array.
        final TAction<Object>[] called = new TAction[]{new TAction<Object>() {
            @Override
            public void execute(Object data) {

                if (data instanceof byte[]) {
                    byte[] block = ((byte[]) data);
                    // Only the byte at this PGM's offset in the block read back is replaced; for
                    // example, PGM 3 changes byte 3 and the rest of the block is written back
                    // unchanged.
                    block[pgmIndex > 31 ? pgmIndex - 16 : pgmIndex] = finalOption;
                    try {
                        // The block write and the prepare_MGSP_4_80_ command are each wrapped for
                        // multi-command use and joined into one buffer, so sendControlCommand
                        // sends both together with no callbacks.
                        byte[] cmdOption = prepare_MGSP_6_((short) 0x884, (byte[]) data);           //      update the panel data
                        byte[] data2 = prepare_MGSP_4_80_();
                        byte[] megCMD = new byte[(wrapForMultiCMD(cmdOption)).length + wrapForMultiCMD(data2).length];
                        System.arraycopy(wrapForMultiCMD(cmdOption), 0, megCMD, 0, wrapForMultiCMD(cmdOption).length);
                        System.arraycopy(wrapForMultiCMD(data2), 0, megCMD, wrapForMultiCMD(cmdOption).length, wrapForMultiCMD(data2).length);
                        sendControlCommand(megCMD, null, null);
                    } catch (IOException e) {
                        // A failure here is only printed; this cycle never calls good or bad.
                        e.printStackTrace();
                    }
                }
            }
        }};

        // Each cycle runs on its own thread, and nothing orders the two threads against each
        // other.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!_module.mgspMultiread(MULTI_CMD.toByteArray(), called, null)) {
                    _error = _module._error;
                }
            }
        }).start();

        // Second multiread request, for the timer block at 0x08C0.
        ByteArrayOutputStream MULTI_CMD2 = new ByteArrayOutputStream();
        MULTI_CMD2.write(0x20);
        MULTI_CMD2.write(0x08);
        MULTI_CMD2.write(0xC0);

        // The local PGM model takes the new delay and enabled flag now, before the panel write and
        // whatever its outcome.
        _pgms.get(pgmIndex).delay(timer);
        _pgms.get(pgmIndex).setTimerEnabled(isEnabled);
        // prepareSystemStatusCommandArray compares block counter 0 against bcValue; whenever they
        // differ, the next poll rereads the timer and definition counters.
        setBlockCounterValue(-1, 0);
        final int finalTime = timer;
        // A one-element array lets the callback set a flag that the reporting thread reads after
        // mgspMultiread returns.
        final boolean[] timerWriteFailed = new boolean[1];
        final TAction<Object>[] called2 = new TAction[]{new TAction<Object>() {
            @Override
            public void execute(Object data) {

                if (data instanceof byte[]) {
                    try {

                        byte[] block = ((byte[]) data);
                        // A disabled timer is stored as 0. An enabled one stores the seconds or
                        // minutes value chosen above.
                        block[pgmIndex > 31 ? pgmIndex - 16 : pgmIndex] = (byte) (isEnabled ? finalTime : 0);
                        byte[] cmdOption = prepare_MGSP_6_((short) 0x8C0, (byte[]) data);           //      update the panel data
                        byte[] data2 = prepare_MGSP_4_80_();
                        byte[] megCMD = new byte[(wrapForMultiCMD(cmdOption)).length + wrapForMultiCMD(data2).length];
                        System.arraycopy(wrapForMultiCMD(cmdOption), 0, megCMD, 0, wrapForMultiCMD(cmdOption).length);
                        System.arraycopy(wrapForMultiCMD(data2), 0, megCMD, wrapForMultiCMD(cmdOption).length, wrapForMultiCMD(data2).length);
                        sendControlCommand(megCMD, null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        timerWriteFailed[0] = true;
                    }
                }
            }
        }};

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only this timer read and write report back through good or bad.
                if (!_module.mgspMultiread(MULTI_CMD2.toByteArray(), called2, null)) {
                    _error = _module._error;
                    bad.execute("");
                } else if (timerWriteFailed[0]) {
                    bad.execute("");
                } else {
                    good.execute("");
                }
            }
        }).start();
        // Returns before either write finishes; the real outcome arrives only through good or bad.
        return true;

    }


    @Override
    public boolean supportsPgmTimers() {
        return true;
    }
}
