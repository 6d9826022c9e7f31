package app.core;

/**
 * String equality in the form compiled Kotlin code calls it (null equals only null).
 */
public final class StringExt {
    private StringExt() {
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        if (first == null || second == null) {
            return first == second;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    /** A set bit 2 in mask leaves ignoreCase at its default, false. */
    public static boolean equalsDefault(String first, String second, boolean ignoreCase, int mask, Object marker) {
        return equals(first, second, (mask & 2) == 0 && ignoreCase);
    }

    /** The text without leading and trailing whitespace, as Kotlin's trim(). */
    public static CharSequence trim(String text) {
        return text.strip();
    }

    /** Whether text holds other, as Kotlin's contains$default: a set bit 2 in mask leaves ignoreCase false. */
    public static boolean contains$default(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        if (text == null || other == null) {
            return false;
        }
        boolean ignore = (mask & 2) == 0 && ignoreCase;
        String source = ignore ? text.toString().toLowerCase() : text.toString();
        return source.contains(ignore ? other.toString().toLowerCase() : other.toString());
    }
}
