package app.core;

/** A JCE key generator for a symmetric algorithm, backed by a key material generator. */
public class KeyGeneratorBase extends org.spongycastle.jcajce.provider.symmetric.util.BaseKeyGenerator {

    public KeyGeneratorBase(String algName, int defaultKeySize, KeyMaterialGenerator engine) {
        super(algName, defaultKeySize, engine);
    }
}
