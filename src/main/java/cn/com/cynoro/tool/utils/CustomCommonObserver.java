/*
 * Turns each value an RxJava stream emits into calls to the abstract onSuccess and onError(String)
 * callbacks by overriding BaseObserver's doOnNext, doOnCompleted and onError hooks. With
 * autoHandleServiceError TRUE, a BaseResponse is split by its code: 0 reaches onSuccess, 34 is
 * logged and posts BusEvent(3), and any other code shows a long toast and calls onError with the
 * server message. A stream failure may dismiss the DiagnosticsLogger dialog and toast a network
 * error, then calls both onError overloads. Both flags are nullable and compared against TRUE, so
 * null acts as FALSE.
 */
package cn.com.cynoro.tool.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.base.BaseObserver;
import cn.com.cynoro.tool.R;
import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.tool.component.base.BaseResponse;

import core.BusEvent;
import app.core.DiagnosticsLogger;
import core.EventDispatcher;
import app.core.SplitExtKt;
import app.core.StringDecoder;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;

public abstract class CustomCommonObserver<T> extends BaseObserver<T> {

    @NonNull
    private final String TAG;

    /**
     * Compared with BaseResponse.getCode() in doOnNext, and only while autoHandleServiceError is
     * TRUE.
     */
    public static final int CODE_0 = 0;
    public static final int CODE_34 = 34;

    @NonNull
    public static final Companion Companion = new Companion();

    /**
     * Read afresh on every doOnNext and onError(Throwable) call, so a setter change applies from
     * the next callback on.
     */
    @Nullable
    private Boolean autoHandleServiceError;

    @Nullable
    private Boolean autoDismissDialog;

    public CustomCommonObserver() {
        this(Boolean.FALSE, Boolean.FALSE);
    }

    public CustomCommonObserver(@Nullable Boolean autoHandleServiceError) {
        this(autoHandleServiceError, Boolean.FALSE);
    }

    /** The defaults form: bit 1 of mask leaves autoHandleServiceError, bit 2 autoDismissDialog at FALSE. */
    public CustomCommonObserver(@Nullable Boolean autoHandleServiceError, @Nullable Boolean autoDismissDialog, int mask, @Nullable Object marker) {
        // For example, mask 2 keeps the passed autoHandleServiceError but forces autoDismissDialog
        // to FALSE, and mask 3 forces both.
        this((mask & 1) != 0 ? Boolean.FALSE : autoHandleServiceError, (mask & 2) != 0 ? Boolean.FALSE : autoDismissDialog);
    }

    public CustomCommonObserver(@Nullable Boolean autoHandleServiceError, @Nullable Boolean autoDismissDialog) {
        this.autoHandleServiceError = autoHandleServiceError;
        this.autoDismissDialog = autoDismissDialog;
        // Used as the tag for every ULog and Log call in this class.
        this.TAG = StringDecoder.decode("", "");
    }

    @Override
    public void doOnSubscribe(@Nullable Disposable d) {

    }

    @Override
    public void doOnError(@Nullable String errorMsg) {

    }

    @Override
    public void doOnCompleted() {
        if (Objects.equals(this.autoDismissDialog, Boolean.TRUE)) {
            DiagnosticsLogger.INSTANCE.dismissDialog();
        }
    }

