package app.core;

import java.io.IOException;
import java.io.InputStream;

import org.spongycastle.crypto.tls.URLAndHash;

/** A certificate URL with its SHA-1 hash: the crypto library's URLAndHash. */
public class UrlHashEntry extends URLAndHash {
    public UrlHashEntry(String url, byte[] sha1Hash) {
        super(url, sha1Hash);
    }

    public static UrlHashEntry parse(TlsEndpointContext context, InputStream input) throws IOException {
        URLAndHash parsed = URLAndHash.parse(context, input);
        return new UrlHashEntry(parsed.getURL(), parsed.getSHA1Hash());
    }
}
