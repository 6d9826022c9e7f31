package core;

public final class StringChecks {
    private StringChecks() {
    }

    /** Whether the text holds only white space (or nothing), as Kotlin's isBlank. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                return false;
            }
        }
        return true;
    }
}
