/*
 * Runnable run at a fixed rate on a ScheduledExecutorService that proceeds an intercepted method
 * call on each tick. When the Scheduled annotation's repeat count is used up, it removes the
 * service from the id map and shuts it down. A repeatCount of -1 means no limit. runCount is the
 * only mutable state and counts ticks, including the final stopping tick.
 */
package app.core;

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint;
import com.flyjingfish.android_aop_core.annotations.Scheduled;
import com.flyjingfish.android_aop_core.utils.AppExecutors;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorTask implements Runnable {
    public final ProceedJoinPoint joinPoint;
    public int runCount;
    public final Scheduled scheduled;
    public final ScheduledExecutorService service;

    public ExecutorTask(Scheduled scheduled, ScheduledExecutorService service, ProceedJoinPoint joinPoint) {
        this.scheduled = scheduled;
        this.service = service;
        this.joinPoint = joinPoint;
    }

    @Override
    public void run() {
        try {
            // With repeatCount 3, ticks with runCount 0, 1 and 2 proceed, and the fourth tick (i =
            // 3) stops the service instead.
            if (this.scheduled.repeatCount() != -1) {
                int i = this.runCount;
                this.runCount = i + 1;
                if (i >= this.scheduled.repeatCount()) {
                    // The service was put in the map only under a non-empty id, so an empty id has
                    // nothing to remove.
                    if (this.scheduled.id().length() > 0) {
                        AppExecutors.INSTANCE.scheduledExecutorMap().remove(this.scheduled.id());
                    }
                    // After shutdown no further fixed-rate ticks start, and this tick returns
                    // without proceeding.
                    this.service.shutdown();
                    return;
                }
            }
            this.joinPoint.proceed();
        } catch (Throwable throwable) {
            // Throwables from proceed, checked ones included, are rethrown unchanged; on a
            // scheduled executor an exception suppresses all later runs of this task.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
