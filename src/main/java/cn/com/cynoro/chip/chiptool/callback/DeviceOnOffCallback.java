/*
 * Reports an on/off request's outcome: a non-null exception, or the resulting on state.
 */
package cn.com.cynoro.chip.chiptool.callback;

import app.core.NonNull2;

public interface DeviceOnOffCallback {
    public void onError(long deviceId, @NonNull2 Exception e);

    public void onSuccess(long deviceId,boolean isOn);
}
