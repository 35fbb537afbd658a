/*
 * Panel handler that adds zone-to-PGM assignment on top of the V6_50 behavior. Its status poll
 * adds a zone-assignment request whenever block counter 0 changes. setZoneAssignmentAndTimer saves
 * the assignment to the local model and data source. It then rewrites the panel's zone table and
 * the PGM's delay timer in two background read-modify-write passes, while a separate control
 * command sends the enable state. The address methods place the zone table at one byte per PGM
 * from 0xA20 and the delay timers at two bytes per PGM from 0xF20.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Pgm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PNSP5500V6_90 extends PNSP5500V6_50 {

	/**
	 * Passed as true to needToReadZoneAssignmentDataFor6_90 on the first counter change only, then
	 * cleared so later changes pass false.
	 */
	private boolean needToReadZoneAssignmentData = true;
	/**
	 * Last block counter 0 value seen by the status poll; it starts at 0, so a counter still at 0
	 * takes the fixed request on the first poll.
	 */
	int bcValue;
	

	public PNSP5500V6_90(String serialNumber, Context context, PNNeware_BASE module) throws IOException {
		super(serialNumber, context, module);
	}

	@Override
	byte[] prepareSystemStatusCommandArray() {
		byte[] commandArray;
		// A changed counter selects the zone-assignment request; otherwise the fixed request list
		// is sent unchanged.
		if(bcValue!=blockCounterValue(0)){
			commandArray = needToReadZoneAssignmentDataFor6_90(needToReadZoneAssignmentData);
			needToReadZoneAssignmentData = false;
			bcValue = blockCounterValue(0);
		}
		else commandArray = new byte[]{(byte) 0x20,(byte) 0x80,(byte) 0x07,(byte) 0x20,(byte) 0x80,(byte) 0x00,(byte) 0x20,(byte) 0x80,(byte) 0x01,(byte) 0x20,(byte) 0x80,(byte) 0x02,(byte) 0x20,(byte) 0x80,(byte) 0x08};
		return commandArray;
	}
	
	/**
	 * Updates and persists the local PGM first, then patches the panel in two independent
	 * background read-modify-write passes. Returns true before either finishes. The second pass
	 * calls ok or err, and the first calls err on a write error.
	 */
	@Override
	public boolean setZoneAssignmentAndTimer(final int pgmIndex, final int zoneIndex, final boolean enable, final int seconds, final boolean isRelayActiveWhenZoneClosed, final TAction<String> ok, final TAction<String> err){
	
		
		// The read starts at PGM 0's zone-assigned address so the whole assignment table comes
		// back and one entry can be patched in place; an address of 0xA20 goes out as 0x20, 0x0A,
		// 0x20.
		final ByteArrayOutputStream finalMultiRead = new ByteArrayOutputStream();
		finalMultiRead.write(0x20);
		byte zoneAddressHB=(byte) ((_pgms.get(0).getZoneAssignedEepromAddress() >> 0x08) & 0xFF);
		byte zoneAddressLB=(byte) (_pgms.get(0).getZoneAssignedEepromAddress() & 0xFF);
		finalMultiRead.write(zoneAddressHB);
		finalMultiRead.write(zoneAddressLB);
		
		int timerVal = seconds;
		
		// Zone 0 means unassign: the timer is forced to 0 and enabled becomes false whatever
		// enable says.
		if(zoneIndex==0){
			timerVal=0;
		}
		boolean enabled = enable && zoneIndex !=0;
		
		// Indexes above 31 address PGMs held by the module handler at list position pgmIndex - 32;
		// zone indexes are 1-based into _zones.
		if(pgmIndex>31){
			Pgm expPgm=_module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32);
			expPgm.setAssignedZone((zoneIndex != 0) ? _zones.get(zoneIndex-1) : null);
			expPgm.setPgmZoneStatus((zoneIndex != 0) ? true : false);
			expPgm.setZoneTimer(timerVal);
			
			getDataSource().updateAssignedZoneToPgm(expPgm,_module._site.getSiteUserId(),_module._site.getSiteEmailId());
		}
		else {
			_pgms.get(pgmIndex).setAssignedZone((zoneIndex != 0) ? _zones.get(zoneIndex-1) : null);
			_pgms.get(pgmIndex).setPgmZoneStatus((zoneIndex != 0) ? true : false);
			_pgms.get(pgmIndex).setZoneTimer(timerVal);
			
			getDataSource().updateAssignedZoneToPgm(_pgms.get(pgmIndex),_module._site.getSiteUserId(),_module._site.getSiteEmailId());
		}
		
		
		// Patches one table byte and writes the block back, followed by the end command, as one
		// grouped send. Indexes above 31 land at pgmIndex - 16, so PGM 32 is byte 16, just after
		// panel PGMs 0 to 15. A null result skips the write and reports nothing.
		final TAction<byte[]> goodReadZones = new TAction<byte[]>() {
			@Override
			public void execute(byte[] result) {
				if(result instanceof byte[]){
					if(pgmIndex>31){
						result[pgmIndex-16]=(byte) zoneIndex;
					}
					else result[pgmIndex]=(byte) zoneIndex;
					try {
						final byte[] ezCommand = prepare_MGSP_6_(
								(short) _pgms.get(0).getZoneAssignedEepromAddress(), result);
						final byte[] endCommand1 = prepare_MGSP_4_80_();
						
						final byte[] grouped = new byte[wrapForMultiCMD(ezCommand).length+wrapForMultiCMD(endCommand1).length];
					
						System.arraycopy(wrapForMultiCMD(ezCommand), 0, grouped, 0, wrapForMultiCMD(ezCommand).length);
						System.arraycopy(wrapForMultiCMD(endCommand1), 0, grouped, wrapForMultiCMD(ezCommand).length, wrapForMultiCMD(endCommand1).length);
						
						sendControlCommand(grouped, null, null);
						
					} catch (Exception iex) {
						err.execute("");
						iex.printStackTrace();
					}
				}
			}
		};
		
		
		(new Thread(new Runnable() {
			@Override
			public void run() {
				// A failed read only copies the module error; err is not called from this thread.
				if(!_module.mgspMultiread(finalMultiRead.toByteArray(), new TAction[]{goodReadZones}, null)) _error = _module._error;
				
			}
		})).start();
		
		
		
		final ByteArrayOutputStream finalMultiRead1 = new ByteArrayOutputStream();
		finalMultiRead1.write(0x20);
		Pgm pgm;
		
		if(pgmIndex>31){
			pgm=_module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32);
		}
		else pgm=_pgms.get(pgmIndex);
		
		int zoneFailDelayAddress;
		zoneFailDelayAddress = pgm.getZoneFailDelayAddress();
		
		finalMultiRead1.write((byte) ((zoneFailDelayAddress >> 0x08) & 0xFF));
		finalMultiRead1.write((byte) (zoneFailDelayAddress & 0xFF));
		final int finalZoneFailDelayAddress = zoneFailDelayAddress;
		
		final int finalZoneTimer1 = timerVal;
		// A one-element array lets the callback flag a write error for the thread below, which
		// reads it after mgspMultiread returns.
		final boolean[] failDelayWriteFailed = new boolean[1];
		final TAction<byte[]> goodReadFails = new TAction<byte[]>() {
			@Override
			public void execute(byte[] result) {
					// The timer is stored as minutes then seconds, each 0 to 59: 125 s gives 2 and
					// 5, and 3700 s gives 1 and 40 because whole hours are dropped.
					int zoneTimerMins = (finalZoneTimer1 / 60) % 60 ;
					int zoneTimerSecs = finalZoneTimer1 % 60 ;
					
					result[0]=(byte) zoneTimerMins;
					result[1]=(byte) zoneTimerSecs;
					
					final byte[] ezCommand = prepare_MGSP_6_(
							(short) finalZoneFailDelayAddress, result);
					final byte[] endCommand1 = prepare_MGSP_4_80_();
					try {
						final byte[] grouped = new byte[wrapForMultiCMD(ezCommand).length+wrapForMultiCMD(endCommand1).length];
				
						System.arraycopy(wrapForMultiCMD(ezCommand), 0, grouped, 0, wrapForMultiCMD(ezCommand).length);
				
						System.arraycopy(wrapForMultiCMD(endCommand1), 0, grouped, wrapForMultiCMD(ezCommand).length, wrapForMultiCMD(endCommand1).length);
						
						sendControlCommand(grouped, null, null);
						
						if(pgmIndex>31){
							Pgm expPgm=_module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32);
							expPgm.setZoneTimer(finalZoneTimer1);
						}
						else _pgms.get(pgmIndex).setZoneTimer(finalZoneTimer1);
							
					} catch (IOException e) {
						e.printStackTrace();
						failDelayWriteFailed[0] = true;
					}
						
					}
			
		};
		
		(new Thread(new Runnable() {
			@Override
			public void run() {
				if(!_module.mgspMultiread(finalMultiRead1.toByteArray(), new TAction[]{goodReadFails}, null)) {
					_error = _module._error;
					err.execute("");
				}
				else if(failDelayWriteFailed[0]) err.execute("");
				else ok.execute("");
			}
		})).start();
		
		// Runs on the calling thread, concurrently with both passes, and sends the enabled flag
		// computed above.
		sendNewControlCommandFor6_90_Panels(pgmIndex,enabled);
		
		return true;
		
	}
	
	@Override
	public boolean supportZoneAssignment() {
		return PNNeware_BASE.checkIfModuleSupportZoneAssignment(_module);
	}
	
	@Override
	public int getPgmZoneAssignmentFailDelay(int pgmIndex) {
		// Two bytes per PGM, matching the minutes and seconds written above: PGM 3 maps to 0xF26.
		return (pgmIndex*2)+0xF20;
	}
	
	@Override
	public int getPgmZoneAssignmentFromEepromAddress(int pgmIndex) {
		// One byte per PGM: PGM 5 maps to 0xA25.
		return pgmIndex+0xA20;
	}
	

}
