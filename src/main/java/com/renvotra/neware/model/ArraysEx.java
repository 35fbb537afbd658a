/*
 * Byte-range copy into a new zero-filled array whose length is end minus start.
 */
package com.renvotra.neware.model;

/**
 * Arrays 扩展
 * Class ArraysEx
 *
 *
 */
public class ArraysEx {

    public static byte[] copyOfRange(byte[] original, int start, int end) {
        int resultLength = end - start;
        if (resultLength < 0) {
            throw new IllegalArgumentException(start + " > " + end);
        }
        byte[] result = new byte[resultLength];
        // Copies only what the source holds past start: a length 4 source with range 1 to 6 yields
        // five bytes, the last two zero.
        System.arraycopy(original, start, result, 0,
                Math.min(original.length - start, resultLength));
        return result;
    }
}
