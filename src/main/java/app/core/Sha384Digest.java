package app.core;

/** SHA-384 from the crypto library, as a {@link Digest2}. */
public class Sha384Digest extends org.spongycastle.crypto.digests.SHA384Digest implements ExtendedDigest {
}
