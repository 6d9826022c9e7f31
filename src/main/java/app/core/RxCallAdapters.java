package app.core;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Retrofit call adapter that returns RxJava 3 types (Observable, Single ...).
 */
public final class RxCallAdapters {
    private RxCallAdapters() {
    }

    public static RxJava3CallAdapterFactory create() {
        return RxJava3CallAdapterFactory.create();
    }
}
