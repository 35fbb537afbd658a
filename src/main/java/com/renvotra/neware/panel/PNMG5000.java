/*
 * Drives the MG5000 panel: it picks which status blocks to poll, reports feature support from
 * flags, and writes PGM timers and PGM zone assignments. Each write uses the same pattern. A
 * worker thread asks the module for a multi-read of one block, and the read callback patches the
 * bytes for one PGM. It then wraps a write payload and an end payload and sends them as one
 * control command. good and bad are called from the last worker thread, while both setters return
 * true at once. The Pgm objects are updated on the calling thread before any panel write finishes.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Pgm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PNMG5000 extends PNMGSP {


    /**
     * Starts true, so the first block-counter change asks for the zone-assignment read; after that
     * it stays false.
     */
    private boolean needToReadZoneAssignmentData = true;
    /**
     * Holds the block counter value seen on the previous status poll and starts at 0.
     */
    int bcValue;
    /**
     * These public flags default to false, so the matching capability methods report false unless
     * something assigns them.
     */
    public boolean supportClearAlarmInMemory;
    public boolean supportPanic;
    public boolean supportPgmTimers;
    public boolean supportZoneAssignment;

    public PNMG5000(String partIndex, Context context, PNNeware_BASE moduleBase) throws IOException {
        super(partIndex, context, moduleBase);
        _panelType = PNPanel.PanelType_e.ptMG5000;

    }

    /**
     * Read system status
     */
    @Override
    byte[] prepareSystemStatusCommandArray() {

        byte[] systemStatusArray;
        // A change in block counter 0 since the last poll selects the longer read list; an
        // unchanged counter keeps the fixed five-entry list.
        if (bcValue != blockCounterValue(0)) {
            systemStatusArray = needToReadZoneAssignmentDataFor6_90(needToReadZoneAssignmentData);
            // This is cleared before the counter is cached, so later changes still take the longer
            // path but no longer request the zone-assignment data.
            needToReadZoneAssignmentData = false;
            bcValue = blockCounterValue(0);
        } else
            systemStatusArray = new byte[]{(byte) 0x20, (byte) 0x80, (byte) 0x07, (byte) 0x20, (byte) 0x80, (byte) 0x00, (byte) 0x20, (byte) 0x80, (byte) 0x01, (byte) 0x20, (byte) 0x80, (byte) 0x02, (byte) 0x20, (byte) 0x80, (byte) 0x08};


        return systemStatusArray;
    }

    @Override
    public boolean supportZoneAssignment() {
        // Both the panel flag and the module check must be true.
        return supportZoneAssignmentForNonEN() && PNNeware_BASE.checkIfModuleSupportZoneAssignment(_module);
    }


    @Override
    public boolean supportsPgmTimers() {
        return supportPgmTimers;
    }


    @Override
    public boolean supportsPanic() {
        return supportPanic;
    }

    @Override
    public boolean supportsClearAlarmInMemory() {
        return supportClearAlarmInMemory;
    }


    /**
     * sets pgm timer
     */
    @Override
    public boolean setPgmTimer(final int pgmNumber, final boolean enable, final int timer, boolean currentBlockCounterValue, TAction<String> good, TAction<String> bad) {

        ByteArrayOutputStream finalMultiread = new ByteArrayOutputStream();
        finalMultiread.write(0x20);
        finalMultiread.write(0x08);
        finalMultiread.write(0x84);
        // The option bytes are read and rewritten as a whole block, and only this PGM's byte is
        // changed in it.
        byte optionByte = _pgms.get(pgmNumber).getOptionByte(); // Get options
        int inTimer;
        byte finalOption;
        // Bit 0 of the option byte selects minutes. For example, 600 becomes 10 with the bit set,
        // 255 stays 255 with the bit cleared, and 299 becomes 4 because of integer division.
        if (timer > 0xFF) { // Check if the timer is more than 255 seconds
            inTimer = timer / 60; // Yes so convert it to minutes
            finalOption = (byte) (optionByte | 0x01); // and modify the option byte so it will take effect
        } else { // No, just use seconds
            inTimer = timer;
            finalOption = (byte) (optionByte & 0xFE); // Change the "option bit" to use seconds
        }

        // Runs on the read thread with the block read at 0x0884. It overwrites index pgmNumber and
        // writes the block back to the same address, followed by the end payload. An IOException
        // here is only printed and does not affect good or bad.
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
                // This option thread and the timer thread below run with no ordering between them,
                // and a failed read here only copies the module error.
                if (!_module.mgspMultiread(finalMultiread.toByteArray(), goodOptions, null)) {
                    _error = _module._error;
                }
            }
        }).start();
        // Reads the timer block at 0x08c0, the same address the timer write below targets.
        ByteArrayOutputStream finalMultiread1 = new ByteArrayOutputStream();
        finalMultiread1.write(0x20);
        finalMultiread1.write(0x08);
        finalMultiread1.write(0xc0);


        // The local Pgm model takes the new timer and enable state before the panel confirms
        // anything.
        _pgms.get(pgmNumber).delay(inTimer); // Set timer to PGM class
        _pgms.get(pgmNumber).setTimerEnabled(enable); // Set timer to PGM class
        setBlockCounterValue(-1, 0); // Reset block counter to refresh data
        int finalInTimer = inTimer;
        // A one-element array lets the anonymous callback report a failure to the thread that
        // decides between good and bad.
        final boolean[] timerWriteFailed = {false};
        TAction[] goodTimers = new TAction[]{
                new TAction() {
                    @Override
                    public void execute(Object args) {
                        if (args instanceof byte[]) {

                            // A disabled timer writes 0 into the PGM's slot; otherwise the seconds
                            // or minutes value from above is written.
                            try {
                                ((byte[]) args)[pgmNumber] = (byte) (enable ? finalInTimer : 0); // Set PGM pulse/timer data
                                byte[] payload = prepare_MGSP_6_((short) 0x08c0, (byte[]) args);

                                byte[] payload_end = prepare_MGSP_4_80_();
                                byte[] command1 = new byte[wrapForMultiCMD(payload).length + wrapForMultiCMD(payload_end).length];
                                System.arraycopy(wrapForMultiCMD(payload), 0, command1, 0, wrapForMultiCMD(payload).length);
                                System.arraycopy(wrapForMultiCMD(payload_end), 0, command1, wrapForMultiCMD(payload).length, wrapForMultiCMD(payload_end).length);
                                sendControlCommand(command1, null, null);
                            } catch (Exception e) {
                                timerWriteFailed[0] = true;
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

                // good and bad report whether the timer block read and write succeeded, and they
                // run on this worker thread with an empty string.
                if (!_module.mgspMultiread(finalMultiread1.toByteArray(), goodTimers, null)) {
                    _error = _module._error;
                    ((TAction) bad).execute("");
                } else if (timerWriteFailed[0])
                    ((TAction) bad).execute("");
                else
                    ((TAction) good).execute("");
            }
        }).start();

        return true;
    }


    @Override
    public boolean setZoneAssignmentAndTimer(final int enumeratedNumber, final int zoneNumber, boolean zoneAssignmentStatus, final int zoneTimer, boolean needToRefreshBlockCounter, TAction<String> good, TAction<String> bad) {

        // Zone number 0 means unassign: the timer is forced to 0, the assigned flag is false and
        // the model's zone is set to null.
        final int finalZone = zoneNumber;
        ByteArrayOutputStream finalMultiRead = new ByteArrayOutputStream();
        finalMultiRead.write(0x20);
        finalMultiRead.write((byte) ((_pgms.get(0).getZoneAssignedEepromAddress() >> 8) & 0xFF));
        finalMultiRead.write((byte) (_pgms.get(0).getZoneAssignedEepromAddress() & 0xFF));
        int finalTimer = zoneTimer;

        boolean assigned;

        if (zoneNumber == 0) {
            finalTimer = 0;
        }

        if (finalZone == 0) {
            assigned = false;
        } else
            assigned = zoneAssignmentStatus;

        // Numbers above 31 address PGMs held by the module, at list index enumeratedNumber - 32;
        // lower numbers index the panel's own _pgms.
        if (enumeratedNumber > 31) {

            Pgm tempPgm = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(enumeratedNumber - 32);
            // Zones are 1-based here, so zone 1 maps to _zones.get(0).
            tempPgm.setAssignedZone((finalZone == 0) ? null : _zones.get(finalZone - 1));
            tempPgm.setPgmZoneStatus(finalZone != 0);
            tempPgm.setZoneTimer(finalTimer);
            // The data source is updated before the panel write, so a later write failure leaves
            // it holding the new assignment.
            getDataSource().updateAssignedZoneToPgm(tempPgm, _module._site.getSiteUserId(), _module._site.getSiteEmailId());
        } else {
            _pgms.get(enumeratedNumber).setAssignedZone((finalZone == 0) ? null : _zones.get(finalZone - 1));
            _pgms.get(enumeratedNumber).setPgmZoneStatus(finalZone != 0);
            _pgms.get(enumeratedNumber).setZoneTimer(finalTimer);
            getDataSource().updateAssignedZoneToPgm(_pgms.get(enumeratedNumber), _module._site.getSiteUserId(), _module._site.getSiteEmailId());

        }
        boolean finalAssigned = assigned;

        // The assignment block is read from, and written back to, the address taken from
        // _pgms.get(0) for every PGM.
        TAction[] goodZones = new TAction[]{
                new TAction() {
                    @Override
                    public void execute(Object args) {

                        if (args instanceof byte[]) {
                            // Module PGMs sit at byte enumeratedNumber - 16 of this block, so
                            // enumeratedNumber 32 writes byte 16 and panel PGM 5 writes byte 5.
                            if (enumeratedNumber > 31) {
                                ((byte[]) args)[enumeratedNumber - 16] = (byte) zoneNumber;
                            } else {
                                ((byte[]) args)[enumeratedNumber] = (byte) finalZone;
                            }

                            // An exception here calls bad directly on the read thread, separately
                            // from the fail-delay outcome below.
                            try {
                                int address = _pgms.get(0).getZoneAssignedEepromAddress();
                                byte[] payload = prepare_MGSP_6_((short) address, (byte[]) args);
                                byte[] payload_end = prepare_MGSP_4_80_();

                                byte[] command = new byte[wrapForMultiCMD(payload).length + wrapForMultiCMD(payload_end).length];
                                System.arraycopy(wrapForMultiCMD(payload), 0, command, 0, wrapForMultiCMD(payload).length);
                                System.arraycopy(wrapForMultiCMD(payload_end), 0, command, wrapForMultiCMD(payload).length, wrapForMultiCMD(payload_end).length);

                                sendControlCommand(command, null, null);
                            } catch (Exception e) {
                                ((TAction) bad).execute("");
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

                if (!_module.mgspMultiread(finalMultiRead.toByteArray(), goodZones, null)) {
                    _error = _module._error;
                }
            }
        }).start();

        ByteArrayOutputStream finalMultiRead1 = new ByteArrayOutputStream();
        finalMultiRead1.write(0x20);
        // Each PGM has its own fail-delay address, taken from the module's PGM list or from _pgms
        // by the same above-31 rule.
        int zoneFailDelayAddress;
        if (enumeratedNumber > 31) {
            zoneFailDelayAddress = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(enumeratedNumber - 32).getZoneFailDelayAddress();
            finalMultiRead1.write((byte) ((zoneFailDelayAddress >> 8) & 0xFF));
            finalMultiRead1.write((byte) (zoneFailDelayAddress & 0xFF));
        } else {
            zoneFailDelayAddress = _pgms.get(enumeratedNumber).getZoneFailDelayAddress();
            finalMultiRead1.write((byte) ((zoneFailDelayAddress >> 8) & 0xFF));
            finalMultiRead1.write((byte) (zoneFailDelayAddress & 0xFF));
        }


        int finalInZoneTimer = finalTimer;
        // This flag is set only by the fail-delay write callback below.
        final boolean[] failWriteFailed = {false};

        TAction[] goodFails = new TAction[]{
                new TAction() {
                    @Override
                    public void execute(Object args) {
                        // The delay is stored as a minutes byte and a seconds byte. For example,
                        // 125 seconds gives 2 and 5, and 3725 seconds also gives 2 and 5 because
                        // the minutes wrap at 60.
                        int minutes = (finalInZoneTimer / 60) % 60;
                        int seconds = finalInZoneTimer % 60;
                        // assign minutes and seconds to the eeprom data
                        ((byte[]) args)[0] = (byte) minutes;
                        ((byte[]) args)[1] = (byte) seconds;

                        byte[] payload = prepare_MGSP_6_((short) zoneFailDelayAddress, (byte[]) args);
                        byte[] payload_end = prepare_MGSP_4_80_();
                        try {
                            byte[] command = new byte[wrapForMultiCMD(payload).length + wrapForMultiCMD(payload_end).length];
                            System.arraycopy(wrapForMultiCMD(payload), 0, command, 0, wrapForMultiCMD(payload).length);
                            System.arraycopy(wrapForMultiCMD(payload_end), 0, command, wrapForMultiCMD(payload).length, wrapForMultiCMD(payload_end).length);
                            sendControlCommand(command, null, null);
                            // The zone timer is stored in the model again only after the command
                            // is sent without an IOException.
                            if (enumeratedNumber > 31) {
                                Pgm tempPgm = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(enumeratedNumber - 32);
                                tempPgm.setZoneTimer(finalInZoneTimer);
                            } else
                                _pgms.get(enumeratedNumber).setZoneTimer(finalInZoneTimer);
                        } catch (IOException e) {
                            failWriteFailed[0] = true;
                            e.printStackTrace();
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
                // good and bad report the fail delay read and write; of the assignment above, only
                // a write error reaches bad.
                if (!_module.mgspMultiread(finalMultiRead1.toByteArray(), goodFails, null)) {
                    _error = _module._error;
                    ((TAction) bad).execute("");
                } else if (failWriteFailed[0])
                    ((TAction) bad).execute("");
                else
                    ((TAction) good).execute("");
            }
        }).start();

        // This runs on the calling thread right away, without waiting for either worker thread.
        sendNewControlCommandFor6_90_Panels(enumeratedNumber, finalAssigned);

        return true;
    }


    public boolean supportZoneAssignmentForNonEN() {
        return supportZoneAssignment;
    }

    @Override
    public int getPgmZoneAssignmentFailDelay(int enumeratedNumber) {
        // Each PGM takes two bytes from 0xf20, one for minutes and one for seconds, so PGM 3 maps
        // to 0xf26.
        return ((enumeratedNumber * 2) + 0xf20);
    }

    @Override
    public int getPgmZoneAssignmentFromEepromAddress(int enumeratedNumber) {
        // Each PGM takes one byte from 0xa20, so PGM 3 maps to 0xa23.
        return (enumeratedNumber + 0xa20);
    }

    @Override
    public String panelTypeDescription() {
        return "MG5000";
    }

    @Override
    public int pgmCount() {
        return 16;
    }

}
