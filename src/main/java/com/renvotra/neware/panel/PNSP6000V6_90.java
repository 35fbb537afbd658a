/*
 * Driver for a later panel version that adds PGM-to-zone assignment and a per-PGM zone fail delay.
 * The status poll works like its parent's but keeps its own counter copy, and it passes a one-time
 * flag so zone assignment data is requested only on the first counter change.
 * setZoneAssignmentAndTimer updates the PGM model and saves it through the data source first. It
 * then starts two background read-modify-write cycles, one for the zone assignment block and one
 * for the two-byte fail delay. Finally it sends the 6.90 arm command straight away. The two
 * address helpers map a PGM index to its EEPROM slot.
 */
package com.renvotra.neware.panel;

import android.content.Context;
import android.util.Log;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.Zone;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PNSP6000V6_90 extends PNSP6000V6_50 {

    /**
     * This field hides the bcValue in PNSP6000V6_50, and the override below reads and writes only
     * this copy.
     */
    int bcValue;
    /**
     * True until the first counter change is handled, so needToReadZoneAssignmentDataFor6_90 gets
     * true only once per instance.
     */
    private boolean needToReadZoneAssignmentData = true;

    public PNSP6000V6_90(String panelID, Context appContext, PNNeware_BASE neware) throws IOException {
        super(panelID, appContext, neware);
    }

    @Override
    byte[] prepareSystemStatusCommandArray() {
        byte[] ret_array;
        if (bcValue != blockCounterValue(0)) {
            Log.d("block counter sp", "value: " + blockCounterValue(0));
            ret_array = needToReadZoneAssignmentDataFor6_90(needToReadZoneAssignmentData);
            needToReadZoneAssignmentData = false;
            bcValue = blockCounterValue(0);
        } else {
            ret_array = new byte[]{
                    0x20, (byte) 0x80, 0x07,            // control address
                    0x20, (byte) 0x80, 0x00,            // status bytes
                    0x20, (byte) 0x80, 0x01,            // status bytes
                    0x20, (byte) 0x80, 0x02,            // status bytes
                    0x20, (byte) 0x80, 0x08            // read armed zones mask 16-32
            };
        }
        return ret_array;
    }

    @Override
    public boolean supportZoneAssignment() {
        return PNNeware_BASE.checkIfModuleSupportZoneAssignment(_module);
    }
    @Override
    public boolean setZoneAssignmentAndTimer(final int pgmIndex, final int zoneIndex, boolean armPgm6_90, int timer,
                                             final boolean isPanel6_90, final TAction<String> good,
                                             final TAction<String> bad) {
        ByteArrayOutputStream MULTI_CMD = new ByteArrayOutputStream();
        MULTI_CMD.write(0x20);

        // The address of PGM 0's zone assignment entry is split high byte first. For example,
        // 0x0A20 is written as 0x0A then 0x20, so the whole block starting there is read.
        byte eepromAddrHigh = (byte) ((_pgms.get(0).getZoneAssignedEepromAddress() >> 8) & 0xff);
        byte eepromAddrLow = (byte) ((_pgms.get(0).getZoneAssignedEepromAddress() & 0xff));

        MULTI_CMD.write(eepromAddrHigh);
        MULTI_CMD.write(eepromAddrLow);

        // A zoneIndex of 0 means no zone, which forces the timer to 0 and the arm flag to false.
        timer = zoneIndex == 0 ? 0 : timer;
        armPgm6_90 = zoneIndex != 0 && armPgm6_90;

        // Indexes above 31 refer to PGMs from the IP module list, taken at pgmIndex - 32; for
        // example, 33 gives entry 1.
        if (pgmIndex > 31) {
            Pgm pgm = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32);
            // zoneIndex counts from 1 into _zones, so zone 1 is _zones.get(0).
            pgm.setAssignedZone(zoneIndex == 0 ? null : _zones.get(zoneIndex - 1));
            pgm.setPgmZoneStatus(zoneIndex != 0);
            pgm.setZoneTimer(timer);
            // The assignment is saved with the site's user and email ids before any panel write is
            // attempted.
            getDataSource().updateAssignedZoneToPgm(pgm, _module._site.getSiteUserId(),
                    _module._site.getSiteEmailId());
        } else {
            _pgms.get(pgmIndex).setAssignedZone(zoneIndex == 0 ? null : _zones.get(zoneIndex - 1));
            _pgms.get(pgmIndex).setPgmZoneStatus(zoneIndex != 0);
            _pgms.get(pgmIndex).setZoneTimer(timer);
            getDataSource().updateAssignedZoneToPgm(_pgms.get(pgmIndex), _module._site.getSiteUserId(),
                    _module._site.getSiteEmailId());
        }

        final TAction<Object>[] called = new TAction[]{new TAction<Object>() {
            @Override
            public void execute(Object data) {
                if (data instanceof byte[]) {
                    // Module PGMs use byte pgmIndex - 16 of the block (32 gives byte 16), while
                    // panel PGMs use their own index.
                    if (pgmIndex > 31) {
                        ((byte[]) data)[pgmIndex - 16] = (byte) zoneIndex;
                    } else {
                        ((byte[]) data)[pgmIndex] = (byte) zoneIndex;
                    }

                    try {
                        byte[] cmdOption = prepare_MGSP_6_((short)
                                _pgms.get(0).getZoneAssignedEepromAddress(), (byte[]) data);           //      update the panel data
                        byte[] data2 = prepare_MGSP_4_80_();
                        byte[] megCMD = new byte[(wrapForMultiCMD(cmdOption)).length
                                + wrapForMultiCMD(data2).length];
                        System.arraycopy(wrapForMultiCMD(cmdOption), 0, megCMD, 0, wrapForMultiCMD(cmdOption).length);
                        System.arraycopy(wrapForMultiCMD(data2), 0, megCMD, wrapForMultiCMD(cmdOption).length, wrapForMultiCMD(data2).length);
                        sendControlCommand(megCMD, null, null);
                    } catch (Exception e) {
                        // An error here calls bad directly, apart from the report made by the
                        // second cycle's thread.
                        bad.execute("");
                        e.printStackTrace();
                    }
                }
            }
        }};

        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!_module.mgspMultiread(MULTI_CMD.toByteArray(), called, null)) {
                    _error = _module._error;
                }
            }
        }).start();

        //    fail timer write - 3872 - 3936     2 bytes for each pgm
        ByteArrayOutputStream MULTI_CMD2 = new ByteArrayOutputStream();
        MULTI_CMD2.write(0x20);

        // The fail delay address comes from the PGM itself, from the module list for indexes above
        // 31 and otherwise from _pgms.
        int pgmAddress = pgmIndex > 31 ? _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32).getZoneFailDelayAddress() : _pgms.get(pgmIndex).getZoneFailDelayAddress();
        MULTI_CMD2.write((byte) ((pgmAddress >> 8) & 0xff));
        MULTI_CMD2.write((byte) (pgmAddress & 0xff));

        final int finalTime = timer;
        final boolean[] delayWriteFailed = new boolean[1];
        final TAction<Object>[] called2 = new TAction[]{new TAction<Object>() {
            @Override
            public void execute(Object data) {
                // The delay is stored as minutes then seconds. For example, 125 gives 2 and 5, and
                // since minutes wrap at 60, 3700 gives 1 and 40.
                int min = (((finalTime / 60)) % 60);
                int sec = (finalTime % 60);

                byte[] block = (byte[]) data;
                block[0] = (byte) min;
                block[1] = (byte) sec;

                byte[] cmdOption = prepare_MGSP_6_((short) pgmAddress, block);           //      update the panel data
                byte[] data2 = prepare_MGSP_4_80_();

                try {
                    byte[] megCMD = new byte[(wrapForMultiCMD(cmdOption)).length + wrapForMultiCMD(data2).length];
                    System.arraycopy(wrapForMultiCMD(cmdOption), 0, megCMD, 0, wrapForMultiCMD(cmdOption).length);
                    System.arraycopy(wrapForMultiCMD(data2), 0, megCMD, wrapForMultiCMD(cmdOption).length, wrapForMultiCMD(data2).length);
                    sendControlCommand(megCMD, null, null);

                    // The in-memory timer is set again only after the send call returns without an
                    // IOException.
                    if (pgmIndex > 31) {
                        _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule()
                                .get(pgmIndex - 32).setZoneTimer(finalTime);
                    } else {
                        _pgms.get(pgmIndex).setZoneTimer(finalTime);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    delayWriteFailed[0] = true;
                }

            }
        }};

        new Thread(new Runnable() {
            @Override
            public void run() {
                // This thread alone calls good, after the read and the delay write both succeed.
                if (!_module.mgspMultiread(MULTI_CMD2.toByteArray(), called2, null)) {
                    _error = _module._error;
                    bad.execute("");
                } else if (delayWriteFailed[0]) {
                    bad.execute("");
                } else {
                    good.execute("");
                }
            }
        }).start();

        // The arm command is sent at once, without waiting for either background cycle.
        sendNewControlCommandFor6_90_Panels(pgmIndex, armPgm6_90);
        return true;
    }

    @Override
    public int getPgmZoneAssignmentFailDelay(int pgmIndex) {
        // Each PGM has two fail delay bytes starting at 3872; for example, PGM 0 maps to 3872 and
        // PGM 32 to 3936.
        return pgmIndex * 2 + 3872;
    }

    @Override
    public int getPgmZoneAssignmentFromEepromAddress(int pgmIndex) {
        // One zone assignment byte per PGM, starting at 2592.
        return pgmIndex + 2592;
    }
}
