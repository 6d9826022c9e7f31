package app.core;

/** Refuses a character a barcode encoder can't write. */
public final class EncoderErrors {
    private EncoderErrors() {
    }

    public static void reportUnsupported(char c) {
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + String.format("%04x", (int) c) + ')');
    }
}
