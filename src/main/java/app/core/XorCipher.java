/*
 * Symmetric XOR cipher: encrypting and decrypting both XOR the bytes with the key repeated
 * cyclically, so applying it twice with the same key restores the input.
 */
package app.core;

import java.nio.charset.StandardCharsets;

public final class XorCipher implements Cipher2 {
    /**
     * XOR an array of bytes, using the key bytes cyclically.
     */
    public static byte[] xor(byte[] data, byte[] key) {
        // With a 5-byte input and a 2-byte key, the key indices used are 0,1,0,1,0. An empty key
        // makes key[0] throw for any non-empty data, while empty data returns at once.
        for (int i = 0, j = 0, n = data.length, m = key.length; i < n; i++, j++) {
            if (j >= m) j = 0;
            // Works in place, so the caller's array is changed and is also the returned array.
            data[i] ^= key[j];
        }
        return data;
    }

    @Override
    public byte[] encrypt(String plaintext, byte[] key) {
        return xor(plaintext.getBytes(StandardCharsets.UTF_8), key);
    }

    @Override
    public String decrypt(byte[] ciphertext, byte[] key) {
        // Bytes that are not valid UTF-8 after XOR are decoded into replacement characters rather
        // than causing an error.
        return new String(xor(ciphertext, key),
                StandardCharsets.UTF_8);
    }

    @Override
    public boolean accepts(String encoding) {
        // Accepts every encoding name, including null.
        return true;
    }
}
