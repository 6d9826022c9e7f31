package app.core;

/** Tells the listeners of a test run about each test's start, failure and end: JUnit's RunNotifier. */
public class TestRunNotifier extends org.junit.runner.notification.RunNotifier {
}
