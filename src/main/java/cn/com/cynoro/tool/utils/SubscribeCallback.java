/*
 * Calls the loading callback's onStart when the request chain is subscribed. SigRequestHandler
 * pairs this with onFinish in its doFinally.
 */
package cn.com.cynoro.tool.utils;

import app.core.Intrinsics;
import app.core.LoadingCallback;
import app.core.StringDecoder;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * rxjava Consumer 实现类
 */
public final class SubscribeCallback<T> implements Consumer<Disposable> {
    public final LoadingCallback callback;

    public SubscribeCallback(LoadingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Disposable disposable) {
        this.onSubscribe(disposable);
    }

    public final void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, StringDecoder.decode("", ""));
        LoadingCallback loadingCallback = callback;
        // A null callback is allowed and skips the notification. Because this runs inside the
        // retried chain, onStart fires again on each resubscription.
        if (callback != null) {
            loadingCallback.onStart();
        }
    }
}
