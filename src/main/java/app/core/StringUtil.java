/*
 * True when the string is null or has no characters at all.
 */
package app.core;

/** String tests. */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
