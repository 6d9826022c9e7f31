package app.core;

/**
 * Stands where the app looks up its hidden strings: gives the first text back as it is and decodes
 * nothing.
 */
public final class LocalText {
    private LocalText() {
    }

    public static String decode(String text, String key) {
        return text;
    }

    public static String text(String text, String key) {
        return text;
    }

    public static String localize(String text, String key) {
        return text;
    }
}
