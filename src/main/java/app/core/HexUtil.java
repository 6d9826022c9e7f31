package app.core;

/**
 * Hex text of bytes for logs.
 */
public final class HexUtil {
    private HexUtil() {
    }

    /** The upper-case hex digits, indexed by value. */
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /** Upper-case hex of a value, without leading zeros. */
    public static String toHex(int value) {
        return Integer.toHexString(value).toUpperCase(java.util.Locale.ENGLISH);
    }

    /** Upper-case hex, two digits per byte, no separator; "" for null. */
    public static String toHex(byte[] bytes) {
        return ByteUtils5.bytesToHex(bytes, false);
    }
}
