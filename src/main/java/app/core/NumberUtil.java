package app.core;

/** Parses numbers written as text. */
public final class NumberUtil {
    private NumberUtil() {
    }

    /** The long that text spells in the given radix. */
    public static long parseLong(String text, int radix) {
        return Long.parseLong(text, radix);
    }
}
