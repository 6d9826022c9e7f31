package app.core;

/**
 * Stands where the app looks up its hidden strings: gives the first text back as it is and decodes
 * nothing.
 */
public final class tuc {
    private tuc() {
    }

    public static String czlkfdo(String text, String key) {
        return text;
    }
}
