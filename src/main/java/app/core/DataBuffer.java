package app.core;

import java.io.ByteArrayOutputStream;

/** The buffer a ByteSource reads bytes into. */
public class DataBuffer {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public void write(byte[] source, int offset, int byteCount) {
        bytes.write(source, offset, byteCount);
    }
}
