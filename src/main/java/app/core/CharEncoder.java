package app.core;

import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;

/** Turns the characters of a password into bytes; also tells a zip entry name that names a folder. */
public interface CharEncoder {

    /** UTF-8 when asked, otherwise the low byte of each character. */
    static byte[] toBytes(char[] chars, boolean utf8) {
        if (utf8) {
            java.nio.ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            return bytes;
        }
        byte[] bytes = new byte[chars.length];
        for (int i = 0; i < chars.length; i++) {
            bytes[i] = (byte) chars[i];
        }
        return bytes;
    }

    /** Whether a name in an archive names a folder (it ends in a separator). */
    static boolean isFolderName(String name) {
        return name != null && (name.endsWith("/") || name.endsWith("\\"));
    }
}
