package app.core;

import raltetia.NetworkConfigGroup;

import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;

import java.util.List;

public final class DeviceListObserver extends CustomCommonObserver<BaseResponse<?>> {
    public final VerificationPresenter presenter;
    public final DeviceApi3.ResultCallback callback;

    public DeviceListObserver(VerificationPresenter verificationPresenter) {
        super(Boolean.TRUE, null, 2, null);
        this.presenter = verificationPresenter;
        this.callback = null;
    }

    public DeviceListObserver(DeviceApi3.ResultCallback resultCallback) {
        super(true, null, 2, null);
        this.presenter = null;
        this.callback = resultCallback;
    }

    @Override
    public void onError(String str) {
        if (this.callback != null) {
            this.callback.onError(str);
            return;
        }
        this.presenter.getView().showErrorToast(str);
    }

    @Override
    public void onSuccess(BaseResponse<?> baseResponse) {
        if (this.callback != null) {
            this.callback.onSuccess(baseResponse != null ? baseResponse.getData() : null);
            return;
        }
        this.presenter.getView().onConfigsLoaded(baseResponse != null ? (List<NetworkConfigGroup>) baseResponse.getData() : null);
    }
}
