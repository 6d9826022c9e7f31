/*
 * Pairs a JUnit Description with a name. A null for either argument throws NullPointerException
 * through throw null.
 */
package app.core;

import org.junit.runner.Description;

public final class NamedDescription {
    public final Description description;
    public final String name;

    public NamedDescription(Description description, String name) {
        if (name == null || description == null)
            throw null;
        this.description = description;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Description getDescription() {
        return description;
    }
}
