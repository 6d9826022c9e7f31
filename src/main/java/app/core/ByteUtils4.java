package app.core;

import java.util.Locale;

/** Hex text helpers of the device commands. */
public final class ByteUtils4 {
    private ByteUtils4() {
    }

    /** Upper-case hex digits only (a "0x" prefix and spaces dropped). */
    public static String normalizeHex(String hex) {
        String clean = hex.trim().replace(" ", "");
        if (clean.startsWith("0x") || clean.startsWith("0X")) {
            clean = clean.substring(2);
        }
        return clean.toUpperCase(Locale.ROOT);
    }

    /** The hex text left-padded with zeros to the given number of digits. */
    public static String padHex(String hex, int digits) {
        StringBuilder builder = new StringBuilder();
        for (int i = hex.length(); i < digits; i++) {
            builder.append('0');
        }
        return builder.append(hex).toString();
    }
}
