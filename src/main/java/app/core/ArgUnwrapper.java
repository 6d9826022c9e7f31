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

    /** The argument as the parameter type of the body method it is handed to. */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(Object arg) {
        return (T) arg;
    }
}
