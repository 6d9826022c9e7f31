package app.core;

import java.io.IOException;

import dc.squareup.okio.ByteString;

/** Where a request body writes its bytes. */
public interface BufferedSink {
    BufferedSink write(ByteString byteString) throws IOException;

    BufferedSink write(byte[] source, int offset, int byteCount) throws IOException;

    long writeAll(ByteSource source) throws IOException;
}
