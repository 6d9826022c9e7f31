package app.core;

import org.spongycastle.crypto.StreamCipher;

/** A JCE cipher over a stream cipher engine, with the given IV length in bytes. */
public class StreamCipherBase extends org.spongycastle.jcajce.provider.symmetric.util.BaseStreamCipher {

    public StreamCipherBase(StreamCipher engine, int ivLength) {
        super(engine, ivLength);
    }
}
