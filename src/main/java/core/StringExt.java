package core;

/** Kotlin's text helpers the pages call: trim and startsWith with ignoreCase. */
public final class StringExt {
    private StringExt() {
    }

    /** The text without the white space at both ends. */
    public static CharSequence trim(CharSequence text) {
        return text == null ? "" : text.toString().trim();
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
