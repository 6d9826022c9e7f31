/*
 * Abstract HTTP request body that exposes a media type, a length, and a writeTo method that
 * streams its bytes into a BufferedSink. Static factories wrap a ByteString, a string, a byte
 * array or slice, or a file in anonymous subclasses. The string and whole-array factories go
 * through create2 into the slice factory, which validates the bounds once when the body is
 * created.
 */
package app.core;

import androidx.annotation.Nullable;

import dc.squareup.okio.ByteString;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public abstract class RequestBody2 {
    @Nullable public abstract MediaType contentType();


    /**
     * Returns -1 to mean the length is unknown; the factory bodies override it with a real size.
     */
    public long contentLength() throws IOException {
        return -1;
    }

    public abstract void writeTo(BufferedSink sink) throws IOException;


    public static RequestBody2 create(@Nullable final MediaType contentType, final ByteString content) {
        return new RequestBody2() {
            @Override public MediaType contentType() {
                return contentType;
            }

            @Override public long contentLength() throws IOException {
                return content.size();
            }

            @Override public void writeTo(BufferedSink sink) throws IOException {
                sink.write(content);
            }
        };
    }

    public static RequestBody2 create(@Nullable MediaType contentType, String content) {
        // Uses UTF-8 when no media type is given or when the media type names no charset;
        // otherwise the string is encoded with the declared charset.
        Charset charset = Utils.UTF_8;
        if (contentType != null) {
            charset = contentType.charset();
            if (charset == null) {
                charset = Utils.UTF_8;
            }
        }
        byte[] bytes = content.getBytes(charset);
        return create2(contentType, bytes);
    }

    public static RequestBody2 create(@Nullable MediaType contentType, byte[] content) {
        return create2(contentType, content);
    }

    public static RequestBody2 create2(@Nullable final MediaType contentType, final byte[] content) {
        // Covers the whole array, from offset 0 for content.length bytes; a null array fails here
        // when its length is read.
        return create(contentType, content, 0, content.length);
    }

    public static RequestBody2 create(@Nullable final MediaType contentType, final byte[] content,
                                     final int offset, final int byteCount) {
        if (content == null) {
            throw new NullPointerException("content == null");
        }
        // With a 10-byte array, offset 8 and count 2 pass the check, and the body then reports a
        // length of 2 and writes only those bytes.
        Utils.checkOffsetAndCount(content.length, offset, byteCount);

        return new RequestBody2() {
            @Override public MediaType contentType() {
                return contentType;
            }

            @Override public long contentLength() {
                return byteCount;
            }

            @Override public void writeTo(BufferedSink sink) throws IOException {
                sink.write(content, offset, byteCount);
            }
        };
    }

    public static RequestBody2 create(@Nullable final MediaType contentType, final File file) {
        if (file == null) {
            throw new NullPointerException("file == null");
        }

        return new RequestBody2() {
            @Override public MediaType contentType() {
                return contentType;
            }

            @Override public long contentLength() {
                // The size is read from the file on each call, so it follows any change to the
                // file between calls.
                return file.length();
            }

            @Override public void writeTo(BufferedSink sink) throws IOException {
                // source starts null so the finally block still runs its close call when opening
                // the file throws.
                ByteSource source = null;
                try {
                    source = OkioSources.source(file);
                    sink.writeAll(source);

                } finally {
                    Utils.closeQuietly(source);
                }
            }
        };
    }
}
