/*
 * Decorates an InputStream so that each byte returned by any of its read methods is also written
 * to the sink, in the order read. Closing the tee closes both streams.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 为 InputStream 装饰一个输出通道，所有从 input read 的字节都将同时被写入 OutputStream
 */
public class TeeInputStream extends InputStream {

    public final InputStream source;
    public final OutputStream sink;

    public TeeInputStream(InputStream source, OutputStream sink) {
        this.source = source;
        this.sink = sink;
    }

    @Override
    public void close() throws IOException {
        // If source.close() throws, the sink is not closed.
        source.close();
        sink.close();
    }

    public OutputStream getSink() {
        return sink;
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int read = this.source.read(b, off, len);
        // Only a positive count is copied, so end of stream (-1) and zero-length reads write
        // nothing to the sink.
        if (read > 0) {
            this.sink.write(b, off, read);
        }
        return read;
    }

    @Override
    public int read() throws IOException {
        int read = source.read();
        if (read >= 0) {
            this.sink.write(read);
        }
        return read;
    }
}
