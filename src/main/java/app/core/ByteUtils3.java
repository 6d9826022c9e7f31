package app.core;

import java.util.Locale;

/**
 * Hex text of bytes.
 */
public final class ByteUtils3 {
    private ByteUtils3() {
    }

    /** Upper-case hex, two digits per byte, no separator. */
    public static String toHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format(Locale.ROOT, "%02X", b));
        }
        return builder.toString();
    }

    /** Hex text as a MAC address: its digit pairs joined by ':' ("a1b2c3" gives "a1:b2:c3"). */
    public static String fromHexString(String hex) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i + 2 <= hex.length(); i += 2) {
            if (builder.length() > 0) {
                builder.append(':');
            }
            builder.append(hex, i, i + 2);
        }
        return builder.toString();
    }

    public static byte[] hex2Bytes(String hex) {
        return ByteUtils5.hexToBytes(hex);
    }
}
