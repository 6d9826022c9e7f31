package app.core;

import java.util.ArrayList;
import java.util.List;

/** Text helpers, as Kotlin's text extensions. */
public final class xvc {
    private xvc() {
    }

    /**
     * Kotlin's split$default: the text cut at each delimiter (the first delimiter that matches at a position);
     * bit 0x2 of mask makes ignoreCase false and 0x4 makes limit 0 (no limit).
     */
    public static List<String> Z3(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        boolean ignore = (mask & 0x2) == 0 && ignoreCase;
        int max = (mask & 0x4) != 0 ? 0 : limit;
        String source = text.toString();
        List<String> parts = new ArrayList<>();
        int start = 0;
        int from = 0;
        while (max == 0 || parts.size() < max - 1) {
            int at = -1;
            int length = 0;
            for (int i = from; i <= source.length() && at < 0; i++) {
                for (String delimiter : delimiters) {
                    if (source.regionMatches(ignore, i, delimiter, 0, delimiter.length())) {
                        at = i;
                        length = delimiter.length();
                        break;
                    }
                }
            }
            if (at < 0) {
                break;
            }
            parts.add(source.substring(start, at));
            start = at + length;
            from = length == 0 ? at + 1 : start;
            if (from > source.length()) {
                break;
            }
        }
        parts.add(source.substring(Math.min(start, source.length())));
        return parts;
    }

    /** Kotlin's trim: the text without leading and trailing whitespace. */
    public static CharSequence K4(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
