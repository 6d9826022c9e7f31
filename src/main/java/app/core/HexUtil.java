package app.core;

/**
 * Hex text of bytes for logs.
 */
public final class HexUtil {
    private HexUtil() {
    }

    /** Upper-case hex, two digits per byte, no separator; "" for null. */
    public static String toHex(byte[] bytes) {
        return ByteUtils5.bytesToHex(bytes, false);
    }
}
