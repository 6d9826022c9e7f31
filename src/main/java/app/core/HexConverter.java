package app.core;

import java.util.Locale;

/** Hex text of BLE advertisement fields. */
public final class HexConverter {
    private HexConverter() {
    }

    /** Two upper-case hex digits a byte, or null for null bytes. */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** The same bytes in reverse order (a little-endian value as big-endian hex), two digits at a time. */
    public static String reverseHex(String hex) {
        StringBuilder sb = new StringBuilder(hex.length());
        for (int i = hex.length() - 2; i >= 0; i -= 2) {
            sb.append(hex, i, i + 2);
        }
        return sb.toString();
    }
}
