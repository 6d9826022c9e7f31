package common;

/**
 * Stands where the app looks up its hidden strings: gives the first text back as it is and decodes
 * nothing.
 */
public final class LocalText {
    private LocalText() {
    }

    public static String resolve(String text, String key) {
        return text;
    }
}
