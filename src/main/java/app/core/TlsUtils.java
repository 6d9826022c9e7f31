/*
 * Thin static delegates to the crypto library's TLS utilities, reading and writing the big-endian
 * unsigned integers and one-byte-length-prefixed byte strings of the TLS wire format.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** TLS wire helpers of the crypto library under the names these callers use. */
public final class TlsUtils {

    /** Reads bytes behind a one-byte length. */
    public static byte[] readBytes(InputStream input) throws IOException {
        // Reads one length byte, then exactly that many bytes; a zero length gives an empty array.
        return org.spongycastle.crypto.tls.TlsUtils.readOpaque8(input);
    }

    /** Writes bytes behind a one-byte length. */
    public static void writeBytes(byte[] data, OutputStream output) throws IOException {
        // The array length is written as one unsigned byte, so it must be within 0..255.
        org.spongycastle.crypto.tls.TlsUtils.writeOpaque8(data, output);
    }

    public static void writeUint8(short value, OutputStream output) throws IOException {
        org.spongycastle.crypto.tls.TlsUtils.writeUint8(value, output);
    }

    /**
     * Returned as a short because values 128..255 don't fit in a signed byte.
     */
    public static short readUint8(InputStream input) throws IOException {
        return org.spongycastle.crypto.tls.TlsUtils.readUint8(input);
    }

    public static int readUint16(InputStream input) throws IOException {
        return org.spongycastle.crypto.tls.TlsUtils.readUint16(input);
    }

    public static byte[] readFully(int length, InputStream input) throws IOException {
        return org.spongycastle.crypto.tls.TlsUtils.readFully(length, input);
    }

    public static void writeUint16(int value, OutputStream output) throws IOException {
        org.spongycastle.crypto.tls.TlsUtils.writeUint16(value, output);
    }

    /**
     * Writes two bytes, at offset and offset+1; buf must have room for both.
     */
    public static void writeUint16(int value, byte[] buf, int offset) {
        org.spongycastle.crypto.tls.TlsUtils.writeUint16(value, buf, offset);
    }

    public static void checkUint16(int value) throws IOException {
        org.spongycastle.crypto.tls.TlsUtils.checkUint16(value);
    }
}
