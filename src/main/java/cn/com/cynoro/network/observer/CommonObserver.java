package cn.com.cynoro.network.observer;

import cn.com.cynoro.network.base.BaseObserver;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer that only needs onSuccess for each result and onError for a failure message.
 */
public abstract class CommonObserver<T> extends BaseObserver<T> {

    public abstract void onSuccess(T t);

    public abstract void onError(String errorMsg);

    @Override
    public void doOnSubscribe(Disposable d) {
    }

    @Override
    public void doOnError(String errorMsg) {
        onError(errorMsg);
    }

    @Override
    public void doOnNext(T t) {
        onSuccess(t);
    }

    @Override
    public void doOnCompleted() {
    }
}
