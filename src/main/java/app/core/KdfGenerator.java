package app.core;

/** A key derivation function built on a MAC. */
public interface KdfGenerator extends KeyDerivationFunction {
    Digest getDigest();
}
