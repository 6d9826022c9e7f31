package app.core;

/**
 * String tests in the form compiled Kotlin code calls them (see StringExtensions for the mask).
 */
public final class SplitExtKt {
    private SplitExtKt() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringExtensions.startsWith(text, prefix, ignoreCase, mask, marker);
    }

    public static boolean contains(String text, String other, boolean ignoreCase, int mask, Object marker) {
        return StringExtensions.contains(text, other, ignoreCase, mask, marker);
    }

    /** Whether text contains other, ignoring case when asked. */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsDefault(String text, String other, boolean ignoreCase, int mask, Object marker) {
        return StringExtensions.contains(text, other, ignoreCase, mask, marker);
    }

    /** Whether text contains other. */
    public static boolean matchesText(String text, String other, boolean ignoreCase, int mask, Object marker) {
        return StringExtensions.contains(text, other, ignoreCase, mask, marker);
    }

    /** Whether text equals other, ignoring case when asked. */
    public static boolean textMatches(String text, String other, boolean ignoreCase) {
        return ignoreCase ? text.equalsIgnoreCase(other) : text.equals(other);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** True when text is null, empty or only whitespace. */
    public static boolean isNullOrBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * Kotlin's split$default: the text cut at each delimiter; bit 0x2 of mask makes ignoreCase false
     * and 0x4 makes limit 0 (no limit).
     */
    public static java.util.List<String> split(String text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 0x2) == 0 && ignoreCase, (mask & 0x4) != 0 ? 0 : limit);
    }
}
