/*
 * Base runner whose countTests() reports the number of tests in the description that subclasses
 * return.
 */
package app.core;

import org.junit.runner.Description;

public abstract class TestRunnerBase implements TestDescriptionProvider {

    abstract public void run(TestRunNotifier notifier);

    @Override
    abstract public Description getDescription();

    public int countTests()
    {
        return getDescription().testCount();
    }
}
