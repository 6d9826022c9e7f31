package app.core;

/**
 * Another name the compiled Kotlin code uses for the null checks and equality of Intrinsics; hands on to it.
 */
public final class Intrinsics2 {
    private Intrinsics2() {
    }

    public static void checkNotNull(Object object, String message) {
        Intrinsics.checkNotNull(object, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
