/*
 * Builds a coroutine dispatcher backed by a scheduled thread pool whose threads are daemons. One
 * counter is shared by the pool's thread factory, so threads are numbered in the order they are
 * created.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

@SourceMapInfo("SMAP\nThreadPoolDispatcher.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ThreadPoolDispatcher.kt\nkotlinx/coroutines/ThreadPoolDispatcherKt__ThreadPoolDispatcherKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,19:1\n1#2:20\n*E\n")
public final class DaemonThreadPools {
    @kotlinx.coroutines.DelicateCoroutinesApi
    @NonNull2
    public static final kotlinx.coroutines.ExecutorCoroutineDispatcher createDispatcher(int nThreads, @NonNull2 String name) {
        // Zero or a negative count is rejected before any pool is created.
        if (nThreads < 1) {
            throw new IllegalArgumentException(("Expected at least one thread, but " + nThreads + " specified").toString());
        }
        // Each new thread takes the next value, starting at 1: a pool of 3 named "worker" gets
        // worker-1, worker-2 and worker-3, while a pool of 1 keeps the bare name.
        final AtomicInteger counter = new AtomicInteger();
        return kotlinx.coroutines.ExecutorsKt.from(Executors.newScheduledThreadPool(nThreads, runnable -> newThread(nThreads, name, counter, runnable)));
    }

    /** Creates a daemon thread; numbered names are used only when the pool has more than one thread. */
    public static final Thread newThread(int nThreads, String name, AtomicInteger counter, Runnable runnable) {
        Thread thread = new Thread(runnable, nThreads == 1 ? name : name + "-" + counter.incrementAndGet());
        // Daemon threads do not keep the JVM alive once other threads finish.
        thread.setDaemon(true);
        return thread;
    }
}
