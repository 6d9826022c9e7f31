package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

import org.spongycastle.crypto.tls.TlsUtils;

/** TLS encoding helpers; each hands on to the crypto library's TlsUtils. */
public final class ahd {
    private ahd() {
    }

    /** The data of one extension, or null. */
    public static byte[] czlkfstrictfp(Hashtable extensions, Integer type) {
        return TlsUtils.getExtensionData(extensions, type);
    }

    /** Writes uint16 values after their uint16 byte length. */
    public static void m0(int[] values, OutputStream out) throws IOException {
        TlsUtils.writeUint16ArrayWithUint16Length(values, out);
    }

    /** Writes bytes after their uint8 length. */
    public static void h0(byte[] data, OutputStream out) throws IOException {
        TlsUtils.writeOpaque8(data, out);
    }

    public static int K(InputStream in) throws IOException {
        return TlsUtils.readUint16(in);
    }

    public static int[] M(int count, InputStream in) throws IOException {
        return TlsUtils.readUint16Array(count, in);
    }

    public static byte[] I(InputStream in) throws IOException {
        return TlsUtils.readOpaque8(in);
    }
}
