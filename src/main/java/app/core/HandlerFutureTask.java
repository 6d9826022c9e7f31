/*
 * Wraps a FutureTask so it can also be handed out as a ScheduledFuture that carries an Android
 * Handler. Each constructor builds the inner task, from a Callable or from a Runnable plus a fixed
 * result. run, cancel, get and the status checks all forward to that task. The handler is only
 * stored here, so the holder must call run for the work to happen.
 */
package app.core;

import android.os.Handler;

import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import androidx.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class HandlerFutureTask<V> implements RunnableFuture<V>, ScheduledFuture<V> {

    public final Handler handler;
    public final FutureTask<V> task;

    public HandlerFutureTask(Handler handler, Callable<V> callable) {
        this.handler = handler;
        this.task = new FutureTask<V>(callable);
    }

    public HandlerFutureTask(Handler handler, Runnable runnable, @Nullable V result) {
        this.handler = handler;
        this.task = new FutureTask<V>(runnable, result);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return task.cancel(mayInterruptIfRunning);
    }

    @Override
    public int compareTo(Delayed another) {
        // Ordering and delay queries are not supported; both throw, so this object cannot be
        // sorted or placed in a DelayQueue.
        throw new UnsupportedOperationException();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return task.get();
    }

    @Override
    public long getDelay(TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isCancelled() {
        return task.isCancelled();
    }

    @Override
    public boolean isDone() {
        return task.isDone();
    }

    @Override
    public void run() {
        // FutureTask runs the work at most once; calls after completion or cancellation do
        // nothing.
        task.run();
    }

    @Override
    public V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return task.get(timeout, unit);
    }
}
