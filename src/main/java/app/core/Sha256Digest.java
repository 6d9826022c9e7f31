package app.core;

/** SHA-256 from the crypto library, as a {@link Digest2}. */
public class Sha256Digest extends org.spongycastle.crypto.digests.SHA256Digest implements ExtendedDigest {
}
