package app.core;

/** SHA-224 from the crypto library, as a {@link Digest2}. */
public class Sha224Digest extends org.spongycastle.crypto.digests.SHA224Digest implements ExtendedDigest {
}
