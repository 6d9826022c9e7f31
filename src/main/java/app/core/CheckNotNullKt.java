package app.core;

/** Null checks and equality in the form compiled Kotlin code calls them; see Intrinsics. */
public final class CheckNotNullKt {
    private CheckNotNullKt() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
