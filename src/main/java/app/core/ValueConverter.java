package app.core;

/**
 * Unboxes the arguments that an Invoker gets as objects.
 */
public final class ValueConverter {
    private ValueConverter() {
    }

    public static long toLong(Object value) {
        return ((Number) value).longValue();
    }
}
