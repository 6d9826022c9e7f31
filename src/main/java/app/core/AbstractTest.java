/*
 * Base for self-tests that report an outcome object instead of throwing. Subclasses supply getName
 * and runTest. execute runs runTest and maps the result three ways: normal completion gives the
 * "Okay" outcome, a TestFailedException gives the outcome it carries, and any other Exception
 * gives a failed outcome holding that exception. Every assertion helper fails by throwing
 * TestFailedException around TestOutcomes.failed for this test, and execute then unwraps it.
 * printResult and printResultTo run a test and print its outcome.
 */
package app.core;

import java.io.PrintStream;

import org.spongycastle.util.test.TestFailedException;

public abstract class AbstractTest implements SelfTest {
    @Override
    public abstract String getName();

    public static void printResult(SelfTest test) {
        printResultTo(test, System.out);
    }

    public static void printResultTo(SelfTest test, PrintStream printStream) {
        // The test runs again on each call, so printing the same test twice executes it twice.
        TestOutcome result = test.execute();
        printStream.println(result.toString());
        // A stack trace follows the outcome line only when the outcome holds an exception.
        if (result.getException() != null) {
            result.getException().printStackTrace(printStream);
        }
    }

    public void assertEquals(int expected, int actual) {
        if (expected != actual) {
            throw new TestFailedException(TestOutcomes.failed(this, "no message"));
        }
    }

    public void assertEquals(long expected, long actual) {
        if (expected != actual) {
            throw new TestFailedException(TestOutcomes.failed(this, "no message"));
        }
    }

    public void assertEquals(Object expected, Object actual) {
        // A null expected throws NullPointerException, which execute reports as an "Exception:"
        // failure; the message overload below treats two nulls as equal.
        if (!expected.equals(actual)) {
            throw new TestFailedException(TestOutcomes.failed(this, "no message"));
        }
    }

    public final TestOutcome okResult() {
        return TestOutcomes.successful(this, "Okay");
    }

    @Override
    public TestOutcome execute() {
        try {
            runTest();
            return okResult();
        } catch (TestFailedException e) {
            // Only Exception subclasses are caught, so an Error thrown in runTest propagates out
            // of execute.
            return (TestOutcome) e.getResult();
        } catch (Exception e) {
            return TestOutcomes.failed(this, "Exception: " + e, e);
        }
    }

    public void assertEquals(String message, long expected, long actual) {
        if (expected != actual) {
            throw new TestFailedException(TestOutcomes.failed(this, message));
        }
    }

    public boolean areDeepEqual(byte[][] left, byte[][] right) {
        // Two nulls count as equal and one null does not; after that the outer lengths and then
        // each row are compared, so {{1},{2}} against {{1},{2,0}} fails on the second row.
        if (left == null && right == null) {
            return true;
        }
        if (left == null || right == null) {
            return false;
        }
        if (left.length != right.length) {
            return false;
        }
        for (int i = 0; i < left.length; i++) {
            if (!areBytesEqual(left[i], right[i])) {
                return false;
            }
        }
        return true;
    }

    public void assertEquals(String message, Object expected, Object actual) {
        if (expected == null && actual == null) {
            return;
        }
        if (expected == null) {
            throw new TestFailedException(TestOutcomes.failed(this, message));
        } else if (actual == null) {
            throw new TestFailedException(TestOutcomes.failed(this, message));
        } else if (!expected.equals(actual)) {
            throw new TestFailedException(TestOutcomes.failed(this, message));
        }
    }

    public boolean areBytesEqual(byte[] left, byte[] right) {
        return ByteArrays.areEqual(left, right);
    }

    public abstract void runTest() throws Exception;

    public void fail(String message) {
        throw new TestFailedException(TestOutcomes.failed(this, message));
    }

    public void assertEquals(String message, boolean expected, boolean actual) {
        if (expected != actual) {
            throw new TestFailedException(TestOutcomes.failed(this, message));
        }
    }

    public void failNotEquals(String message, Object expected, Object found) {
        // Fails unconditionally: nothing is compared, and the two values are only recorded in the
        // outcome.
        throw new TestFailedException(TestOutcomes.failed(this, message, expected, found));
    }

    public void assertTrue(String message, boolean condition) {
        if (!condition) {
            throw new TestFailedException(TestOutcomes.failed(this, message));
        }
    }

    public void failWithException(String message, Throwable cause) {
        throw new TestFailedException(TestOutcomes.failed(this, message, cause));
    }

    public void assertTrue(boolean condition) {
        if (!condition) {
            throw new TestFailedException(TestOutcomes.failed(this, "no message"));
        }
    }
}
