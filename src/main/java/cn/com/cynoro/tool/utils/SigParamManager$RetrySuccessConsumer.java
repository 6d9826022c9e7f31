/*
 * Success callback that ignores the emitted value. It records a success on its RetryState through
 * SigParamManager.markSuccess.
 */
package cn.com.cynoro.tool.utils;

import io.reactivex.rxjava3.functions.Consumer;

public final class SigParamManager$RetrySuccessConsumer<T> implements Consumer {
    public final SigParamManager.RetryState retryState;

    @Override
    public final void accept(Object value) {
        SigParamManager.markSuccess(SigParamManager.INSTANCE, this.retryState);
    }

    public SigParamManager$RetrySuccessConsumer(SigParamManager.RetryState retryState) {
        this.retryState = retryState;
    }
}
