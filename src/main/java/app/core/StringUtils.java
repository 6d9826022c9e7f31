package app.core;

import java.util.Locale;

/**
 * Stands where the app looks up its hidden strings: gives the first text back as it is and decodes
 * nothing. Also holds a plain text match.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String decode(String text, String key) {
        return text;
    }

    public static String getString(String text, String key) {
        return text;
    }

    public static String decrypt(String text, String key) {
        return text;
    }

    public static String text(String text, String key) {
        return text;
    }

    public static String message(String text, String key) {
        return text;
    }

    public static String getStringValue(String text, String key) {
        return text;
    }

    /** Whether text holds part, case ignored when ignoreCase is set. */
    public static boolean matches(String text, String part, boolean ignoreCase) {
        if (ignoreCase) {
            return text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
        }
        return text.contains(part);
    }
}
