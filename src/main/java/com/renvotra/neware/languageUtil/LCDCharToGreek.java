/*
 * Maps LCD byte codes to and from windows-1253 positions, the charset name given to the base class
 * for Decode and Encode. Decoding rewrites the listed bytes in the caller's array and leaves all
 * others as they are before calling Decode. Encoding calls Encode and rewrites the listed bytes of
 * its result. The two tables are not exact inverses, so some characters come back as a different
 * byte after a round trip.
 */
package com.renvotra.neware.languageUtil;

public class LCDCharToGreek extends LCDCharSetDecoder
{
	public LCDCharToGreek() {
		super("windows-1253");
	}
	
	/**
	 * Each byte is looked up once and its target is never looked up again: 0xBC becomes 0xBB here,
	 * and that 0xBB is not then turned into 0xAB. Bytes with no case, plain ASCII among them, stay
	 * unchanged.
	 */
	public String convertLCDtoCharSet(byte[] input)
	{
		for (int index=0; index < input.length; ++index) {
			short c = (short)(input[index] & 0xFF);
			switch(c) {
				// 0x01 and 0x7F both decode to 0xC4, and 0x10 and 0xB2 both decode to 0xB0;
				// encoding picks 0x7F and 0xB2.
				case 0x01:
					input[index] = (byte)0xC4; //Δ
					break;
				case 0x02:
					input[index] = (byte)0xF6;
					break;
				case 0x10:
					input[index] = (byte)0xB0; //°
					break;
				case 0x7F:
					input[index] = (byte)0xC4; //Δ
					break;
				case 0xB2:
					input[index] = (byte)0xB0; //°
					break;
				case 0xBB:
					input[index] = (byte)0xAB; //«
					break;
				case 0xBC:
					input[index] = (byte)0xBB;
					break;
				case 0xD4:
					input[index] = (byte)0xC3;
					break;
				case 0xD6:
					input[index] = (byte)0xC8;
					break;
				case 0xD7:
					input[index] = (byte)0xCB;
					break;
				case 0xD8:
					input[index] = (byte)0xCE;
					break;
				case 0xD9:
					input[index] = (byte)0xD0;
					break;
				case 0xDA:
					input[index] = (byte)0xD3;
					break;
				case 0xDB:
					input[index] = 0x54; //T
					break;
				case 0xDC:
					input[index] = (byte)0xD6;
					break;
				case 0xDD:
					input[index] = (byte)0xD8;
					break;
				case 0xDE:
					input[index] = (byte)0xD9;
					break;
				case 0xDF:
					input[index] = (byte)0xE1;
					break;
				case 0xE0:
					input[index] = (byte)0xE2;
					break;
				case 0xE1:
					input[index] = (byte)0xE3;
					break;
				case 0xE2:
					input[index] = (byte)0xE4;
					break;
				case 0xE3:
					input[index] = (byte)0xE5;
					break;
				case 0xE4:
					input[index] = (byte)0xE6;
					break;
				case 0xE5:
					input[index] = (byte)0xE7;
					break;
				case 0xE6:
					input[index] = (byte)0xE8;
					break;
				case 0xE7:
					input[index] = (byte)0xE9;
					break;
				case 0xE8:
					input[index] = (byte)0xEA;
					break;
				case 0xE9:
					input[index] = (byte)0xEB;
					break;
				case 0xEA:
					input[index] = (byte)0xEC;
					break;
				case 0xEB:
					input[index] = (byte)0xED;
					break;
				case 0xEC:
					input[index] = (byte)0xEE;
					break;
				case 0xED:
					input[index] = (byte)0xF0;
					break;
				case 0xEE:
					input[index] = (byte)0xF1;
					break;
				case 0xEF:
					input[index] = (byte)0xF3;
					break;
				case 0xF0:
					input[index] = (byte)0xF4;
					break;
				case 0xF1:
					input[index] = (byte)0xF5;
					break;
				case 0xF2:
					input[index] = (byte)0xF7;
					break;
				case 0xF3:
					input[index] = (byte)0xF8;
					break;
				case 0xF4:
					input[index] = (byte)0xF9;
					break;
				default:
					break;
				
			}
		}
		return Decode(input);
	}
	
