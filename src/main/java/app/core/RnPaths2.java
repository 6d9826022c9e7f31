package app.core;

/**
 * Stands where the app looks up its hidden strings: gives the first text back as it is and decodes
 * nothing.
 */
public final class RnPaths2 {
    private RnPaths2() {
    }

    public static String getString(String text, String key) {
        return text;
    }

    public static String decode(String text, String key) {
        return text;
    }

    public static String getText(String text, String key) {
        return text;
    }

    public static String of(String text, String key) {
        return text;
    }

    public static String text(String text, String key) {
        return text;
    }
}
