/*
 * Fifteen static methods with empty bodies and no parameters, each carrying a SinceVersion
 * annotation. Calling any of them has no effect and returns nothing.
 */
package app.core;

public final class NoOpFunctionsKt {
    /**
     * The annotation only records metadata; these methods read and change no state, so call order
     * never matters and they can be called any number of times.
     */
    @SinceVersion(version = "1.3")
    public static void noOpDo() {
    }

    @SinceVersion(version = "1.3")
    public static void noOpNew() {
    }

    @SinceVersion(version = "1.1")
    public static void noOpVoid() {
    }

    @SinceVersion(version = "1.1")
    public static void noOpThis() {
    }

    @SinceVersion(version = "1.1")
    public static void noOpCase() {
    }

    @SinceVersion(version = "1.1")
    public static void noOpBreak() {
    }

    @SinceVersion(version = "1.1")
    public static void noOpGoto() {
    }

    @SinceVersion(version = "1.1")
    public static void noOpElse() {
    }

    @SinceVersion(version = "1.1")
    public static void noOpTry() {
    }

    @SinceVersion(version = "1.1")
    public static void noOpIf() {
    }

    @SinceVersion(version = "1.1")
    public static void noOpFor() {
    }

    @SinceVersion(version = "1.1")
    public static void noOpInt() {
    }

    @SinceVersion(version = "1.1")
    public static void noOpChar() {
    }

    @SinceVersion(version = "1.1")
    public static void noOpLong() {
    }

    @SinceVersion(version = "1.1")
    public static void noOpByte() {
    }
}
