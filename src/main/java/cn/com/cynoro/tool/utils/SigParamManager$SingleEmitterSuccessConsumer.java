/*
 * Passes a callback value into a Single through the wrapped SingleEmitter's onSuccess, unless that
 * Single is already disposed.
 */
package cn.com.cynoro.tool.utils;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Consumer;

public final class SigParamManager$SingleEmitterSuccessConsumer<T> implements Consumer {
    public final SingleEmitter<T> emitter;

    @Override
    public final void accept(Object cert) {
        if (!emitter.isDisposed()) {
            // The cast to T is unchecked, so the value is passed on without a type check.
            emitter.onSuccess((T) cert);
        }
    }

    public SigParamManager$SingleEmitterSuccessConsumer(SingleEmitter<T> singleEmitter) {
        this.emitter = singleEmitter;
    }
}
