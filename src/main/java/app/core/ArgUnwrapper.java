package app.core;

/**
 * Turns the boxed arguments of a woven call back into the body method's parameter types.
 */
public final class ArgUnwrapper {
    private ArgUnwrapper() {
    }

    public static String unwrapMessage(Object arg) {
        return (String) arg;
    }

    public static Object boxInt(int value) {
        return value;
    }

    public static int unboxInt(Object value) {
        return (Integer) value;
    }

    public static boolean unboxBoolean(Object value) {
        return (Boolean) value;
    }

    /** A local command: its type followed by its content. */
    public static String pack(String type, String content) {
        return type + content;
    }

    /** The argument as the parameter type of the body method it is handed to. */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(Object arg) {
        return (T) arg;
    }
}
