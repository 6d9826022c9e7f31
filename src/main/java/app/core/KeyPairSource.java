package app.core;

/** Makes key pairs once it has been given its parameters. */
public interface KeyPairSource {
    void setParameters(KeyGenerationParams params);

    CipherKeyPair generateKeyPair();
}
