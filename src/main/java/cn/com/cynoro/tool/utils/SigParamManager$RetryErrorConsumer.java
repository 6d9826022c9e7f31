/*
 * Error callback for a retried request. It records a failure on the RetryState it was built with,
 * but only when SigParamManager$RetryPredicate's conditions would refuse another retry.
 */
package cn.com.cynoro.tool.utils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.atomic.AtomicInteger;

public final class SigParamManager$RetryErrorConsumer<T> implements Consumer {
    public final AtomicInteger attemptCounter;
    public final SigParamManager.RetryState retryState;

    @Override
    public void accept(Object th) {
        handleRetryError((Throwable) th);
    }

    public final void handleRetryError(Throwable th) {
        // An open circuit is never retried, so the failure is recorded at once, whatever the
        // count.
        if (th instanceof SigParamManager.SigCircuitOpenException) {
            SigParamManager.markFailure(SigParamManager.INSTANCE, this.retryState);
        } else if (this.attemptCounter.get() >= 3) {
            SigParamManager.markFailure(SigParamManager.INSTANCE, this.retryState);
        }
    }

    public SigParamManager$RetryErrorConsumer(AtomicInteger atomicInteger, SigParamManager.RetryState retryState) {
        this.attemptCounter = atomicInteger;
        this.retryState = retryState;
    }
}
