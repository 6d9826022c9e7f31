package app.core;

/** Makes the runner for a test class. */
public abstract class RunnerFactory {

    public abstract TestRunnerBase runnerForClass(Class<?> cls) throws Throwable;
}
