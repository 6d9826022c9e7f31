package app.core;

/** The outcome of a self-test: the crypto library's TestResult. */
public interface TestOutcome extends org.spongycastle.util.test.TestResult {
}
