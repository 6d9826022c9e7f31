/*
 * Encodes characters to UTF-8 without first building a String from them.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;

/** Turns a char array into its UTF-8 bytes. */
public final class CharCodec {
    private CharCodec() {
    }

    public static byte[] encode(char[] in) {
        ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(in));
        // Only the remaining bytes are copied, because the encoder's backing array can be larger
        // than its content.
        byte[] out = new byte[buffer.remaining()];
        buffer.get(out);
        return out;
    }
}
