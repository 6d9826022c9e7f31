/*
 * Lets the flatMap in applySigRequest run each upstream item through
 * SigRequestHandler.mapResponse. A response with a signature error code becomes an error the retry
 * loop can act on, and any other item passes through as a one-item Observable.
 */
package cn.com.cynoro.tool.utils;

import app.core.Intrinsics;
import app.core.StringDecoder;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * rxjava Function 实现类
 */
public final class SigResponseFunction<T, R> implements Function<T, ObservableSource<? extends T>> {
    public static final SigResponseFunction INSTANCE = new SigResponseFunction();

    @Override
    public final ObservableSource<? extends T> apply(T response) {
        Intrinsics.checkNotNullParameter(response, StringDecoder.decode("", ""));
        return SigRequestHandler.checkResponse(SigRequestHandler.INSTANCE, response);
    }
}
