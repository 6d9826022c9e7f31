/*
 * Wraps the crypto library's simple test result and prefixes each message with the self-test's
 * name and a colon.
 */
package app.core;

/** Outcomes of self-tests: a success or a failure, with a message led by the test's name. */
public class TestOutcomes extends org.spongycastle.util.test.SimpleTestResult implements TestOutcome {

    public TestOutcomes(boolean success, String message) {
        super(success, message);
    }

    public TestOutcomes(boolean success, String message, Throwable exception) {
        super(success, message, exception);
    }

    public static TestOutcomes successful(SelfTest test, String message) {
        return new TestOutcomes(true, test.getName() + ": " + message);
    }

    public static TestOutcomes failed(SelfTest test, String message) {
        return new TestOutcomes(false, test.getName() + ": " + message);
    }

    public static TestOutcomes failed(SelfTest test, String message, Throwable cause) {
        return new TestOutcomes(false, test.getName() + ": " + message, cause);
    }

    public static TestOutcomes failed(SelfTest test, String message, Object expected, Object found) {
        // Adds expected and found on their own indented lines: test Demo, message mismatch, 1 and
        // 2 give "Demo: mismatch", then "    expected: 1" and "    found   : 2".
        return failed(test, message + System.getProperty("line.separator") + "    expected: " + expected
                + System.getProperty("line.separator") + "    found   : " + found);
    }
}
