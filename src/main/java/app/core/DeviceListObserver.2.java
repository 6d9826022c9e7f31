package app.core;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;

import java.util.List;

public final class DeviceListObserver extends CustomCommonObserver<BaseResponse<List<HomeDevice>>> {
    public final RoomAssignPresenter presenter;

    public DeviceListObserver(RoomAssignPresenter presenter) {
        super(Boolean.TRUE, null, 2, null);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<List<HomeDevice>> response) {
        this.presenter.getView().showSavedDevices(response != null ? response.getData() : null);
    }

    @Override
    public void onError(String message) {
        if (message != null) {
            this.presenter.getView().showError(message);
        }

    }
}