	/**
	 * Rewrites the listed bytes of the encoded result in a single pass, with the same one-lookup
	 * rule as decoding (0xAB becomes 0xBB, which is not then turned into 0xBC). Unlisted bytes are
	 * kept. Several targets are ASCII letter codes between 0x41 and 0x73, which decoding leaves
	 * alone, so 0xC1 becomes 0x41 and decodes as 0x41. 0xD2 becomes a space.
	 */
	public byte[] convertCharSettoLCD(String input) {
		byte [] result = Encode(input);
		for (int index=0; index < result.length; ++index) {
			short c = (short)(result[index] & 0xFF);
			switch(c) {
				case 0xAB:
					result[index] = (byte)0xBB;
					break;
				case 0xB0:
					result[index] = (byte)0xB2;
					break;
				case 0xBB:
					result[index] = (byte)0xBC;
					break;
				case 0xC1:
					result[index] = 0x41;
					break;
				case 0xC2:
					result[index] = 0x42;
					break;
				case 0xC3:
					result[index] = (byte)0xD4;
					break;
				case 0xC4:
					result[index] = 0x7F;
					break;
				case 0xC5:
					result[index] = 0x45;
					break;
				case 0xC6:
					result[index] = 0x5A;
					break;
				case 0xC7:
					result[index] = 0x48;
					break;
				case 0xC8:
					result[index] = (byte)0xD6;
					break;
				case 0xC9:
					result[index] = 0x49;
					break;
				case 0xCA:
					result[index] = 0x4B;
					break;
				case 0xCB:
					result[index] = (byte)0xD7;
					break;
				case 0xCC:
					result[index] = 0x4D;
					break;
				case 0xCD:
					result[index] = 0x4E;
					break;
				case 0xCE:
					result[index] = (byte)0xD8;
					break;
				case 0xCF:
					result[index] = 0x4F;
					break;
				case 0xD0:
					result[index] = (byte)0xD9;
					break;
				case 0xD1:
					result[index] = 0x50;
					break;
				case 0xD2:
					result[index] = 0x20;
					break;
				case 0xD3:
					result[index] = (byte)0xDA;
					break;
				case 0xD4:
					result[index] = 0x54;
					break;
				case 0xD5:
					result[index] = 0x59;
					break;
				case 0xD6:
					result[index] = (byte)0xDC;
					break;
				case 0xD7:
					result[index] = 0x58;
					break;
				case 0xD8:
					result[index] = (byte)0xDD;
					break;
				case 0xD9:
					result[index] = (byte)0xDE;
					break;
				case 0xE1:
					result[index] = (byte)0xDF;
					break;
				case 0xE2:
					result[index] = (byte)0xE0;
					break;
				case 0xE3:
					result[index] = (byte)0xE1;
					break;
				case 0xE4:
					result[index] = (byte)0xE2;
					break;
				case 0xE5:
					result[index] = (byte)0xE3;
					break;
				case 0xE6:
					result[index] = (byte)0xE4;
					break;
				case 0xE7:
					result[index] = (byte)0xE5;
					break;
				case 0xE8:
					result[index] = (byte)0xE6;
					break;
				case 0xE9:
					result[index] = (byte)0xE7;
					break;
				case 0xEA:
					result[index] = (byte)0xE8;
					break;
				case 0xEB:
					result[index] = (byte)0xE9;
					break;
				case 0xEC:
					result[index] = (byte)0xEA;
					break;
				case 0xED:
					result[index] = (byte)0xEB;
					break;
				case 0xEE:
					result[index] = (byte)0xEC;
					break;
				case 0xEF:
					result[index] = 0x6F;
					break;
				case 0xF0:
					result[index] = (byte)0xED;
					break;
				case 0xF1:
					result[index] = (byte)0xEE;
					break;
				case 0xF2:
					result[index] = 0x73;
					break;
				case 0xF3:
					result[index] = (byte)0xEF;
					break;
				case 0xF4:
					result[index] = (byte)0xF0;
					break;
				case 0xF5:
					result[index] = (byte)0xF1;
					break;
				// 0xD6 and 0xF6 both become 0xDC, which decodes to 0xD6, while decoding 0x02 gives
				// 0xF6.
				case 0xF6:
					result[index] = (byte)0xDC;
					break;
				case 0xF7:
					result[index] = (byte)0xF2;
					break;
				case 0xF8:
					result[index] = (byte)0xF3;
					break;
				case 0xF9:
					result[index] = (byte)0xF4;
					break;
				default:
					break;
				
			}
		}
		return result;
	}
}
