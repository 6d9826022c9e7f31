/*
 * Static helpers for coroutine threads. They create a blocking event loop bound to the calling
 * thread, run an action, and ask scheduler workers or the thread's event loop for blocking-time
 * values.
 */
package app.core;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public final class CoroutineThreads {

    /**
     * 创建 Thread Dispatcher.
     */
    @NonNull
    public static final EventLoop createThreadDispatcher() {
        // The loop is tied to whichever thread calls this method.
        return new BlockingEventLoop(Thread.currentThread());
    }

    /**
     * 执行.
     */
    public static final void runAction(@NonNull Action<Unit> y) {
        y.invoke();
    }

    /**
     * 检查Thread是否是CoroutineScheduler.Worker, 是则返回 Worker 的检查结果
     */
    @SchedulerApi
    @InternalApi
    @DelicateApi
    public static final boolean isCoroutineWorker(@NonNull Thread thread) {
        // A thread that is not a worker gives false rather than an exception, unlike
        // getBlockingTimeNanos.
        if (!(thread instanceof CoroutineScheduler.Worker)) {
            return false;
        }
        return ((CoroutineScheduler.Worker) thread).czlkfcatch();
    }

    /**
     * 当前线程没有事件循环时返回Long.MAX_VALUE
     */
    @SchedulerApi
    public static final long blockingTimeNanosOrMax() {
        EventLoop eventLoop = ThreadLocalLoop.INSTANCE.currentOrNull();
        // If this thread has a loop, its next event is processed and that call's result is
        // returned; without a loop the answer is Long.MAX_VALUE.
        if (eventLoop != null) {
            return eventLoop.processNextEvent();
        }
        return Long.MAX_VALUE;
    }

    /**
     * 当前线程必须是CoroutineScheduler.Worker, 否则抛出异常.
     */
    @SchedulerApi
    @InternalApi
    @DelicateApi
    public static final long getBlockingTimeNanos() {
        Thread currentThread = Thread.currentThread();
        if (currentThread instanceof CoroutineScheduler.Worker) {
            return ((CoroutineScheduler.Worker) currentThread).czlkffloat();
        }
        throw new IllegalStateException("Expected CoroutineScheduler.Worker, but got " + currentThread);
    }

}
