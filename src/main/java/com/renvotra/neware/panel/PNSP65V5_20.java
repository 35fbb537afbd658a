/*
 * Reports 16 PGMs and always polls status with a fixed five-subcommand array, skipping the
 * block-counter check and the zone-assignment read that PNSP65 performs.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

import java.io.IOException;

/////////////////////////////////////////// 
// PNSP65V5_20
// Summary: 
// SP65 panels, V5_20 variant
/////////////////////////////////////////// 
public class PNSP65V5_20 extends PNSP65 {
    
    public PNSP65V5_20(final String ipAddress, Context context,PNNeware_BASE site) throws IOException  
    {
    	super(ipAddress, context,site);
    }
    
    public int pgmCount()  
    {
    	return 16;
    }
    
	/////////////////////////////////////////////////////////////////////////////// 
    // Prepare SystemStatus command array 
    /////////////////////////////////////////////////////////////////////////////// 
    byte[] prepareSystemStatusCommandArray()
    {
    	// Same array PNSP65 sends when its counter is unchanged, so bcValue is not consulted here.
    	return  new byte[] { 0x20, (byte)0x80, 0x07, 0x20, (byte)0x80, 0x00, 0x20, (byte)0x80, 0x01, 0x20, (byte)0x80, 0x02, 0x20, (byte)0x80, 0x08 };
    }	 

}
