/*
 * Adds panic and clear-alarm-in-memory commands. Each builds a 38-byte frame with fixed header
 * bytes, the user id and a checksum over bytes 1 to 36 in byte 37, and returns true after passing
 * the frame and callbacks to sendControlCommand.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.ArraysEx;

import java.io.IOException;

public class PNSP4000V7_10 extends PNSP4000V6_90 {


	public PNSP4000V7_10(String panelName, Context context, PNNeware_BASE module) throws IOException {
		super(panelName, context, module);
	}

	@Override
	public boolean supportsPanic() {
		return true;
	}

	@Override
	public boolean sendPanicType(PanelPanicType panicType, int pgmNum,
			TAction<String>[] goodCB, TAction<String>[] badCB) {
		byte[] data = new byte[38];

		data[0] = 0x26;
		data[1] = 0x40;
		data[2] = 0x26;
		data[3] = 0x1a;
		data[4] = (byte)pgmNum;
		// The enum's ordinal is what gets sent, so reordering PanelPanicType changes this byte.
		data[5] = (byte)panicType.ordinal();
		data[6] = (byte)_userId; // User Codes 2 bytes
		data[33] = 0x06;
		data[35] = (byte)(_userId & 0xff);
		// The user id goes out little-endian, e.g. 0x0102 puts 0x02 then 0x01.
		data[36] = (byte)((_userId >> 8) & 0xff);
		data[37] = checksum(ArraysEx.copyOfRange(data, 1, 36 + 1), 36);

		sendControlCommand(data, goodCB, badCB);
		return true;
	}

	@Override
	public boolean supportsClearAlarmInMemory() {
		return true;
	}

	@Override
	public boolean clearAlarmInMemory(TAction<String>[] goodCB, TAction<String>[] badCB) {
		byte[] data = new byte[38];
		data[0] = 0x26;
		data[1] = 0x40;
		data[2] = 0x26;
		data[3] = 0x1b;
		data[4] = (byte)_userId;
		data[35] = (byte)(_userId & 0xff);
		data[36] = (byte)((_userId >> 8) & 0xff);
		data[37] = checksum(ArraysEx.copyOfRange(data, 1, 37), 36);

		sendControlCommand(data, goodCB, badCB);
		return true;
	}

}
