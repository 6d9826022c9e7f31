package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Stops thread pools. */
public final class ExecutorUtils {

    /** Stops the pool, interrupting running work, and waits up to five seconds for it to end. */
    public static void shutdownAndAwaitTermination(ExecutorService pool) {
        long waitTimeSeconds = 5;
        pool.shutdownNow();
        try {
            if (!pool.awaitTermination(waitTimeSeconds, TimeUnit.SECONDS)) {
                pool.shutdownNow();
                if (!pool.awaitTermination(waitTimeSeconds, TimeUnit.SECONDS)) {
                    throw new RuntimeException("Failed to shutdown");
                }
            }
        } catch (InterruptedException e) {
            pool.shutdownNow();
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }
}
