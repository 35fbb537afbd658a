/*
 * Picks a character set from the panel language id and hands it to the LCDCharSetDecoder parent.
 * Label bytes and strings then convert through that one set in both directions.
 */
package com.renvotra.neware.languageUtil;

/**
 * Latin panels: the LCD bytes are the ANSI code page of the panel language, decoded as they are.
 */
public class LCDCharToANSI extends LCDCharSetDecoder
{
	public LCDCharToANSI(int langId) {
		super(charSetFor(langId));
	}

	/**
	 * Each of the seven listed languages has its own set. Any other id, including an unknown one,
	 * falls back to CST_Default instead of failing.
	 */
	private static String charSetFor(int langId) {
		switch (langId) {
			case PNLanguageUtilNew.PLID_Polish:
				return PNLanguageUtilNew.CST_Polish;
			case PNLanguageUtilNew.PLID_Portuguese:
				return PNLanguageUtilNew.CST_Portuguese;
			case PNLanguageUtilNew.PLID_German:
				return PNLanguageUtilNew.CST_German;
			case PNLanguageUtilNew.PLID_Turkish:
				return PNLanguageUtilNew.CST_Turkish;
			case PNLanguageUtilNew.PLID_Hungarian:
				return PNLanguageUtilNew.CST_Hungarian;
			case PNLanguageUtilNew.PLID_Estonian:
				return PNLanguageUtilNew.CST_Estonian;
			case PNLanguageUtilNew.PLID_Romanian:
				return PNLanguageUtilNew.CST_Romanian;
			default:
				return PNLanguageUtilNew.CST_Default;
		}
	}

	public String convertLCDtoCharSet(byte[] input)
	{
		return Decode(input);
	}

	public byte[] convertCharSettoLCD(String input) {
		return Encode(input);
	}
}
