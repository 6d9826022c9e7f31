package app.core;

import java.io.IOException;
import java.io.InputStream;

/** Reads packed unsigned integers from a stream. */
public final class StreamUtil {
    private StreamUtil() {
    }

    /**
     * Reads numBytes bytes (at most 4) as one unsigned value, in little- or big-endian order.
     * Throws IOException when the stream ends first.
     */
    public static int readUnsigned(InputStream is, int numBytes, boolean isLittleEndian) throws IOException {
        int value = 0;
        for (int i = 0; i < numBytes; i++) {
            int b = is.read();
            if (b == -1) {
                throw new IOException("no more bytes");
            }
            if (isLittleEndian) {
                value |= (b & 0xff) << (i * 8);
            } else {
                value = (value << 8) | (b & 0xff);
            }
        }
        return value;
    }
}
