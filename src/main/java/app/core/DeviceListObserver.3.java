package app.core;

import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;

public final class DeviceListObserver extends CustomCommonObserver<BaseResponse<Object>> {
    public final DeviceApi3.ResultCallback callback;

    public DeviceListObserver(DeviceApi3.ResultCallback resultCallback) {
        super(true, null, 2, null);
        this.callback = resultCallback;
    }

    @Override
    public void onError(String errorMsg) {
        this.callback.onError(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<Object> response) {
        DeviceApi3.ResultCallback resultCallback = this.callback;
        Object data = null;
        if (response != null) {
            data = response.getData();
        }
        resultCallback.onSuccess(data);
    }
}
