/*
 * Static helpers that box primitives into Object and unbox them again, so the argument and result
 * arrays that pass through an Invoker can carry primitive values.
 */
package aop;

/**
 * Boxes the primitive arguments and results that pass through an Invoker as objects, and unboxes them.
 */
public final class ValueConverter {
    private ValueConverter() {
    }

    public static Object boxBoolean(boolean value) {
        return value;
    }

    public static Object boxFloat(float value) {
        return value;
    }

    public static Object boxInt(int value) {
        return value;
    }

    public static Object boxLong(long value) {
        return value;
    }

    /**
     * Needs an actual Boolean: null fails on unboxing, and any other type throws
     * ClassCastException.
     */
    public static boolean toBoolean(Object value) {
        return (Boolean) value;
    }

    public static float toFloat(Object value) {
        return ((Number) value).floatValue();
    }

    /**
     * Accepts any Number and narrows it, so a Double 2.9 gives 2.
     */
    public static int toInt(Object value) {
        return ((Number) value).intValue();
    }

    public static long toLong(Object value) {
        return ((Number) value).longValue();
    }
}
