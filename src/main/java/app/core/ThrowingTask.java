/*
 * Represents a unit of work whose run may throw any Throwable, checked exceptions included,
 * leaving handling to the caller.
 */
package app.core;

public abstract class ThrowingTask {

    public abstract void run() throws Throwable;

}
