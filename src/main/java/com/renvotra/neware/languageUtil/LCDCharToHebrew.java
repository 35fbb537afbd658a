/*
 * Converts LCD byte codes to and from text using the ISO-8859-8 charset name. The LCD block
 * 0xA0..0xBA sits 0x40 below 0xE0..0xFA, so decoding adds 0x40 and encoding subtracts it. Kept
 * ASCII bytes pass unchanged and all other bytes become spaces. Decoded bytes in 0xE0..0xFA count
 * as right-to-left and decide whether the text is kept, reversed or split into runs.
 */
package com.renvotra.neware.languageUtil;

import com.renvotra.neware.model.ArraysEx;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class LCDCharToHebrew extends LCDCharSetDecoder
{
	public LCDCharToHebrew()
	{
		super("ISO-8859-8");
	}

	private byte [] flip(byte[] input) {
		byte[] result = input.clone();
		int back = input.length-1;
		for (int index = 0; index < input.length; ++index) {
			result[index] = input[back];
			--back;
		}
		return result;
	}

	public String convertLCDtoCharSet(byte[] input)
	{
		int leftToRight = 0;
		int rightToLeft = 0;
		for (int index = 0; index < input.length; ++index) {
			short c = (short)(input[index] & 0xFF);
			// For example, 0xA5 plus 0x40 gives 0xE5; the highest result is 0xBA + 0x40 = 0xFA, so
			// the byte never wraps.
			if (c >= 0xA0 && c <= 0xBA) {
				input[index] += 0x40;
			} else if ((c < 0x20 || c > 0x3E) && (c < 0x41 || c > 0x5A) && (c < 0x61 || c > 0x7A)) {
				input[index] = 0x20;
			}
			short d = (short)(input[index] & 0xFF);
			// Only shifted bytes can land in 0xE0..0xFA, because other high bytes were already
			// blanked; spaces count as left-to-right.
			if (d >= 0xE0 && d <= 0xFA)
				++rightToLeft;
			else
				++leftToRight;
		}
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
			String result = "";
			for (int index=0; index < input.length; ++index) {
				short d = (short)(input[index] & 0xFF);
				boolean isRightToLeft = (d >= 0xE0 && d <= 0xFA);
				if (isRightToLeft)
					rightToLeftBuffer.put(input[index]);
				else
					leftToRightBuffer.put(input[index]);
				if (!isRightToLeft && rightToLeftBuffer.position() > 0) {
					result = new  StringBuilder(Decode(ArraysEx.copyOfRange(rightToLeftBuffer.array(), 0, rightToLeftBuffer.position()))).reverse() + result;
					((Buffer) rightToLeftBuffer).clear();
				} else if (isRightToLeft && leftToRightBuffer.position() > 0) {
					result = Decode(ArraysEx.copyOfRange(leftToRightBuffer.array(), 0, leftToRightBuffer.position())) + result;
					((Buffer) leftToRightBuffer).clear();
				}
			}
			if (rightToLeftBuffer.position() > 0)
				return new StringBuilder(Decode(ArraysEx.copyOfRange(rightToLeftBuffer.array(), 0, rightToLeftBuffer.position()))).reverse() + result;
			else if (leftToRightBuffer.position() > 0)
				return Decode(ArraysEx.copyOfRange(leftToRightBuffer.array(), 0, leftToRightBuffer.position())) + result;
		}
		return "";
	}

	public byte[] convertCharSettoLCD(String input) {
		byte [] result = Encode(input);
		for (int index=0; index < result.length; ++index) {
			short c = (short)(result[index] & 0xFF);
			if ((c < 0x20 || c > 0x3E) && (c < 0x41 || c > 0x5A) && (c < 0x61 || c > 0x7A)) {
				// This undoes the decode shift: 0xE5 minus 0x40 gives 0xA5. Other bytes outside
				// the kept ASCII ranges, 0xA0..0xDF included, become spaces.
				if (c >= 0xE0 && c <= 0xFA)
					result[index] -= 0x40;
				else
					result[index] = 0x20;
			}
		}
		return result;
	}

	// Returns the input unchanged
	public static byte[] reverseRtlChars(byte[] input)
	{
		// The same array reference is returned, with no copy made.
		return input;
	}
}
