/*
 * Builds the request pipeline that wraps an upstream call with signature parameters, response-code
 * checks, refresh-and-retry, and loading callbacks. loadingSigTransformer returns a transformer
 * that calls applySigRequest. That chain first runs SigParamManager.awaitRefresh and ensureParams,
 * then subscribes the upstream on the IO scheduler. It turns signature error codes in a
 * BaseResponse into SigException errors and retries through RetryFunction. SigParamManager holds
 * the shared refresh state: sigError and refreshWith begin a refresh, and the retry handlers end
 * it. Successful items record a success and are delivered on the Android main thread.
 */
package cn.com.cynoro.tool.utils;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.constants.SigExceptionCode;
import cn.com.cynoro.tool.exception.SigException;

import app.core.Function0;
import app.core.Intrinsics;
import app.core.LoadingCallback;
import app.core.NonNull2;
import app.core.Nullable2;
import app.core.StringDecoder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * SIG请求处理器
 * 负责统一请求集成参数与失败重试
 */
public final class SigRequestHandler {
    @NonNull2
    public static final SigRequestHandler INSTANCE = new SigRequestHandler();
    public static final String TAG = SigRequestHandler.class.getName();

    public static final Observable runRefresh(SigRequestHandler handler, Function0 action) {
        return handler.refreshWith(action);
    }

    /**
     * Bridge for an omitted error number. With bit 2 of mask set, the code's own number is used
     * and errorCode is ignored. mapResponse passes 0 with mask 2, so SIG_TIME_ERROR raises its own
     * number.
     */
    public static Observable sigErrorDefault(SigRequestHandler handler, SigExceptionCode code, int errorCode, int mask, Object marker) {
        return handler.sigError(code, (mask & 2) != 0 ? code.getErrorCode() : errorCode);
    }

