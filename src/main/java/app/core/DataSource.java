package app.core;

import java.util.Map;
import java.util.concurrent.Executor;

/** The result of an asynchronous load, possibly in several steps, that subscribers are told about. */
public interface DataSource<T> {

    boolean isClosed();

    T getResult();

    boolean hasResult();

    Map<String, Object> getExtras();

    boolean hasMultipleResults();

    boolean isFinished();

    boolean isFailure();

    Throwable getFailure();

    float getProgress();

    /** Cancels the load and releases the result; false if it was already closed. */
    boolean close();

    void subscribe(DataSubscriber<T> dataSubscriber, Executor executor);
}
