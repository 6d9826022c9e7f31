/*
 * Callback pair for a token request: onResult passes a message and an optional exception, onFail
 * passes only an exception.
 */
package cn.com.cynoro.networkconfig.callbacks;

import androidx.annotation.Keep;

import cn.com.cynoro.sdk.common.exceptions.UAException;

import app.core.NonNull2;
import app.core.Nullable2;

public interface IDeviceTokenCallback {
    @Keep
    void onResult(@NonNull2 String message, @Nullable2 UAException exception);

    @Keep
    void onFail(@NonNull2 UAException exception);
}
