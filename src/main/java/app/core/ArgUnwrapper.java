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
}
