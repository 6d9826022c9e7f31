package app.core;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Callbacks for an RxJava subscription: the Disposable, each item, an error message and
 * completion.
 */
public interface SubscriberCallbacks<T> {
    void doOnCompleted();

    void doOnError(String message);

    void doOnNext(T response);

    void doOnSubscribe(Disposable disposable);
}
