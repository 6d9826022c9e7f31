/*
 * A callback that takes no arguments and returns nothing, run through execute.
 */
package app.core;

public interface Action {
    void execute();
}
