package app.core;

/** A named self-test that runs and reports its outcome. */
public interface SelfTest {

    String getName();

    TestOutcome execute();
}
