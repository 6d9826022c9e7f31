package app.core;

import org.spongycastle.crypto.digests.SM3Digest;

/** The SM3 digest the EC signer hashes with: the crypto library's, as a Digest2. */
public class DigestStream extends SM3Digest implements Digest2 {
}
