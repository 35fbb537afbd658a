package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PNSP4000V6_50 extends PNSP4000V5_12 {

	
	/**
	 * Hides the parent's bcValue. The status poll below compares this field with the block counter
	 * and sets it to the counter when the two differ.
	 */
	int bcValue;
	
	public PNSP4000V6_50(String validatedIP, Context context, PNNeware_BASE base)
			throws IOException {
		super(validatedIP, context, base);
	}

	
	/**
	 * Override the prepareSystemStatusCommandArray from the SP4000 class.
	 * When the block counter has changed, the PGM timers and options are read as well.
	 */
	@Override
	byte[] prepareSystemStatusCommandArray() {

		byte[] arrayToBeReturned;

		// A changed counter adds the PGM timer and option reads between the first four reads and
		// the last one. Otherwise the same short list as PNSP4000V5_12 is used.
		if(bcValue != blockCounterValue(0))
		{
			arrayToBeReturned = new byte[]{
					32, -128, 7, 32, -128, 0, 32, -128, 1, 32, -128, 2,
					16, 8, -64, //pgm timers
					16, 8, -124, //pgm options
					32, -128, 8
			};
			bcValue = blockCounterValue(0);
		}
		else
		{
			arrayToBeReturned = new byte[]{
					32, -128, 7, 32, -128, 0, 32, -128, 1, 32, -128, 2, 32, -128, 8
			};
		}
		return arrayToBeReturned;
		
	}

	@Override
	public boolean setPgmTimer(final int pgmIndex, final boolean enabled,
			final int time, boolean zoneStatus, final TAction<String> good,
			final TAction<String> bad) {

		// Above 15, only the control command is sent: no option or timer bytes are written, and
		// neither good nor bad is called.
		if(pgmIndex > 15)
		{
			sendNewControlCommandFor6_90_Panels(pgmIndex, zoneStatus);
			return true;
		}
		// Same read-modify-write as PNSP4000.setPgmTimer. The option block at 0x0884 and the timer
		// block at 0x08C0 are each read, patched at pgmIndex and written back, and only the timer
		// read and write report to good or bad.
		final ByteArrayOutputStream finalMultiread = new ByteArrayOutputStream();
		finalMultiread.write(0x20);
		finalMultiread.write(0x08);
		finalMultiread.write(0x84);

		byte optionEEPROM = pgmIndex > 15 ? _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex-32).getOptionByte() :_pgms.get(pgmIndex).getOptionByte();
		int timeDelay = time;
		final byte finalOption = timeDelay > 255 ? (byte) ((int)optionEEPROM | 1): (byte) ((int)optionEEPROM & (~1));
		timeDelay = timeDelay > 255 ? timeDelay / 60 : timeDelay;
		final TAction[] goodReadOptions = new TAction[] {new TAction() {
			@Override
			public void execute(Object o) {
				if(o instanceof byte[])
				{
					((byte[])o)[pgmIndex] = finalOption;
					try {
						byte[] preparedPgm_mgsp6 = prepare_MGSP_6_(
								(short) 0x0884,
								(byte[]) o);
						byte[] preparedPgm_mgsp4 = prepare_MGSP_4_80_();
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
		_pgms.get(pgmIndex).setTimerEnabled(enabled);
		setBlockCounterValue(-1, 0);
		final int finalTime = timeDelay;
		final boolean[] timerWriteFailed = new boolean[1];
		final TAction[] goodReadTimers = new TAction[] { new TAction() {
			@Override
			public void execute(Object o) {
				if(o instanceof byte[])
				{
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
		return true;
	}



	@Override
	public int pgmCount() {
		return 16;
	}

	@Override
	public boolean supportsPgmTimers()
	{
		// Always true here, while PNSP4000 returns its supportPgmTimers field.
		return true;
	}

}
