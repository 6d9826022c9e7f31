/*
 * Prepares zigbee sub-devices found through a gateway for naming and room choice, then saves them
 * to the cloud. loadDevices marks the current room as checked and gives every device the family's
 * room list with no room chosen, and the view then lets the user pick. saveDevices turns each
 * device's chosen index into a room id and name, posts the devices with the gateway and family
 * ids, and reports success or error back to the view.
 */
package core;

import raltetia.DeviceInfo2;
import raltetia.DeviceItem;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.RoomInfo;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.SigRequestHandler;

import com.google.gson.reflect.TypeToken;

import app.core.ApiService;
import app.core.BasePresenter;
import app.core.ConfigDecoder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Gives the found zigbee sub-devices the rooms of the family, then saves their names and rooms. */
public final class AddZigbeeDevicesSuccessPresenter extends BasePresenter<AddZigbeeDevicesSuccessContract.IView>
        implements AddZigbeeDevicesSuccessContract.IPresenter {

    @Override
    public void loadDevices(RoomInfo currentRoom, List<RoomInfo> rooms, List<DeviceInfo2> devices) {
        // Without a room list or a current room, no room's checked flag is touched.
        if (rooms != null && currentRoom != null) {
            for (RoomInfo room : rooms) {
                // A room is checked only when its id equals the current room's id, so a room
                // checked earlier is cleared.
                room.setChecked(Objects.equals(room.getId(), currentRoom.getId()));
            }
        }
        for (DeviceInfo2 device : devices) {
            device.setRooms(rooms);
            // -1 means no room is chosen, and saveDevices then sends that device with a null room
            // id and name.
            device.setCheckRoomIndex(-1);
        }
        getView().onDevicesLoaded(devices);
    }

    @Override
    public void saveDevices(List<DeviceInfo2> devices, String familyId, String roomId, String gatewayId) {
        // A null list sends nothing and shows no loading.
        if (devices == null) {
            return;
        }
        for (DeviceInfo2 device : devices) {
            Integer index = device.getCheckRoomIndex();
            // The index picks from the device's own room list, e.g. index 2 gives the third room;
            // a null index or -1 gives no room.
            RoomInfo room = index != null && index != -1 && device.getRooms() != null ? device.getRooms().get(index) : null;
            device.setRoomId(room != null ? room.getId() : null);
            device.setRoomName(room != null ? room.getRoomName() : null);
            // Each device is saved under its product name, whatever name it had before.
            device.setDeviceName(device.getProductName());
        }
        Map<String, Object> params = new LinkedHashMap<>();
        params.put(ConfigDecoder.decode("", ""), GsonUtils.formatString(devices));
        // Null gateway or family ids are sent as empty text, not null.
        params.put(ConfigDecoder.decode("", ""), gatewayId == null ? "" : gatewayId);
        params.put(ConfigDecoder.decode("", ""), familyId == null ? "" : familyId);
        getView().showLoading();
        // The request is bound to the view's lifecycle and goes through the signature transformer
        // before the observer sees it.
        CynoroNetClient.createApi(ApiService.class).saveDeviceRooms(params)
                .compose(getView().bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<List<HomeDevice>>>(Boolean.TRUE, Boolean.TRUE) {
                    @Override
                    public void onSuccess(BaseResponse<List<HomeDevice>> response) {
                        // The returned HomeDevice list is turned into DeviceItem objects by
                        // formatting it and parsing it back; a null response gives the view null.
                        List<DeviceItem> items = response == null ? null : GsonUtils.getArrayList(
                                GsonUtils.formatString(response.getData()), new TypeToken<List<DeviceItem>>() { }.getType());
                        getView().onAddSuccess(items);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // A null error message reaches the view as empty text.
                        getView().onError(errorMsg == null ? "" : errorMsg);
                    }
                });
    }
}
