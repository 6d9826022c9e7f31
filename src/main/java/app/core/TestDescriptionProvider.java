/*
 * Declares one accessor returning a JUnit Description.
 */
package app.core;

import org.junit.runner.Description;

public interface TestDescriptionProvider {
    Description getDescription();
}
