/*
 * Adds PGM zone assignment to the PNEVO192V6_85 driver. On the first successful readSystemStatus,
 * it reads the zone assignment and fail delay of each enabled PGM and, when I/O modules are
 * supported, each module PGM's zone assignment, fail delay and option byte. These reads are queued
 * after the parent's reads and sent in one genericMultiread. setZoneAssignmentAndTimer writes the
 * zone number and fail delay, then updates the cached PGM and the data source.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Pgm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PNEVO192V6_90 extends PNEVO192V6_85 {

    /**
     * Set once the one-time reads have been read; later calls skip them, and a failed read is
     * queued again on the next call.
     */
    private boolean needToReadZoneAssignmentForPgm;

    public PNEVO192V6_90(String ip, String port, String serialNum, Context context, PNNeware_BASE module) throws Exception {
        super(ip, port, serialNum, context, module);
    }

    private ByteArrayOutputStream prepareReadPgmZoneAssignment(int pgmIndex)throws Exception{
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Reads 1 byte at the PGM's zone-assigned address.
        byte[] cmp = prepare_EVO_5_(_pgms.get(pgmIndex).getZoneAssignedEepromAddress(), 1, false, false).toByteArray();
        appendCommand(cmp).writeTo(bos);
        return bos;
    }

    private ByteArrayOutputStream prepareReadI_OZoneAssignment(int index)throws Exception{
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Module zone assignments are 32 bytes apart from 0x7481; for example, module index 1
        // reads 0x74A1.
        byte[] cmp = prepare_EVO_5_(index * 32 + 0x7481, 1, false, false).toByteArray();
        appendCommand(cmp).writeTo(bos);
        return bos;
    }


    private ByteArrayOutputStream prepareReadI_OFailDelay(int index)throws Exception{
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Module fail delays are 2 bytes apart from 0x78BD, and 4 bytes are read; for example,
        // index 3 reads from 0x78C3.
        byte[] cmp = prepare_EVO_5_(index * 2 + 0x78BD, 4, false, false).toByteArray();
        appendCommand(cmp).writeTo(bos);
        return bos;
    }

    private ByteArrayOutputStream prepareReadZoneFailDelay(int pgmIndex)throws Exception{
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Reads 4 bytes at the PGM's fail delay address.
        byte[] cmp = prepare_EVO_5_(_pgms.get(pgmIndex).getZoneFailDelayAddress(), 4, false, false).toByteArray();
        appendCommand(cmp).writeTo(bos);
        return bos;
    }

    @Override
    public boolean readSystemStatus(){
        try {
            if (!super.readSystemStatus()){
                return false;
            }

            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            if (!needToReadZoneAssignmentForPgm){
                for (int pgmIndex=0; pgmIndex<pgmCount(); pgmIndex++) {
                    if (_pgms.get(pgmIndex).isEnabled()) {
                        prepareReadPgmZoneAssignment(pgmIndex).writeTo(bos);
                        prepareReadZoneFailDelay(pgmIndex).writeTo(bos);
                    }
                }

                // read zone assignment first then option byte
                if(_module.supportedIOs) {
                    for (int i = 0; i < _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().size(); i++) {
                        prepareReadI_OZoneAssignment(i).writeTo(bos);
                        prepareReadI_OFailDelay(i).writeTo(bos);
                        // The 32 is added because _prepare_EVO_Read_IO_option_byte subtracts it to
                        // index the module list.
                        _prepare_EVO_Read_IO_option_byte(i + 32).writeTo(bos);
                    }
                }
            }

            // A failed send returns before the flag is set, so the same reads are queued on the
            // next call.
            if(bos.size() > 0 && !_module.genericMultiread(bos.toByteArray(), null, null)){
                _error = _module._error;
                return false;
            }

            // This is set even when nothing was queued, for example when no PGM is enabled.
            needToReadZoneAssignmentForPgm = true;
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Takes an index in the 32-and-up module numbering and reads 1 byte at label address + 31,
     * where setPgmTimer writes the option byte.
     */
    public ByteArrayOutputStream _prepare_EVO_Read_IO_option_byte(int index) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] cmp = prepare_EVO_5_(_module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(index-32).labelEepromAddress() + 31, 1, false, false).toByteArray();
        appendCommand(cmp).writeTo(bos);
        return bos;
    }

    @Override
    public boolean setZoneAssignmentAndTimer(int pgmIndex, int zoneNumber, boolean onOff, int timeInSec, boolean inverted,
                                             final TAction<String> success, final TAction<String> error) {

        byte zoneAssignmentByte[] = new byte[]{(byte)zoneNumber};
        byte zoneFailDelayBytes[] = new byte[2];
        // The fail delay is stored as {minutes mod 60, seconds mod 60}; for example, 125 s gives
        // {2, 5}.
        zoneFailDelayBytes[0] = (byte) ((timeInSec/60) % 60);
        zoneFailDelayBytes[1] = (byte) (timeInSec % 60);

        try {
            if (pgmIndex>31) {
                Pgm pgmModule = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex-32);
                // Two separate sends each receive the same success and error actions.
                sendControlCommand(wrapForMultiCMD(prepare_EVO_6_(pgmModule.getZoneAssignedEepromAddress(),
                        false, zoneAssignmentByte ).toByteArray()), new TAction[]{success},new TAction[]{error});

                sendControlCommand(wrapForMultiCMD(prepare_EVO_6_(pgmModule.getZoneFailDelayAddress(),
                        false, zoneFailDelayBytes ).toByteArray()), new TAction[]{success},new TAction[]{error});

                // Zone 0 means no zone, leaving the zone unset and the timer at 0. Otherwise zone
                // N is `_zones` entry N - 1.
                pgmModule.setAssignedZone(zoneNumber == 0 ? null :_zones.get(zoneNumber - 1));
                pgmModule.setPgmZoneStatus(zoneNumber != 0);
                pgmModule.setZoneTimer(zoneNumber == 0 ? 0 : timeInSec);

                // The cache and data source are updated after the sends are issued, and true is
                // returned even if an exception was caught.
                getDataSource().updateAssignedZoneToPgm(pgmModule, _module._site.getSiteUserId(), _module._site.getSiteEmailId());
            } else {
                sendControlCommand(wrapForMultiCMD(prepare_EVO_6_(_pgms.get(pgmIndex).getZoneAssignedEepromAddress(),
                        false, zoneAssignmentByte ).toByteArray()), new TAction[]{success},new TAction[]{error});

                sendControlCommand(wrapForMultiCMD(prepare_EVO_6_(_pgms.get(pgmIndex).getZoneFailDelayAddress(),
                        false, zoneFailDelayBytes ).toByteArray()), new TAction[]{success},new TAction[]{error});

                _pgms.get(pgmIndex).setAssignedZone(zoneNumber == 0 ? null :_zones.get(zoneNumber - 1));
                _pgms.get(pgmIndex).setPgmZoneStatus(zoneNumber != 0);
                _pgms.get(pgmIndex).setZoneTimer(zoneNumber == 0 ? 0 : timeInSec);

                getDataSource().updateAssignedZoneToPgm(_pgms.get(pgmIndex), _module._site.getSiteUserId(), _module._site.getSiteEmailId());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    @Override
    public boolean supportZoneAssignment() {
        return  PNNeware_BASE.checkIfModuleSupportZoneAssignment(_module);
    }

    @Override
    public int getPgmZoneAssignmentFailDelay(int pgmIndex) {
        // PGM fail delays are 2 bytes apart from 0x787D; for example, index 3 gives 0x7883.
        return pgmIndex * 2 + 0x787D;
    }

    @Override
    public int getPgmZoneAssignmentFromEepromAddress(int pgmIndex) {
        // PGM zone assignments are 32 bytes apart from 0x7081; for example, index 1 gives 0x70A1.
        return pgmIndex * 32 + 0x7081;
    }
}
