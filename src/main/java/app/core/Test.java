package app.core;

/** A test that can be run and collect its results. */
public interface Test {

    int countTestCases();

    void run(TestResult result);
}
