/*
 * Builds status polls and PGM timer writes for a panel built on PNSP6000V5_20. When block counter
 * 0 moves, its status poll adds the 0x08C0 timer block and the 0x0884 option block. Its PGM timer
 * write reads and rewrites those two blocks on separate threads, and the timer pass reports
 * success or failure.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PNSP65V6_50 extends PNSP6000V5_20{


/**
 * Counter value at the last full status read; it starts at 0.
 */
int bcValue;
public PNSP65V6_50(final String ipAddress, Context context, PNNeware_BASE site) throws IOException
{
    super(ipAddress, context, site);
}
byte[] prepareSystemStatusCommandArray()
{  
	byte[] commandArray;
	// On a counter change the poll also requests the 0x08C0 and 0x0884 blocks through
	// 0x10-prefixed entries and records the new counter; otherwise it sends only the five
	// 0x20-prefixed subcommands.
	if(bcValue != blockCounterValue(0))    
	{
		commandArray = new byte[] { 0x20, (byte)0x80, 0x07, 0x20, (byte)0x80, 0x00, 0x20, (byte)0x80, 0x01, 0x20, (byte)0x80, 0x02, 0x10, 0x08, (byte)0xC0, 0x10, 0x08, (byte)0x84, 0x20, (byte)0x80, 0x08 };
		bcValue = blockCounterValue(0);
	}
	else
	{
		commandArray = new byte[] { 0x20, (byte)0x80, 0x07, 0x20, (byte)0x80, 0x00, 0x20, (byte)0x80, 0x01, 0x20, (byte)0x80, 0x02, 0x20, (byte)0x80, 0x08 };
	}
	return commandArray;
}
/**
 * Always true here, whatever the inherited capability flags hold.
 */
public boolean supportsPgmTimers()  
{
	return true;
}
public boolean setPgmTimer(final int pgmIndex, boolean on, final int newTime,boolean sendRestCommand, final TAction<String> success, final TAction<String> failure)  
{
		// PGMs above index 15 skip the timer write. They only send the control command, with
		// sendRestCommand as its flag, and return true.
		if (pgmIndex > 15)
		{
			sendNewControlCommandFor6_90_Panels(pgmIndex, sendRestCommand);
			return true;
		}
		// Option-block pass, as in PNSP65.setPgmTimer: read 0x0884, set or clear bit 0 of this
		// PGM's byte and write the block back.
		ByteArrayOutputStream multiread =  new ByteArrayOutputStream();
		multiread.write((byte)0x20); 
		multiread.write((byte)0x08);
		multiread.write((byte)0x84);
		byte optionByte = 0;
		if (pgmIndex > 15)
		{
			optionByte = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32).getOptionByte();
		}
		else
		{
			optionByte = _pgms.get(pgmIndex).getOptionByte();
		}
		int seconds = newTime;
		byte newOption = 0;
		// Above 255 the time is stored in minutes with option bit 0 set, so 300 gives 5; 120 stays
		// 120 with bit 0 cleared.
		if (newTime > 255)
		{
			newOption = (byte)(optionByte | 0x01);
			seconds = newTime / 60;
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
									public void execute(Object response)
									{
										if (response instanceof byte[])
										{
											((byte[])response)[pgmIndex] = finalOption ;
											try
											{
												byte[] goodCMD = prepare_MGSP_6_((short)0x884, (byte[])response);
												byte[] endCMD = prepare_MGSP_4_80_();;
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
		final ByteArrayOutputStream finalMultiread = multiread;
		new Thread(new Runnable(){
			@Override
			public void run()
			{
				// This pass only records _error on a failed read; it never calls success or
				// failure.
				if (!_module.mgspMultiread(finalMultiread.toByteArray(), goodReadOptions, null))
				{
					_error = _module._error;
				}
			}
		}).start();
		multiread = new ByteArrayOutputStream();
		multiread.write((byte)0x20); // Subcommand flag
		multiread.write((byte)0x08);
		multiread.write((byte)0xC0);
		// The local PGM is updated before either write reaches the panel, and
		// setBlockCounterValue(-1, 0) sets the counter that prepareSystemStatusCommandArray
		// compares with bcValue.
		_pgms.get(pgmIndex).delay(seconds);
		_pgms.get(pgmIndex).setTimerEnabled(on);
		setBlockCounterValue(-1, 0);
		final int finalSeconds = seconds;
		// Starts true and is cleared by the callback on any exception, so the reporting thread
		// treats a failed write like a failed read.
		final boolean[] timerWritten = { true };
		TAction<Object>[] goodReadTimers =
				new TAction[] {
						new TAction<Object>() {
							// Writes finalSeconds, or 0 when the timer is off, into this PGM's
							// byte of the 0x08C0 block.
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
										timerWritten[0] = false;
										e.printStackTrace();
									}

								}
							}
						}
				};
		final ByteArrayOutputStream finalMultiread1 = multiread;
		new Thread(new Runnable(){
			@Override
			public void run() {
				// A false read or a cleared timerWritten copies _module._error and calls failure;
				// otherwise success is called.
				if (!_module.mgspMultiread(finalMultiread1.toByteArray(), goodReadTimers, null) || !timerWritten[0]) {
					_error = _module._error;
					failure.execute("");
				}
				else
				{
					success.execute("");
				}
			}
		}).start();
		return true;
}
}
