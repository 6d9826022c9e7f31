package app.core;

/** Argument and lateinit checks in the form compiled Kotlin code calls them; see Intrinsics. */
public final class NullGuard {
    private NullGuard() {
    }

    public static void requireNonNullArg(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireNonNullParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
