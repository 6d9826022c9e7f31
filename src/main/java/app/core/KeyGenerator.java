/*
 * Key-generation parameters whose strength is taken from the domain parameters' modulus. The
 * params are kept for later retrieval.
 */
package app.core;

import java.security.SecureRandom;

public class KeyGenerator extends KeyGenerationParams {
    public DomainParameters params;

    public KeyGenerator(DomainParameters params, SecureRandom secureRandom) {
        // The modulus is read before the field is set, so params must be non-null here.
        super(secureRandom, params.getModulus().bitLength());
        this.params = params;
    }

    public DomainParameters getParams() {
        return this.params;
    }
}
