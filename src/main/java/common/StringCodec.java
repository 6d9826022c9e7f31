package common;

/**
 * Stands where the app looks up its hidden strings: gives the first text back as it is and decodes
 * nothing.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String text, String key) {
        return text;
    }
}
