/*
 * Adds zone assignment to the 6.00 PGM handling: a PGM can follow a zone with a fail delay, and
 * both values live in panel memory. setZoneAssignmentAndTimer first updates the PGM model and
 * saves it through the data source. It then runs two read-modify-write cycles on separate threads,
 * one for the zone number and one for the delay. Finally it sends a 6.90 control command carrying
 * the zone status. When block counter 0 changes, the status poll takes its command from
 * needToReadZoneAssignmentDataFor6_90, asking for zone assignment data only the first time.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.Zone;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PNMG5050V6_90 extends PNMG5050V6_00 {
    /**
     * Declared again here, so this class's status poll keeps its own copy, separate from the one
     * PNMG5050V6_00 uses.
     */
    int bcValue;
    /**
     * Cleared after the first counter change, so every later change passes false to
     * needToReadZoneAssignmentDataFor6_90.
     */
    private boolean needToReadZoneAssignmentData = true;

    public PNMG5050V6_90(String moduleName, Context context, PNNeware_BASE module) throws IOException {

        super(moduleName, context, module);

    }

    @Override
    byte[] prepareSystemStatusCommandArray() {
        byte zonesCommandArray[];
        if (bcValue != blockCounterValue(0)) {
            zonesCommandArray = needToReadZoneAssignmentDataFor6_90(needToReadZoneAssignmentData);
            needToReadZoneAssignmentData = false;
            bcValue = blockCounterValue(0);
        } else {
            // While the counter is unchanged, the poll sends the same five three-byte reads as the
            // short 6.00 command.
            zonesCommandArray = new byte[]{(byte) 0x20, (byte) 0x80, (byte) 0x07,
                    (byte) 0x20, (byte) 0x80, (byte) 0x00, (byte) 0x20,
                    (byte) 0x80, (byte) 0x01, (byte) 0x20, (byte) 0x80,
                    (byte) 0x02, (byte) 0x20, (byte) 0x80, (byte) 0x08};
        }
        return zonesCommandArray;

    }

    @Override
    public boolean setZoneAssignmentAndTimer(final int pgmIndex, final int zoneIndex, final boolean assigned, int delay, boolean persistant, TAction<String> good, TAction<String> bad) {

        final ByteArrayOutputStream finalMultiRead = new ByteArrayOutputStream();

        finalMultiRead.write(0x20);
        // All PGMs share one 32-byte zone block, so it is read at PGM 0's address and the target
        // PGM's byte is patched inside it.
        int zone_block_device_read_addr = _pgms.get(0).getZoneAssignedEepromAddress();
        finalMultiRead.write((byte) ((zone_block_device_read_addr >> 8) & 0xff));
        finalMultiRead.write((byte) (zone_block_device_read_addr & 0xff));


        //If this is the 'none' pgm zone option, ignore delay
        int pgmDelay;
        if (zoneIndex == 0) {
            pgmDelay = 0;
        } else {
            pgmDelay = delay;
        }

        //If this is the 'none' pgm zone option, pgm zone status should be marked as false
        boolean pgmZoneStatus;
        // The status sent to the panel also depends on assigned, while the model below stores
        // zoneIndex != 0 alone.
        if (!assigned || zoneIndex == 0) {
            pgmZoneStatus = false;
        } else {
            pgmZoneStatus = true;
        }


        // IP-module PGMs, with indexes above 31, sit in the module handler's list at pgmIndex -
        // 32. The model is changed and saved before any panel write, so it holds the new values
        // even if the writes fail.
        if (pgmIndex > 31) {
            Pgm pgm = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32);
            pgm.setAssignedZone(zoneIndex != 0 ? _zones.get(zoneIndex - 1) : null);
            pgm.setPgmZoneStatus(zoneIndex != 0);
            pgm.setZoneTimer(pgmDelay);
            getDataSource().updateAssignedZoneToPgm(pgm, _module._site.getSiteUserId(), _module._site.getSiteEmailId());
        } else {
            _pgms.get(pgmIndex).setAssignedZone(zoneIndex != 0 ? _zones.get(zoneIndex - 1) : null);
            _pgms.get(pgmIndex).setPgmZoneStatus(zoneIndex != 0);
            _pgms.get(pgmIndex).setZoneTimer(pgmDelay);
            getDataSource().updateAssignedZoneToPgm(_pgms.get(pgmIndex), _module._site.getSiteUserId(), _module._site.getSiteEmailId());

        }


        final TAction[] goodRead = {new TAction() {

            @Override
            public void execute(Object obj) {
                if (obj instanceof byte[]) {
                    // Same byte position rule as setPgmTimer in 6.00: pgmIndex 33 writes byte 17,
                    // pgmIndex 4 writes byte 4.
                    if (pgmIndex > 31) {
                        ((byte[]) obj)[pgmIndex - 16] = (byte) zoneIndex;
                    } else {
                        ((byte[]) obj)[pgmIndex] = (byte) zoneIndex;
                    }

                    try {
                        // Writes back to the same address the block was read from.
                        byte[] mgspCMD = prepare_MGSP_6_((short) _pgms.get(0).getZoneAssignedEepromAddress(), (byte[]) obj);
                        byte[] mgspDISCONNECT = prepare_MGSP_4_80_();
                        byte[] multiCmdValues = new byte[wrapForMultiCMD(mgspCMD).length + wrapForMultiCMD(mgspDISCONNECT).length];

                        System.arraycopy(wrapForMultiCMD(mgspCMD), 0, multiCmdValues, 0, wrapForMultiCMD(mgspCMD).length);
                        System.arraycopy(wrapForMultiCMD(mgspDISCONNECT), 0, multiCmdValues, wrapForMultiCMD(mgspCMD).length, wrapForMultiCMD(mgspDISCONNECT).length);
                        sendControlCommand(multiCmdValues, null, null);
                    } catch (Exception e) {
                        bad.execute("");
                        e.printStackTrace();
                    }
                }
            }
        }};


        new Thread(new Runnable() {
            @Override
            public void run() {
                // A failed read here only sets _error; good or bad comes from the second thread.
                if (!_module.mgspMultiread(finalMultiRead.toByteArray(), goodRead, null)) {
                    _error = _module._error;
                }
            }
        }).start();


        final ByteArrayOutputStream finalMultiRead1 = new ByteArrayOutputStream();

        finalMultiRead1.write(0x20);// data length (32 bytes)
        int failDelayAddress;

        // Unlike the shared zone block, the fail-delay block is read at the target PGM's own
        // address.
        if (pgmIndex > 31) {
            failDelayAddress = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32).getZoneFailDelayAddress();
        } else {
            failDelayAddress = _pgms.get(pgmIndex).getZoneFailDelayAddress();
        }

        finalMultiRead1.write((byte) ((failDelayAddress >> 8) & 0xff));
        finalMultiRead1.write((byte) (failDelayAddress & 0xff));
        final int finalZoneTimer = pgmDelay;
        final boolean[] delayWriteFailed = {false};
        final TAction[] goodRead1 = {new TAction() {

            @Override
            public void execute(Object obj) {
                // The delay in seconds is split into minutes in byte 0 and seconds in byte 1; for
                // example, 125 gives 2 and 5.
                int minutes = ((finalZoneTimer / 60) % 60);
                int seconds = finalZoneTimer % 60;

                ((byte[]) obj)[0] = (byte) minutes;
                ((byte[]) obj)[1] = (byte) seconds;

                byte[] mgspCMD = prepare_MGSP_6_((short) failDelayAddress, (byte[]) obj);
                byte[] mgspDISCONNECT = prepare_MGSP_4_80_();

                try {
                    byte[] multiCmdValues = new byte[wrapForMultiCMD(mgspCMD).length + wrapForMultiCMD(mgspDISCONNECT).length];
                    System.arraycopy(wrapForMultiCMD(mgspCMD), 0, multiCmdValues, 0, wrapForMultiCMD(mgspCMD).length);
                    System.arraycopy(wrapForMultiCMD(mgspDISCONNECT), 0, multiCmdValues, wrapForMultiCMD(mgspCMD).length, wrapForMultiCMD(mgspDISCONNECT).length);
                    sendControlCommand(multiCmdValues, null, null);

                    // The model's timer is set again only after the write has been sent without an
                    // exception.
                    if (pgmIndex > 31) {
                        _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32).setZoneTimer(finalZoneTimer);
                    } else {
                        _pgms.get(pgmIndex).setZoneTimer(finalZoneTimer);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    delayWriteFailed[0] = true;
                }

            }
        }};


        // good or bad reflects this fail-delay read and write; an assignment write error also
        // reaches bad.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The flag is checked after mgspMultiread returns, so it reflects a failed write
                // only if goodRead1 has run by then.
                if (!_module.mgspMultiread(finalMultiRead1.toByteArray(), goodRead1, null)) {
                    _error = _module._error;
                    bad.execute("");
                } else if (delayWriteFailed[0]) {
                    bad.execute("");
                } else {
                    good.execute("");
                }

            }
        }).start();

        // Runs right after both threads start, without waiting for either write.
        sendNewControlCommandFor6_90_Panels(pgmIndex, pgmZoneStatus);

        return true;
    }

    @Override
    public boolean supportZoneAssignment() {

        // Support depends on the module rather than on this panel version.
        return PNNeware_BASE.checkIfModuleSupportZoneAssignment(_module);
    }

    @Override
    public int getPgmZoneAssignmentFailDelay(int pgmIndex) {
        // Two bytes per PGM from 0x0f20: pgmIndex 3 gives 0x0f26.
        return (pgmIndex * 2) + 0x0f20;
    }

    @Override
    public int getPgmZoneAssignmentFromEepromAddress(int pgmIndex) {
        // One byte per PGM from 0xa20: pgmIndex 3 gives 0xa23.
        return pgmIndex + 0xa20;
    }

    @Override
    public int pgmCount() {
        return 16;
    }

    @Override
    public boolean supportsPgmTimers() {
        return true;
    }
}
