package app.core;

import io.reactivex.rxjava3.core.Observer;

/**
 * Main-thread check of the view observables: subscribing off the main thread ends the observer with an error.
 */
public final class hja {
    private hja() {
    }

    public static boolean czlkfdo(Observer<?> observer) {
        return MainThreadChecks.checkMainThread(observer);
    }
}
