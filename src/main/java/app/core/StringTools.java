package app.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String replacing as Kotlin's String.replace, with its default argument mask.
 */
public final class StringTools {
    private StringTools() {
    }

    /** Replaces every oldValue in text by newValue; bit 4 of mask leaves ignoreCase at false. */
    public static String replaceText(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        if (!ignoreCase) {
            return text.replace(oldValue, newValue);
        }
        return Pattern.compile(oldValue, Pattern.LITERAL | Pattern.CASE_INSENSITIVE).matcher(text)
                .replaceAll(Matcher.quoteReplacement(newValue));
    }
}
