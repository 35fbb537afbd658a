/*
 * Adds panic and clear-alarm-in-memory commands for this panel version and reports both features
 * as supported. Each command is a fixed 38-byte frame passed straight to sendControlCommand with
 * the caller's callbacks.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.ArraysEx;

import java.io.IOException;

public class PNSP5500V7_10 extends PNSP5500V6_90 {

	public PNSP5500V7_10(String serialNumber, Context context, PNNeware_BASE module) throws IOException {
		super(serialNumber, context, module);
	}
	
	@Override
	public boolean sendPanicType(PanelPanicType panicType, int zone_b, TAction<String>[] okActions, TAction<String>[] errorActions) {
		// Bytes 0 and 2 both hold the frame length 0x26. The panic type is sent as its enum
		// ordinal, and only the user id's low byte fits at offset 6.
		byte[] command = new byte[0x26];
	    command[0x00] = (byte)0x26;
	    command[0x01] = (byte)0x40;
	    command[0x02] = command[0x00];
	    command[0x03] = (byte)0x1A;
	    command[0x04] = (byte)zone_b;
	    command[0x05] = (byte)panicType.ordinal();
	    command[0x06] = (byte)_userId;

	    command[0x21] = (byte)0x06;

	    // The user id is stored again little-endian. The checksum covers bytes 1 through 36, the
	    // 36 bytes from copyOfRange(1, 37), and goes into the last byte.
	    command[0x23] = (byte)(_userId & 0xFF);
	    command[0x24] = (byte)((_userId >> 0x08) & 0xFF);
	    command[0x25] = checksum(ArraysEx.copyOfRange(command, 1, 37), 36);

	    sendControlCommand(command, okActions, errorActions);
	    return true;
	}
	
	@Override
	public boolean clearAlarmInMemory(TAction<String>[] okActions, TAction<String>[] errorActions) {
		
		// Same 38-byte frame with 0x1B at offset 3 and nothing at 0x21; every byte not set stays
		// zero.
		byte[] command = new byte[0x26];
		command[0x00] = (byte)0x26;
	    command[0x01] = (byte)0x40;
	    command[0x02] = command[0x00];
	    command[0x03] = (byte)0x1B;
	    command[0x04] = (byte)_userId;

	    command[0x23] = (byte)(_userId & 0xFF);
	    command[0x24] = (byte)((_userId >> 0x08) & 0xFF);
	    command[0x25] = checksum(ArraysEx.copyOfRange(command, 1, 37), 36);
	    
	    sendControlCommand(command, okActions, errorActions);
	    return true;
	    
	}
	
	@Override
	public boolean supportsClearAlarmInMemory()
	{
		return true;
	}
	
	@Override
	public boolean supportsPanic()
	{
		return true;
	}

}
