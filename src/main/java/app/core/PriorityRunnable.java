/*
 * Wraps a task so that, when run, the current thread is set to Android's background priority
 * before the task executes. The priority change stays on the thread afterwards.
 */
package app.core;

import android.os.Process;

public class PriorityRunnable implements Runnable {

    public final Runnable runnable;
    public final ActiveThreadFactory threadFactory;

    public PriorityRunnable(ActiveThreadFactory threadFactory, Runnable runnable) {
        this.threadFactory = threadFactory;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
