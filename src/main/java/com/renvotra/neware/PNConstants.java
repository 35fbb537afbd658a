package com.renvotra.neware;

/**
 * Holds two public static string constants; instances carry no state.
 */
public class PNConstants {


	public final static String INSTALLER_SERVER_PASSWORD = "admin";
	
	public final static String SITE_SERVER_PASSWORD = "paradox";
	
	public PNConstants() {
		super();
	
	
		
	}
	
	
	
	

}
