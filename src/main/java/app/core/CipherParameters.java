package app.core;

/** Marker for the key and parameter objects handed to a cipher's init: those of the crypto library. */
public interface CipherParameters extends org.spongycastle.crypto.CipherParameters {
}
