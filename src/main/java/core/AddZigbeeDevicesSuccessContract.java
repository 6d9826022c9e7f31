package core;

import raltetia.DeviceInfo2;
import raltetia.DeviceItem;

import cn.com.cynoro.arouter.bean.RoomInfo;

import app.core.BasePresenter2;
import app.core.BaseView;

import java.util.List;

/** Zigbee sub-devices found through a gateway: each gets a name and a room, then they are saved. */
public interface AddZigbeeDevicesSuccessContract {

    interface IView extends BaseView {
        void onDevicesLoaded(List<DeviceInfo2> deviceList);

        void onAddSuccess(List<DeviceItem> deviceItem);

        void onAddFailed(String errCode, String cmd, String cmdPayload);

        void onError(String errMsg);
    }

    interface IPresenter extends BasePresenter2<IView> {
        void loadDevices(RoomInfo currentRoom, List<RoomInfo> rooms, List<DeviceInfo2> devices);

        void saveDevices(List<DeviceInfo2> devices, String familyId, String roomId, String gatewayId);
    }
}
