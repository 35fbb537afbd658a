/*
 * Builds status polls and writes PGM timer and PGM zone-assignment settings through the inherited
 * MGSP commands. Each write is a read-modify-write: a 0x20-prefixed read request goes to
 * _module.mgspMultiread on a new thread, and a callback patches one byte of the returned block.
 * The callback then sends the block back as a prepare_MGSP_6_ write followed by
 * prepare_MGSP_4_80_, both wrapped into one control command. Local Pgm objects are updated on the
 * calling thread before those threads run. The write methods return true without waiting for the
 * panel.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.Zone;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

///////////////////////////////////////////////////////////////////////////////////////
// Summary: SP65 panel, uses MGSP commands
///////////////////////////////////////////////////////////////////////////////////////
public class PNSP65 extends PNMGSP {
	/**
	 * These four public flags are only read back by the supports methods below;
	 * supportZoneAssignment is also combined with a module check there.
	 */
	public boolean supportClearAlarmInMemory;
	public boolean supportZoneAssignment;
	public boolean supportPgmTimers;
	public boolean supportPanic;
    /**
     * Value of block counter 0 at the last fresh status read; it starts at 0 and is compared with
     * blockCounterValue(0) to choose the command set.
     */
    int bcValue;
	/**
	 * bool flag for reading zones assigned
	 */
	private boolean needToReadZoneAssignmentData = true;

    /**
     * After the PNMGSP constructor runs with the same arguments, the instance is tagged as ptSP65.
     */
    public PNSP65(final String ipAddress, Context context, PNNeware_BASE site) throws IOException
    {
        super(ipAddress, context, site);
        _panelType = PanelType_e.ptSP65;
    }
    ///////////////////////////////////////////////////////////////////////////////
    // Prepare SystemStatus command array
    ///////////////////////////////////////////////////////////////////////////////
    @Override
    byte[] prepareSystemStatusCommandArray()
    {
        byte[] commandArray;
        // A changed counter builds the zone-assignment request instead of the plain poll, and
        // bcValue is updated so the next call with the same counter takes the else branch.
        if(bcValue != blockCounterValue(0)) // read NEW system status
		{
			// get zones assignment first
			commandArray = needToReadZoneAssignmentDataFor6_90(needToReadZoneAssignmentData);
			// Cleared after the first build, so only the first counter change passes true to the
			// builder and later changes pass false.
			needToReadZoneAssignmentData = false;
			bcValue = blockCounterValue(0);
		}
		else
		{
			// Five 3-byte subcommands, each led by the 0x20 subcommand flag, sent while the
			// counter has not moved.
			commandArray = new byte[] { 0x20, (byte)0x80, 0x07, 0x20, (byte)0x80, 0x00, 0x20, (byte)0x80, 0x01, 0x20, (byte)0x80, 0x02, 0x20, (byte)0x80, 0x08 };
		}
        return commandArray;
    }
    ///////////////////////////////////////////////////////////////////////////////
	// Set PGM timer
	// pgmIndex
	// on: enable the timer
	// time: time in seconds, above 255 it is written in minutes
    ///////////////////////////////////////////////////////////////////////////////
    @Override
    public boolean setPgmTimer(final int pgmIndex, final boolean on, final int time, boolean sendCommand, final TAction<String> success, final TAction<String> failure)
    {
        // Two passes follow, one on the option block at 0x0884 and one on the timer block at
        // 0x08C0, each read on its own thread with no ordering between them.
        ByteArrayOutputStream multiread;
        multiread = new ByteArrayOutputStream();
        multiread.write((byte)0x20); // Subcommand flag
        // 0x08 and 0x84 are the high and low bytes of the option block address that the callback
        // later writes back with prepare_MGSP_6_(0x884).
        multiread.write((byte)0x08);
        multiread.write((byte)0x84);
        final Pgm pgm_ = _pgms.get(pgmIndex);
		byte optionByte = pgm_.getOptionByte();
		int seconds = time;
		byte newOption = 0;
		// Bit 0 of the option byte picks the unit: times above 255 set it and are stored as whole
		// minutes, others clear it and stay in seconds; 600 gives 10 with bit 0 set, while 200
		// stays 200 with bit 0 cleared.
		if (time > 255)
		{
			newOption = (byte)(optionByte | 0x01);
			seconds = time / 60;
		}
		else
		{
			newOption = (byte)(optionByte & 0xFE);
		}
		final byte finalOption = newOption;
		TAction<Object>[] goodReadOptions =
				new TAction[]
						{
								new TAction<Object>()
								{
									// Only this PGM's byte, indexed directly by pgmIndex, is
									// replaced in the returned option block before the whole block
									// is written back.
									public void execute(Object response)
									{
										if (response instanceof byte[])
										{
											((byte[])response)[pgmIndex] = finalOption ;
											try
											{
												byte[] goodCMD = prepare_MGSP_6_((short)0x884, (byte[])response);
												byte[] endCMD = prepare_MGSP_4_80_();;
												// Each command is wrapped with wrapForMultiCMD and
												// the results are concatenated, write first and
												// closing command second, into one send.
												byte[] multiRead = new byte[wrapForMultiCMD(goodCMD).length + wrapForMultiCMD(endCMD).length];
												System.arraycopy(wrapForMultiCMD(goodCMD), 0, multiRead, 0, wrapForMultiCMD(goodCMD).length);
												System.arraycopy(wrapForMultiCMD(endCMD), 0, multiRead, wrapForMultiCMD(goodCMD).length, wrapForMultiCMD(endCMD).length);
												sendControlCommand(multiRead, null, null);
											}
											catch (IOException e) {
												e.printStackTrace();
											}
										}
									}
								}
						};
		TAction<Object>[] executeOptions = null;
        final ByteArrayOutputStream finalMultiread = multiread;
        new Thread(new Runnable(){
            @Override
            public void run()
            {
                // A false return copies the module's error into this panel's _error.
                if (!_module.mgspMultiread(finalMultiread.toByteArray(), goodReadOptions, executeOptions))
                {
                    _error = _module._error;
                }
            }
        }).start();
        multiread = new ByteArrayOutputStream();
        multiread.write((byte)0x20); // Subcommand flag
        multiread.write((byte)0x08);
        multiread.write((byte)0xC0);
        // The local Pgm gets the converted value and the enable flag before either write reaches
        // the panel.
        pgm_.delay(seconds);
        pgm_.setTimerEnabled(on);
        // prepareSystemStatusCommandArray compares blockCounterValue(0) with bcValue to choose its
        // command set, and this call sets that counter state with -1 and 0.
        setBlockCounterValue(-1, 0);
        final int finalSeconds = seconds;
        TAction<Object>[] goodReadTimers =
                new TAction[] {
                        new TAction<Object>() {
                            // A disabled timer is written as 0; otherwise the byte holds
                            // finalSeconds, which is in minutes when the time was above 255.
                            public void execute(Object response) {
                                if (response instanceof byte[])
                                {
                                    try {
										((byte[])response)[pgmIndex] = (byte)(on ? finalSeconds : 0);
                                        byte[] goodCMD = prepare_MGSP_6_((short)0x8C0,(byte[]) response);
                                        byte[] endCMD = prepare_MGSP_4_80_();;
                                        byte[] multiRead = new byte[wrapForMultiCMD(goodCMD).length + wrapForMultiCMD(endCMD).length];
                                        System.arraycopy(wrapForMultiCMD(goodCMD), 0, multiRead, 0, wrapForMultiCMD(goodCMD).length);
                                        System.arraycopy(wrapForMultiCMD(endCMD), 0, multiRead, wrapForMultiCMD(goodCMD).length, wrapForMultiCMD(endCMD).length);
                                        sendControlCommand(multiRead, null, null);
                                    } catch (Exception e) {
                                        // Any exception while building or sending calls failure
                                        // with an empty message.
                                        failure.execute("");
                                        e.printStackTrace();
                                    }

                                }
                            }
                        }
        };
        TAction<Object>[] executeTimers = null;
        final ByteArrayOutputStream finalMultiread1 = multiread;
        new Thread(new Runnable(){
            @Override
            public void run() {
                if (!_module.mgspMultiread(finalMultiread1.toByteArray(), goodReadTimers, executeTimers)) {
                    _error = _module._error;
                }
            }
        }).start();
        // Returns as soon as both threads have started, before either read completes.
        return true;
        }

    ///////////////////////////////////////////////////////////////////////////////////////////////
	// set Zone assignment & timers
	// param pgmIndex: pgm index
	// param zoneIndex: zone number, not 0-based, first zone is nr1
	// param enable: enable zone assignment
	// param failDelay: delay in seconds for zone activation/restore
	///////////////////////////////////////////////////////////////////////////////////////////////
    public boolean setZoneAssignmentAndTimer(final int pgmIndex, final int zoneIndex, boolean enable, final int failDelay, boolean sendCommand, final TAction<String> success, final TAction<String> failure) {
        // Read request for the zone-assignment block at PGM 0's zone-assigned EEPROM address,
        // split high byte first; 0x0A20 goes out as 0x0A then 0x20.
        ByteArrayOutputStream	multiRead = new ByteArrayOutputStream();
        multiRead.write((byte) 0x20);
        byte flag_H = (byte) ((_pgms.get(0).getZoneAssignedEepromAddress() >> 8) & 0xFF);
        byte flag_L = (byte) (_pgms.get(0).getZoneAssignedEepromAddress() & 0xFF);
        multiRead.write(flag_H);
        multiRead.write(flag_L);
        final int finalZoneIndex = zoneIndex;
        // A zoneIndex of 0 means no zone: the fail delay is forced to 0, enable becomes false and
        // the assigned zone is null. Other values are 1-based, so zone 3 is _zones.get(2).
        int finalDelay = 0 != finalZoneIndex ? failDelay : 0; // if no zone write failDelay 0
        enable = (enable && 0 != finalZoneIndex) ? true : false;
        // Indexes above 31 address PGMs held by the IP module, at position pgmIndex - 32 in its
        // list. The change is saved through getDataSource before any panel write is attempted.
        if (pgmIndex > 31)
		{
			Pgm pgm = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32);
			pgm.setAssignedZone((0 != finalZoneIndex ? _zones.get(finalZoneIndex - 1) : null));
			pgm.setPgmZoneStatus(0 != finalZoneIndex);
			pgm.setZoneTimer(finalDelay);
			getDataSource().updateAssignedZoneToPgm(pgm, _module._site.getSiteUserId(), _module._site.getSiteEmailId());
		}
		else
		{
			_pgms.get(pgmIndex).setAssignedZone((0 != finalZoneIndex ? _zones.get(finalZoneIndex - 1) : null));
			_pgms.get(pgmIndex).setPgmZoneStatus(0 != finalZoneIndex);
			_pgms.get(pgmIndex).setZoneTimer(finalDelay);
			getDataSource().updateAssignedZoneToPgm(_pgms.get(pgmIndex), _module._site.getSiteUserId(), _module._site.getSiteEmailId());
		}
        TAction<Object> goodRead = new TAction<Object>(){
            public void execute(Object response){
                // The stored byte is the zone number itself; module PGMs are shifted down by 16,
                // so pgmIndex 32 patches byte 16 of the block.
                if (response instanceof byte[]) {
					if (pgmIndex > 31) {
						((byte[]) response)[pgmIndex - 16] = (byte) finalZoneIndex;
					} else {
						((byte[]) response)[pgmIndex] = (byte) finalZoneIndex;
					}
					try {
                        // Writes the patched block back at the same address it was read from, with
                        // the prepare_MGSP_4_80_ command appended.
                        byte[] goodCMD = prepare_MGSP_6_((short) _pgms.get(0).getZoneAssignedEepromAddress(), (byte[]) response);
                        byte[] prepareGoodCMD = prepare_MGSP_4_80_();
                        byte[] multiRun = new byte[wrapForMultiCMD(goodCMD).length + wrapForMultiCMD(prepareGoodCMD).length];
                        System.arraycopy(wrapForMultiCMD(goodCMD), 0, multiRun, 0, wrapForMultiCMD(goodCMD).length);
                        System.arraycopy(wrapForMultiCMD(prepareGoodCMD), 0, multiRun, wrapForMultiCMD(goodCMD).length, wrapForMultiCMD(prepareGoodCMD).length);
                        sendControlCommand(multiRun, null, null);
                    } catch (Exception e)
					{
                        failure.execute("");
                        e.printStackTrace();
                    }
                }
            }

        };
        TAction<Object>[] badRead = null;
        final ByteArrayOutputStream finalMultiRead = multiRead;
		new Thread(new Runnable() {
			@Override
			public void run() {
                if (!_module.mgspMultiread(finalMultiRead.toByteArray(), new TAction[]{goodRead}, badRead))
                {
                    _error = _module._error;
                }
            }
        }).start();
        // Second read: the PGM's fail-delay block at getZoneFailDelayAddress, taken from the same
        // list chosen by the pgmIndex > 31 rule.
        ByteArrayOutputStream multiRead2 = new ByteArrayOutputStream();
        multiRead2.write((byte) 0x20);
		Pgm pgm = null;
		if (pgmIndex > 31)
		{
			pgm = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32);
		}
		else
		{
			pgm = _pgms.get(pgmIndex);
		}
		int failAddress =pgm.getZoneFailDelayAddress();
		flag_H = (byte)((failAddress >> 8) & 0xFF);
		flag_L = (byte)(failAddress & 0xFF);
		multiRead2.write(flag_H);
		multiRead2.write(flag_L);
        final int finalFailDelay = finalDelay;
		final int finalFailAddress = failAddress;
		// One-element array so the callback can flag an IOException to the thread that reports the
		// result.
		final boolean[] failDelayWriteFailed = new boolean[1];
		TAction<Object>goodRead2 = new TAction<Object>(){
			public void execute(Object response){
				// The delay is stored as minutes then seconds: 125 gives block[0]=2 and
				// block[1]=5. Minutes are taken modulo 60, so 3700 gives 1 and 40.
				int minutes = (finalFailDelay / 60) % 60;
				int seconds = (finalFailDelay % 60) ;
				byte block[] = (byte[])response;
				block[0] = (byte)minutes;
				block[1] = (byte)seconds;
				final int address = finalFailAddress;
				byte[] goodCMD = prepare_MGSP_6_((short) address, block);
				byte[] prepareGoodCMD = prepare_MGSP_4_80_();
				try
				{
					byte[] multiRun = new byte[wrapForMultiCMD(goodCMD).length + wrapForMultiCMD(prepareGoodCMD).length];
					System.arraycopy(wrapForMultiCMD(goodCMD), 0, multiRun, 0, wrapForMultiCMD(goodCMD).length);
					System.arraycopy(wrapForMultiCMD(prepareGoodCMD), 0, multiRun, wrapForMultiCMD(goodCMD).length, wrapForMultiCMD(prepareGoodCMD).length);
					sendControlCommand(multiRun, null, null);
                    // The zone timer is set again once the write has been sent, on the same PGM
                    // list as before.
                    if (pgmIndex > 31)
					{
                        _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32).setZoneTimer(finalDelay);
                    }
					else
					{
						_pgms.get(pgmIndex).setZoneTimer(finalDelay);
					}
                }
				catch (IOException e)
				{
					e.printStackTrace();
					failDelayWriteFailed[0] = true;
				}
			}

		};
		TAction<Object>[] badRead2 = null;
        final ByteArrayOutputStream  finalMultiRead2 = multiRead2;
		new Thread(new Runnable() {
			@Override
			public void run() {
				// This fail-delay read and write drive the success and failure callbacks. The
				// assignment thread reports a read failure only through _error, a write error to failure.
				if (!_module.mgspMultiread(finalMultiRead2.toByteArray(), new TAction[]{goodRead2}, badRead2))
				{
					_error = _module._error;
					failure.execute("");
				}
				else if (failDelayWriteFailed[0])
				{
					failure.execute("");
				}
				else
				{
					success.execute("");
				}
			}
		}).start();
		// Runs on the calling thread right after both threads start, so it does not wait for
		// either write.
		sendNewControlCommandFor6_90_Panels(pgmIndex, enable);
		return true;
	}
    /**
     * True only when the panel flag is set and PNNeware_BASE reports that the module supports zone
     * assignment.
     */
    public boolean supportZoneAssignment()
	{
		return supportZoneAssignmentForNonEN() && PNNeware_BASE.checkIfModuleSupportZoneAssignment(_module);
	}
	public boolean supportsPgmTimers() {
		return supportPgmTimers;
	}
	public boolean supportZoneAssignmentForNonEN()
	{
		return this.supportZoneAssignment;
	}
	public boolean supportsPanic() {
		return supportPanic;
	}
	public boolean supportsClearAlarmInMemory() {
		return supportClearAlarmInMemory;
	}
	///////////////////////////////////////////////////////////////////////////////
	// PGM zone assignment fail delay address
	///////////////////////////////////////////////////////////////////////////////
	public int getPgmZoneAssignmentFailDelay(int pgmIndex)
	{
		// Two bytes per PGM from 0xF20: pgmIndex 3 gives 0xF26.
		return 0xF20 + pgmIndex * 2 ;
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// PGM zone assignment EEPROM address
	///////////////////////////////////////////////////////////////////////////////////////////////
	public int getPgmZoneAssignmentFromEepromAddress(int pgmIndex)
	{
		// One byte per PGM from 0xA20: pgmIndex 5 gives 0xA25.
		return 0xA20 + pgmIndex  ;
	}

	public String panelTypeDescription()
	{
		return "SP65";
	}
}
