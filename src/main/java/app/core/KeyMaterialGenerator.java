package app.core;

/** Generates random symmetric key bytes: the crypto library's CipherKeyGenerator. */
public class KeyMaterialGenerator extends org.spongycastle.crypto.CipherKeyGenerator {
}
