/*
 * Supplies the retryWhen handler for SigRequestHandler. The error stream is flatMapped through
 * RetryErrorHandler, so each upstream error becomes either a refresh whose emission triggers a
 * resubscription or an error that ends the request.
 */
package cn.com.cynoro.tool.utils;

import app.core.Intrinsics;
import app.core.StringDecoder;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * rxjava Function 实现类
 */
public final class RetryFunction<T, R> implements Function<Observable<Throwable>, ObservableSource<?>> {
    public static final RetryFunction INSTANCE = new RetryFunction();

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        Intrinsics.checkNotNullParameter(errors, StringDecoder.decode("", ""));
        ObservableSource<?> retryErrors = mapRetryErrors(errors);
        return retryErrors;
    }

    public final ObservableSource<?> mapRetryErrors(Observable<Throwable> errors) {
        Intrinsics.checkNotNullParameter(errors, StringDecoder.decode("", ""));
        // With flatMap, a later error is handled even while an earlier refresh is still running.
        Observable<Object> observable = errors.flatMap(RetryErrorHandler.INSTANCE);
        return observable;
    }
}
