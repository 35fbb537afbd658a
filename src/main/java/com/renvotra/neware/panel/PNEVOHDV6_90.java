/*
 * Adds PGM zone assignment. On top of the parent reads, readSystemStatus queues a zone-assignment
 * read and a fail-delay read for each enabled panel PGM. When the module supports I/Os, it also
 * queues three reads for each module PGM. All of these go out in one genericMultiread call, after
 * which a flag stops further queuing. setZoneAssignmentAndTimer writes the zone byte and the two
 * delay bytes, then updates the PGM model and saves it through getDataSource().
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.Zone;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PNEVOHDV6_90 extends PNEVOHDV6_85 {
    /**
     * Set to true once the queued reads have been sent successfully. A failed read is queued again
     * on the next status read.
     */
    private boolean needToReadZoneAssignmentForPgm = false;


    public PNEVOHDV6_90(String customerServer, String userIpAddress, String ipRelayAddress, Context context, PNNeware_BASE module) throws Exception {
        super(customerServer, userIpAddress, ipRelayAddress, context, module);
    }

    /**
     * Builds one framed read at the zone-assignment address kept in the PGM model.
     */
    private ByteArrayOutputStream prepareReadPgmZoneAssignment(int index) throws Exception {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        int addr = _pgms.get(index).getZoneAssignedEepromAddress();
        ByteArrayOutputStream pgmCMD = prepare_EVO_5_(addr, 1, false, false);
        appendCommand(pgmCMD).writeTo(result);
        return result;
    }

    /**
     * Module PGM zone assignments sit 32 bytes apart starting at 29861, so index 1 reads at 29893.
     */
    private ByteArrayOutputStream prepareReadI_OZoneAssignment(int index) throws Exception {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        int addr = 29861 + (index * 32);
        ByteArrayOutputStream pgmCMD = prepare_EVO_5_(addr, 1, false, false);
        appendCommand(pgmCMD).writeTo(result);
        return result;
    }

    /**
     * Entries are 2 bytes apart starting at 30945, while the read's length argument is 4; index 3
     * reads at 30951.
     */
    private ByteArrayOutputStream prepareReadI_OFailDelay(int index) throws Exception {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        int addr = 30945 + (index * 2);
        ByteArrayOutputStream pgmCMD = prepare_EVO_5_(addr, 4, false, false);
        appendCommand(pgmCMD).writeTo(result);
        return result;
    }

    /**
     * Same read as prepareReadI_OFailDelay, but at the fail-delay address kept in the panel PGM
     * model.
     */
    private ByteArrayOutputStream prepareReadZoneFailDelay(int index) throws Exception {
        ByteArrayOutputStream result = new ByteArrayOutputStream();

        int addr = _pgms.get(index).getZoneFailDelayAddress();
        ByteArrayOutputStream pgmCMD = prepare_EVO_5_(addr, 4, false, false);
        appendCommand(pgmCMD).writeTo(result);
        return result;
    }

    @Override
    public boolean readSystemStatus() {
        try 
        {
            if (!super.readSystemStatus()) 
            {
                return false;
            }

            ByteArrayOutputStream _versionCMD = new ByteArrayOutputStream();
            // After a finished pass nothing is queued, so genericMultiread is skipped and the call
            // returns true once the parent read succeeds.
            if (!needToReadZoneAssignmentForPgm) 
            {
                for (int i = 0; i < pgmCount(); i++) {
                    if (_pgms.get(i).isEnabled()) 
                    {
                        prepareReadPgmZoneAssignment(i).writeTo(_versionCMD);
                        prepareReadZoneFailDelay(i).writeTo(_versionCMD);
                    }
                }

                if (_module.supportedIOs) 
                {
                    for (int i = 0; i < _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().size(); i++) {
                        prepareReadI_OZoneAssignment(i).writeTo(_versionCMD);
                        prepareReadI_OFailDelay(i).writeTo(_versionCMD);
                        // Module PGM i is passed as i + 32, and _prepare_EVO_Read_IO_option_byte
                        // maps it back by subtracting 32.
                        _prepare_EVO_Read_IO_option_byte(i + 32).writeTo(_versionCMD);
                    }
                }
            }

            if (_versionCMD.size() > 0 && !_module.genericMultiread(_versionCMD.toByteArray(), null, null)) 
            {   
                _error = _module._error;
                return false;
            }
            // This line is also reached when nothing was queued. Nothing in this class sets the
            // flag back to false, so zone data is read at most once per object.
            needToReadZoneAssignmentForPgm = true;
            return true;
        } catch (IOException e) {

            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public int getPgmZoneAssignmentFailDelay(int index) {
        // Entries are two bytes per PGM starting at 30881, so index 4 gives 30889.
        return 30881 + index * 2;
    }

    @Override
    public int getPgmZoneAssignmentFromEepromAddress(int index) {
        // This is byte 5 of each 32-byte PGM record starting at 28832; for example, index 1 gives
        // 28869.
        return 28837 + index * 32;
    }

    /**
     * Zone numbers are 1-based: 0 clears the assignment, and n selects _zones entry n-1. Hours are
     * dropped from the delay, so 3725 seconds writes 2 minutes and 5 seconds while the model keeps
     * 3725. Exceptions are printed, and true is always returned.
     */
    @Override
    public boolean setZoneAssignmentAndTimer(int pgmIndex,
                                             int zoneAssigned,
                                             boolean timerEnable,
                                             int timerSeconds,
                                             boolean zoneAssignReverseReady,
                                             TAction<String> startingProgress,
                                             TAction<String> endingProgress) 
    {
        byte Zone[] = {(byte) zoneAssigned};

        int timerMinutes = (
        timerSeconds / 60) % 60;
        int remainingSec = timerSeconds % 60;

        byte badZoneDelay[] = new byte[2];
        badZoneDelay[0] = (byte) timerMinutes;
        badZoneDelay[1] = (byte) remainingSec;
        try {
            if(pgmIndex > 31)
            {   
                // IN case this pgm is an I/O pgm. 
                Pgm pgm = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32);
                ByteArrayOutputStream zoneAssignmentCMD = prepare_EVO_6_(pgm.getZoneAssignedEepromAddress(), false, Zone);
                // The zone byte and the delay go out as two separate sends. If the second one
                // throws, the zone byte has already been sent and the model is left unchanged.
                sendControlCommand(wrapForMultiCMD(zoneAssignmentCMD.toByteArray()), new TAction[]{startingProgress}, new TAction[]{endingProgress});
                zoneAssignmentCMD = prepare_EVO_6_(pgm.getZoneFailDelayAddress(), false, badZoneDelay);
                sendControlCommand(wrapForMultiCMD(zoneAssignmentCMD.toByteArray()),new TAction[]{startingProgress},new TAction[]{endingProgress});

                Zone zone = null;
                if(zoneAssigned != 0)
                {
                    zone =  _zones.get(zoneAssigned - 1 );
                }
                pgm.setAssignedZone(zone);
                pgm.setPgmZoneStatus(zoneAssigned != 0);
                pgm.setZoneTimer(zoneAssigned != 0 ? timerSeconds : 0);
                getDataSource().updateAssignedZoneToPgm(pgm, _module._site.getSiteUserId(), _module._site.getSiteEmailId());
            }
            else
            {
                // This pgm is not a I/O pgm. 
                Zone assignedZone = null;
                ByteArrayOutputStream zoneAssignmentCMD= prepare_EVO_6_(_pgms.get(pgmIndex).getZoneAssignedEepromAddress(), false, Zone);
                sendControlCommand(wrapForMultiCMD(zoneAssignmentCMD.toByteArray()),new TAction[]{startingProgress},new TAction[]{endingProgress});
                zoneAssignmentCMD = prepare_EVO_6_(_pgms.get(pgmIndex).getZoneFailDelayAddress(), false, badZoneDelay);
                sendControlCommand(wrapForMultiCMD(zoneAssignmentCMD.toByteArray()),new TAction[]{startingProgress},new TAction[]{endingProgress});
                if(zoneAssigned != 0)
                {
                    assignedZone =  _zones.get(zoneAssigned - 1 );
                }
                _pgms.get(pgmIndex).setAssignedZone(assignedZone);
                _pgms.get(pgmIndex).setPgmZoneStatus(zoneAssigned != 0);
                _pgms.get(pgmIndex).setZoneTimer(zoneAssigned == 0 ? 0 : timerSeconds);
                getDataSource().updateAssignedZoneToPgm(_pgms.get(pgmIndex), _module._site.getSiteUserId(), _module._site.getSiteEmailId());
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean supportZoneAssignment() {
        return PNNeware_BASE.checkIfModuleSupportZoneAssignment(_module);
    }

    public java.io.ByteArrayOutputStream _prepare_EVO_Read_IO_option_byte(int index) throws Exception
    {
        java.io.ByteArrayOutputStream result = new java.io.ByteArrayOutputStream();

        // Expects index to be a module PGM number plus 32, and reads the byte at that PGM's label
        // address plus 31, which is the option byte setPgmTimer writes.
        int address = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(index - 32).labelEepromAddress();
        address = address + 31;

        java.io.ByteArrayOutputStream pgmCMD = prepare_EVO_5_(address, 1, false, false);

        appendCommand(pgmCMD).writeTo(result);

        return result;
    }

}
