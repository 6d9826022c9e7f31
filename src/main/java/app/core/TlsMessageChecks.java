package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.spongycastle.crypto.tls.AlertDescription;
import org.spongycastle.crypto.tls.TlsFatalAlert;

/** TLS message checks. */
public final class TlsMessageChecks {
    private TlsMessageChecks() {
    }

    /** A message must be read to its end: bytes left over are a decode error. */
    public static void assertEmpty(ByteArrayInputStream in) throws IOException {
        if (in.available() > 0) {
            throw new TlsFatalAlert(AlertDescription.decode_error);
        }
    }
}
