package app.core;

/** Keeps the public key that the server hands out for signed requests. */
public final class SignKeyStore {
    private static volatile String publicKey;

    private SignKeyStore() {
    }

    public static void savePublicKey(String key) {
        publicKey = key;
    }
}
