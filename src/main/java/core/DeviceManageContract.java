package core;

import app.core.BasePresenter2;
import app.core.BaseView;

import java.util.List;

/** The device manage screen: a family's devices, some of them ticked and removed, the rest kept in order. */
public interface DeviceManageContract {

    interface View extends BaseView {
        void onLogout(boolean b);

        void onDeleteDeviceList(List<String> deviceList);

        void showError(String errorMsg);

        void showMessage(String message);
    }

    interface Presenter extends BasePresenter2<View> {
        void removeDevices(String deviceKey, List<String> deviceIds);

        void renameDevice(String deviceKey, String idList, boolean b);
    }
}
