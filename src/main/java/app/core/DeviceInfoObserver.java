/*
 * Adapts a network observer to `DeviceApi3.DeviceInfoCallback`. Error messages pass straight
 * through. Success hands over the response's `HomeDeviceScenes`.
 */
package app.core;

import app.device.model.HomeDeviceScenes;

import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;

public final class DeviceInfoObserver extends CustomCommonObserver<BaseResponse<HomeDeviceScenes>> {
    public final DeviceApi3.DeviceInfoCallback callback;

    public DeviceInfoObserver(DeviceApi3.DeviceInfoCallback deviceInfoCallback) {
        super(true, null, 2, null);
        this.callback = deviceInfoCallback;
    }

    @Override
    public void onError(String errorMsg) {
        this.callback.onError(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<HomeDeviceScenes> response) {
        HomeDeviceScenes homeDeviceScenes = null;
        // A null response yields null data for the callback rather than an exception.
        if (response != null) {
            homeDeviceScenes = response.getData();
        }
        this.callback.onSuccess2(homeDeviceScenes);
    }
}
