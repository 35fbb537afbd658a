package com.renvotra.neware.languageUtil;

/**
 * Cyrillic panels (Russian, Bulgarian, Serbian, Macedonian): the LCD bytes are windows-1251.
 */
public class LCDCharToRussian extends LCDCharSetDecoder
{
	public LCDCharToRussian() {
		super(PNLanguageUtilNew.CST_RUSSIAN);
	}

	public String convertLCDtoCharSet(byte[] input)
	{
		return Decode(input);
	}

	public byte[] convertCharSettoLCD(String input) {
		return Encode(input);
	}
}
