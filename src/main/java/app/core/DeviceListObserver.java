package app.core;

import raltetia.NetworkConfigGroup;

import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;

import java.util.List;

public final class DeviceListObserver extends CustomCommonObserver<BaseResponse<List<NetworkConfigGroup>>> {
    public final VerificationPresenter presenter;

    public DeviceListObserver(VerificationPresenter verificationPresenter) {
        super(Boolean.TRUE, null, 2, null);
        this.presenter = verificationPresenter;
    }

    @Override
    public void onError(String str) {
        this.presenter.getView().showListError(str);
    }

    @Override
    public void onSuccess(BaseResponse<List<NetworkConfigGroup>> baseResponse) {
        ((VerificationContract.View) this.presenter.getView()).showDeviceList(baseResponse != null ? baseResponse.getData() : null);
    }
}
