/*
 * Wraps a file's input stream as a ByteSource whose reads copy at most 8192 bytes into the sink.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Byte sources over files. */
public final class OkioSources {
    private OkioSources() {
    }

    public static ByteSource source(File file) throws FileNotFoundException {
        // Opens the file at once, so a missing file throws here; the stream stays open until the
        // source is closed.
        final InputStream in = new FileInputStream(file);
        return new ByteSource() {
            @Override
            public long read(DataBuffer sink, long byteCount) throws IOException {
                // A request for 100000 bytes reads at most 8192, and fewer may come back.
                byte[] chunk = new byte[(int) Math.min(byteCount, 8192)];
                int read = in.read(chunk);
                if (read == -1) {
                    return -1;
                }
                sink.write(chunk, 0, read);
                return read;
            }

            @Override
            public IoTimeout timeout() {
                return new IoTimeout();
            }

            @Override
            public void close() throws IOException {
                in.close();
            }
        };
    }
}
