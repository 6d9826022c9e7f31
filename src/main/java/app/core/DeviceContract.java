package app.core;

import raltetia.DeviceDetail;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.RoomInfo;

import java.util.List;

/** Devices just added through a gateway: each is given a room, then the choice is saved. */
public interface DeviceContract {

    interface View2 extends BaseView {
        void onDeviceListLoaded(@NonNull2 List<DeviceDetail> devices);

        void onAddDevicesSuccess(@Nullable2 List<HomeDevice> items);

        void onLoadFailed(@Nullable2 String str);
    }

    interface Presenter2 extends BasePresenter2<View2> {
        void assignRooms(@Nullable2 RoomInfo info, @Nullable2 List<RoomInfo> rooms, @Nullable2 List<DeviceDetail> deviceDetails);

        void saveRoomAssignments(@NonNull2 List<DeviceDetail> devices, @Nullable2 String gateId);
    }
}
