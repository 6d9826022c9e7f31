/*
 * Builds test runners: runnersFor creates a SuiteRunner whose factory sends each class it is asked
 * about through runParent, which asks the caller's RunnerFactory for that class's runner. Because
 * runParent is an overridable instance method, a subclass can change how each class is handled.
 */
package app.core;

import org.junit.runners.model.InitializationError;

public class RunnerBuilder {
    public static RunnerBuilder create() {
        return new RunnerBuilder();
    }

    public TestRunnerBase runParent(RunnerFactory runnerFactory, Class<?> cls) throws Throwable {
        return runnerFactory.runnerForClass(cls);
    }

    public TestRunnerBase runnersFor(final RunnerFactory runnerFactory, Class<?>[] clsArr) throws InitializationError {
        try {
            return new SuiteRunner(new RunnerFactory() {
                @Override
                public TestRunnerBase runnerForClass(Class<?> cls) throws Throwable {
                    return RunnerBuilder.this.runParent(runnerFactory, cls);
                }
            }, clsArr);
        } catch (Throwable th) {
            // Any Throwable, checked ones included, leaves this method with its original type and
            // is not wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at run time, so th is thrown unchanged; the RuntimeException
        // return type exists only so callers can write throw rethrow(th).
        throw (T) th;
    }
}
