package app.core;

/** Encrypts text to bytes and back with a key. */
public interface Cipher2 {
    byte[] encrypt(String plaintext, byte[] key);

    String decrypt(byte[] ciphertext, byte[] key);

    boolean accepts(String encoding);
}
