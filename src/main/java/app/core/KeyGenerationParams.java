package app.core;

import java.security.SecureRandom;

/** The random source and key strength in bits that a key generator is given. */
public class KeyGenerationParams extends org.spongycastle.crypto.KeyGenerationParameters {

    public KeyGenerationParams(SecureRandom random, int strength) {
        super(random, strength);
    }
}
