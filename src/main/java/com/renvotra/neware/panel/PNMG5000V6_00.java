package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * PGM timers are always supported here, and the status request changes with the block counter.
 */
public class PNMG5000V6_00 extends PNMG5000V5_20 {
    /**
     * This field hides PNMG5000.bcValue; only this class's status request compares against this
     * copy.
     */
    int bcValue;

    public PNMG5000V6_00(String partIndex, Context context, PNNeware_BASE pnModuleBase) throws IOException {
        super(partIndex, context, pnModuleBase);
    }

    /**
     * Read system status
     */
    @Override
    byte[] prepareSystemStatusCommandArray() {
        boolean changed = bcValue != blockCounterValue(0);
        bcValue = blockCounterValue(0);
        // When the block counter differs, two extra entries are added. They carry the 0x08c0 and
        // 0x0884 addresses that setPgmTimer writes.
        return changed ? new byte[]{
                (byte) 0x20, (byte) 0x80, (byte) 0x07,
                (byte) 0x20, (byte) 0x80, (byte) 0x00,
                (byte) 0x20, (byte) 0x80, (byte) 0x01,
                (byte) 0x20, (byte) 0x80, (byte) 0x02,
                (byte) 0x10, (byte) 0x08, (byte) 0xc0,
                (byte) 0x10, (byte) 0x08, (byte) 0x84,
                (byte) 0x20, (byte) 0x80, (byte) 0x08} : new byte[]{
                (byte) 0x20, (byte) 0x80, (byte) 0x07,
                (byte) 0x20, (byte) 0x80, (byte) 0x00,
                (byte) 0x20, (byte) 0x80, (byte) 0x01,
                (byte) 0x20, (byte) 0x80, (byte) 0x02,
                (byte) 0x20, (byte) 0x80, (byte) 0x08};
    }


    /**
     * setPgmTimer to a PGM output
     *
     * @param pgmNumber                number of PGM
     * @param enable                   if true enable the PGM timer else disable it
     * @param timer                    timer in seconds; values above 255 are converted to minutes
     * @param currentBlockCounterValue block counter value
     * @param good                     good TAction called when the timers are read successfully
     * @param bad                      bad TAction called when reading the timers fails
     * @return true
     */
    @Override
    public boolean setPgmTimer(final int pgmNumber, final boolean enable, final int timer, boolean currentBlockCounterValue, TAction<String> good, TAction<String> bad) {
        ByteArrayOutputStream finalMultiread = new ByteArrayOutputStream();
        finalMultiread.write(0x20);
        finalMultiread.write(0x08);
        finalMultiread.write(0x84);
        byte optionByte = _pgms.get(pgmNumber).getOptionByte(); // Get options
        int inTimer;
        byte finalOption;
        // For example, 600 s becomes 10 minutes with bit 0 set, and 330 s becomes 5 minutes
        // because the remainder is dropped.
        if (timer > 0xFF) { // Check if the timer is more than 255 seconds
            inTimer = timer / 60; // Yes so convert it to minutes
            finalOption = (byte) (optionByte | 0x01); // and modify the option byte so it will take effect
        } else { // No, just use seconds
            inTimer = timer;
            finalOption = (byte) (optionByte & 0xFE); // Change the "option bit" to use seconds
        }

        final boolean[] writeFailed = {false};
        TAction[] goodOptions = new TAction[]{
                new TAction() {
                    @Override
                    public void execute(Object args) {
                        if (args instanceof byte[]) {
                            ((byte[]) args)[pgmNumber] = finalOption;
                            try {
                                byte[] payload = prepare_MGSP_6_((short) 0x0884, (byte[]) args);
                                byte[] payload_end = prepare_MGSP_4_80_();

                                byte[] command = new byte[wrapForMultiCMD(payload).length + wrapForMultiCMD(payload_end).length];
                                System.arraycopy(wrapForMultiCMD(payload), 0, command, 0, wrapForMultiCMD(payload).length);
                                System.arraycopy(wrapForMultiCMD(payload_end), 0, command, wrapForMultiCMD(payload).length, wrapForMultiCMD(payload_end).length);
                                sendControlCommand(command, null, null);

                            } catch (IOException e) {
                                writeFailed[0] = true;
                                e.printStackTrace();
                            }
                        }
                    }
                }
        };

        /*
        Run the code on a separate thread
         */
        final Thread optionThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The option and timer threads are not ordered, so either write may reach the
                // panel first.
                if (!_module.mgspMultiread(finalMultiread.toByteArray(), goodOptions, null)) {
                    _error = _module._error;
                }
            }
        });
        optionThread.start();
        ByteArrayOutputStream finalMultiread1 = new ByteArrayOutputStream();
        finalMultiread1.write(0x20);
        finalMultiread1.write(0x08);
        finalMultiread1.write(0xc0);


        // The local model changes before the panel accepts the new values.
        _pgms.get(pgmNumber).delay(inTimer); // Set timer to PGM class
        _pgms.get(pgmNumber).setTimerEnabled(enable); // Set timer to PGM class
        // Setting -1 makes the next status poll see a changed block counter.
        setBlockCounterValue(-1, 0); // Reset block counter to refresh data
        int finalInTimer = inTimer;
        TAction[] goodTimers = new TAction[]{
                new TAction() {
                    @Override
                    public void execute(Object args) {
                        if (args instanceof byte[]) {

                            try {
                                ((byte[]) args)[pgmNumber] = (byte) (enable ? finalInTimer : 0); // Set PGM pulse/timer data
                                byte[] payload = prepare_MGSP_6_((short) 0x08c0, (byte[]) args);

                                byte[] payload_end = prepare_MGSP_4_80_();
                                byte[] command1 = new byte[wrapForMultiCMD(payload).length + wrapForMultiCMD(payload_end).length];
                                System.arraycopy(wrapForMultiCMD(payload), 0, command1, 0, wrapForMultiCMD(payload).length);
                                System.arraycopy(wrapForMultiCMD(payload_end), 0, command1, wrapForMultiCMD(payload).length, wrapForMultiCMD(payload_end).length);
                                sendControlCommand(command1, null, null);
                            } catch (Exception e) {
                                writeFailed[0] = true;
                                e.printStackTrace();
                            }
                        }
                    }
                }
        };

        /*
        Run the code on a separate thread
         */
        new Thread(new Runnable() {
            @Override
            public void run() {

                // good and bad reflect the timer block read and both writes; a failed option read
                // only sets _error.
                boolean timersRead = _module.mgspMultiread(finalMultiread1.toByteArray(), goodTimers, null);
                try {
                    optionThread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                if (!timersRead) {
                    _error = _module._error;
                    ((TAction) bad).execute("");
                } else if (writeFailed[0])
                    ((TAction) bad).execute("");
                else
                    ((TAction) good).execute("");
            }
        }).start();

        return true;
    }

    @Override
    public int pgmCount() {
        return 16;
    }

    /**
     * This returns true regardless of the inherited supportPgmTimers flag.
     */
    @Override
    public boolean supportsPgmTimers() {
        return true;
    }

}
