/* Stand-in for FastBle's HexUtil (com.clj.fastble), written for this app: bytes to hex text and
 * back. */
package com.clj.fastble.utils;

public class HexUtil {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    /** Two lower-case hex digits a byte, with a space between bytes when addSpace is set. */
    public static String formatHexString(byte[] data, boolean addSpace) {
        if (data == null || data.length == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (addSpace && i > 0) {
                sb.append(' ');
            }
            sb.append(DIGITS[(data[i] >> 4) & 0xf]).append(DIGITS[data[i] & 0xf]);
        }
        return sb.toString();
    }

    /**
     * Reads hex text two digits a byte; null for null or empty text. A last odd digit is dropped,
     * and a character that is no hex digit reads as 0.
     */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null || hex.trim().isEmpty()) {
            return null;
        }
        String s = hex.trim();
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int high = Math.max(0, Character.digit(s.charAt(2 * i), 16));
            int low = Math.max(0, Character.digit(s.charAt(2 * i + 1), 16));
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }
}
