package app.core;

/**
 * Stands where the app looks up its hidden strings: gives the first text back as it is and decodes
 * nothing.
 */
public final class LoginPaths {
    public static final String webviewTag = "";
    public static final String jsBridgeName = "";
    public static final String resetPageUrl = "";

    private LoginPaths() {
    }

    public static String decode(String text, String key) {
        return text;
    }

    public static String resolveKey(String text, String key) {
        return text;
    }

    public static String resolve(String text, String key) {
        return text;
    }

    public static String message(String text, String key) {
        return text;
    }
}
