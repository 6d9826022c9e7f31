/*
 * Declares posting Runnable work for later execution and a stop call. When and on which thread the
 * work runs is left to implementations.
 */
package app.core;

public interface Scheduler {
    void post(Runnable runnable);

    void stop();
}
