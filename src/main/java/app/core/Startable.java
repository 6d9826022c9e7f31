/*
 * Interface with one no-argument start method for components that can be started.
 */
package app.core;

public interface Startable {

    void start();
}
