package app.core;

/** Stands where the app's hidden strings are unpacked: gives the text back as it is. */
public final class StringCodec2 {
    private StringCodec2() {
    }

    public static String decode(String text, int flags) {
        return text;
    }
}