    @Override
    public void doOnNext(T t) {
        // Values that are not BaseResponse, null included, skip all code checks and go straight to
        // onSuccess.
        if (t instanceof BaseResponse) {
            int errorCode = ((BaseResponse) t).getCode();
            String message = ((BaseResponse) t).getMessage();
            // Keeps message non-null for the log line and for onError(message).
            if (message == null) {
                message = StringDecoder.decode("", "");
            }
            // With the flag null or FALSE, every code, error codes included, reaches onSuccess, so
            // the subclass must check it.
            if (Objects.equals(this.autoHandleServiceError, Boolean.TRUE)) {
                switch (errorCode) {
                    case CODE_0:
                        onSuccess(t);
                        break;
                    case CODE_34:
                        ULog.e(TAG, "doOnNext errorCode:" + errorCode + ",message:" + message);
                        // Neither onSuccess nor onError runs for this code.
                        EventDispatcher.getInstance().post(new BusEvent(3));
                        break;
                    default:
                        // Re-reads the raw message so that a null one falls back to the
                        // network_error string for the toast, while onError still receives the
                        // fallback held in message.
                        String checkMsg = ((BaseResponse) t).getMessage();
                        if (checkMsg == null) {
                            Context appContext = AppHolder.Companion.getAppContext();
                            Context applicationContext = appContext != null ? appContext.getApplicationContext() : null;
                            checkMsg = applicationContext != null ? applicationContext.getString(R.string.network_error) : null;
                        }
                        ToastUtils2.Companion companion = ToastUtils2.Companion;
                        Context appContext = AppHolder.Companion.getAppContext();
                        Context context = appContext != null ? appContext.getApplicationContext() : null;
                        // Throws NullPointerException when AppHolder has no context, which also
                        // skips the toast and onError(message).
                        Objects.requireNonNull(context);
                        companion.showLongText(context, checkMsg == null ? "" : checkMsg);
                        onError(message);
                        break;
                }
            } else {
                onSuccess(t);
            }
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        super.onError(e);
        Log.e(TAG, StringDecoder.decode("", ""));
        e.printStackTrace();
        // Dismissal happens whatever autoHandleServiceError holds.
        if (Objects.equals(this.autoDismissDialog, Boolean.TRUE)) {
            DiagnosticsLogger.INSTANCE.dismissDialog();
        }
        if (Objects.equals(this.autoHandleServiceError, Boolean.TRUE)) {
            Log.e(TAG, StringDecoder.decode("", ""));
            ToastUtils2.Companion companion = ToastUtils2.Companion;
            Context appContext = AppHolder.Companion.getAppContext();
            Context applicationContext = appContext != null ? appContext.getApplicationContext() : null;
            // A missing application context throws here, so neither onError call below runs.
            Objects.requireNonNull(applicationContext);
            companion.showLongRes(applicationContext, R.string.network_error);
        }
        Context appContext = AppHolder.Companion.getAppContext();
        // The subclass gets the network-unavailable resource text, or null without an app context,
        // never e.getMessage(); the raw text goes to the two-argument overload.
        onError(appContext != null ? appContext.getString(R.string.tool_home_network_unavailable) : null);
        String errorMessage = e.getMessage();
        if (errorMessage == null) {
            errorMessage = "";
        }
        // A null exception message becomes an empty string to satisfy the @NonNull parameter.
        onError(errorMessage, e);
        String message = e.getMessage();
        // Only a non-null message is tested; a match adds one more error log line.
        boolean matched = message != null && SplitExtKt.matchesText(message, StringDecoder.decode("", ""), false, 2, null);
        if (matched) {
            Log.e(TAG, StringDecoder.decode("", ""));
        }
    }

    /**
     * Receives the value unchanged: for code 0, for any code when the flag is not TRUE, and for
     * values that are not BaseResponse.
     */
    public abstract void onSuccess(@Nullable T t);

    /**
     * Called with the server message for unhandled codes and with the resource string after a
     * stream failure.
     */
    public abstract void onError(@Nullable String errorMsg);

    public final void onError(@NonNull String msg, @NonNull Throwable e) {
        // Intentionally does nothing.
    }

    @Nullable
    public final Boolean getAutoDismissDialog() {
        return autoDismissDialog;
    }

    public final void setAutoDismissDialog(@Nullable Boolean autoDismissDialog) {
        this.autoDismissDialog = autoDismissDialog;
    }

    @Nullable
    public final Boolean getAutoHandleServiceError() {
        return autoHandleServiceError;
    }

    public final void setAutoHandleServiceError(@Nullable Boolean autoHandleServiceError) {
        this.autoHandleServiceError = autoHandleServiceError;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
