/*
 * Converts between LCD byte codes and text, using the ISO-8859-6 charset name given to the base
 * class for its Decode and Encode calls. On the way in, each byte is first mapped to an ISO-8859-6
 * position or to a space. The bytes are then classed as right-to-left (0xC1..0xEA) or
 * left-to-right, and the text is kept as is, fully reversed, or split into runs. On the way out,
 * the bytes from Encode are mapped back to LCD codes, and any unknown byte becomes a space.
 */
package com.renvotra.neware.languageUtil;

import com.renvotra.neware.model.ArraysEx;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class LCDCharToArabic extends LCDCharSetDecoder
{
	public LCDCharToArabic() {
		super("ISO-8859-6");
	}
	
	/**
	 * Returns a new array with the bytes in reverse order and leaves input untouched; for {A, B,
	 * C}, back walks 2, 1, 0, so the result is {C, B, A}. The clone only supplies an array of the
	 * right length, and every slot is overwritten.
	 */
	private byte [] flip(byte[] input) {
		byte[] result = input.clone();
		int back = input.length-1;
		for (int index = 0; index < input.length; ++index) {
			result[index] = input[back];
			--back;
		}
		return result;
	}
	
	/**
	 * The first pass maps each byte of the caller's array in place and counts the two classes; the
	 * counts then choose the output order. Empty input has both counts at zero and takes the mixed
	 * branch, whose loop does nothing.
	 */
	public String convertLCDtoCharSet(byte[] input)
	{
		int leftToRight = 0;
		int rightToLeft = 0;
		for (int index=0; index < input.length; ++index) {
			short c = (short)(input[index] & 0xFF);
			// Four blocks, 0x80..0x94, 0xA1..0xB5, 0xB7..0xCB and 0xCD..0xE1, each map in order
			// onto the same 21 target bytes, so 0x80, 0xA1, 0xB7 and 0xCD all become 0xC8. Codes
			// with no case, such as 0xB6, 0xCC and 0xEA..0xF2, fall to the default and become
			// spaces.
			if (c >= 0x80 && c <= 0xF8) {
				switch(c) {
					case 0x80:
						input[index] = (byte) 0xC8;
						break;
					case 0x81:
						input[index] = (byte)0xCA;
						break;
					case 0x82:
						input[index] = (byte)0xCB;
						break;
					case 0x83:
						input[index] = (byte)0xCC;
						break;
					case 0x84:
						input[index] = (byte)0xCD;
						break;
					case 0x85:
						input[index] = (byte)0xCE;
						break;
					case 0x86:
						input[index] = (byte)0xD3;
						break;
					case 0x87:
						input[index] = (byte)0xD4;
						break;
					case 0x88:
						input[index] = (byte)0xD5;
						break;
					case 0x89:
						input[index] = (byte)0xD6;
						break;
					case 0x8A:
						input[index] = (byte)0xD7;
						break;
					case 0x8B:
						input[index] = (byte)0xD8;
						break;
					case 0x8C:
						input[index] = (byte)0xD9;
						break;
					case 0x8D:
						input[index] = (byte)0xDA;
						break;
					case 0x8E:
						input[index] = (byte)0xE1;
						break;
					case 0x8F:
						input[index] = (byte)0xE2;
						break;
					case 0x90:
						input[index] = (byte)0xE3;
						break;
					case 0x91:
						input[index] = (byte)0xE4;
						break;
					case 0x92:
						input[index] = (byte)0xE5;
						break;
					case 0x93:
						input[index] = (byte)0xE6;
						break;
					case 0x94:
						input[index] = (byte)0xEA;
						break;
					case 0x95:
						input[index] = 0x20;
						break;
					case 0x96:
						input[index] = (byte)0xC7;
						break;
					case 0x97:
						input[index] = (byte)0xCF;
						break;
					case 0x98:
						input[index] = (byte)0xD0;
						break;
					case 0x99:
						input[index] = (byte)0xD1;
						break;
					case 0x9A:
						input[index] = (byte)0xD2;
						break;
					case 0x9B:
						input[index] = (byte)0xE7;
						break;
					case 0x9C:
						input[index] = (byte)0xE8;
						break;
					case 0x9D:
						input[index] = 0x20;
						break;
					case 0x9E:
						// 0x9E maps to the same byte as 0x91, so encoding gives back 0x91.
						input[index] = (byte)0xE4;
						break;
					case 0x9F:
						input[index] = (byte)0xC9;
						break;
					case 0xA0:
						input[index] = (byte)0xE9;
						break;
					case 0xA1:
						input[index] = (byte)0xC8;
						break;
					case 0xA2:
						input[index] = (byte)0xCA;
						break;
					case 0xA3:
						input[index] = (byte)0xCB;
						break;
					case 0xA4:
						input[index] = (byte)0xCC;
						break;
					case 0xA5:
						input[index] = (byte)0xCD;
						break;
					case 0xA6:
						input[index] = (byte)0xCE;
						break;
					case 0xA7:
						input[index] = (byte)0xD3;
						break;
					case 0xA8:
						input[index] = (byte)0xD4;
						break;
					case 0xA9:
						input[index] = (byte)0xD5;
						break;
					case 0xAA:
						input[index] = (byte)0xD6;
						break;
					case 0xAB:
						input[index] = (byte)0xD7;
						break;
					case 0xAC:
						input[index] = (byte)0xD8;
						break;
					case 0xAD:
						input[index] = (byte)0xD9;
						break;
					case 0xAE:
						input[index] = (byte)0xDA;
						break;
					case 0xAF:
						input[index] = (byte)0xE1;
						break;
					case 0xB0:
						input[index] = (byte)0xE2;
						break;
					case 0xB1:
						input[index] = (byte)0xE3;
						break;
					case 0xB2:
						input[index] = (byte)0xE4;
						break;
					case 0xB3:
						input[index] = (byte)0xE5;
						break;
					case 0xB4:
						input[index] = (byte)0xE6;
						break;
					case 0xB5:
						input[index] = (byte)0xEA;
						break;
					
					case 0xB7:
						input[index] = (byte)0xC8;
						break;
					case 0xB8:
						input[index] = (byte)0xCA;
						break;
					case 0xB9:
						input[index] = (byte)0xCB;
						break;
					case 0xBA:
						input[index] = (byte)0xCC;
						break;
					case 0xBB:
						input[index] = (byte)0xCD;
						break;
					case 0xBC:
						input[index] = (byte)0xCE;
						break;
					case 0xBD:
						input[index] = (byte)0xD3;
						break;
					case 0xBE:
						input[index] = (byte)0xD4;
						break;
					case 0xBF:
						input[index] = (byte)0xD5;
						break;
					case 0xC0:
						input[index] = (byte)0xD6;
						break;
					case 0xC1:
						input[index] = (byte)0xD7;
						break;
					case 0xC2:
						input[index] = (byte)0xD8;
						break;
					case 0xC3:
						input[index] = (byte)0xD9;
						break;
					case 0xC4:
						input[index] = (byte)0xDA;
						break;
					case 0xC5:
						input[index] = (byte)0xE1;
						break;
					case 0xC6:
						input[index] = (byte)0xE2;
						break;
					case 0xC7:
						input[index] = (byte)0xE3;
						break;
					case 0xC8:
						input[index] = (byte)0xE4;
						break;
					case 0xC9:
						input[index] = (byte)0xE5;
						break;
					case 0xCA:
						input[index] = (byte)0xE6;
						break;
					case 0xCB:
						input[index] = (byte)0xEA;
						break;
					
					case 0xCD:
						input[index] = (byte)0xC8;
						break;
					case 0xCE:
						input[index] = (byte)0xCA;
						break;
					case 0xCF:
						input[index] = (byte)0xCB;
						break;
					case 0xD0:
						input[index] = (byte)0xCC;
						break;
					case 0xD1:
						input[index] = (byte)0xCD;
						break;
					case 0xD2:
						input[index] = (byte)0xCE;
						break;
					case 0xD3:
						input[index] = (byte)0xD3;
						break;
					case 0xD4:
						input[index] = (byte)0xD4;
						break;
					case 0xD5:
						input[index] = (byte)0xD5;
						break;
					case 0xD6:
						input[index] = (byte)0xD6;
						break;
					case 0xD7:
						input[index] = (byte)0xD7;
						break;
					case 0xD8:
						input[index] = (byte)0xD8;
						break;
					case 0xD9:
						input[index] = (byte)0xD9;
						break;
					case 0xDA:
						input[index] = (byte)0xDA;
						break;
					case 0xDB:
						input[index] = (byte)0xE1;
						break;
					case 0xDC:
						input[index] = (byte)0xE2;
						break;
					case 0xDD:
						input[index] = (byte)0xE3;
						break;
					case 0xDE:
						input[index] = (byte)0xE4;
						break;
					case 0xDF:
						input[index] = (byte)0xE5;
						break;
					case 0xE0:
						input[index] = (byte)0xE6;
						break;
					case 0xE1:
						input[index] = (byte)0xEA;
						break;
					case 0xE2:
						input[index] = (byte)0xC6;
						break;
					case 0xE3:
						input[index] = (byte)0xC7;
						break;
					case 0xE4:
						input[index] = (byte)0xCF;
						break;
					case 0xE5:
						input[index] = (byte)0xD0;
						break;
					case 0xE6:
						input[index] = (byte)0xD1;
						break;
					case 0xE7:
						input[index] = (byte)0xD2;
						break;
					case 0xE8:
						input[index] = (byte)0xE7;
						break;
					case 0xE9:
						input[index] = (byte)0xE8;
						break;
					// The pairs 0xF3/0xF4, 0xF5/0xF6 and 0xF7/0xF8 each collapse to one target;
					// encoding returns 0xF3, 0xF5 and 0xF7.
					case 0xF3:
						input[index] = (byte)0xC3;
						break;
					case 0xF4:
						input[index] = (byte)0xC3;
						break;
					case 0xF5:
						input[index] = (byte)0xC5;
						break;
					case 0xF6:
						input[index] = (byte)0xC5;
						break;
					case 0xF7:
						input[index] = (byte)0xC4;
						break;
					case 0xF8:
						input[index] = (byte)0xC4;
						break;
					default:
						input[index] = 0x20;
						break;
					
				}
			} else if ((c < 0x20 || c > 0x3E) && (c < 0x41 || c > 0x5A) && (c < 0x61 || c > 0x7A)) {
				// Outside 0x80..0xF8, only 0x20..0x3E, 0x41..0x5A and 0x61..0x7A survive; 0x3F,
				// 0x40, 0x7B or 0xFF, for example, become a space.
				input[index] = 0x20;
			}
			// The class is read after mapping: LCD 0x80 becomes 0xC8 and counts right-to-left,
			// while a space counts left-to-right. A right-to-left word that contains a space
			// therefore goes to the mixed branch.
			short d = (short)(input[index] & 0xFF);
			if (d >= 0xC1 && d <= 0xEA) {
				++rightToLeft;
			} else {
				++leftToRight;
			}
		}
		// If only one class is present, left-to-right text is decoded as is and right-to-left text
		// is decoded after its whole byte order is reversed.
		if (leftToRight > 0 && rightToLeft <= 0)
			return Decode(input);
		else if (rightToLeft > 0 && leftToRight <= 0)
			return Decode(flip(input));
		else {
			// Mixed text: collect runs, reverse the right-to-left ones and prepend each run
			int maxSize = input.length;
			// Each buffer holds one run, and no run is longer than the input.
			ByteBuffer rightToLeftBuffer = ByteBuffer.allocate(maxSize);
			ByteBuffer leftToRightBuffer = ByteBuffer.allocate(maxSize);
			// Each finished run is prepended to result, so the last run ends up first.
			String result = "";
			for (int index=0; index < input.length; ++index) {
				short d = (short)(input[index] & 0xFF);
				// After the mapping no byte lies in 0xEB..0xFA, so this wider test picks the same
				// bytes as the count.
				boolean isRightToLeft = (d >= 0xC1 && d <= 0xFA);
				if (isRightToLeft)
					rightToLeftBuffer.put(input[index]);
				else
					leftToRightBuffer.put(input[index]);
				// A run ends when a byte of the other class arrives, and that byte is already in
				// its own buffer. For input L1 L2 R1 R2 L3, R1 flushes L1 L2 into result. L3
				// flushes R1 R2, which is decoded, reversed and prepended, giving R2 R1 L1 L2. The
				// tail below then prepends L3.
				if (!isRightToLeft && rightToLeftBuffer.position() > 0) {
					// Calling clear through Buffer binds to Buffer.clear() rather than to
					// ByteBuffer's override, which exists only from Java 9. Clearing resets the
					// position so the same backing array serves the next run.
					result = new  StringBuilder(Decode(ArraysEx.copyOfRange(rightToLeftBuffer.array(), 0, rightToLeftBuffer.position()))).reverse() + result;
					((Buffer) rightToLeftBuffer).clear();
				} else if (isRightToLeft && leftToRightBuffer.position() > 0) {
					result = Decode(ArraysEx.copyOfRange(leftToRightBuffer.array(), 0, leftToRightBuffer.position())) + result;
					((Buffer) leftToRightBuffer).clear();
				}
			}
			// Only the buffer of the last byte's class can still hold bytes, because a byte of the
			// other class would have flushed it.
			if (rightToLeftBuffer.position() > 0) 
				return new StringBuilder(Decode(ArraysEx.copyOfRange(rightToLeftBuffer.array(), 0, rightToLeftBuffer.position()))).reverse() + result;
			else if (leftToRightBuffer.position() > 0)
				return Decode(ArraysEx.copyOfRange(leftToRightBuffer.array(), 0, leftToRightBuffer.position())) + result;
		}
		// This is reached only for empty input.
		return "";
	}
	
	/**
	 * Bytes in the kept ASCII ranges pass unchanged, bytes in 0xC1..0xEA go through the table, and
	 * all others become spaces. Where decoding sends several LCD codes to one byte, the first
	 * block is chosen: 0xC8 becomes 0x80, not 0xA1, 0xB7 or 0xCD. The byte order is left as Encode
	 * produced it.
	 */
	public byte[] convertCharSettoLCD(String input) {
		byte [] result = Encode(input);
		for (int index=0; index < result.length; ++index) {
			short c = (short)(result[index] & 0xFF);
			if ((c < 0x20 || c > 0x3E) && (c < 0x41 || c > 0x5A) && (c < 0x61 || c > 0x7A)) {
				// Right-to-left bytes with no case (0xC1, 0xC2 and 0xDB..0xE0) become spaces.
				if (c >= 0xC1 && c <= 0xEA) {
					switch(c) {
						case 0xC3:
							result[index] = (byte)0xF3;
							break;
						case 0xC4:
							result[index] = (byte)0xF7;
							break;
						case 0xC5:
							result[index] = (byte)0xF5;
							break;
						case 0xC6:
							result[index] = (byte)0xE2;
							break;
						case 0xC7:
							result[index] = (byte)0x96;
							break;
						case 0xC8:
							result[index] = (byte)0x80;
							break;
						case 0xC9:
							result[index] = (byte)0x9F;
							break;
						case 0xCA:
							result[index] = (byte)0x81;
							break;
						case 0xCB:
							result[index] = (byte)0x82;
							break;
						case 0xCC:
							result[index] = (byte)0x83;
							break;
						case 0xCD:
							result[index] = (byte)0x84;
							break;
						case 0xCE:
							result[index] = (byte)0x85;
							break;
						case 0xCF:
							result[index] = (byte)0x97;
							break;
						case 0xD0:
							result[index] = (byte)0x98;
							break;
						case 0xD1:
							result[index] = (byte)0x99;
							break;
						case 0xD2:
							result[index] = (byte)0x9A;
							break;
						case 0xD3:
							result[index] = (byte)0x86;
							break;
						case 0xD4:
							result[index] = (byte)0x87;
							break;
						case 0xD5:
							result[index] = (byte)0x88;
							break;
						case 0xD6:
							result[index] = (byte)0x89;
							break;
						case 0xD7:
							result[index] = (byte)0x8A;
							break;
						case 0xD8:
							result[index] = (byte)0x8B;
							break;
						case 0xD9:
							result[index] = (byte)0x8C;
							break;
						case 0xDA:
							result[index] = (byte)0x8D;
							break;
						case 0xE1:
							result[index] = (byte)0x8E;
							break;
						case 0xE2:
							result[index] = (byte)0x8F;
							break;
						case 0xE3:
							result[index] = (byte)0x90;
							break;
						case 0xE4:
							result[index] = (byte)0x91;
							break;
						case 0xE5:
							result[index] = (byte)0x92;
							break;
						case 0xE6:
							result[index] = (byte)0x93;
							break;
						case 0xE7:
							result[index] = (byte)0x9B;
							break;
						case 0xE8:
							result[index] = (byte)0x9C;
							break;
						case 0xE9:
							result[index] = (byte)0xA0;
							break;
						case 0xEA:
							result[index] = (byte)0x94;
							break;
						
						default:
							result[index] = 0x20;
							break;
					}
				} else {
					result[index] = 0x20;
				}
			}
		}
		return result;
	}
}
