package common;

import java.nio.charset.StandardCharsets;

/**
 * Hex and ASCII views of byte arrays, upper-case hex.
 */
public final class HexUtil {

    private HexUtil() {
    }

    /** Upper-case hex with no separator; "" for null. */
    public static String byte2hex(byte[] bytes) {
        return byte2hexString(bytes, false);
    }

    /** Upper-case hex, with a space between bytes when spaced is true; "" for null. */
    public static String byte2hexString(byte[] bytes, boolean spaced) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (spaced && i > 0) {
                builder.append(' ');
            }
            builder.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return builder.toString();
    }

    public static String bytesToAscii(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.US_ASCII);
    }
}
