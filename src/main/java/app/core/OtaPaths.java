package app.core;

/**
 * Stands where the app looks up its hidden strings: gives the first text back as it is and decodes
 * nothing.
 */
public final class OtaPaths {
    private OtaPaths() {
    }

    public static String decode(String text, String key) {
        return text;
    }

    public static String resolve(String text, String key) {
        return text;
    }

    public static String get(String text, String key) {
        return text;
    }

    public static String build(String text, String key) {
        return text;
    }

    public static String value(String text, String key) {
        return text;
    }
}
