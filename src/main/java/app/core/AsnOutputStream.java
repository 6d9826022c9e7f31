/*
 * Writes tag, length and contents to the wrapped stream. writeObject asks a value for its
 * primitive form and lets that form encode itself into this stream.
 */
package app.core;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes ASN.1 values in DER. */
public class AsnOutputStream extends FilterOutputStream {

    public AsnOutputStream(OutputStream out) {
        super(out);
    }

    /** This stream already writes DER. */
    public AsnOutputStream getDerOutputStream() {
        return this;
    }

    public void writeLength(int length) throws IOException {
        if (length > 127) {
            int size = LengthCodec.getLengthSize(length) - 1;
            write(0x80 | size);
            // Length bytes go out most significant first, and each write keeps only the low eight
            // bits; e.g. if getLengthSize(300) is 3, then 300 goes out as 0x82, 0x01, 0x2C.
            for (int shift = (size - 1) * 8; shift >= 0; shift -= 8) {
                write(length >>> shift);
            }
        } else {
            write(length);
        }
    }

    /** Writes one tag, then the length and the contents. */
    public void writeEncoded(int tag, byte[] contents) throws IOException {
        write(tag);
        writeLength(contents.length);
        write(contents, 0, contents.length);
    }

    public void writeObject(ScopeProvider value) throws IOException {
        if (value == null) {
            throw new IOException("null object detected");
        }
        value.toASN1Primitive().encodeTo(this);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // Passes the whole range to the wrapped stream in one call instead of byte by byte.
        out.write(b, off, len);
    }
}
