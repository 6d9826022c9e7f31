/*
 * Runnable on an Android Handler that proceeds an intercepted call and reposts itself after the
 * annotation's interval. When the repeat count is used up, it removes the handler from the id map
 * and clears its queue. A repeatCount of -1 repeats without end.
 */
package app.core;

import android.os.Handler;

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint;
import com.flyjingfish.android_aop_core.annotations.Scheduled;
import com.flyjingfish.android_aop_core.utils.AppExecutors;

public final class HandlerTask implements Runnable {
    public final ProceedJoinPoint joinPoint;
    public final Handler handler;
    public int runCount;
    public final Scheduled scheduled;

    public HandlerTask(Scheduled scheduled, Handler handler, ProceedJoinPoint joinPoint) {
        this.scheduled = scheduled;
        this.handler = handler;
        this.joinPoint = joinPoint;
    }

    @Override
    public void run() {
        try {
            if (this.scheduled.repeatCount() != -1) {
                int i = this.runCount;
                this.runCount = i + 1;
                // The check runs before proceeding, so repeatCount n gives n calls: with n = 2,
                // runs 0 and 1 proceed and run 2 stops.
                if (i >= this.scheduled.repeatCount()) {
                    if (this.scheduled.id().length() > 0) {
                        AppExecutors.INSTANCE.scheduledHandlerMap().remove(this.scheduled.id());
                    }
                    // A null token removes every pending callback and message on this handler,
                    // including any earlier repost of this task.
                    this.handler.removeCallbacksAndMessages(null);
                    return;
                }
            }
            this.joinPoint.proceed();
            // The repost happens only after proceed returns normally, so an exception from the
            // call ends the chain.
            this.handler.postDelayed(this, this.scheduled.interval());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
