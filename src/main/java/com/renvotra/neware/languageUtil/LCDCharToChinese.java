/*
 * Passes LCD bytes straight to Decode and strings straight to Encode, under the windows-936
 * charset name.
 */
package com.renvotra.neware.languageUtil;

public class LCDCharToChinese extends LCDCharSetDecoder
{
	public LCDCharToChinese() {
		super("windows-936");
	}
	
	public String convertLCDtoCharSet(byte[] input)
	{
		return Decode(input);
	}
	
	public byte[] convertCharSettoLCD(String input) {
		return Encode(input);
	}
}
