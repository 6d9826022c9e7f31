package app.core;

/**
 * String helpers.
 */
public final class StringsKt {
    private StringsKt() {
    }

    /** Returns the text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
