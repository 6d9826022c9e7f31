package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** TLS wire helpers of the crypto library under the names these callers use. */
public final class TlsUtils {

    /** Reads bytes behind a one-byte length. */
    public static byte[] readBytes(InputStream input) throws IOException {
        return org.spongycastle.crypto.tls.TlsUtils.readOpaque8(input);
    }

    /** Writes bytes behind a one-byte length. */
    public static void writeBytes(byte[] data, OutputStream output) throws IOException {
        org.spongycastle.crypto.tls.TlsUtils.writeOpaque8(data, output);
    }
}
