package app.core;

import java.util.ArrayList;
import java.util.List;

import junit.framework.AssertionFailedError;

/**
 * Collects the results of running test cases: an assertion that fails is a failure, any other
 * throwable an error.
 */
public class TestResult {
    public final List<Throwable> failures = new ArrayList<>();
    public final List<Throwable> errors = new ArrayList<>();
    public int runTests;

    /** Runs the bare test sequence of the test case and records how it ended. */
    public void run(TestCase test) {
        runTests++;
        try {
            test.runBare();
        } catch (AssertionFailedError e) {
            failures.add(e);
        } catch (ThreadDeath e) {
            throw e;
        } catch (Throwable e) {
            errors.add(e);
        }
    }

    public int runCount() {
        return runTests;
    }

    public int failureCount() {
        return failures.size();
    }

    public int errorCount() {
        return errors.size();
    }

    public boolean wasSuccessful() {
        return failures.isEmpty() && errors.isEmpty();
    }
}
