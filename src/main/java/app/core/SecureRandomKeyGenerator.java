/*
 * Key generation parameters tied to DomainParameters, with the key size taken from those
 * parameters.
 */
package app.core;

import java.security.SecureRandom;

public class SecureRandomKeyGenerator
    extends KeyGenerationParams
{
    public DomainParameters parameters;
	
	public SecureRandomKeyGenerator(SecureRandom random, DomainParameters parameters)
	{
		// keySizeOf is static because the super call must run before this.parameters is assigned.
		super(random, keySizeOf(parameters));
        this.parameters = parameters;
	}

    // explicit key length if set, otherwise the bit length of the modulus
    public static int keySizeOf(DomainParameters parameters)
    {
        if (parameters.getKeyLength() != 0)
        {
            return parameters.getKeyLength();
        }

        return parameters.getModulus().bitLength();
    }

    public DomainParameters getParameters() {
		return parameters;
	}
}
