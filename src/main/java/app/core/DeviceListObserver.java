/*
 * Handles a request result for one of three receivers: a VerificationPresenter, a
 * RoomAssignPresenter or a DeviceApi3.ResultCallback. Each constructor sets one of the three
 * fields and leaves the other two null. onError and onSuccess test callback first, then
 * roomAssignPresenter, and otherwise use presenter. Response data is taken from BaseResponse, and
 * a null response gives null data.
 */
package app.core;

import raltetia.NetworkConfigGroup;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;

import java.util.List;

public final class DeviceListObserver extends CustomCommonObserver<BaseResponse<?>> {
    public final VerificationPresenter presenter;
    public final RoomAssignPresenter roomAssignPresenter;
    public final DeviceApi3.ResultCallback callback;

    public DeviceListObserver(VerificationPresenter verificationPresenter) {
        super(Boolean.TRUE, null, 2, null);
        this.presenter = verificationPresenter;
        this.roomAssignPresenter = null;
        this.callback = null;
    }

    public DeviceListObserver(RoomAssignPresenter presenter) {
        super(Boolean.TRUE, null, 2, null);
        this.presenter = null;
        this.roomAssignPresenter = presenter;
        this.callback = null;
    }

    public DeviceListObserver(DeviceApi3.ResultCallback resultCallback) {
        super(true, null, 2, null);
        this.presenter = null;
        this.roomAssignPresenter = null;
        this.callback = resultCallback;
    }

    @Override
    public void onError(String str) {
        if (this.callback != null) {
            this.callback.onError(str);
            return;
        }
        if (this.roomAssignPresenter != null) {
            // Null messages are dropped on this path only. The presenter path below passes a null
            // message straight to showErrorToast.
            if (str != null) {
                this.roomAssignPresenter.getView().onLoadFailed(str);
            }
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
        if (this.roomAssignPresenter != null) {
            // Because of erasure this cast is unchecked, so a payload with another element type
            // fails only when its elements are read as HomeDevice.
            this.roomAssignPresenter.getView().onAddDevicesSuccess(baseResponse != null ? (List<HomeDevice>) baseResponse.getData() : null);
            return;
        }
        this.presenter.getView().onConfigsLoaded(baseResponse != null ? (List<NetworkConfigGroup>) baseResponse.getData() : null);
    }
}
