/*
 * Builds the status and zone-assignment commands for this panel model.
 * prepareSystemStatusCommandArray watches the block counter and switches command lists when it
 * changes. setZoneAssignmentAndTimer updates the chosen pgm in memory and in the data source
 * first. It then starts two background threads. Each thread reads a block from the panel, patches
 * one entry and writes the block back followed by prepare_MGSP_4_80_. Only the fail delay thread
 * reports to the caller. The two pgm address getters define where each pgm's zone byte and two
 * fail delay bytes sit.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Pgm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PNSP65V6_90 extends PNSP65V6_50 {


    /**
     * Starts true. The first status request that sees a changed block counter passes true to
     * needToReadZoneAssignmentDataFor6_90. Every later one passes false.
     */
    private boolean _needToReadZoneAssignmentData;

    /**
     * Last block counter value seen by prepareSystemStatusCommandArray. It starts at 0, so while
     * the counter still reads 0 the fixed list is returned.
     */
    int bcValue;
    public PNSP65V6_90(String dealerPin, Context context, PNNeware_BASE neware) throws IOException {
        super(dealerPin, context, neware);
        _needToReadZoneAssignmentData = true;
    }

    @Override
    byte[] prepareSystemStatusCommandArray() {

        byte[] statusCommands;
        // bcValue is only updated inside this branch. A changed counter therefore produces the
        // rebuilt list once, and the fixed list repeats until the counter moves again.
        if(bcValue != blockCounterValue(0)) {
            statusCommands = needToReadZoneAssignmentDataFor6_90(_needToReadZoneAssignmentData);
            _needToReadZoneAssignmentData = false;
            bcValue = blockCounterValue(0);
        }
        else
            statusCommands = new byte[]{0x20, (byte)0x80, (byte)0x07, 0x20, (byte)0x80, (byte)0x00,
                    0x20, (byte)0x80, (byte)0x01, 0x20, (byte)0x80, (byte)0x02, 0x20, (byte)0x80, (byte)0x08};
        return statusCommands;
    }
    /**
     * Updates the pgm locally and in the data source first. Then the zone table and the fail delay
     * bytes are read, patched and written back on background threads. Returns true before either
     * write completes. goodResponse and badResponse report the fail delay read and write, badResponse also a zone
     * table write error.
     */
    @Override
    public boolean setZoneAssignmentAndTimer(final int pgmIndex, final int zoneIndex, boolean isOnHomeScreen, int zoneTimer, boolean isPgmActive, final TAction<String> goodResponse, final TAction<String> badResponse)
    {
        // The read request is 0x20 followed by the high and low byte of pgm 0's zone-assignment
        // address. The response therefore starts at the first pgm and can be indexed by pgm
        // number.
        final ByteArrayOutputStream multiReadCmdStream = new ByteArrayOutputStream();
        multiReadCmdStream.write(0x20);

        final byte highAddressToZone =  (byte)((_pgms.get(0).getZoneAssignedEepromAddress() >> 8) & 0xff);
        final  byte lowAddressToZone  =(byte)(_pgms.get(0).getZoneAssignedEepromAddress() & 0xff) ;
        multiReadCmdStream.write(highAddressToZone);
        multiReadCmdStream.write(lowAddressToZone);

        // A zoneIndex of 0 clears the assignment. The timer is forced to 0 and the pgm is never a
        // home-screen pgm. For example, zoneIndex 0 with zoneTimer 90 stores 0.
        int finalZoneTimer = (zoneIndex == 0 ? 0 : zoneTimer);
        boolean isHomeScreenPgm = (zoneIndex == 0) || !isOnHomeScreen ? false : true;

        // Update the pgm locally and in the data source before writing to the panel
        if(pgmIndex > 31)
        {   // Pgm on the IP module
            Pgm sxExtenderPgm = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex-32);
            // Zone indexes are one-based here: zoneIndex 4 assigns _zones.get(3).
            sxExtenderPgm.setAssignedZone(zoneIndex == 0 ? null : _zones.get(zoneIndex -1));
            sxExtenderPgm.setPgmZoneStatus(zoneIndex != 0);
            sxExtenderPgm.setZoneTimer(finalZoneTimer);
            getDataSource().updateAssignedZoneToPgm(sxExtenderPgm,_module._site.getSiteUserId(), _module._site.getSiteEmailId()) ;
        }
        else {
            _pgms.get(pgmIndex).setAssignedZone(zoneIndex == 0 ? null : _zones.get(zoneIndex - 1));
            _pgms.get(pgmIndex).setPgmZoneStatus(zoneIndex != 0);
            _pgms.get(pgmIndex).setZoneTimer(finalZoneTimer);
            getDataSource().updateAssignedZoneToPgm(_pgms.get(pgmIndex),_module._site.getSiteUserId(), _module._site.getSiteEmailId()) ;


        }
        TAction<Object>[] goodReadZones = new TAction[] {
                new TAction<Object>() {
                    @Override
                    public void execute(Object responseData) {
                        if (responseData instanceof byte[]) {
                            // IP module pgms are numbered from 32 and patch byte pgmIndex - 16, so
                            // pgm 33 patches byte 17. Panel pgms patch byte pgmIndex directly.
                            if (pgmIndex > 31) {    // Pgm on the IP module
                                ((byte[]) responseData)[pgmIndex - 16] = (byte) zoneIndex;
                            } else {
                                ((byte[]) responseData)[pgmIndex] = (byte) zoneIndex;
                            }
                            try {
                                // The whole patched buffer is written back at the same start
                                // address. Each of the two commands is wrapped by wrapForMultiCMD,
                                // and the results are concatenated so both go out in one control
                                // command.
                                byte[] responseDataForZones = prepare_MGSP_6_((short) _pgms.get(0).getZoneAssignedEepromAddress(), (byte[]) responseData);
                                byte[] commandFor4_80 = prepare_MGSP_4_80_();
                                byte[] cmdStream = new byte[wrapForMultiCMD(responseDataForZones).length +
                                                            wrapForMultiCMD(commandFor4_80).length];

                                System.arraycopy(wrapForMultiCMD(responseDataForZones), 0, cmdStream, 0, wrapForMultiCMD(responseDataForZones).length);
                                System.arraycopy(wrapForMultiCMD(commandFor4_80), 0, cmdStream, wrapForMultiCMD(responseDataForZones).length, wrapForMultiCMD(commandFor4_80).length);

                                sendControlCommand(cmdStream, null,null);

                            } catch (Exception e) {
                                badResponse.execute("");
                                e.printStackTrace();
                            }

                        }
                    }
                }
        };

        new Thread(new Runnable() {
            @Override
            public void run() {

                // A failed zone read is not reported to the caller. It only copies the module's
                // error into _error.
                if(!_module.mgspMultiread(multiReadCmdStream.toByteArray(),goodReadZones,null) )
                    _error = _module._error;
            }
        }).start();


        final ByteArrayOutputStream multiReadFailDelayCmdStream = new ByteArrayOutputStream();
        multiReadFailDelayCmdStream.write(0x20);
        // The fail delay address comes from the IP module pgm list for indexes above 31, otherwise
        // from the panel pgm.
        int failDelayAddress = (pgmIndex > 31 ?  _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex -32).getZoneFailDelayAddress() : _pgms.get(pgmIndex).getZoneFailDelayAddress());
        multiReadFailDelayCmdStream.write((byte)((failDelayAddress >> 8) & 0xff));
        multiReadFailDelayCmdStream.write((byte)((failDelayAddress) & 0xff));

        // A one-element array lets the read callback flag a failed write to the thread that checks
        // it after mgspMultiread returns.
        final boolean[] failDelayWriteFailed = new boolean[1];
        TAction<Object>[] goodReadFails = new TAction[] {
                new TAction<Object>() {
                    @Override
                    public void execute(Object responseData) {

                        // The timer is split into minute and second bytes. For example, 125 s
                        // gives min 2 and sec 5. Minutes are taken modulo 60, so 3725 s also gives
                        // 2 and 5.
                        int min = ((finalZoneTimer / 60) % 60);
                        int sec = (finalZoneTimer % 60);

                        ((byte[]) responseData) [0]= (byte)min;
                        ((byte[]) responseData) [1] = (byte)sec;

                        byte[] bufComputeFailDelayAddress = prepare_MGSP_6_((short) failDelayAddress, (byte[]) responseData);
                        byte[] bufComputeFailDelayAddressCmd = prepare_MGSP_4_80_();

                        byte[] failDelayCmdStream;
                        try {
                            failDelayCmdStream = new byte[wrapForMultiCMD(bufComputeFailDelayAddress).length +
                                    wrapForMultiCMD(bufComputeFailDelayAddressCmd).length];

                            System.arraycopy(wrapForMultiCMD(bufComputeFailDelayAddress), 0, failDelayCmdStream, 0, wrapForMultiCMD(bufComputeFailDelayAddress).length);
                            System.arraycopy(wrapForMultiCMD(bufComputeFailDelayAddressCmd), 0, failDelayCmdStream, wrapForMultiCMD(bufComputeFailDelayAddress).length, wrapForMultiCMD(bufComputeFailDelayAddressCmd).length);

                            sendControlCommand(failDelayCmdStream, null, null);

                            // Update the fail delay on the pgm
                            if(pgmIndex > 31)
                                _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex -32).setZoneTimer(finalZoneTimer);
                            else
                                _pgms.get(pgmIndex).setZoneTimer(finalZoneTimer);

                        } catch (IOException e) {
                            e.printStackTrace();
                            failDelayWriteFailed[0] = true;
                        }
                    }
                }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {

                // This read and its write decide whether goodResponse or badResponse runs.
                if(!_module.mgspMultiread(multiReadFailDelayCmdStream.toByteArray(),goodReadFails,null) )
                {
                    _error = _module._error;
                    badResponse.execute("");
                }
                else if (failDelayWriteFailed[0])
                    badResponse.execute("");
                else
                    goodResponse.execute("");
            }
        }).start();

    // This runs on the calling thread right after both threads start, so it is not ordered after
    // either write. Returning true only means the work was started.
    sendNewControlCommandFor6_90_Panels(pgmIndex, isHomeScreenPgm);
    return true;

    }

    @Override
    public boolean supportZoneAssignment() {
        // Support is decided by the module, through PNNeware_BASE's static check, not by this
        // panel class.
        return PNNeware_BASE.checkIfModuleSupportZoneAssignment(_module);
    }

    /**
     * Returns an EEPROM address, not a delay value. For pgm 3 it gives 3*2 + 0x0F20 = 0x0F26.
     */
    @Override
    public int getPgmZoneAssignmentFailDelay(int pgmIndex) {
        // Two bytes per pgm
        return pgmIndex*2 + 0x0f20;
    }

    /**
     * For pgm 3 this gives 0x0A23.
     */
    @Override
    public int getPgmZoneAssignmentFromEepromAddress(int pgmIndex)
    {
        // One byte per pgm, starting at 0x0A20
        return pgmIndex + 0x0A20;
    }

}
