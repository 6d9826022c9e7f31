/*
 * BiPredicate for an RxJava retry that decides whether a failed call is retried. It reads an
 * external AtomicInteger counter and does not use the attempt number the operator passes in.
 */
package cn.com.cynoro.tool.utils;

import io.reactivex.rxjava3.functions.BiPredicate;

import java.util.concurrent.atomic.AtomicInteger;

public final class SigParamManager$RetryPredicate<T1, T2> implements BiPredicate {
    public final AtomicInteger attemptCounter;

    // Retries at most three times and never once the circuit is open.
    public final boolean shouldRetry(Integer attempt, Throwable throwable) {
        // With the counter at 2 this returns true, and at 3 it returns false. An open-circuit
        // error returns false at any count. The counter is only read here, so whatever increments
        // it sets the number of retries.
        return !(throwable instanceof SigParamManager.SigCircuitOpenException) && attemptCounter.get() < 3;
    }

    @Override
    public boolean test(Object attempt, Object throwable) {
        return shouldRetry((Integer) attempt, (Throwable) throwable);
    }

    public SigParamManager$RetryPredicate(AtomicInteger atomicInteger) {
        this.attemptCounter = atomicInteger;
    }
}
