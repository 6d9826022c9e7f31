/*
 * Reports the device type id read for a device, or the exception raised.
 */
package cn.com.cynoro.chip.chiptool.callback;

import app.core.NonNull2;

public interface ReadDeviceTypeIdCallback {
    public void onError(long deviceId, @NonNull2 Exception e);

    public void onSuccess(long deviceId,int id);
}
