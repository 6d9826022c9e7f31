package app.core;

/** Argument checks. */
public final class ByteUtils {

    /** The reference itself; a null throws NullPointerException. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return reference;
    }
}
