/*
 * Each method casts an Object argument to the wanted type; castArg leaves unwrapping to
 * ArgUnwrapper.
 */
package app.core;

/**
 * Unboxes the arguments that an Invoker gets as objects.
 */
public final class ValueConverter {
    private ValueConverter() {
    }

    public static long toLong(Object value) {
        // Any Number is accepted, so an Integer 5 gives 5L; a non-Number throws
        // ClassCastException.
        return ((Number) value).longValue();
    }

    public static int toInt(Object value) {
        return ((Number) value).intValue();
    }

    public static float toFloat(Object value) {
        return ((Number) value).floatValue();
    }

    public static String toStr(Object value) {
        return (String) value;
    }

    public static <T> T castArg(Object value) {
        return ArgUnwrapper.unwrap(value);
    }
}
