/*
 * Reports the result of a Matter device QR lookup: a non-null deviceSn and url on success, or a
 * possibly null error message on failure.
 */
package cn.com.cynoro.arouter.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface GetMatterDeviceQRDetailsCallback {
    // 这个接口中的方法都没有方法体，子类必须实现
    void onSuccess(@NonNull String deviceSn, @NonNull String url);
    void onError(@Nullable String error);
}
