package app.core;

/** Marks the parameters handed to a cipher: keys, key slices and wrapped parameters. */
public interface o52 extends org.spongycastle.crypto.CipherParameters {
}
