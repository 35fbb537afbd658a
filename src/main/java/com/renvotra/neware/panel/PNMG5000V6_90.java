/*
 * Drives PGM zone assignment and PGM zone timers on this panel with MGSP multiread and write
 * commands, and picks which status read to send on each poll. setZoneAssignmentAndTimer first
 * updates the Pgm model and the data source. It then starts two threads: one reads the
 * zone-assignment block and writes it back with the new zone, and the other reads the PGM's
 * fail-delay bytes and writes the timer back as a minute and a second. Neither thread is awaited,
 * so the caller gets true at once. prepareSystemStatusCommandArray keeps bcValue and a one-shot
 * flag across polls.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Pgm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PNMG5000V6_90 extends PNMG5050V6_00
{
    /**
     * Passed as true only to the first needToReadZoneAssignmentDataFor6_90 call made by
     * prepareSystemStatusCommandArray, then cleared for good.
     */
    private boolean needToReadZoneAssignmentData = true;
    int bcValue; //block counter value
    public PNMG5000V6_90(String serialPort, Context context, PNNeware_BASE lib) throws IOException {
        super(serialPort, context, lib);
    }

    @Override
    public int getPgmZoneAssignmentFailDelay(int pgm){
        // Each PGM owns two bytes from 0xF20, so PGM 3 maps to 0xF26 and PGM 4 to 0xF28.
        return 0xf20+(pgm*2);
    }

    @Override
    public int getPgmZoneAssignmentFromEepromAddress(int pgm){
        // Each PGM owns one byte from 0xA20, so PGM 5 maps to 0xA25.
        return 0xa20+pgm;
    }
    @Override
    public int pgmCount(){return 16;}

    @Override
    public boolean supportsPgmTimers(){return true;}

    @Override
    byte[] prepareSystemStatusCommandArray() {
        byte[] ssValue;
        // bcValue starts at 0, so the first poll takes this branch only if block 0's counter is
        // already something else. After that the branch runs once for each change of that counter.
        if(bcValue!=blockCounterValue(0)) {
            ssValue = needToReadZoneAssignmentDataFor6_90(needToReadZoneAssignmentData);
            needToReadZoneAssignmentData = false;
            bcValue = blockCounterValue(0);
        } else {
            // Five fixed reads, each a 0x20 byte followed by a high and a low address byte, the
            // same layout the multiread requests below use: 0x8007, 0x8000, 0x8001, 0x8002 and
            // 0x8008.
            ssValue = new byte[]{(byte) 0x20, (byte) 0x80, (byte) 0x07, (byte) 0x20, (byte) 0x80, (byte) 0x00, (byte) 0x20, (byte) 0x80, (byte) 0x01, (byte) 0x20, (byte) 0x80, (byte) 0x02, (byte) 0x20, (byte) 0x80, (byte) 0x08};
        }
        return ssValue;
    }
    @Override
    public boolean setZoneAssignmentAndTimer(int pgm, int zone, final boolean timer, final int seconds, final boolean partition,  final TAction<String> good, final TAction<String> bad) {
        // standart zone assignment commands
        final ByteArrayOutputStream finalMultiRead = new ByteArrayOutputStream( );
        finalMultiRead.write( 0x20 );
        // The read starts at PGM 0's zone-assignment address, so the returned block is indexed by
        // PGM number.
        final byte pzHighByte = (byte) (((_pgms.get(0).getZoneAssignedEepromAddress()) >> 8) & 0xFF);
        final byte pzLowByte = (byte) (((_pgms.get(0).getZoneAssignedEepromAddress()) & 0xFF));
        finalMultiRead.write( pzHighByte );
        finalMultiRead.write( pzLowByte );
        final int finalZone = zone;
        final int finalPgm = pgm;
        // Unassigning with zone 0 forces the stored timer to 0, whatever seconds was passed.
        final int finalZoneTimer = (zone==0) ? 0 : seconds;

        // True only when a timer is requested and a nonzero zone is given. It is the flag handed
        // to sendNewControlCommandFor6_90_Panels at the end.
        final boolean isAssignedToZone = (!timer)||(finalZone==0) ? false : true;

        // PGMs numbered 32 and up are entries pgm - 32 of the IP module's list, so PGM 33 is entry
        // 1, while lower numbers index _pgms directly. The model and data source are updated here,
        // before either thread touches the panel.
        if(finalPgm>31) {
            Pgm pgm1 = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgm -32);
            // Zone numbers are 1-based, so zone 4 is _zones entry 3, and zone 0 clears the
            // assignment.
            pgm1.setAssignedZone(finalZone==0?null:_zones.get(finalZone-1));//To assign Zone
            pgm1.setPgmZoneStatus(finalZone==0?false:true);//To provide Zone status
            pgm1.setZoneTimer(finalZoneTimer);//To provide Timer
            getDataSource().updateAssignedZoneToPgm(pgm1, _module._site.getSiteUserId(), _module._site.getSiteEmailId());
        }
        else
        {
            _pgms.get(pgm).setAssignedZone(finalZone==0?null:_zones.get(finalZone-1));//To assign Zone
            _pgms.get(pgm).setPgmZoneStatus(finalZone==0?false:true);//To provide Zone status
            _pgms.get(pgm).setZoneTimer(finalZoneTimer);//To provide Timer
            getDataSource().updateAssignedZoneToPgm(_pgms.get(pgm), _module._site.getSiteUserId(), _module._site.getSiteEmailId());
        }

        TAction[] goodReadZones = new TAction[] {
                new TAction() {
                    @Override
                    public void execute(Object parameter) {
                        if (parameter instanceof byte[]) {
                            // For PGMs above 31 the zone byte goes at pgm - 16, so PGM 33 writes
                            // index 17.
                            if (finalPgm> 31) {
                                ((byte[]) parameter)[ finalPgm -16]=(byte)finalZone;
                            }
                            else
                                ((byte[]) parameter)[ finalPgm]=(byte)finalZone;
                            try { // we write new to module
                                // The patched block goes back to the address it was read from,
                                // followed by the prepare_MGSP_4_80_ command, in one combined
                                // send.
                                byte[] array = prepare_MGSP_6_( (short)_pgms.get(0).getZoneAssignedEepromAddress(), (byte[]) parameter);
                                byte[] array1 = prepare_MGSP_4_80_();
                                byte[] module_array = new byte[wrapForMultiCMD(array).length + wrapForMultiCMD(array1).length];
                                System.arraycopy(wrapForMultiCMD(array), 0, module_array, 0, wrapForMultiCMD(array).length);
                                System.arraycopy(wrapForMultiCMD(array1), 0, module_array, wrapForMultiCMD(array).length, wrapForMultiCMD(array1).length);
                                sendControlCommand(module_array, null, null);
                            } catch (Exception e) {
                                // A zone write exception reaches the caller through bad from this
                                // thread, apart from the result the fail-delay thread reports.
                                bad.execute("");
                                e.printStackTrace();
                            }
                        }
                    }
                }
        };

        Thread t1 = new Thread(new Runnable() {
            public void run()
            {
                if (!_module.mgspMultiread(finalMultiRead.toByteArray(), goodReadZones, null)) {
                    _error = _module._error;
                }
            }
        });
        // t1 and t2 run with no ordering between them or with the control command sent below.
        t1.start();

        // fail delay address
        final ByteArrayOutputStream finalMultiRead1 = new ByteArrayOutputStream( );
        finalMultiRead1.write( 0x20 );
        Pgm pgmIns;
        if(finalPgm>31)
        {
            pgmIns = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(finalPgm-32);
        } else
            pgmIns = _pgms.get(finalPgm);
        // The fail-delay address comes from the Pgm object chosen from the same two lists as
        // above, not from getPgmZoneAssignmentFailDelay.
        final int fda = pgmIns.getZoneFailDelayAddress();
        finalMultiRead1.write((byte) (( fda >> 8) & 0xff));
        finalMultiRead1.write((byte) ((fda & 0xff)));

        // A one-element array lets the callback pass an IOException on to t2's completion check,
        // because locals captured by the inner class must be final.
        final boolean[] failDelayWriteFailed = new boolean[1];
        TAction[] goodReadFails = new TAction[] {
                new TAction() {
                    @Override
                    public void execute(Object parameter) {
                            // The timer is split into a minute byte and a second byte, so 125
                            // seconds gives minute 2 and second 5, and an unassigned zone writes 0
                            // and 0.
                            final int minute = (finalZoneTimer / 60) % 60;
                            final int seconds = finalZoneTimer % 60;
                            ((byte[]) parameter)[0] = (byte)minute;
                            ((byte[]) parameter)[1] = (byte)seconds;
                            byte[] array = prepare_MGSP_6_( (short)fda, (byte[]) parameter);
                            byte[] array1 = prepare_MGSP_4_80_();
                            try {
                                byte[] module_array = new byte[wrapForMultiCMD(array).length + wrapForMultiCMD(array1).length];
                                System.arraycopy(wrapForMultiCMD(array), 0, module_array, 0, wrapForMultiCMD(array).length);
                                System.arraycopy(wrapForMultiCMD(array1), 0, module_array, wrapForMultiCMD(array).length, wrapForMultiCMD(array1).length);
                                sendControlCommand(module_array, null, null);

                                // The local timer is set again only after the write was handed to
                                // sendControlCommand without an IOException.
                                if(finalPgm>31) {
                                    Pgm pgm1 = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(finalPgm - 32);

                                    pgm1.setZoneTimer(finalZoneTimer);//To provide Timer
                                } else {
                                    _pgms.get(finalPgm).setZoneTimer(finalZoneTimer);//To provide Timer

                                }

                            } catch (IOException e) {
                                failDelayWriteFailed[0] = true;
                                e.printStackTrace();
                            }
                    }
                }
        };
        Thread t2 = new Thread(new Runnable() {
            public void run()
            {
                // good and bad report this fail-delay read and write, and bad a zone write error. A
                // failure of the zone read only sets _error.
                if (!_module.mgspMultiread(finalMultiRead1.toByteArray(), goodReadFails, null)) {
                    _error = _module._error;
                    bad.execute("");
                }
                else if (failDelayWriteFailed[0]) {
                    bad.execute("");
                }
                else{
                    good.execute("");
                }
            }
        });
        t2.start();
        // Sent on the calling thread right after both threads start, without waiting for either of
        // them.
        sendNewControlCommandFor6_90_Panels( pgm, isAssignedToZone);
        // True here only means that the work was started, and results arrive later through good
        // and bad.
        return true;
    }


    @Override
    public boolean supportZoneAssignment() {
        // Depends only on the module check, without the flag that PNMG5050 also requires.
        return PNNeware_BASE.checkIfModuleSupportZoneAssignment(_module);
    }

}
