/*
 * Decides, for each error reaching the retry loop, whether the request is refreshed and retried or
 * failed. The returned Observable tells retryWhen to resubscribe when it emits and ends the
 * request when it errors. A circuit-open exception, or an error this code does not recognise, is
 * re-emitted as an error. A message containing a decoded marker runs the pinning refresh, and a
 * SigException runs the refresh chosen by its code in SigRequestHandler. Both refresh paths end
 * the SigParamManager refresh when they finish.
 */
package cn.com.cynoro.tool.utils;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.exception.SigException;

import app.core.Function0;
import app.core.Intrinsics;
import app.core.SplitExtKt;
import app.core.StringDecoder;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;

/**
 * rxjava Function 实现类
 */
public final class RetryErrorHandler<T, R> implements Function<Throwable, ObservableSource<? extends Object>> {
    public static final RetryErrorHandler INSTANCE = new RetryErrorHandler();

    @Override
    public ObservableSource<? extends Object> apply(Throwable err) {
        Intrinsics.checkNotNullParameter(err, StringDecoder.decode("", ""));
        ObservableSource<? extends Object> retrySource = selectRetry(err);
        return retrySource;
    }

    public final ObservableSource<? extends Object> selectRetry(Throwable err) {
        Intrinsics.checkNotNullParameter(err, StringDecoder.decode("", ""));
        // Checked first, so an open circuit stops retrying even if its message would also match
        // the pinning marker below.
        if (err instanceof SigParamManager.SigCircuitOpenException) {
            ULog.e(SigRequestHandler.getTag(), "circuit open, stop retry: " + ((SigParamManager.SigCircuitOpenException) err).getMessage());
            Observable<Object> circuitError = Observable.error(err);
            Intrinsics.checkNotNull(circuitError);
            return circuitError;
        } else {
            String message = err.getMessage();
            if (message != null && SplitExtKt.contains(message, StringDecoder.decode("", ""), false, 2, null)) {
                ULog.e(SigRequestHandler.getTag(), "certificate pinning: " + err.getMessage());
                // runRefresh marks a refresh as begun and only then invokes this Function0, so the
                // handlePinningError Single is built after beginRefresh.
                return SigRequestHandler.runRefresh(SigRequestHandler.INSTANCE, new Function0<Single<?>>() {
                    @Override
                    public Single<?> invoke() {
                        return sigErrorSingle(err);
                    }
                });
            } else if (err instanceof SigException) {
                String tag = SigRequestHandler.getTag();
                SigException sigException = (SigException) err;
                ULog.e(tag, "sig refresh: code=" + sigException.getErrorCode() + ", msg=" + sigException.getMessage());
                // doFinally calls endRefresh whether the refresh completes, errors or is disposed.
                // This closes the refresh that sigError began when the SigException came from a
                // response code.
                Observable<?> observable = SigRequestHandler.refreshFor(SigRequestHandler.INSTANCE, sigException).doFinally(new Action() {
                    @Override
                    public void run() {
                        resetParams();
                    }
                });
                Intrinsics.checkNotNull(observable);
                return observable;
            } else {
                Observable<Object> otherError = Observable.error(err);
                Intrinsics.checkNotNullExpressionValue(otherError, StringDecoder.decode("", ""));
                return otherError;
            }
        }
    }

    public static final void resetParams() {
        SigParamManager.INSTANCE.endRefresh();
    }

    public static final Single sigErrorSingle(Throwable err) {
        SigParamManager manager = SigParamManager.INSTANCE;
        Intrinsics.checkNotNull(err);
        return manager.handlePinningError(err);
    }
}
