package app.core;

/**
 * String helpers in the form compiled Kotlin code calls them; in the *default forms a set bit in
 * mask means the argument at that position takes its default (ignoreCase false, startIndex last).
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean isBlank(String text) {
        return text.trim().isEmpty();
    }

    public static boolean contains(String text, String other, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return ignoreCase ? text.toLowerCase().contains(other.toLowerCase()) : text.contains(other);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static int lastIndexOf(String text, String other, int startIndex, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            startIndex = text.length() - 1;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        if (!ignoreCase) {
            return text.lastIndexOf(other, startIndex);
        }
        for (int i = Math.min(startIndex, text.length() - other.length()); i >= 0; i--) {
            if (text.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }
}
