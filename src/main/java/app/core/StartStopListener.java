package app.core;

/**
 * Interface for starting and stopping.
 */
public interface StartStopListener {

    void start();

    void stop();
}
