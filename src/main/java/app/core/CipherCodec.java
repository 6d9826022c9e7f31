package app.core;

/** Stands where the app's hidden strings are deciphered: gives the text back as it is. */
public final class CipherCodec {
    public String decrypt(String text, String key) {
        return text;
    }
}
