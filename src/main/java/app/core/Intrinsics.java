/*
 * Static null checks that throw NullPointerException (or IllegalArgumentException in the older
 * parameter check) with Kotlin-style messages, plus equality and int comparison. The alias methods
 * hand on to the base checks, and the parameter checks build their message in
 * parameterIsNullMessage, which reads the stack to name the caller.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;

/**
 * The null checks and equality helpers that compiled Kotlin code calls, with Kotlin's behaviour.
 * The app's other check classes (Checks, NullChecks, RuntimeChecks ...) hand on to these.
 */
public final class Intrinsics {
    /** Check classes skipped when naming the method whose parameter was null. */
    public static final List<String> CHECK_CLASSES = Arrays.asList("app.core.Intrinsics", "app.core.Checks",
            "app.core.NullChecks", "app.core.RuntimeChecks", "app.core.CheckNotNullKt",
            "core.Checks", "core.NullChecks", "core.RuntimeChecks");

    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise the first argument's equals decides, so equals is never
        // called on a null receiver.
        return first == null ? second == null : first.equals(second);
    }

    public static int compare(int thisVal, int anotherVal) {
        // Returns exactly -1, 0 or 1; e.g. compare(3, 7) gives -1.
        return thisVal < anotherVal ? -1 : (thisVal == anotherVal ? 0 : 1);
    }

    public static void checkNotNull(Object object) {
        if (object == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullWithMessage(Object object, String message) {
        checkNotNull(object, message);
    }

    public static void requireNonNull(Object object) {
        checkNotNull(object);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            // The message is the expression text plus a fixed suffix, e.g. "view must not be
            // null".
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void requireNonNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException(parameterIsNullMessage(paramName));
        }
    }

    public static void requireNonNullParam(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    /** The older form of the parameter check, which throws IllegalArgumentException. */
    public static void checkParameterIsNotNull(Object value, String paramName) {
        if (value == null) {
            throw new IllegalArgumentException(parameterIsNullMessage(paramName));
        }
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /**
     * Always throws; id and typeParameterIdentifier are not read.
     */
    public static void reifiedOperationMarker(int id, String typeParameterIdentifier) {
        throw new UnsupportedOperationException(
                "This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    public static String parameterIsNullMessage(String paramName) {
        String method = "";
        // Walks frames from innermost outward and takes the first one whose exact class name is
        // not in CHECK_CLASSES as the caller, so frames of this class and the listed wrapper
        // classes are skipped.
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            if (!CHECK_CLASSES.contains(frame.getClassName())) {
                method = "method " + frame.getClassName() + "." + frame.getMethodName() + ", ";
                break;
            }
        }
        // E.g. paramName "id" checked from a.B.run gives "Parameter specified as non-null is null:
        // method a.B.run, parameter id"; with no qualifying frame the method part stays empty.
        return "Parameter specified as non-null is null: " + method + "parameter " + paramName;
    }
}
