/*
 * Static helpers for null checks and equality. Every method except floatsEqual and checkArgument
 * only forwards to Intrinsics. Several differently named methods lead to the same Intrinsics call,
 * so switching between them changes nothing.
 */
package app.core;

/** Null checks and equality in the form compiled Kotlin code calls them; see Intrinsics. */
public final class Checks {
    private Checks() {
    }

    /**
     * Both equality helpers make the same Intrinsics.areEqual call.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void checkNotNullValue(Object object) {
        Intrinsics.checkNotNull(object);
    }

    /**
     * This and checkCastNotNull forward object and message in the same way.
     */
    public static void checkNotNull(Object object, String message) {
        Intrinsics.checkNotNull(object, message);
    }

    public static void checkCastNotNull(Object object, String message) {
        Intrinsics.checkNotNull(object, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Makes the same call as checkNotNullExpressionValue, and nothing here looks at the value's
     * contents.
     */
    public static void checkNotEmpty(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Unlike the three methods above it, this one forwards to Intrinsics.checkParameterIsNotNull
     * rather than checkNotNullParameter.
     */
    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Float.compare differs from ==: NaN equals NaN, but 0f and -0f are unequal. So
     * floatsEqual(0f, -0f) is false, while floatsEqual(Float.NaN, Float.NaN) is true.
     */
    public static boolean floatsEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /**
     * A false expression throws an IllegalArgumentException with no message, and true returns
     * without doing anything.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
