package app.core;

import java.security.SecureRandom;

/** Cipher parameters together with the random source to use with them. */
public class RandomParameters implements CipherParameters {
    public final CipherParameters parameters;
    public final SecureRandom random;

    public RandomParameters(CipherParameters parameters, SecureRandom random) {
        this.parameters = parameters;
        this.random = random;
    }

    public CipherParameters getParameters() {
        return parameters;
    }

    public SecureRandom getRandom() {
        return random;
    }
}
