package core;

/**
 * Byte array helpers.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    /**
     * Upper-case hex of the bytes, with a space after each byte when spaced is true.
     */
    public static String toHexString(byte[] bytes, boolean spaced) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xFF));
            if (spaced) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    /** Unsigned value of up to 8 bytes, big-endian unless littleEndian is true. */
    public static long bytesToLong(byte[] bytes, boolean littleEndian) {
        long value = 0;
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[littleEndian ? bytes.length - 1 - i : i] & 0xFF;
            value = (value << 8) | b;
        }
        return value;
    }

    /** Big-endian int of up to 4 bytes. */
    public static int bytesToInt(byte[] bytes) {
        return (int) bytesToLong(bytes, false);
    }

    /** Little-endian int of up to 4 bytes. */
    public static int byteArrayToInt(byte[] bytes) {
        return (int) bytesToLong(bytes, true);
    }

    /** The bytes read as one unsigned decimal number. */
    public static String bytesToNumberString(byte[] bytes) {
        return new java.math.BigInteger(1, bytes).toString();
    }

    /** Each byte is one dotted part, e.g. 01 00 02 gives "1.0.2". */
    public static String bytesToVersion(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append('.');
            }
            builder.append(bytes[i] & 0xFF);
        }
        return builder.toString();
    }

    /**
     * Version from hex sent last part first (as ByteUtils2.versionToBytes writes it with reversed
     * true), e.g. "00030201" gives "1.2.3.0".
     */
    public static String hexToVersion(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[bytes.length - 1 - i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytesToVersion(bytes);
    }

    /** Frame header byte: total frame number in the high nibble, current sequence in the low one. */
    public static byte[] buildFrameHeader(int total, int seq) {
        return new byte[]{(byte) (((total & 0x0F) << 4) | (seq & 0x0F))};
    }

    /** Current sequence (low nibble) of a frame header given as hex. */
    public static int getSeq(String hex) {
        return Integer.parseInt(hex, 16) & 0x0F;
    }

    /** Total frame number (high nibble) of a frame header given as hex. */
    public static int getTotalFrame(String hex) {
        return (Integer.parseInt(hex, 16) >> 4) & 0x0F;
    }
}
