package common;

/**
 * Conversions between hex strings and bytes.
 */
public final class HexConverter {

    private HexConverter() {
    }

    /** Parses pairs of hex digits; spaces are ignored. */
    public static byte[] hex2bytes(String hex) {
        String clean = hex.replace(" ", "");
        byte[] bytes = new byte[clean.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(clean.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /** Hex of the bytes, upper-case unless lowerCase is true. */
    public static String byte2hex(byte[] bytes, boolean lowerCase) {
        String hex = HexUtil.byte2hex(bytes);
        return lowerCase ? hex.toLowerCase() : hex;
    }
}
