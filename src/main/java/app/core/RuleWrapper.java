/*
 * Wraps a base task with behavior tied to a JUnit test description and returns the task to run.
 */
package app.core;

import org.junit.runner.Description;

public interface RuleWrapper {
   ThrowingTask apply(ThrowingTask base, Description description);
}
