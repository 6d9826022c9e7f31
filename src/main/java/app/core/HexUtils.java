package app.core;

import java.nio.charset.StandardCharsets;

/**
 * Hex and checksum helpers of the BLE frame format.
 */
public final class HexUtils {
    private HexUtils() {
    }

    /** Upper-case hex, no separator. */
    public static String bytesToHex(byte[] bytes) {
        return ByteUtils5.bytesToHex(bytes, false);
    }

    /** One byte per character (ISO-8859-1). */
    public static byte[] asciiBytes(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * The frame checksum of the bytes given as hex: their sum modulo 256, as a one-character
     * string (so asciiBytes(...)[0] is the checksum byte).
     */
    public static String checksumHex(String hex) {
        int sum = 0;
        for (byte b : ByteUtils5.hexToBytes(hex)) {
            sum += b & 0xFF;
        }
        return String.valueOf((char) (sum & 0xFF));
    }

    /** The bytes of hex text, or null when it is not hex. */
    public static byte[] parseBytes(String hex) {
        try {
            return ByteUtils5.hexToBytes(hex);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Hex text in the form bytesToHex gives: spaces dropped, upper-case. */
    public static String normalizeHex(String hex) {
        return bytesToHex(ByteUtils5.hexToBytes(hex));
    }

    public static String toHex(byte[] bytes) {
        return bytesToHex(bytes);
    }
}
