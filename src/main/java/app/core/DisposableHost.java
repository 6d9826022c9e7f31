package app.core;

import io.reactivex.rxjava3.disposables.Disposable;

/** Keeps subscriptions under keys so they can be released together. */
public interface DisposableHost<T> {
    void add(T key, Disposable disposable);

    void remove(T key);

    void dispose2(T key);

    void dispose3(T... keys);

    void disposeAll();
}
