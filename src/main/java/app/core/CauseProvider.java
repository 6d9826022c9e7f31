/*
 * Contract for objects that expose an underlying Throwable cause.
 */
package app.core;

public interface CauseProvider {

    Throwable getCause();
}
