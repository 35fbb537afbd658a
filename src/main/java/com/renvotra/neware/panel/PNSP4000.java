/*
 * Drives a panel whose pgmCount is 16 over the module's MGSP link: it chooses the bytes for each
 * status poll and changes PGM timers and zone assignments on the panel. Both setters read, modify
 * and write back. mgspMultiread fetches a whole block, a callback patches one PGM's byte, and the
 * block is sent back in one sendControlCommand. That command carries prepare_MGSP_6_ followed by
 * prepare_MGSP_4_80_, each wrapped by wrapForMultiCMD. Reads run on their own threads, so the
 * setters return true at once and report through good or bad later. The public support flags are
 * only returned by the supports methods.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Pgm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PNSP4000 extends PNMGSP{

	/**
	 * Nothing in this class sets these flags. Each supports method returns one of them, and
	 * supportZoneAssignment also asks PNNeware_BASE about the module.
	 */
	public boolean supportPgmTimers, supportZoneAssignment, supportPanic, supportClearAlarmInMemory, supportActionCommands;
	/**
	 * True only until the first poll that sees a changed block counter. That poll passes true to
	 * needToReadZoneAssignmentDataFor6_90, and every later one passes false.
	 */
	private boolean needToReadZoneAssignmentData = true;

	/**
	 * Compared with blockCounterValue(0) on each status poll, and set to it when the two differ.
	 */
	int bcValue;

	public PNSP4000(String validatedIP, Context context, PNNeware_BASE base)
			throws IOException {
		super(validatedIP, context, base);
		_panelType = PNPanel.PanelType_e.ptSP4000;
	}

	@Override
	public int pgmCount() {
		return 16;
	}

	/**
	 * 
	 * This version overrides the PNPanel version as we add more steps to the bxd information read
	 */
	@Override
	byte[] prepareSystemStatusCommandArray() {

		byte[] arrayToBeReturned;

		// bcValue starts at 0, so while the counter also reads 0 the fixed poll is sent. After the
		// changed branch runs, bcValue holds the new counter, so the next poll takes the else
		// branch unless the counter moves again.
		if(bcValue != blockCounterValue(0))
		{
			arrayToBeReturned = needToReadZoneAssignmentDataFor6_90(needToReadZoneAssignmentData);
			needToReadZoneAssignmentData = false;
			bcValue = blockCounterValue(0);
		}
		else
		{
			// Sent whenever the counter is unchanged. PNSP4000V5_12 returns these same bytes on
			// every poll.
			arrayToBeReturned = new byte[]{
					32, -128, 7, 32, -128, 0, 32, -128, 1, 32, -128, 2, 32, -128, 8
			};
		}
		return arrayToBeReturned;
	}

	/**
	 * Writes the PGM option byte and timer to the panel.
	 * 
	 * @param pgmIndex
	 * @param enabled
	 * @param time
	 * @param zoneStatus
	 * @param good
	 * @param bad
	 */
	@Override
	public boolean setPgmTimer(final int pgmIndex, final boolean enabled, final int time, boolean zoneStatus, final TAction<String> good, final TAction<String> bad) {

		final ByteArrayOutputStream finalMultiread = new ByteArrayOutputStream();
		// The read request is 0x20 followed by the address 0x0884, high byte first. The callback
		// writes back to that same address.
		finalMultiread.write(0x20);
		finalMultiread.write(0x08);
		finalMultiread.write(0x84);

		byte optionEEPROM = _pgms.get(pgmIndex).getOptionByte();
		int timeDelay = time;
		// Bit 0 of the option byte is set exactly when the delay is converted to minutes, that is,
		// when it exceeds 255. For example, 600 sets bit 0 and gives a delay of 10, while 200
		// clears the bit and keeps 200.
		final byte finalOption = timeDelay > 255 ? (byte) ((int)optionEEPROM | 1): (byte) ((int)optionEEPROM & (~1));
		timeDelay = timeDelay > 255 ? timeDelay / 60 : timeDelay;
		final TAction[] goodReadOptions = new TAction[] {new TAction() {
			@Override
			public void execute(Object o) {
				// The whole block is read first, so the write-back keeps every other PGM's option
				// byte as read and replaces only the entry at pgmIndex.
				if(o instanceof byte[])
				{
					((byte[])o)[pgmIndex] = finalOption;
					try {
						byte[] preparedPgm_mgsp6 = prepare_MGSP_6_(
								(short) 0x0884,
								(byte[]) o);
						byte[] preparedPgm_mgsp4 = prepare_MGSP_4_80_();
						// The MGSP 6 write and the MGSP 4 command are each wrapped and joined into
						// one array, with the 6 part first, and then sent together.
						byte[] arrayToBeSent = new byte[
								wrapForMultiCMD(preparedPgm_mgsp6).length +
								wrapForMultiCMD(preparedPgm_mgsp4).length];
						System.arraycopy(wrapForMultiCMD(preparedPgm_mgsp6), 0, arrayToBeSent, 0, wrapForMultiCMD(preparedPgm_mgsp6).length);
						System.arraycopy(wrapForMultiCMD(preparedPgm_mgsp4), 0, arrayToBeSent, wrapForMultiCMD(preparedPgm_mgsp6).length, wrapForMultiCMD(preparedPgm_mgsp4).length);
						sendControlCommand(arrayToBeSent, null, null);
					}catch (IOException e){
						e.printStackTrace();
					}
				}
			}
		}};
		// Runs in parallel with the timer read below. A failure here only sets _error, because
		// good and bad report the timer read and write alone.
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				if(!_module.mgspMultiread(finalMultiread.toByteArray(), goodReadOptions, null)){
					_error = _module._error;
				}
			}
		});
		t.start();

		final ByteArrayOutputStream finalMultiread1 = new ByteArrayOutputStream();
		finalMultiread1.write(0x20);
		finalMultiread1.write(0x08);
		finalMultiread1.write(0xc0);
		// at this point - save the time delay IN the pgm itself
		_pgms.get(pgmIndex).delay(timeDelay);
		// The local Pgm model is updated before the panel confirms anything, so it holds the new
		// delay even if the write later fails.
		_pgms.get(pgmIndex).setTimerEnabled(enabled);
		// This sets the block counter that prepareSystemStatusCommandArray compares with bcValue.
		// When the two differ, the next poll takes the changed-counter branch.
		setBlockCounterValue(-1, 0);
		final int finalTime = timeDelay;
		// The anonymous callback can only capture finals, so this one-element array lets it report
		// a failed timer write to the thread below, which then calls bad.
		final boolean[] timerWriteFailed = new boolean[1];
		final TAction[] goodReadTimers = new TAction[] { new TAction() {
			@Override
			public void execute(Object o) {
				if(o instanceof byte[])
				{
					// A disabled timer is written as 0 whatever the time. The cast keeps only the
					// low 8 bits of finalTime.
					try {
						((byte[])o)[pgmIndex] = (byte) (enabled? finalTime:0) ;
						byte[] preparedPgm_mgsp6 = prepare_MGSP_6_(
								(short) 0x08C0,
								(byte[]) o);
						byte[] preparedPgm_mgsp4 = prepare_MGSP_4_80_();
						byte[] arrayToBeSent = new byte[
								wrapForMultiCMD(preparedPgm_mgsp6).length +
								wrapForMultiCMD(preparedPgm_mgsp4).length];
						System.arraycopy(wrapForMultiCMD(preparedPgm_mgsp6), 0, arrayToBeSent, 0, wrapForMultiCMD(preparedPgm_mgsp6).length);
						System.arraycopy(wrapForMultiCMD(preparedPgm_mgsp4), 0, arrayToBeSent, wrapForMultiCMD(preparedPgm_mgsp6).length, wrapForMultiCMD(preparedPgm_mgsp4).length);
						sendControlCommand(arrayToBeSent, null, null);
					}catch (Exception e){
						e.printStackTrace();
						timerWriteFailed[0] = true;
					}
				}
			}
		} };
		t = new Thread(new Runnable() {
			@Override
			public void run() {
				if(!_module.mgspMultiread(finalMultiread1.toByteArray(), goodReadTimers, null)){
					_error = _module._error;
					bad.execute("");
				}
				else if(timerWriteFailed[0]){
					bad.execute("");
				}
				else{
					good.execute("");
				}
			}
		});
		t.start();
		// Returns before either read finishes; the outcome arrives only through good or bad.
		return true;
	}

	@Override
	public boolean setZoneAssignmentAndTimer(final int pgmIndex, final int zoneIndex, final boolean zoneEnabled, int zoneTimer, boolean pgmZoneStatus, final TAction<String> good, final TAction<String> bad) {


		final ByteArrayOutputStream finalMultiRead = new ByteArrayOutputStream();
		finalMultiRead.write(0x20);
		// The read starts at PGM 0's zone-assignment address, so it fetches the block that holds
		// every PGM's zone byte, not just the byte for pgmIndex.
		byte addressHigh = (byte) (_pgms.get(0).getZoneAssignedEepromAddress() >> 8 & 0xFF);
		byte addressLow = (byte) (_pgms.get(0).getZoneAssignedEepromAddress() & 0xFF);
		finalMultiRead.write(addressHigh);
		finalMultiRead.write(addressLow);
		// Zone 0 means no zone, so the timer becomes 0 and pgmZoneStatus ends up as zoneEnabled &&
		// zoneIndex != 0.
		zoneTimer = zoneIndex == 0 ? 0 : zoneTimer;
		pgmZoneStatus = zoneEnabled && zoneIndex == 0 ? false : zoneEnabled;
		// Indexes above 31 name PGMs kept by the module, found at pgmIndex - 32 in its list. Zone
		// numbers are 1-based, so zone n is _zones.get(n - 1). The model is stored through the
		// data source before any panel write starts.
		if(pgmIndex > 31){
			Pgm pNew = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex-32);
			pNew.setAssignedZone(zoneIndex != 0? _zones.get(zoneIndex -1) : null);
			pNew.setPgmZoneStatus(zoneIndex != 0);
			pNew.setZoneTimer(zoneTimer);
			getDataSource().updateAssignedZoneToPgm(pNew, _module._site.getSiteUserId(), _module._site.getSiteEmailId());
		}
		else
		{
			_pgms.get(pgmIndex).setAssignedZone(zoneIndex != 0? _zones.get(zoneIndex -1) : null);
			_pgms.get(pgmIndex).setPgmZoneStatus(zoneIndex != 0);
			_pgms.get(pgmIndex).setZoneTimer(zoneTimer);
			getDataSource().updateAssignedZoneToPgm(_pgms.get(pgmIndex), _module._site.getSiteUserId(), _module._site.getSiteEmailId());
		}
		final TAction[] goodReadZones = new TAction[] { new TAction() {
			@Override
			public void execute(Object o) {
				if(o instanceof byte[])
				{
					byte zoneZZ = (byte) zoneIndex;
					// A module PGM's zone byte sits at pgmIndex - 16, so index 32 patches byte 16
					// of the block.
					if(pgmIndex > 31){
						((byte[])o)[pgmIndex-16] = zoneZZ;
					}
					else{
						((byte[])o)[pgmIndex] = zoneZZ;
					}

					try {
					byte[] preparedPgm_mgsp6 = prepare_MGSP_6_(
							(short) _pgms.get(0).getZoneAssignedEepromAddress(),
							(byte[]) o);
					byte[] preparedPgm_mgsp4 = prepare_MGSP_4_80_();
					byte[] arrayToBeSent = new byte[
							wrapForMultiCMD(preparedPgm_mgsp6).length +
							wrapForMultiCMD(preparedPgm_mgsp4).length];
					System.arraycopy(wrapForMultiCMD(preparedPgm_mgsp6), 0, arrayToBeSent, 0, wrapForMultiCMD(preparedPgm_mgsp6).length);
					System.arraycopy(wrapForMultiCMD(preparedPgm_mgsp4), 0, arrayToBeSent, wrapForMultiCMD(preparedPgm_mgsp6).length, wrapForMultiCMD(preparedPgm_mgsp4).length);
					sendControlCommand(arrayToBeSent, null, null);
				} catch (Exception e) {
						bad.execute("");
						e.printStackTrace();
					}
				}
			}
		} };
		// Runs in parallel with the fail delay read below. A read failure here only sets _error;
		// a write error reaches bad.
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				if(!_module.mgspMultiread(finalMultiRead.toByteArray(), goodReadZones, null)){
					_error = _module._error;
				}
			}
		});

		t.start();

		final ByteArrayOutputStream finalMultiRead1 = new ByteArrayOutputStream();
		finalMultiRead1.write(0x20);
		int zoneFailAddr = 0;
		if(pgmIndex > 31 ){
			zoneFailAddr = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex -32).getZoneFailDelayAddress();
		}
		else{
			zoneFailAddr =_pgms.get(pgmIndex).getZoneFailDelayAddress();
		}
		addressHigh = (byte) (zoneFailAddr >> 8 & 0xFF);
		addressLow = (byte) (zoneFailAddr & 0xFF);
		finalMultiRead1.write(addressHigh);
		finalMultiRead1.write(addressLow);
		final int finalZoneTimer = zoneTimer;
		final int zoneFailAddrTemp = zoneFailAddr;
		final boolean[] failDelayWriteFailed = new boolean[1];
		final TAction[] goodReadFails = new TAction[] { new TAction() {
			@Override
			public void execute(Object o) {

				// The timer fills the first two bytes of the read block as minutes and then
				// seconds, and minutes keep only their value mod 60. For example, 125 gives 2 and
				// 5, and 3725 also gives 2 and 5.
				int mins = finalZoneTimer / 60 % 60;
				int secs = finalZoneTimer % 60;
				((byte[])o)[0] = (byte) mins; 
				((byte[])o)[1] = (byte) secs;

				byte[] preparedPgm_mgsp6 = prepare_MGSP_6_(
						(short) zoneFailAddrTemp,
						(byte[]) o);
				byte[] preparedPgm_mgsp4 = prepare_MGSP_4_80_();
				try {
					byte[] arrayToBeSent = new byte[
							wrapForMultiCMD(preparedPgm_mgsp6).length +
							wrapForMultiCMD(preparedPgm_mgsp4).length];
					System.arraycopy(wrapForMultiCMD(preparedPgm_mgsp6), 0, arrayToBeSent, 0, wrapForMultiCMD(preparedPgm_mgsp6).length);
					System.arraycopy(wrapForMultiCMD(preparedPgm_mgsp4), 0, arrayToBeSent, wrapForMultiCMD(preparedPgm_mgsp6).length, wrapForMultiCMD(preparedPgm_mgsp4).length);
					sendControlCommand(arrayToBeSent, null, null);
					// The model's zone timer is set again only after the send returns without an
					// IOException.
					if(pgmIndex > 31){
						_module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex -32).setZoneTimer(finalZoneTimer);
					}
					else{
						_pgms.get(pgmIndex).setZoneTimer(finalZoneTimer);
					}
				}
				catch (IOException e) {
					e.printStackTrace();
					failDelayWriteFailed[0] = true;
				}
			}
		} };
		t = new Thread(new Runnable() {
			@Override
			public void run() {
				if(!_module.mgspMultiread(finalMultiRead1.toByteArray(), goodReadFails, null)){
					_error = _module._error;
					bad.execute("");
				}
				else if(failDelayWriteFailed[0]){
					bad.execute("");
				}
				else {
					good.execute("");
				}
			}
		});
		t.start();
		// Sent right after both threads start, without waiting for either read or write.
		sendNewControlCommandFor6_90_Panels(pgmIndex, pgmZoneStatus);
		return true;
	}

	@Override
	public boolean supportZoneAssignment() {
		// Both checks must pass: the local flag and the module's capability as judged by
		// PNNeware_BASE.
		return supportZoneAssignmentForNonEN() &&
				PNNeware_BASE.checkIfModuleSupportZoneAssignment(_module);
	}
	@Override
	public boolean supportsPgmTimers() {
		return supportPgmTimers;
	}
	/**
	 * Returns the flag alone, without the module check made by supportZoneAssignment.
	 */
	public boolean supportZoneAssignmentForNonEN() {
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
	public int getPgmZoneAssignmentFailDelay(int pgmNumber) {
		// Two bytes per PGM starting at 3872, so PGM 3 gives 3878. Two bytes is the count the
		// fail-delay callback patches.
		return 3872 + (pgmNumber * 2);
	}

	@Override
	public int getPgmZoneAssignmentFromEepromAddress(int pgmNumber) {
		// One byte per PGM starting at 2592, so PGM 5 gives 2597.
		return 2592 + pgmNumber;
	}

	@Override
	public String panelTypeDescription() {
		return "SP4000";
	}

}
