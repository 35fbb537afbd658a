/*
 * Handler for the SP6000 panel, whose optional features are gated by public flags rather than
 * fixed overrides. It shares the counter-driven status poll and the zone-assignment flow with the
 * 5500 V6.90 handler. It adds setPgmTimer, which rewrites a PGM's option byte at 0x884 and its
 * timer byte at 0x8C0 in two background read-modify-write passes. Both setters return true at once
 * and report through callbacks from their threads.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Pgm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PNSP6000 extends PNMGSP {

	/**
	 * True only until the first block counter change has been turned into a zone-assignment
	 * request.
	 */
	private boolean needToReadZoneAssignmentData = true;
	/**
	 * Cached block counter 0 from the last poll. setPgmTimer sets the counter to -1 so the next
	 * poll differs from this value, unless -1 is already cached.
	 */
	int bcValue;
	
	/**
	 * Feature flags read by the supports methods; this class never assigns them, so they stay
	 * false until set from outside.
	 */
	public boolean supportZoneAssignment, supportPgmTimers, supportPanic, supportClearAlarmInMemory,
					supportActionCommands;
	
	
	public PNSP6000(String serialNumber, Context context, PNNeware_BASE module) throws IOException {
		super(serialNumber, context, module);
		// Set after super so it replaces any type the parent constructor may have set.
		_panelType = PNPanel.PanelType_e.ptSP6000;
	}

	@Override
	byte[] prepareSystemStatusCommandArray() {
		byte[] commandArray;
		// A changed counter adds the zone-assignment request; otherwise the fixed list is reused.
		if(bcValue!=blockCounterValue(0)){
			commandArray = needToReadZoneAssignmentDataFor6_90(needToReadZoneAssignmentData);
			needToReadZoneAssignmentData = false;
			bcValue = blockCounterValue(0);
		}
		else commandArray = new byte[]{(byte) 0x20,(byte) 0x80,(byte) 0x07,(byte) 0x20,(byte) 0x80,(byte) 0x00,(byte) 0x20,(byte) 0x80,(byte) 0x01,(byte) 0x20,(byte) 0x80,(byte) 0x02,(byte) 0x20,(byte) 0x80,(byte) 0x08};
		return commandArray;
	}

	@Override
	public boolean setPgmTimer(final int pgmIndex, boolean onOffTimerSetting,
			int timerInSeconds, boolean toggled, final TAction<String> ok,
			final TAction<String> err){
		
		final ByteArrayOutputStream finalMultiread = new ByteArrayOutputStream();
		finalMultiread.write(0x20);
		finalMultiread.write((byte) 0x08);
		finalMultiread.write((byte) 0x84);
		
		// The option byte comes from the local PGM model, not from the panel read, so the value
		// written follows local state.
		final byte currOptionSettings = _pgms.get(pgmIndex).getOptionByte();
		
		final byte finalOption;
		// Timers above 255 s do not fit one byte, so bit 0 of the option byte is set and the value
		// becomes whole minutes. 600 s gives bit 0 set and 10, and 659 s also gives 10. 255 s
		// stays in seconds with bit 0 cleared.
		if(timerInSeconds>0xFF){
			finalOption = (byte) (currOptionSettings | (byte) 0x01);
			timerInSeconds = (timerInSeconds/60);
		}
		else finalOption = (byte) (currOptionSettings & (byte) 0xFE);
						
		// Replaces this PGM's byte in the option block read from 0x884 and writes the block back
		// with the end command. A write error is only printed and does not reach err.
		final TAction<byte[]> goodReadOptions = new TAction<byte[]>() {
			@Override
			public void execute(byte[] result) {
				if(result instanceof byte[]){
					result[pgmIndex] = finalOption;
					try {
						final byte[] ouCommand = prepare_MGSP_6_(
								(short) 0x884, result);
						final byte[] endCommand1 = prepare_MGSP_4_80_();
						
						final byte[] grouped = new byte[wrapForMultiCMD(ouCommand).length+wrapForMultiCMD(endCommand1).length];
					
						System.arraycopy(wrapForMultiCMD(ouCommand), 0, grouped, 0, wrapForMultiCMD(ouCommand).length);
						System.arraycopy(wrapForMultiCMD(endCommand1), 0, grouped, wrapForMultiCMD(ouCommand).length, wrapForMultiCMD(endCommand1).length);
						
						sendControlCommand(grouped, null, null);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		};
		
		
		(new Thread(new Runnable() {
			@Override
			public void run() {
				// A read failure copies the module error; this pass never calls ok or err.
				if(!_module.mgspMultiread(finalMultiread.toByteArray(), new TAction[]{goodReadOptions}, null)) _error = _module._error;
				
			}
		})).start();
		
		
		final ByteArrayOutputStream finalMultiread1 = new ByteArrayOutputStream();
		finalMultiread1.write(0x20);
		finalMultiread1.write((byte) 0x08);
		finalMultiread1.write((byte) 0xC0);
		
		// The local model is updated before the panel write runs. Resetting the counter to -1
		// makes the next status poll take the zone-assignment path.
		_pgms.get(pgmIndex).delay(timerInSeconds);
		_pgms.get(pgmIndex).setTimerEnabled(onOffTimerSetting);
		setBlockCounterValue(-0x0001,0);
		
		final int finalTime = timerInSeconds;
		// Set by the timer callback on a write error and read by the thread below after
		// mgspMultiread returns.
		final boolean[] timerWriteFailed = new boolean[1];
		final TAction<byte[]> goodReadTimers = new TAction<byte[]>() {
			@Override
			public void execute(byte[] result) {
				if(result instanceof byte[]){
					try {
						// A disabled timer is written as 0; otherwise the byte holds seconds or
						// minutes, as chosen with the option bit.
						result[pgmIndex] = (byte) (onOffTimerSetting ? finalTime : 0x00);
						
						final byte[] ouCommand = prepare_MGSP_6_(
								(short) 0x8C0, result);
						final byte[] endCommand1 = prepare_MGSP_4_80_();
						
						final byte[] grouped = new byte[wrapForMultiCMD(ouCommand).length+wrapForMultiCMD(endCommand1).length];
					
						System.arraycopy(wrapForMultiCMD(ouCommand), 0, grouped, 0, wrapForMultiCMD(ouCommand).length);
						System.arraycopy(wrapForMultiCMD(endCommand1), 0, grouped, wrapForMultiCMD(ouCommand).length, wrapForMultiCMD(endCommand1).length);
						
						sendControlCommand(grouped, null, null);
					} catch(Exception iex){
						iex.printStackTrace();
						timerWriteFailed[0] = true;
					}
				}
			}
		};

		
		(new Thread(new Runnable() {
			@Override
			public void run() {
				// Only this second pass decides the outcome: a read failure or a flagged write
				// error calls err, otherwise ok.
				if(!_module.mgspMultiread(finalMultiread1.toByteArray(), new TAction[]{goodReadTimers}, null)) 
						{
							_error = _module._error;
							err.execute("");
						}
				else if(timerWriteFailed[0]) err.execute("");
				else ok.execute("");
				
			}
		})).start();
		
		return true;
	}

	@Override
	public boolean supportZoneAssignment(){
		// Both the flag and the module check must hold.
		return supportZoneAssignmentForNonEN() && PNNeware_BASE.checkIfModuleSupportZoneAssignment(_module);
	}
	
	@Override
	public boolean setZoneAssignmentAndTimer(final int pgmIndex,
			final int zoneIndex, final boolean enable, final int seconds,
			final boolean isRelayActiveWhenZoneClosed, final TAction<String> ok,
			final TAction<String> err) {
				
				// The read covers the whole zone table from PGM 0's address so one entry can be
				// patched.
				final ByteArrayOutputStream finalMultiRead = new ByteArrayOutputStream();
				finalMultiRead.write(0x20);
				byte zoneAddressHB=(byte) ((_pgms.get(0).getZoneAssignedEepromAddress() >> 0x08) & 0xFF);
				byte zoneAddressLB=(byte) (_pgms.get(0).getZoneAssignedEepromAddress() & 0xFF);
				finalMultiRead.write(zoneAddressHB);
				finalMultiRead.write(zoneAddressLB);
				
				int timerVal = seconds;
				
				// Zone 0 unassigns: the timer becomes 0 and enabled becomes false.
				if(zoneIndex==0){
					timerVal=0;
					
				}
				boolean enabled = enable && zoneIndex !=0;
				
				// PGMs above 31 come from the module handler at pgmIndex - 32; zones are 1-based
				// into _zones.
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
				
				final TAction<byte[]> goodReadZones = new TAction<byte[]>() {
					@Override
					public void execute(byte[] result) {
						if(result instanceof byte[]){
							// Expansion PGMs sit at pgmIndex - 16, so PGM 32 patches byte 16.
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
				final TAction<byte[]> goodReadFails = new TAction<byte[]>() {
					@Override
					public void execute(byte[] result) {
							// Minutes and seconds, each wrapped to 0 to 59: 90 s gives 1 and 30.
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
								// A write error calls err directly from the callback thread.
								err.execute("");
								e.printStackTrace();
							}
								
							}
					
				};
				
				(new Thread(new Runnable() {
					@Override
					public void run() {
						// A read failure only copies the module error; the caller gets no callback
						// for it.
						if(!_module.mgspMultiread(finalMultiRead1.toByteArray(), new TAction[]{goodReadFails}, null)) {
							_error = _module._error;

						}
					}
				})).start();
				
				// Sent from the calling thread while both passes may still be running.
				sendNewControlCommandFor6_90_Panels(pgmIndex,enabled);
		
		return true;

	}
	
	@Override
	public boolean supportsFuturePanic() {
		// Reports future panic support exactly when panic itself is not flagged.
		return !supportPanic;
	}
	
	@Override
	public boolean supportsPgmTimers(){
		return supportPgmTimers;
	}
	
	/**
	 * Raw flag, combined with the module check in supportZoneAssignment.
	 */
	public boolean supportZoneAssignmentForNonEN(){
		return supportZoneAssignment;
	}
	
	@Override
	public boolean supportsPanic() {
		return supportPanic;
	}

	@Override
	public boolean supportsClearAlarmInMemory() {
		return supportClearAlarmInMemory;
	}

	@Override
	public boolean supportsActionCommands() {
		return supportActionCommands;
	}
	
	@Override 
	public String panelTypeDescription() {
		return "SP6000";
	}

}
