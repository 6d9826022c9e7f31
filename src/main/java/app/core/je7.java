package app.core;

/** Null checks and equality in the form compiled Kotlin code calls them; see Intrinsics. */
public final class je7 {
    private je7() {
    }

    public static boolean czlkfbyte(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void czlkfthis(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void czlkfvoid(Object object, String message) {
        Intrinsics.checkNotNull(object, message);
    }

    public static void czlkfbreak(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void czlkfcatch(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void czlkfclass(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void czlkftransient(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
