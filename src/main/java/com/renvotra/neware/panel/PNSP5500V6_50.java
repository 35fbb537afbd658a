/*
 * Drives SP5500 panels with 16 PGMs and PGM timers. Whenever the block counter differs from the
 * last poll, the status poll adds two entries carrying the 0x08c0 and 0x0884 addresses.
 * setPgmTimer updates a PGM's option byte and timer byte in two panel blocks. It reads each block
 * on its own thread, patches the byte at the PGM's index and writes the block back with a commit,
 * while the in-memory PGM is updated on the calling thread.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PNSP5500V6_50 extends PNSP6000V5_20 {
    /**
     * Counter value from the previous poll, updated on every call; it starts at 0.
     */
    int bcValue ;

    public PNSP5500V6_50(String panelName, Context context, PNNeware_BASE module) throws IOException {
        super(panelName, context, module);
    }

    @Override
    public int pgmCount() {
        return 16;
    }

    @Override
    public boolean supportsPgmTimers() {
        return true;
    }

    @Override
    byte[] prepareSystemStatusCommandArray() {
        byte[] cmdArray = null;

        // A counter that moved since the previous poll selects the longer sequence; either way the
        // new value is recorded afterwards.
        if(bcValue != blockCounterValue(0))
            cmdArray = new byte[] {0x20, (byte)0x80, 0x07, 0x20, (byte)0x80, 0x00, 0x20, (byte)0x80, 0x01, 0x20, (byte)0x80, 0x02, 0x10, 0x08, (byte)0xc0, 0x10, 0x08, (byte)0x84, 0x20, (byte)0x80, 0x08};

        else
            cmdArray = new byte[] {0x20, (byte)0x80, 0x07, 0x20, (byte)0x80, 0x00, 0x20, (byte)0x80, 0x01, 0x20, (byte)0x80, 0x02, 0x20, (byte)0x80, 0x08};
        bcValue = blockCounterValue(0);

        return cmdArray;
    }

    /**
     * Returns true at once, and Success and Fail arrive later from the timer thread. pgmIndex
     * doubles as the byte offset in both blocks, so it must lie inside the arrays read back.
     */
    @Override
    public boolean setPgmTimer(final int pgmIndex, boolean enable, int timer, boolean v7Panel, final TAction<String> Success, final TAction<String> Fail) {
        // Indices above 15 skip the EEPROM writes and only send the new control command.
        if (pgmIndex > 15) {
            sendNewControlCommandFor6_90_Panels(pgmIndex, v7Panel);
            return true;
        }


        // The request is 0x20 followed by the high and low bytes of the 0x884 options block that
        // the callback below writes back.
        final ByteArrayOutputStream finalMultiread = new ByteArrayOutputStream();
        finalMultiread.write(0x20);
        finalMultiread.write(0x08);
        finalMultiread.write(0x84);

        byte option;
        if (pgmIndex > 15)
            option = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get((pgmIndex - 32)).getOptionByte();
        else
            option = _pgms.get(pgmIndex).getOptionByte();

        // Timers over 255 are divided by 60 with option bit 0 set, e.g. 300 becomes 5; a timer of
        // 200 clears the bit and stays 200.
        if (timer > 255)
        {
            //set 1-byte instead of 0x80
            option |= 0x01;
            timer /= 60;
        }
        else
        {
            //set 0-byte instead of 0x80
            option &= 0xfe;
        }

        final byte finalOption = option;

        TAction<String>[] goodReadOptions = new TAction[]{new TAction() {
            @Override
            public void execute(Object o) {
                // Replaces the PGM's byte in the options block with the adjusted option, then
                // writes and commits the block; an IOException is only printed.
                if (o instanceof byte[]) {
                    ((byte[]) o)[pgmIndex] = finalOption;

                    int options = 0x884;

                    try {
                        byte[] data = prepare_MGSP_6_((short) options, (byte[]) o);
                        byte[] commit_cmd = prepare_MGSP_4_80_();

                        byte[] multiCMD = new byte[wrapForMultiCMD(data).length +
                                wrapForMultiCMD(commit_cmd).length];

                        System.arraycopy(wrapForMultiCMD(data), 0, multiCMD, 0, wrapForMultiCMD(data).length);
                        System.arraycopy(wrapForMultiCMD(commit_cmd), 0, multiCMD, wrapForMultiCMD(data).length, wrapForMultiCMD(commit_cmd).length);

                        sendControlCommand(multiCMD, null, null);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }};

        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean readSucceeded = _module.mgspMultiread(finalMultiread.toByteArray(), goodReadOptions, null);

                if(!readSucceeded) _error = _module._error;
            }
        }).start();

        // now the turnOn/Off time
        final ByteArrayOutputStream finalMultiread1 = new ByteArrayOutputStream();
        // Same request layout, this time for the 0x8c0 timer block.
        finalMultiread1.write(0x20);
        finalMultiread1.write(0x08);
        finalMultiread1.write(0xc0);

        // actual setting of values
        _pgms.get(pgmIndex).delay(timer);
        // The model already holds the possibly divided timer and now also the enable flag, both
        // set before either panel write completes.
        _pgms.get(pgmIndex).setTimerEnabled(enable);

        setBlockCounterValue(-1, 0);

        final int finalTimer = timer;
        // Lets the timer callback report a write error to the thread that calls Success or Fail.
        final boolean[] timerWriteFailed = {false};
        TAction<String>[] goodReadTimers = new TAction[]{new TAction() {
            @Override
            public void execute(Object o) {
                if (o instanceof byte[]) {
                    // A disabled timer is written as 0, e.g. enable false with timer 300 stores 0
                    // at byte pgmIndex.
                    try {
                        ((byte[]) o)[pgmIndex] = (byte) ((enable)? finalTimer: 0);

                        byte[] data = prepare_MGSP_6_((short) 0x8c0, (byte[]) o);
                        byte[] commit_cmd = prepare_MGSP_4_80_();

                        byte[] multiCMD = new byte[wrapForMultiCMD(data).length +
                                wrapForMultiCMD(commit_cmd).length];

                        System.arraycopy(wrapForMultiCMD(data), 0, multiCMD, 0, wrapForMultiCMD(data).length);
                        System.arraycopy(wrapForMultiCMD(commit_cmd), 0, multiCMD, wrapForMultiCMD(data).length, wrapForMultiCMD(commit_cmd).length);

                        sendControlCommand(multiCMD, null, null);

                    } catch (Exception e) {
                        e.printStackTrace();
                        timerWriteFailed[0] = true;
                    }
                }
            }
        }};

        // do the actual stuff
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Success and Fail reflect only the timer block read and write. The options read only
                // records _error.
                boolean readSucceeded = _module.mgspMultiread(finalMultiread1.toByteArray(), goodReadTimers, null);

                if(!readSucceeded) {
                    _error = _module._error;
                    Fail.execute("");
                }

                else if (timerWriteFailed[0]) {
                    Fail.execute("");
                }

                else {
                    Success.execute("");
                }
            }
        }).start();

        return true;
    }


}
