package core;

public final class StringUtils {
    private StringUtils() {
    }

    /** The text itself, or fallback when it is null. */
    public static String nullToEmpty(String text, String fallback) {
        return text != null ? text : fallback;
    }
}
