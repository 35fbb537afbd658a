package com.renvotra.neware.util;

/**
 * Hex text of byte arrays for logs and for the hex fields of pushes and labels.
 */
public class HexDump {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Sixteen bytes a line: offset, the bytes in hex, then the printable characters.
     */
    public static String dumpHexString(byte[] array) {
        if (array == null) {
            return "(null)";
        }
        StringBuilder result = new StringBuilder();
        for (int offset = 0; offset < array.length; offset += 16) {
            result.append("\n0x").append(toHexString(new byte[]{(byte) (offset >> 24), (byte) (offset >> 16), (byte) (offset >> 8), (byte) offset}));
            StringBuilder text = new StringBuilder();
            for (int i = offset; i < offset + 16; i++) {
                if (i < array.length) {
                    result.append(' ').append(HEX_DIGITS[(array[i] >> 4) & 0x0F]).append(HEX_DIGITS[array[i] & 0x0F]);
                    char c = (char) (array[i] & 0xFF);
                    text.append(c >= ' ' && c <= '~' ? c : '.');
                } else {
                    result.append("   ");
                }
            }
            result.append("  ").append(text);
        }
        return result.toString();
    }

    public static String toHexString(byte[] array) {
        if (array == null) {
            return "";
        }
        char[] buf = new char[array.length * 2];
        for (int i = 0; i < array.length; i++) {
            buf[i * 2] = HEX_DIGITS[(array[i] >> 4) & 0x0F];
            buf[i * 2 + 1] = HEX_DIGITS[array[i] & 0x0F];
        }
        return new String(buf);
    }

    /**
     * Two hex digits a byte, either case; a last odd digit is dropped, and a character that is no hex digit
     * spoils only its own byte.
     */
    public static byte[] hexStringToByteArray(String hexString) {
        if (hexString == null) {
            return new byte[0];
        }
        int length = hexString.length() / 2;
        byte[] buffer = new byte[length];
        for (int i = 0; i < length; i++) {
            int hi = Character.digit(hexString.charAt(i * 2), 16);
            int lo = Character.digit(hexString.charAt(i * 2 + 1), 16);
            buffer[i] = (byte) ((hi << 4) | lo);
        }
        return buffer;
    }
}
