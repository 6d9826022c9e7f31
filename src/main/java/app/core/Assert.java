package app.core;

/** The assertions of a JUnit 3 style test case: JUnit's junit.framework.Assert. */
@SuppressWarnings("deprecation")
public class Assert extends junit.framework.Assert {

    protected Assert() {
    }

    /** Fails the test with the given message. */
    public static void failFinally(String message) {
        fail(message);
    }
}
