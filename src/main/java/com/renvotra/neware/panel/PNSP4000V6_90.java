/*
 * Adds PGM zone assignment with a fail delay timer to the SP4000 panel driver.
 * setZoneAssignmentAndTimer updates the PGM model and the local database straight away. Then, on
 * two background threads, it reads the panel's zone assignment block and the PGM's fail delay
 * bytes, patches them in the read callbacks and writes each back followed by a commit. The status
 * poll switches to needToReadZoneAssignmentDataFor6_90 whenever the block counter has changed.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.Zone;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PNSP4000V6_90 extends PNSP4000V6_50 {

	/**
	 * True only until the first changed-counter poll, so needToReadZoneAssignmentDataFor6_90
	 * receives true once and false on every later call.
	 */
	private boolean needToReadZoneAssignmentData = true;
	/**
	 * Counter value recorded at the last changed-counter poll; it starts at 0, so the first poll
	 * takes the changed branch only if blockCounterValue(0) is not 0.
	 */
	int bcValue ;
	
	public PNSP4000V6_90(String panelName, Context context, PNNeware_BASE module) throws IOException {
		super(panelName, context, module);
	}

	@Override
	byte[] prepareSystemStatusCommandArray() {
		byte[] cmdArray = null;

		// A counter that moved since the last recorded value selects the zone assignment variant
		// and records the new value; an unchanged counter sends the fixed sequence.
		if(bcValue != blockCounterValue(0))  {
			cmdArray = needToReadZoneAssignmentDataFor6_90(needToReadZoneAssignmentData);
			needToReadZoneAssignmentData = false;
			bcValue = blockCounterValue(0);
		}
		
		else
			cmdArray = new byte[] {0x20, (byte)0x80, 0x07, 0x20, (byte)0x80, 0x00, 0x20, (byte)0x80, 0x01, 0x20, (byte)0x80, 0x02, 0x20, (byte)0x80, 0x08}; 	

		return cmdArray;
	}
	
	/**
	 * Returns true at once, and Success or Fail come only from the fail delay thread. A zoneIndex
	 * of 0 clears the assignment with a null zone, status false and timer 0; otherwise zones are
	 * numbered from 1, taking _zones entry zoneIndex - 1. A pgmIndex of 32 and up selects the IP
	 * module PGM at pgmIndex - 32.
	 */
	@Override
	public boolean setZoneAssignmentAndTimer(final int pgmIndex, final int zoneIndex, boolean enableZoneAssignment, int timer, boolean enableTimer, final TAction<String> Success, final TAction<String> Fail) {
		// read zone assignment data for this PGM
		ByteArrayOutputStream pgmZoneAssignmentCmdArr = new ByteArrayOutputStream();
		pgmZoneAssignmentCmdArr.write(0x20);

		byte lowByte = 0;
		byte highByte = 0;
		// The address goes out big-endian after the 0x20 prefix, e.g. 0xA20 gives 0x0A then 0x20;
		// the block address is always taken from PGM 0.
		highByte = (byte) ((_pgms.get(0).getZoneAssignedEepromAddress() >> 8) & 0xFF);
		lowByte = (byte) (_pgms.get(0).getZoneAssignedEepromAddress() & 0xFF);

		pgmZoneAssignmentCmdArr.write(highByte);
		pgmZoneAssignmentCmdArr.write(lowByte);

		// make sure if zoneIndex = 0, timer wont set
		if(zoneIndex == 0) timer = 0;

		// disable zone assignmebt also
		if(!enableZoneAssignment || zoneIndex == 0) enableZoneAssignment = false;

		Zone zone = null;
		if(pgmIndex > 31) {
			// PGMs from the IP module
			Pgm pgm = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32);
			pgm.setAssignedZone((zoneIndex != 0)? _zones.get(zoneIndex - 1): zone);
			pgm.setPgmZoneStatus((zoneIndex != 0));
			pgm.setZoneTimer(timer);

			//Save data to local database
			getDataSource().updateAssignedZoneToPgm(pgm,_module._site.getSiteUserId(),_module._site.getSiteEmailId());
		}
		else {
			_pgms.get(pgmIndex).setAssignedZone((zoneIndex != 0)? _zones.get(zoneIndex - 1): zone);
			_pgms.get(pgmIndex).setPgmZoneStatus((zoneIndex != 0));
			_pgms.get(pgmIndex).setZoneTimer(timer);

			//Save data to local database
			getDataSource().updateAssignedZoneToPgm(_pgms.get(pgmIndex),_module._site.getSiteUserId(),_module._site.getSiteEmailId());
		}
		
		// interim callbacks
		TAction goodCB = new TAction() {
			@Override
			public void execute(Object obj) {
				// Only a byte-array result is patched and written back, e.g. pgmIndex 33 with
				// zoneIndex 7 sets byte 17 to 7; any other result skips both the write and Fail.
				if(obj instanceof byte[]) {
					// PGMs from 32 on are stored 16 bytes lower in the assignment data
					if(pgmIndex > 31)
						((byte[])obj)[pgmIndex - 16] = (byte)zoneIndex;
					else
						((byte[])obj)[pgmIndex] = (byte)zoneIndex;

					// now send the zone assignment to panel
					try {
						byte[] data = prepare_MGSP_6_((short)_pgms.get(0).getZoneAssignedEepromAddress(), (byte[])obj);
						byte[] commit_cmd = prepare_MGSP_4_80_();

						// The wrapped write and commit are concatenated so that a single
						// sendControlCommand call carries both, with no callbacks attached.
						byte[] multiCMD = new byte[wrapForMultiCMD(data).length +
						                           wrapForMultiCMD(commit_cmd).length];

						System.arraycopy(wrapForMultiCMD(data), 0, multiCMD, 0, wrapForMultiCMD(data).length);
						System.arraycopy(wrapForMultiCMD(commit_cmd), 0, multiCMD, wrapForMultiCMD(data).length, wrapForMultiCMD(commit_cmd).length);

						sendControlCommand(multiCMD, null, null);

					} catch (Exception e) {Fail.execute(""); e.printStackTrace();}
				}
			}
		};

		// do the actual stuff
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Runs with no ordering against the fail delay thread; a failed read only copies
				// the module error into _error.
				boolean readSucceeded = _module.mgspMultiread(pgmZoneAssignmentCmdArr.toByteArray(), new TAction[]{goodCB}, null);

				if(!readSucceeded) {
					_error = _module._error;
				}
			}
		}).start();

		final boolean finalEnableZoneAssignment = enableZoneAssignment;

		// this part is for sending the pgm assignment fail delay time to the panel
		final int finalZoneTimer = timer;
		// A one-element array lets the callback, which can only capture effectively final locals,
		// report a write error to the thread that calls Success or Fail.
		final boolean[] failDelayWriteFailed = {false};

		ByteArrayOutputStream sendTimerCmdArr = new ByteArrayOutputStream();
		sendTimerCmdArr.write(0x20);

		// get the fail delay pgm address for current pgmIndex
		int failDelayAddress = ((pgmIndex > 31)
				? _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32)
				: _pgms.get(pgmIndex)).getZoneFailDelayAddress();

		byte lowByte1 = 0;
		byte highByte1 = 0;
		highByte1 = (byte) ((failDelayAddress >> 8) & 0xFF);
		lowByte1 = (byte) (failDelayAddress & 0xFF);

		sendTimerCmdArr.write(highByte1);
		sendTimerCmdArr.write(lowByte1);

		// interim callbacks
		TAction goodFailCB = new TAction() {
			@Override
			public void execute(Object o) {
				byte[] data;
				// The seconds become a minute byte and a second byte in the first two positions,
				// e.g. 150 gives 2 and 30; the modulo keeps minutes below 60.
				int minutes = finalZoneTimer / 60;
				int seconds = finalZoneTimer - (minutes * 60);
				minutes = minutes % 60;
				
				byte[] arr = (byte[]) o;
				arr[0] = (byte) minutes;
				arr[1] = (byte) seconds;

				data = prepare_MGSP_6_((short) failDelayAddress, arr);
				byte[] commit_cmd = prepare_MGSP_4_80_();
				try {
					byte[] multiCMD = new byte[wrapForMultiCMD(data).length +
					                           wrapForMultiCMD(commit_cmd).length];
					System.arraycopy(wrapForMultiCMD(data), 0, multiCMD, 0, wrapForMultiCMD(data).length);
					System.arraycopy(wrapForMultiCMD(commit_cmd), 0, multiCMD, wrapForMultiCMD(data).length, wrapForMultiCMD(commit_cmd).length);

					sendControlCommand(multiCMD, null, null);

					// update the PGM's zone timer value
					if(pgmIndex > 31)
						_module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get((pgmIndex - 32)).setZoneTimer(finalZoneTimer);
					else
						_pgms.get(pgmIndex).setZoneTimer(finalZoneTimer);
				} catch (IOException e) {e.printStackTrace(); failDelayWriteFailed[0] = true;}
			}
		};

		// do the actual stuff
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Success and Fail reflect this fail delay read and write; Fail also a zone assignment
				// write error.
				boolean readSucceeded = _module.mgspMultiread(sendTimerCmdArr.toByteArray(), new TAction[]{goodFailCB}, null);

				if(!readSucceeded) {
					_error = _module._error;
					Fail.execute("");
				}

				else if (failDelayWriteFailed[0]) {
					Fail.execute("");
				}

				else {
					Success.execute("");
				}
			}
		}).start();

		// Sent on the calling thread right after both threads start, without waiting for either
		// read or write.
		sendNewControlCommandFor6_90_Panels(pgmIndex, finalEnableZoneAssignment);
		return true;
	}

	@Override
	public boolean supportZoneAssignment() {
		return PNNeware_BASE.checkIfModuleSupportZoneAssignment(_module);
	}

	@Override
	public int getPgmZoneAssignmentFailDelay(int pgmNum) {

		// Two bytes per PGM starting at 0xF20, e.g. pgmNum 3 gives 0xF26.
		return 0xF20 + (pgmNum * 2);
	}

	@Override
	public int getPgmZoneAssignmentFromEepromAddress(int pgmNum) {

		// One byte per PGM starting at 0xA20, e.g. pgmNum 5 gives 0xA25.
		return 0xA20 + pgmNum;
	}
}
