/*
 * Pull-based byte input: each read moves up to byteCount bytes into a DataBuffer, and every source
 * exposes a timeout and must be closed.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;

public interface ByteSource
extends Closeable {
    public long read(DataBuffer sink, long byteCount) throws IOException;

    public IoTimeout timeout();

    @Override
    public void close() throws IOException;
}
