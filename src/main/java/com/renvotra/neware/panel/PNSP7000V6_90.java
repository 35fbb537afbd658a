/*
 * Subclass of PNSP7000V6_50 that changes how status polls are built and how a PGM's zone
 * assignment and zone fail-delay timer are written. prepareSystemStatusCommandArray sends a
 * zone-assignment request when the block counter at index 0 changes, and a fixed status request
 * otherwise. setZoneAssignmentAndTimer first updates and persists the local Pgm model, then starts
 * two threads. One thread reads the zone-assignment block, patches this PGM's byte and writes it
 * back. The other reads the PGM's two fail-delay bytes, writes minutes and seconds, and is the
 * thread that reports to the caller's good or bad action.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.Zone;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PNSP7000V6_90 extends PNSP7000V6_50 {

    /**
     * Last block counter value seen at index 0; it starts at 0, so the first poll takes the
     * zone-assignment branch unless the counter also reads 0.
     */
    int bcValue;
    /**
     * True until the first zone-assignment request is built; it is passed to
     * needToReadZoneAssignmentDataFor6_90 and then cleared, so later requests pass false.
     */
    private boolean needToReadZoneAssignmentData = true;

    public PNSP7000V6_90(String panelModel, Context context, PNNeware_BASE moduleHandler) throws IOException {
        super(panelModel, context, moduleHandler);
    }


    @Override
    byte[] prepareSystemStatusCommandArray() {

        byte[] mgspCommand;
        // Storing the new counter afterwards means the next poll falls back to the status request
        // unless the counter moves again.
        if (bcValue != blockCounterValue(0)) {
            mgspCommand = needToReadZoneAssignmentDataFor6_90(needToReadZoneAssignmentData);
            needToReadZoneAssignmentData = false;
            bcValue = blockCounterValue(0);
        } else {
            // Five three-byte read entries in the same layout as the single reads built in
            // setZoneAssignmentAndTimer: 0x20, then a high byte 0x80 and a low byte of 7, 0, 1, 2
            // or 8.
            mgspCommand = new byte[]{
                    32, -128, 7,
                    32, -128, 0,
                    32, -128, 1,
                    32, -128, 2,
                    32, -128, 8
            };

        }

        return mgspCommand;
    }

    /**
     * Returns true at once, and the panel result arrives later through good or bad from a
     * background thread. The local Pgm is updated and persisted before anything is sent, so it
     * reflects the request even if the panel writes fail. For indices above 31 the Pgm comes from
     * the IP module list at pgmIndex - 32.
     */
    @Override
    public boolean setZoneAssignmentAndTimer(int pgmIndex, final int zoneIndex, boolean isZoneAssigned, int zoneTimer, boolean is25To31Pgm, final TAction<String> good, final TAction<String> bad) {
        final int pgmIDX = pgmIndex;
        final int zoneIDX = zoneIndex;
        final int finalZoneTimer;
        int zoneFailDelayAddr;

        ByteArrayOutputStream finalOutputStream = new ByteArrayOutputStream();
        finalOutputStream.write(0x20);

        // The read always starts at PGM 0's zone-assignment address, split into a high byte and a
        // low byte after the 0x20 marker.
        byte addressByteH = (byte) (_pgms.get(0).getZoneAssignedEepromAddress() >> 8 & 0xff);
        byte addressByteL = (byte) (_pgms.get(0).getZoneAssignedEepromAddress() & 0xff);
        finalOutputStream.write(addressByteH);
        finalOutputStream.write(addressByteL);

        // No zone assigned means no timer
        if (zoneIndex == 0) {
            zoneTimer = 0;
        }
        // Computed after the timer reset and passed to sendNewControlCommandFor6_90_Panels at the
        // end.
        boolean isAssignedZoneForPgmFromPanelConfig = zoneIndex != 0 && isZoneAssigned;

        if(pgmIndex > 31){ // PGM handled by the IP module
            Pgm selectedPgm = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32);

            // Zone indices are one-based here: 0 clears the zone, and 3 selects _zones.get(2).
            Zone zone = zoneIndex == 0 ? null : _zones.get(zoneIndex - 1);
            selectedPgm.setAssignedZone(zone);
            selectedPgm.setPgmZoneStatus(zoneIndex != 0 );
            selectedPgm.setZoneTimer(zoneTimer);

            getDataSource().updateAssignedZoneToPgm(selectedPgm, _module._site.getSiteUserId(), _module._site.getSiteEmailId());

        }else{
            Zone zone = zoneIndex == 0 ? null : _zones.get(zoneIndex - 1);
            _pgms.get(pgmIndex).setAssignedZone(zone);
            _pgms.get(pgmIndex).setPgmZoneStatus(zoneIndex != 0 );
            _pgms.get(pgmIndex).setZoneTimer(zoneTimer);

            getDataSource().updateAssignedZoneToPgm(_pgms.get(pgmIndex), _module._site.getSiteUserId(), _module._site.getSiteEmailId());
        }


        TAction[] goodActs = new TAction[1];
        goodActs[0] = new TAction() {
            @Override
            public void execute(Object S) {


                // Panel PGMs use their own index as the offset into the block that was read back,
                // while IP-module PGMs use the index minus 16, so PGM 32 patches offset 16.
                if (S instanceof byte[]) {
                    if(pgmIDX > 31){
                        ((byte[]) S)[pgmIDX - 16] = (byte) zoneIDX;
                    }else{
                        ((byte[]) S)[pgmIDX] = (byte) zoneIDX;
                    }
                    try {
                        // The patched block goes back to the same start address and is followed by
                        // a second MGSP request; both are wrapped and joined into one send.
                        final byte[] mgspWriteCommand = prepare_MGSP_6_((short) _pgms.get(0).getZoneAssignedEepromAddress(), (byte[]) S);
                        byte[] mgspReadCommand = prepare_MGSP_4_80_();
                        byte[] dataToSent = new byte[wrapForMultiCMD(mgspWriteCommand).length +
                                                     wrapForMultiCMD(mgspReadCommand).length];
                        System.arraycopy(wrapForMultiCMD(mgspWriteCommand), 0, dataToSent, 0, wrapForMultiCMD(mgspWriteCommand).length);
                        System.arraycopy(wrapForMultiCMD(mgspReadCommand), 0, dataToSent, wrapForMultiCMD(mgspWriteCommand).length, wrapForMultiCMD(mgspReadCommand).length);
                        sendControlCommand(dataToSent, null, null);
                    } catch (Exception e) {
                        bad.execute("");
                        e.printStackTrace();
                    }
                }
            }
        };

        final ByteArrayOutputStream finalMultiRead = finalOutputStream;
        // This thread and the timer thread below run concurrently in no set order. A read failure
        // here only sets _error; a write error calls bad.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!_module.mgspMultiread(finalMultiRead.toByteArray(), goodActs, null)) {

                    _error = _module._error;
                }
            }
        }).start();

        ByteArrayOutputStream finalOutputStream1 = new ByteArrayOutputStream();
        finalOutputStream1.write(0x20);
        if(pgmIndex > 31){ // PGM handled by the IP module
            Pgm selectedPgm = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32);
            zoneFailDelayAddr = selectedPgm.getZoneFailDelayAddress();
            // Already zeroed above when zoneIndex is 0, so unassigning a zone also writes a zero
            // delay.
            finalZoneTimer = zoneTimer;

        }else{
            zoneFailDelayAddr = _pgms.get(pgmIndex).getZoneFailDelayAddress();
            finalZoneTimer = zoneTimer;
        }

        byte zoneFailDelayByteH = (byte) (zoneFailDelayAddr >> 8 & 0xff);
        byte zoneFailDelayByteL = (byte) (zoneFailDelayAddr & 0xff);
        finalOutputStream1.write(zoneFailDelayByteH);
        finalOutputStream1.write(zoneFailDelayByteL);


        final int finPgmIndex = pgmIndex;
        final int finZoneFailDelayAddr = zoneFailDelayAddr;
        // A one-element array, so the anonymous callback can set a flag that the thread checks
        // after mgspMultiread returns.
        final boolean[] failDelayWriteFailed = new boolean[1];

        TAction[] goodActs1 = new TAction[1];
        goodActs1[0] = new TAction() {
            @Override
            public void execute(Object S) {

                // Seconds are split into minutes and seconds, with minutes taken modulo 60: 150
                // gives 2 and 30, and 3725 gives 2 and 5, so the hour is dropped.
                int minutes = (finalZoneTimer / 60) % 60;
                int seconds = (finalZoneTimer % 60);

                ((byte[]) S)[0] = (byte) minutes;
                ((byte[]) S)[1] = (byte) seconds;

                // Writes to the PGM's own fail-delay address; the model timer is set only if the
                // send did not throw.
                byte[] mgspWriteCommand = prepare_MGSP_6_((short) finZoneFailDelayAddr, (byte[]) S);
                byte[] mgspReadCommand = prepare_MGSP_4_80_();
                try {
                    byte[] dataToSent = new byte[wrapForMultiCMD(mgspWriteCommand).length +
                                                 wrapForMultiCMD(mgspReadCommand).length];
                    System.arraycopy(wrapForMultiCMD(mgspWriteCommand), 0, dataToSent, 0, wrapForMultiCMD(mgspWriteCommand).length);
                    System.arraycopy(wrapForMultiCMD(mgspReadCommand), 0, dataToSent, wrapForMultiCMD(mgspWriteCommand).length, wrapForMultiCMD(mgspReadCommand).length);
                    sendControlCommand(dataToSent, null, null);

                    if(finPgmIndex > 31){
                        Pgm selectedPgm = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(finPgmIndex - 32);
                        selectedPgm.setZoneTimer(finalZoneTimer);
                    }else{
                        _pgms.get(finPgmIndex).setZoneTimer(finalZoneTimer);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    failDelayWriteFailed[0] = true;
                }
            }
        };

        // The fail-delay read and write decide whether good or bad is called.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!_module.mgspMultiread(finalOutputStream1.toByteArray(), goodActs1, null)) {
                    _error = _module._error;
                    bad.execute("");

                }else if (failDelayWriteFailed[0]) {
                    bad.execute("");
                }else{

                    good.execute("");
                }
            }
        }).start();



        // Sent right after both threads start, without waiting for either of them.
        sendNewControlCommandFor6_90_Panels(pgmIndex, isAssignedZoneForPgmFromPanelConfig);

        return true;
    }

    @Override
    public boolean supportZoneAssignment() {
        return PNNeware_BASE.checkIfModuleSupportZoneAssignment(_module);
    }

    @Override
    public int getPgmZoneAssignmentFromEepromAddress(int idx) {
        // One assignment byte per PGM starting at 0x0A20, so index 5 gives 0x0A25.
        return 0x0A20 + idx;
    }


    @Override
    public int getPgmZoneAssignmentFailDelay(int idx){
        //Each pgm has 2 bytes for its fail delay: first byte minutes, second byte seconds
        int pgmsFailDelayAddress = 0x0F20;
        // Index 3 gives 0x0F20 + 6 = 0x0F26 for minutes and 0x0F27 for seconds.
        return pgmsFailDelayAddress + idx * 2;
    }
}
