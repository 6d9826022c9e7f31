package app.core;

/** SHA-512 from the crypto library, as a {@link Digest2}. */
public class Sha512Digest extends org.spongycastle.crypto.digests.SHA512Digest implements ExtendedDigest {
}
