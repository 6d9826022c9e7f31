package app.core;

/**
 * kotlin.Result's inline-class members in the form Java callers can reach: a Result is the value
 * itself, or the failure box that kotlin.ResultKt.createFailure makes.
 */
public final class KotlinResult {
    private KotlinResult() {
    }

    /** Result.constructor-impl: the boxed value is the value itself. */
    public static Object constructor_impl(Object value) {
        return value;
    }

    /** Result.isFailure-impl: whether the value is a failure box. */
    public static boolean isFailure_impl(Object value) {
        return value instanceof kotlin.Result.Failure;
    }
}
