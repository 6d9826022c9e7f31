/*
 * Static forwarders to Intrinsics in which several names lead to the same check, so callers
 * written against any of these names get the same behaviour.
 */
package app.core;

/** Null checks and equality in the form compiled Kotlin code calls them; see Intrinsics. */
public final class NullChecks {
    /**
     * Private, so the class is only used through its static methods.
     */
    private NullChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object object) {
        Intrinsics.checkNotNull(object);
    }

    /**
     * Same check as checkNotNull, under another name.
     */
    public static void checkNonNull(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void checkNotNullWithMessage(Object object, String message) {
        Intrinsics.checkNotNull(object, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * checkExpression and checkValue both forward to checkNotNullExpressionValue, just as the
     * method above does.
     */
    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * checkParam, checkParameter and checkArg are further names for checkNotNullParameter.
     */
    public static void checkParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkArg(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Unlike the four methods above, this forwards to Intrinsics.checkParameterIsNotNull, which is
     * a separate entry point.
     */
    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
