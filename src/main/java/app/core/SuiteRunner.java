/*
 * Builds every class's runner up front through the factory, reports them as children of one suite
 * description in class order, and runs them one after another on the same notifier.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.Description;
import org.junit.runners.model.InitializationError;

/** Runs the tests of several classes, one runner per class, as one suite. */
public class SuiteRunner extends TestRunnerBase {
    public final List<TestRunnerBase> runners = new ArrayList<>();

    public SuiteRunner(RunnerFactory factory, Class<?>[] classes) throws InitializationError {
        for (Class<?> cls : classes) {
            try {
                runners.add(factory.runnerForClass(cls));
            } catch (Throwable e) {
                // The first class whose runner can't be built aborts the whole suite.
                throw new InitializationError(e);
            }
        }
    }

    @Override
    public Description getDescription() {
        Description suite = Description.createSuiteDescription("Suite");
        for (TestRunnerBase runner : runners) {
            suite.addChild(runner.getDescription());
        }
        return suite;
    }

    @Override
    public void run(TestRunNotifier notifier) {
        for (TestRunnerBase runner : runners) {
            runner.run(notifier);
        }
    }
}
