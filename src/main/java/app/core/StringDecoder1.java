package app.core;

/**
 * Stands where the app looks up its hidden strings: gives the first text back as it is and decodes
 * nothing.
 */
public final class StringDecoder1 {
    private StringDecoder1() {
    }

    public static String decode(String text, String key) {
        return text;
    }
}
