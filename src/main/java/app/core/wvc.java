package app.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String helpers in the form compiled Kotlin code calls them.
 */
public final class wvc {
    private wvc() {
    }

    /**
     * Replaces every oldValue in text with newValue, as Kotlin's replace; a set bit 4 in mask
     * leaves ignoreCase at its default, false.
     */
    public static String p1(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        if (!ignoreCase) {
            return text.replace(oldValue, newValue);
        }
        return Pattern.compile(Pattern.quote(oldValue), Pattern.CASE_INSENSITIVE)
                .matcher(text).replaceAll(Matcher.quoteReplacement(newValue));
    }

    /**
     * Whether text starts with prefix, as Kotlin's startsWith; a set bit 2 in mask leaves
     * ignoreCase at its default, false.
     */
    public static boolean z1(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /**
     * Whether text ends with suffix, as Kotlin's endsWith; a set bit 2 in mask leaves
     * ignoreCase at its default, false.
     */
    public static boolean R0(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
