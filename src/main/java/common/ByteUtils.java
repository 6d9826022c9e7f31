package common;

/** Text helpers for the mesh group command: a value padded to a fixed length, and text as hex. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The value left-padded with zeros to length characters. */
    public static String toFixedLength(String value, int length) {
        StringBuilder padded = new StringBuilder(value);
        while (padded.length() < length) {
            padded.insert(0, '0');
        }
        return padded.toString();
    }

    public static String toHex(String text) {
        return HexUtil.byte2hex(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
