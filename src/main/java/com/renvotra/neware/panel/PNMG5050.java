/*
 * Models the MG5050 panel: its feature flags, the EEPROM address layout for 16 PGMs, the status
 * request chosen on each poll, and two asynchronous edit flows. setPgmTimer and
 * setZoneAssignmentAndTimer follow the same read-modify-write pattern. A multiread fetches a
 * block, then a callback patches one PGM's bytes and writes the block back with a trailing
 * prepare_MGSP_4_80_ command. Each method starts two threads without waiting, calls good only from
 * the second thread, and returns true at once.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Pgm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PNMG5050  extends PNMGSP
{
    /**
     * Each flag is false until it is assigned, and the matching supports method returns it as it
     * stands. supportZoneAssignment also needs the module check.
     */
    public boolean supportZoneAssignment, supportPgmTimers, supportPanic, supportClearAlarmInMemory;
    /**
     * True only for the first needToReadZoneAssignmentDataFor6_90 call made by
     * prepareSystemStatusCommandArray.
     */
    private boolean needToReadZoneAssignmentData = true;
    /**
     * The last block-0 counter that prepareSystemStatusCommandArray saw. It starts at 0.
     */
    int bcValue;

    public PNMG5050(String serialPort, Context context, PNNeware_BASE lib) throws IOException {
        super( serialPort, context, lib);
        // Set after super, so this value replaces any panel type the superclass constructor chose.
        _panelType = PNPanel.PanelType_e.ptMG5050;
    }

    @Override
    public boolean supportZoneAssignment() { return supportZoneAssignmentForNonEN() && PNNeware_BASE.checkIfModuleSupportZoneAssignment(_module);}

    @Override
    public boolean supportsPanic() { return supportPanic; }

    @Override
    public boolean supportsClearAlarmInMemory() { return supportClearAlarmInMemory; }

    @Override
    public boolean supportsPgmTimers() { return supportPgmTimers; }

    public boolean supportZoneAssignmentForNonEN() { return supportZoneAssignment; }

    @Override
    public int getPgmZoneAssignmentFailDelay(int pgm) { return 0xf20+(pgm*2); }

    @Override
    public int getPgmZoneAssignmentFromEepromAddress(int pgm) { return 0xa20+pgm; }

    @Override
    public String panelTypeDescription() { return "MG5050"; }

    @Override
    public int pgmCount() { return 16; }

    @Override
    byte[] prepareSystemStatusCommandArray() {
        byte[] ssValue;
        // A changed block-0 counter selects the zone-assignment read, and the one-shot flag is
        // passed as true only the first time.
        if(bcValue!=blockCounterValue(0)) {
            ssValue = needToReadZoneAssignmentDataFor6_90(needToReadZoneAssignmentData);
            needToReadZoneAssignmentData = false;
            bcValue = blockCounterValue(0);
        } else {
            // Five reads in the 0x20, high, low form used by the multiread requests below, for
            // addresses 0x8007, 0x8000, 0x8001, 0x8002 and 0x8008.
            ssValue = new byte[]{(byte) 0x20, (byte) 0x80, (byte) 0x07, (byte) 0x20, (byte) 0x80, (byte) 0x00, (byte) 0x20, (byte) 0x80, (byte) 0x01, (byte) 0x20, (byte) 0x80, (byte) 0x02, (byte) 0x20, (byte) 0x80, (byte) 0x08};
        }
        return ssValue;
    }

    @Override
    public boolean setPgmTimer(int pgm, final boolean active, final int time, final boolean m, final TAction<String> good, final TAction<String> bad) {
        // first option ; PGM option bytes
        final ByteArrayOutputStream finalMultiread = new ByteArrayOutputStream( );
        // Reads the block at 0x0884, which is the same block the callback writes back.
        finalMultiread.write( 0x20 );
        finalMultiread.write( 0x08 );
        finalMultiread.write( 0x84 );
        // The new option byte is built from the local Pgm before the read, not from the bytes the
        // read returns.
        final byte optionByte = _pgms.get(pgm).getOptionByte();

        // times above 255 are stored in minutes, flagged by bit 0 of the option byte
        final int finalZoneTimer = (time>255) ? time/60 : time;
        // For example, time 600 is stored as 10 with bit 0 set, while time 200 stays 200 with bit
        // 0 cleared. Exactly 255 still counts as seconds.
        final byte finalOption = (time>255) ? (byte)(optionByte|(byte) 0x01) : (byte)(optionByte&(byte) 0xfe);

        TAction[] goodReadOptions = new TAction[] {
                new TAction() {
                    @Override
                    public void execute(Object parameter) {
                        if (parameter instanceof byte[]) {
                            ((byte[]) parameter)[pgm]=finalOption;
                            try { // we write new to module
                                // The option block returns to 0x0884 with the prepare_MGSP_4_80_
                                // command in one combined send. An IOException here is only
                                // printed, so neither good nor bad hears of it.
                                byte[] array = prepare_MGSP_6_( (short)0x0884, (byte[]) parameter);
                                byte[] array1 = prepare_MGSP_4_80_();
                                byte[] module_array = new byte[wrapForMultiCMD(array).length + wrapForMultiCMD(array1).length];
                                System.arraycopy(wrapForMultiCMD(array), 0, module_array, 0, wrapForMultiCMD(array).length);
                                System.arraycopy(wrapForMultiCMD(array1), 0, module_array, wrapForMultiCMD(array).length, wrapForMultiCMD(array1).length);
                                sendControlCommand(module_array, null, null);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
        };
        Thread t1 = new Thread(new Runnable() {
            public void run()
            {
                if (!_module.mgspMultiread(finalMultiread.toByteArray(), goodReadOptions, null)) {
                    _error = _module._error;
                }
            }
        });
        // t1 and t2 are not ordered, so the option write and the timer write can reach the panel
        // in either order.
        t1.start();

        // second option ; 0x8C0 timer read
        final ByteArrayOutputStream finalMultiread1 = new ByteArrayOutputStream( );
        // Reads the block at 0x08C0, which holds one timer byte per PGM.
        finalMultiread1.write( 0x20 );
        finalMultiread1.write( 0x08 );
        finalMultiread1.write( 0xC0 );

        // The local Pgm gets the converted value, in minutes when time was above 255, before any
        // panel write.
        _pgms.get(pgm).delay(finalZoneTimer);
        _pgms.get(pgm).setTimerEnabled(active);
        // Runs before the timer thread starts. The block counter is what
        // prepareSystemStatusCommandArray compares with bcValue.
        setBlockCounterValue(-1, 0);
        // A one-element array so the callback can report a failed write to t2's completion check.
        final boolean[] timerWriteFailed = new boolean[]{false};
        TAction[] goodReadTimers = new TAction[] {
                new TAction() {
                    @Override
                    public void execute(Object parameter) {
                        if (parameter instanceof byte[]) {
                            // An inactive timer writes 0 for this PGM. Otherwise the converted
                            // value is written as a byte, so a 600-second request writes 10.
                            try {
                                ((byte[]) parameter)[pgm]=(active) ? (byte)finalZoneTimer : (byte)0x00;
                                byte[] array = prepare_MGSP_6_( (short)0x08C0, (byte[]) parameter);
                                byte[] array1 = prepare_MGSP_4_80_();
                                byte[] module_array = new byte[wrapForMultiCMD(array).length + wrapForMultiCMD(array1).length];
                                System.arraycopy(wrapForMultiCMD(array), 0, module_array, 0, wrapForMultiCMD(array).length);
                                System.arraycopy(wrapForMultiCMD(array1), 0, module_array, wrapForMultiCMD(array).length, wrapForMultiCMD(array1).length);
                                sendControlCommand(module_array, null, null);
                            } catch (Exception e) {
                                // Recorded here rather than reported, and t2 turns the flag into a
                                // bad call.
                                timerWriteFailed[0] = true;
                                e.printStackTrace();
                            }
                        }
                    }
                }
        };
        Thread t2 = new Thread(new Runnable() {
            public void run()
            {
                // good and bad reflect only this timer read and write. A failure of the option
                // read only sets _error.
                if (!_module.mgspMultiread(finalMultiread1.toByteArray(), goodReadTimers, null)) {
                    _error = _module._error;
                    bad.execute("");
                }
                else if (timerWriteFailed[0]) {
                    bad.execute("");
                }
                else{
                    good.execute("");
                }
            }
        });
        // Returns true as soon as both threads are started, and results arrive only through good
        // and bad.
        t2.start();
        return true;
    }

    @Override
    public boolean setZoneAssignmentAndTimer(int pgm, int zone, final boolean timer, final int seconds, final boolean partition,  final TAction<String> good, final TAction<String> bad) {
        // standart zone assignment commands
        final ByteArrayOutputStream finalMultiRead = new ByteArrayOutputStream( );
        finalMultiRead.write( 0x20 );
        // The zone read starts at PGM 0's zone-assignment address, and the block is indexed by PGM
        // number.
        final byte pzHighByte = (byte) (((_pgms.get(0).getZoneAssignedEepromAddress()) >> 8) & 0xFF);
        final byte pzLowByte = (byte) (((_pgms.get(0).getZoneAssignedEepromAddress()) & 0xFF));
        finalMultiRead.write( pzHighByte );
        finalMultiRead.write( pzLowByte );
        final int finalZone = zone;
        final int finalPgm = pgm;
        // Zone 0 means unassigned and forces the timer to 0.
        final int finalZoneTimer = (zone==0) ? 0 : seconds;

        // True only for a timer request on a nonzero zone, and passed to
        // sendNewControlCommandFor6_90_Panels at the end.
        final boolean isAssignedToZone = (!timer)||(finalZone==0) ? false : true;

        // PGMs 32 and up come from the IP module's list at pgm - 32. The model and data source
        // change here, before any panel traffic.
        if(finalPgm>31) {
            Pgm pgm1 = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgm -32);
            // Zone numbers are 1-based, so zone 1 is _zones entry 0.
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
                            // PGM numbers above 31 patch index pgm - 16, so PGM 32 writes byte 16.
                            if (finalPgm> 31) {
                                ((byte[]) parameter)[ finalPgm -16]=(byte)finalZone;
                            }
                            else
                                ((byte[]) parameter)[ finalPgm]=(byte)finalZone;
                            try { // we write new to module
                                byte[] array = prepare_MGSP_6_( (short)_pgms.get(0).getZoneAssignedEepromAddress(), (byte[]) parameter);
                                byte[] array1 = prepare_MGSP_4_80_();
                                byte[] module_array = new byte[wrapForMultiCMD(array).length + wrapForMultiCMD(array1).length];
                                System.arraycopy(wrapForMultiCMD(array), 0, module_array, 0, wrapForMultiCMD(array).length);
                                System.arraycopy(wrapForMultiCMD(array1), 0, module_array, wrapForMultiCMD(array).length, wrapForMultiCMD(array1).length);
                                sendControlCommand(module_array, null, null);
                            } catch (Exception e) {
                                // A zone write exception calls bad from t1, apart from the outcome
                                // that t2 reports.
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
        // The fail-delay address is read from the chosen Pgm rather than computed with
        // getPgmZoneAssignmentFailDelay.
        final int fda = pgmIns.getZoneFailDelayAddress();
        finalMultiRead1.write((byte) (( fda >> 8) & 0xff));
        finalMultiRead1.write((byte) ((fda & 0xff)));

        // A one-element array lets the callback flag an IOException for t2's completion check.
        final boolean[] failWriteFailed = new boolean[]{false};
        TAction[] goodReadFails = new TAction[] {
                new TAction() {
                    @Override
                    public void execute(Object parameter) {
                            // Written as minute and second bytes, so 90 seconds becomes minute 1
                            // and second 30.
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

                                // The local timer is refreshed only when the write was handed off
                                // without an IOException.
                                if(finalPgm>31) {
                                    Pgm pgm1 = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(finalPgm - 32);

                                    pgm1.setZoneTimer(finalZoneTimer);//To provide Timer
                                } else {
                                    _pgms.get(finalPgm).setZoneTimer(finalZoneTimer);//To provide Timer

                                }

                            } catch (IOException e) {
                                failWriteFailed[0] = true;
                                e.printStackTrace();
                            }
                    }
                }
        };
        Thread t2 = new Thread(new Runnable() {
            public void run()
            {
                // This fail-delay read and write drive good and bad; a zone write error also reaches bad.
                if (!_module.mgspMultiread(finalMultiRead1.toByteArray(), goodReadFails, null)) {
                    _error = _module._error;
                    bad.execute("");
                }
                else if (failWriteFailed[0]) {
                    bad.execute("");
                }
                else{
                    good.execute("");
                }
            }
        });
        t2.start();
        // Issued immediately on the calling thread, not after the threads finish.
        sendNewControlCommandFor6_90_Panels( pgm, isAssignedToZone);
        return true;
    }



}
