/*
 * Maps panel model names to two-character string codes. Several codes use lowercase letters such
 * as "2a" and "2f", so a case-sensitive String.equals match needs the same case.
 */
package com.renvotra.neware.model;

public class PanelTypes
{
	public static final String EVO48 = "03";
	public static final String EVO96 = "04";
	public static final String EVO192 = "05";
	public static final String SPUNIFIED = "06";

	public static final String SP65 = "45";
	public static final String SP4000 = "31";
	public static final String SP5500 = "28";
	public static final String SP6000 = "29";
	public static final String SP7000 = "2a";
	public static final String SP7000Plus = "2c";
	public static final String SP5500Plus = "2e";
	public static final String SP6000Plus = "2f";
	public static final String MG5000 = "20";
	public static final String MG5050 = "21";
	public static final String MG5050Plus = "2d";

	public static final String UNKNOWN = "00";
	public static final String EVOHD = "07";
	public static final String EVOHDPlus = "08";


}
