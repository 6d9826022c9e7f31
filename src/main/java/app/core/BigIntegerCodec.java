package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;

import org.spongycastle.crypto.tls.TlsSRPUtils;

/** Reads and writes a big integer as unsigned bytes behind a two-byte length, as TLS SRP sends it. */
public final class BigIntegerCodec {

    public static BigInteger readInteger(InputStream input) throws IOException {
        return TlsSRPUtils.readSRPParameter(input);
    }

    public static void writeInteger(BigInteger value, OutputStream output) throws IOException {
        TlsSRPUtils.writeSRPParameter(value, output);
    }
}
