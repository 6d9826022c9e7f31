/*
 * Handles the room-list reply for RoomAssignPresenter. It picks the first entry whose value equals
 * the region code and splits its text into unchecked RoomInfo names. It then passes those rooms,
 * together with the stored info and devices, to matchDeviceRooms.
 */
package app.core;

import raltetia.DeviceDetail;
import raltetia.TextIdValue;

import cn.com.cynoro.arouter.bean.RoomInfo;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.DeviceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class RoomListObserver extends CustomCommonObserver<BaseResponse<List<TextIdValue>>> {
    public final RoomAssignPresenter presenter;
    public final RoomInfo info;
    public final List<DeviceDetail> deviceDetails;

    public RoomListObserver(RoomAssignPresenter presenter, RoomInfo info, List<DeviceDetail> deviceDetails) {
        super(Boolean.TRUE, null, 2, null);
        this.presenter = presenter;
        this.info = info;
        this.deviceDetails = deviceDetails;
    }

    @Override
    public void onError(String msg) {
        // A null msg throws NullPointerException instead of reaching the view.
        this.presenter.getView().onLoadFailed(Objects.requireNonNull(msg));
    }

    @Override
    public void onSuccess(BaseResponse<List<TextIdValue>> response) {
        List<TextIdValue> data = response != null ? response.getData() : null;
        Logger.INSTANCE.debug(StringDecoder.decode("", ""), "onSuccess() returned: " + data + "-----------");
        // With a null response or null data nothing more runs, not even dismissLoading.
        if (data != null) {
            List<RoomInfo> mutableList = new ArrayList<>();
            try {
                // room names of the first entry matching the current region
                String text = data.stream()
                        .filter(f -> Objects.equals(f.getValue(), DeviceInfo.companion.getRegionCode()))
                        .collect(Collectors.toList()).get(0).getText();
                // Pattern.quote makes the separator literal, and limit -1 keeps trailing empties,
                // so trailing separators add empty-named rooms.
                String[] rooms = text != null ? text.split(Pattern.quote(StringDecoder.decode("", "")), -1) : null;
                if (null != rooms) {
                    for (String s : rooms) {
                        mutableList.add(new RoomInfo("", s, "", false));
                    }
                }

                Logger.INSTANCE.debug(StringDecoder.decode("", ""), "onSuccess() mutableList : " + mutableList + "-----------");
                this.presenter.matchDeviceRooms(this.info, mutableList, this.deviceDetails);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs whether matching succeeded or threw, clearing the loading shown by
                // assignRooms.
                this.presenter.getView().dismissLoading();
            }

        }
    }
}
