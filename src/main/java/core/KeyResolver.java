package core;

/**
 * Stands where the app looks up its hidden strings: gives the first text back as it is and decodes
 * nothing.
 */
public final class KeyResolver {
    private KeyResolver() {
    }

    public static String resolve(String text, String key) {
        return text;
    }
}
