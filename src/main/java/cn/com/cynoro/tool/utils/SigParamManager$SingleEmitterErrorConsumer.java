/*
 * Passes a callback error into a Single by handing the throwable to the wrapped SingleEmitter.
 */
package cn.com.cynoro.tool.utils;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Consumer;

public final class SigParamManager$SingleEmitterErrorConsumer<T> implements Consumer {
    public final SingleEmitter<T> emitter;

    @Override
    public void accept(Object throwable) {
        emitError((Throwable) throwable);
    }

    public final void emitError(Throwable throwable) {
        // Errors for a Single that is already disposed are dropped here. Otherwise RxJava would
        // route them to its global error handler, because the subscriber is gone.
        if (!emitter.isDisposed()) {
            emitter.onError(throwable);
        }
    }

    public SigParamManager$SingleEmitterErrorConsumer(SingleEmitter<T> singleEmitter) {
        this.emitter = singleEmitter;
    }
}
