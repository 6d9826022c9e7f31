package app.core;

/** Runs the runnables handed to it on the threads it chooses. */
public interface TaskDispatcher {
    void dispatch(Runnable runnable);

    void dispatchUnconfined(Runnable runnable);

    boolean isDispatchNeeded();

    void shutdown();

    void close();
}
