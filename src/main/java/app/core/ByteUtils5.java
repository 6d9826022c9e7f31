package app.core;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Hex text and padding helpers for device payloads and logs.
 */
public final class ByteUtils5 {
    private ByteUtils5() {
    }

    /** Upper-case hex, two digits per byte; with spaced true the bytes are separated by spaces. */
    public static String bytesToHex(byte[] bytes, boolean spaced) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 3);
        for (byte b : bytes) {
            if (spaced && builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(String.format(Locale.ROOT, "%02X", b));
        }
        return builder.toString();
    }

    public static String toHex(byte[] bytes, boolean spaced) {
        return bytesToHex(bytes, spaced);
    }

    public static String formatBytes(byte[] bytes, boolean spaced) {
        return bytesToHex(bytes, spaced);
    }

    /** Hex text with a space after every byte's two digits, for logs. */
    public static String formatHex(String hex) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < hex.length(); i += 2) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(hex, i, Math.min(i + 2, hex.length()));
        }
        return builder.toString();
    }

    /** The bytes of hex text (spaces ignored); an odd last digit is ignored. */
    public static byte[] hexToBytes(String hex) {
        String clean = hex.replace(" ", "");
        byte[] bytes = new byte[clean.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(clean.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    public static byte[] toBytes(String hex) {
        return hexToBytes(hex);
    }

    /** Text left-padded with '0' to length characters. */
    public static String padLeft(String text, int length) {
        StringBuilder builder = new StringBuilder();
        for (int i = text.length(); i < length; i++) {
            builder.append('0');
        }
        return builder.append(text).toString();
    }

    public static String padWithZeros(String text, int length) {
        return padLeft(text, length);
    }

    /** Hex of the text's UTF-8 bytes. */
    public static String stringToHex(String text) {
        return bytesToHex(text.getBytes(StandardCharsets.UTF_8), false);
    }

    /** The UTF-8 bytes of a string value. */
    public static byte[] valueToBytes(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }
}
