/*
 * Pointcut handler for the Scheduled annotation that starts repeated calls of the intercepted
 * method instead of running it directly, and returns null to the caller. For the main thread it
 * drives a HandlerTask that reposts itself. Otherwise it schedules an ExecutorTask at a fixed rate
 * on a new two-thread pool. A non-empty id registers the handler or service in the AppExecutors
 * maps so the tasks can remove it when done. Then a stop action for the chosen runner goes, with
 * the join point, to Utils.invokeLifecycle through the main-thread executor.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint;
import com.flyjingfish.android_aop_annotation.base.BasePointCut;
import com.flyjingfish.android_aop_core.annotations.Scheduled;
import com.flyjingfish.android_aop_core.utils.AppExecutors;
import com.flyjingfish.android_aop_core.utils.Utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledAspect implements BasePointCut<Scheduled> {
    @Override
    @Nullable2
    public Object invoke(@NonNull2 ProceedJoinPoint joinPoint, @NonNull2 final Scheduled anno) {
        Intrinsics.checkNotNullParameter(joinPoint, "joinPoint");
        Intrinsics.checkNotNullParameter(anno, "anno");
        // repeatCount 0 means zero calls, so nothing is scheduled and the method never runs.
        if (anno.repeatCount() == 0) {
            return null;
        }
        Runnable stopRunnable;
        if (anno.isOnMainThread()) {
            // Each annotated call gets its own Handler, so clearing its queue stops only this
            // schedule.
            Handler handler = new Handler(Looper.getMainLooper());
            if (anno.id().length() > 0) {
                AppExecutors.INSTANCE.scheduledHandlerMap().put(anno.id(), handler);
            }
            stopRunnable = () -> cancelHandler(handler);
            HandlerTask handlerTask = new HandlerTask(anno, handler, joinPoint);
            // Delays of zero or less post at once; a delay of 500 posts the first run after 500
            // ms.
            if (anno.initialDelay() > 0) {
                handler.postDelayed(handlerTask, anno.initialDelay());
            } else {
                handler.post(handlerTask);
            }
        } else {
            // A new pool for each call; it is released by shutdown, either from the task or from
            // the stop action.
            ScheduledExecutorService service = Executors.newScheduledThreadPool(2);
            if (anno.id().length() > 0) {
                AppExecutors.INSTANCE.scheduledExecutorMap().put(anno.id(), service);
            }
            stopRunnable = () -> shutdownService(service);
            // Delay and interval are both in milliseconds: with initialDelay 0 and interval 1000,
            // ticks start at 0, 1000 and 2000 ms and go on until ExecutorTask shuts the service
            // down.
            service.scheduleAtFixedRate(new ExecutorTask(anno, service, joinPoint), anno.initialDelay(), anno.interval(), TimeUnit.MILLISECONDS);
        }
        // An effectively final copy is needed for the lambda to capture the stop action.
        Runnable finalStopRunnable = stopRunnable;
        AppExecutors.INSTANCE.mainThread().execute(() -> runWithStop(joinPoint, finalStopRunnable));
        return null;
    }

    private static final void cancelHandler(Handler handler) {
        Intrinsics.checkNotNullParameter(handler, "$handler");
        // The null token drops every pending run of the HandlerTask, which ends the schedule.
        handler.removeCallbacksAndMessages(null);
    }

    public static final void shutdownService(ScheduledExecutorService service) {
        // On shutdown, a running tick may finish, but by default further periodic runs are
        // cancelled.
        service.shutdown();
    }

    public static final void runWithStop(ProceedJoinPoint joinPoint, Runnable stopRunnable) {
        Intrinsics.checkNotNullParameter(joinPoint, "$joinPoint");
        Intrinsics.checkNotNullParameter(stopRunnable, "$stopRunnable");
        Utils.INSTANCE.invokeLifecycle(joinPoint, stopRunnable);
    }
}
