/*
 * Parameter spec that names a digest. The no-argument constructor picks DEFAULT_DIGEST, and the
 * other constructor stores the given name as is, including null.
 */
package app.core;

import java.security.spec.AlgorithmParameterSpec;

public class DigestParameterSpec implements AlgorithmParameterSpec {
    public static final String DEFAULT_DIGEST = "SHA512-256";
    public static final String SHA3_256_DIGEST = "SHA3-256";
    public final String digestName;

    public String getDigestName() {
        return this.digestName;
    }

    public DigestParameterSpec() {
        this(DEFAULT_DIGEST);
    }

    public DigestParameterSpec(String str) {
        this.digestName = str;
    }
}
