/*
 * Drives room assignment for a device list. assignRooms either fetches rooms through
 * ApiService.queryRooms, with RoomListObserver calling back into matchDeviceRooms, or matches the
 * supplied rooms directly. matchDeviceRooms marks the current room and sets the rooms and chosen
 * index on each device before handing the list to the view. saveRoomAssignments turns each chosen
 * index into a room id and name and posts the list with gateId, and DeviceListObserver handles the
 * reply.
 */
package app.core;

import raltetia.DeviceDetail;
import raltetia.DeviceItem;

import cn.com.cynoro.arouter.bean.RoomInfo;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.network.base.BaseObserver;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.utils.SigRequestHandler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class RoomAssignPresenter extends BasePresenter<DeviceContract.View2> implements DeviceContract.Presenter2 {

    @Override
    public void assignRooms(RoomInfo info, List<RoomInfo> rooms, List<DeviceDetail> deviceDetails) {
        getView().showLoading();
        // A null or empty rooms list triggers the lifecycle-bound fetch instead of matching here.
        if (null == rooms || rooms.isEmpty()) {
            CynoroNetClient.createApi(ApiService.class)
                    .queryRooms(StringDecoder.decode("", ""))
                    .compose(getView().bindLifecycle())
                    .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                    .subscribe(new RoomListObserver(this, info, deviceDetails));
        } else {
            matchDeviceRooms(info, rooms, deviceDetails);
        }

    }

    public final void matchDeviceRooms(RoomInfo info, List<RoomInfo> rooms, List<DeviceDetail> deviceDetails) {
        // The emitter never calls onNext, so only doOnCompleted acts, and the view receives the
        // same list that was changed in place.
        Observable.<List<DeviceItem>>create((obs) -> {
                    if (null != deviceDetails && !deviceDetails.isEmpty()) {
                        // once a device has found the current room, later devices skip the search
                        int checkIndex = -1;//默认不选中任何房间
                        for (DeviceDetail deviceDetail : deviceDetails) {
                            //找当前房间
                            if (null != info && checkIndex == -1) {
                                for (int i = 0; i < rooms.size(); i++) {
                                    if (Objects.equals(rooms.get(i).getId(), info.getId())) {
                                        rooms.get(i).setChecked(true);
                                        deviceDetail.setRooms(rooms);
                                        deviceDetail.setCheckRoomIndex(-1);
                                        checkIndex = i;
                                        break;
                                    }
                                }
                            }
                            // This runs for each device whether or not a room was found. All
                            // devices therefore share one rooms list object and the latest
                            // checkIndex, which replaces the -1 set during the search.
                            deviceDetail.setRooms(rooms);
                            deviceDetail.setCheckRoomIndex(checkIndex);
                        }
                    }
                    obs.onComplete();
                })
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new BaseObserver<List<DeviceItem>>() {
                    @Override
                    public void doOnNext(List<DeviceItem> o) {
                    }

                    @Override
                    public void doOnError(String code) {
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

                    @Override
                    public void doOnCompleted() {
                        getView().onDeviceListLoaded(deviceDetails);
                    }
                });
    }


    @Override
    public void saveRoomAssignments(List<DeviceDetail> adapter, String gateId) {
        Map<String, Object> params = new LinkedHashMap<>();
        List<DeviceDetail> list = new ArrayList<>();
        // Only references are copied, so the setters below also change the caller's DeviceDetail
        // objects.
        list.addAll(adapter);
        for (int i = 0; i < list.size(); i++) {
            DeviceDetail e = list.get(i);
            e.setDeviceName(e.getDeviceName());
            // A null or -1 index, or null rooms, clears roomId and roomName. Index 2 over rooms A,
            // B, C takes both from C.
            RoomInfo checkData = null != e.getCheckRoomIndex() && e.getCheckRoomIndex() != -1 && null != e.getRooms()
                    ? e.getRooms().get(e.getCheckRoomIndex()) : null;
            e.setRoomId(null != checkData ? checkData.getId() : null);
            e.setRoomName(null != checkData ? checkData.getRoomName() : null);
        }
        params.put(StringDecoder.decode("", ""), GsonUtils.formatString(list));
        // A null gateId throws NullPointerException before any request is made.
        params.put(StringDecoder.decode("", ""), Objects.requireNonNull(gateId));

        CynoroNetClient.createApi(ApiService.class).saveDeviceRooms(params)
                .compose(getView().bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new DeviceListObserver(this));
    }
}