    /**
     * IO→UI 的通用SIG请求链
     */
    public static final <T> ObservableSource<T> applySigRequest(LoadingCallback callback, Observable<T> upstream) {
        Intrinsics.checkNotNullParameter(upstream, StringDecoder.decode("", ""));
        SigRequestHandler handler = SigRequestHandler.INSTANCE;
        // retryWhen wraps this whole chain. Every retry therefore resubscribes from awaitRefresh
        // and ensureParams and fires the callback's onStart again before the upstream is sent
        // again.
        Observable checked = handler.withSigParams(upstream)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .doOnSubscribe(new SubscribeCallback<T>(callback))
            .flatMap(SigResponseFunction.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(checked, StringDecoder.decode("", ""));
        // recordSuccess runs only for items that passed mapResponse. doFinally calls onFinish
        // once, after the final success, error or disposal, not once per attempt.
        return handler.applyRetry(checked)
            .doOnNext(SigSuccessConsumer.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> releaseCallback(callback));
    }

    public static final void releaseCallback(LoadingCallback callback) {
        if (callback != null) {
            callback.onFinish();
        }
    }

    public static final String getTag() {
        return TAG;
    }

    public static final Observable checkResponse(SigRequestHandler handler, Object response) {
        return handler.mapResponse(response);
    }

    public static final Observable refreshFor(SigRequestHandler handler, SigException e) {
        return handler.handleSigException(e);
    }

    public static final void finishRefresh() {
        SigParamManager.INSTANCE.endRefresh();
    }

    @NonNull2
    public final <T> ObservableTransformer<T, T> sigTransformer() {
        // Same pipeline with no loading callback, so the onStart and onFinish hooks do nothing.
        return loadingSigTransformer(null);
    }

    /** sigTransformer with the loading callback left at its default (none). */
    @NonNull2
    public final <T> ObservableTransformer<T, T> defaultSigTransformer() {
        return sigTransformer();
    }

    public final <T> Observable<T> sigError(SigExceptionCode code, int errorCode) {
        ULog.e(TAG, "sig error: " + code.getDesc());
        // Begins a refresh before emitting the error. The matching endRefresh comes from the
        // doFinally that RetryErrorHandler attaches when this SigException reaches the retry loop.
        SigParamManager.INSTANCE.beginRefresh();
        Observable<T> observable = Observable.error(new SigException(errorCode, code.getDesc()));
        Intrinsics.checkNotNullExpressionValue(observable, StringDecoder.decode("", ""));
        return observable;
    }

    @NonNull2
    public final <T> ObservableTransformer<T, T> loadingSigTransformer(@Nullable2 LoadingCallback callback) {
        return observable -> applySigRequest(callback, observable);
    }

    public final <T> Observable<T> withSigParams(Observable<T> upstream) {
        // The upstream is subscribed only after awaitRefresh and ensureParams succeed. concatMap
        // subscribes it once for each Unit emitted, and the Single yields at most one.
        Observable resumed = SigParamManager.INSTANCE.awaitRefresh().flatMap(SigFetchFunction.INSTANCE).toObservable()
            .concatMap(new ResumeSourceFunction<T, T>(upstream));
        Intrinsics.checkNotNullExpressionValue(resumed, StringDecoder.decode("", ""));
        return resumed;
    }

    public final <T> Observable<T> applyRetry(Observable<T> observable) {
        // retryWhen resubscribes each time the handler Observable emits and passes its error
        // downstream. If the handler completes without emitting, the request completes.
        Observable<T> retried = observable.retryWhen(RetryFunction.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(retried, StringDecoder.decode("", ""));
        return retried;
    }

    public final <T> Observable<T> mapResponse(T response) {
        // Items that are not a BaseResponse pass through unchecked.
        if (!(response instanceof BaseResponse)) {
            Observable observable = Observable.just(response);
            Intrinsics.checkNotNullExpressionValue(observable, StringDecoder.decode("", ""));
            return observable;
        }
        int code = ((BaseResponse) response).getCode();
        SigExceptionCode timeError = SigExceptionCode.SIG_TIME_ERROR;
        Observable observable;
        // Four response codes become SigException errors. Any other code, including success, is
        // emitted unchanged.
        if (code == timeError.getErrorCode()) {
            observable = sigErrorDefault(this, timeError, 0, 2, null);
        } else {
            SigExceptionCode secretError = SigExceptionCode.SIG_SECRET_ERROR;
            if (code == secretError.getErrorCode()) {
                observable = sigErrorDefault(this, secretError, 0, 2, null);
            } else {
                SigExceptionCode secretFail = SigExceptionCode.SIG_SECRET_FAIL;
                if (code == secretFail.getErrorCode()) {
                    // SIG_SECRET_FAIL is raised with SIG_TIME_ERROR's number and the secret-fail
                    // description, so handleSigException treats it as a time error and calls
                    // refreshTime.
                    observable = sigError(secretFail, timeError.getErrorCode());
                } else {
                    SigExceptionCode decryptionFailed = SigExceptionCode.SIG_DECRYPTION_FAILED;
                    if (code == decryptionFailed.getErrorCode()) {
                        observable = sigErrorDefault(this, decryptionFailed, 0, 2, null);
                    } else {
                        observable = Observable.just(response);
                        Intrinsics.checkNotNullExpressionValue(observable, StringDecoder.decode("", ""));
                    }
                }
            }
        }
        return observable;
    }

    public final Observable<?> handleSigException(SigException e) {
        int errorCode = e.getErrorCode();
        Observable observable;
        // Chooses the refresh by error number: time, public key, or certificate (which also
        // receives the exception). Any number matching none of the three runs refreshParams.
        if (errorCode == SigExceptionCode.SIG_TIME_ERROR.getErrorCode()) {
            observable = SigParamManager.INSTANCE.refreshTime().toObservable();
            Intrinsics.checkNotNullExpressionValue(observable, StringDecoder.decode("", ""));
        } else if (errorCode == SigExceptionCode.SIG_SERVICE_PUBLIC_EMPTY.getErrorCode()) {
            observable = SigParamManager.INSTANCE.refreshPublicKey().toObservable();
            Intrinsics.checkNotNullExpressionValue(observable, StringDecoder.decode("", ""));
        } else if (errorCode == SigExceptionCode.SIG_SSL_CERTIFICATE_EXPIRED.getErrorCode()) {
            observable = SigParamManager.INSTANCE.refreshCertificate(e).toObservable();
            Intrinsics.checkNotNullExpressionValue(observable, StringDecoder.decode("", ""));
        } else {
            observable = SigParamManager.INSTANCE.refreshParams().toObservable();
            Intrinsics.checkNotNullExpressionValue(observable, StringDecoder.decode("", ""));
        }
        return observable;
    }

    public final Observable<?> refreshWith(Function0<? extends Single<?>> action) {
        SigParamManager.INSTANCE.beginRefresh();
        // The action is invoked after beginRefresh, and doFinally ends the refresh on completion,
        // error or disposal.
        Observable observable = action.invoke().toObservable().doFinally(() -> finishRefresh());
        Intrinsics.checkNotNullExpressionValue(observable, StringDecoder.decode("", ""));
        return observable;
    }
}
