package app.core;

/** SHA-1 from the crypto library, as a {@link Digest2}. */
public class Sha1Digest extends org.spongycastle.crypto.digests.SHA1Digest implements ExtendedDigest {
}
