package app.core;

/**
 * Stands where the app looks up its hidden strings: gives the first text back as it is and decodes
 * nothing.
 */
public final class TextResolver {
    private TextResolver() {
    }

    public static String resolve(String text, String key) {
        return text;
    }

    public static String decode(String text, String key) {
        return text;
    }
}
