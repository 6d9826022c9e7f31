/*
 * Lets the user move one device to another room of its family and save the choice to the server.
 * initIntentData reads a serialized HomeDevice from the launching intent and copies its family id,
 * room id, room name and device name into fields. initData then fetches the family's rooms, fills
 * the adapter and checks the room whose name equals the device's current one. Item clicks move the
 * single checked mark, and selectedPosition and roomName are shared by the click handler, the
 * loader and the save. The title bar's save text goes through the join point in initView$lambda$0
 * to saveRoomChange, which sends the chosen room and, on code 0, posts the new name on the bus and
 * closes.
 */
package garsavo;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import lordero.RoomInfo2;
import lordero.RoomItem;

import app.adapter.RoomAdapter;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.component.base.BaseActivity;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.SigRequestHandler;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.ui.ota.R;
import cn.com.cynoro.ui.ota.databinding.OtaActivityDeviceLocModifyBinding;

import app.core.DeviceApi;
import app.core.OtaPaths;

import app.core.DeviceLocSaveClickInvoker;
import app.core.WovenJoinPoint;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.KeepName;
import app.core.Bus;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.core.JoinPointHolder;

import java.io.Serializable;
import java.util.List;

public final class DeviceLocModifyActivity extends BaseActivity<OtaActivityDeviceLocModifyBinding> {
    /**
     * One join point shared by every instance, empty until the first save click builds it inside
     * initView$lambda$0 under the holder's own lock.
     */
    public static final JoinPointHolder AOP_METHOD_HOLDER = new JoinPointHolder();

    @NonNull
    public static final Companion Companion = new Companion(null);
    
    @Nullable public String familyId;
    @Nullable public HomeDevice device;
    @Nullable public String roomId;
    
    @NonNull public final RoomAdapter roomAdapter = new RoomAdapter();
    
    /**
     * Starts as the device's current room and is overwritten by each click; it is both the
     * matching key in selectCurrentRoom and the room name sent on save.
     */
    @NonNull public String roomName = "";
    @NonNull public String deviceName = "";
    
    /**
     * Adapter index of the checked room, or -1 when none is checked; set by the loader's name
     * match and by item clicks, and -1 makes saveRoomChange refuse to send.
     */
    public int selectedPosition = -1;
    
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The device is the only extra, and initIntentData casts it back to HomeDevice.
         */
        public final void start(@NonNull Context context, @NonNull HomeDevice device) {
            Intrinsics.checkNotNullParameter(context, OtaPaths.get("", ""));
            Intrinsics.checkNotNullParameter(device, OtaPaths.get("", ""));
            Intent intent = new Intent(context, DeviceLocModifyActivity.class);
            intent.putExtra(OtaPaths.get("", ""), device);
            context.startActivity(intent);
        }

        public Companion() {
        }
    }
    
    @Override 
    public void initIntentData() {
        Serializable serializableExtra = getIntent().getSerializableExtra(OtaPaths.get("", ""));
        // Throws if the extra is missing; the cast below fails if it is not a HomeDevice.
        Intrinsics.checkNotNull(serializableExtra, OtaPaths.get("", ""));
        device = (HomeDevice) serializableExtra;
        familyId = device.getFamilyId();
        // Null names and ids become empty strings, while familyId stays nullable so initData can
        // skip loading.
        roomName = device.getRoomName() != null ? device.getRoomName() : "";
        roomId = device.getRoomId() != null ? device.getRoomId() : "";
        deviceName = device.getDeviceName() != null ? device.getDeviceName() : "";
    }
    
    @Override 
    public int getLayoutResId() {
        return R.layout.ota_activity_device_loc_modify;
    }
    
    @Override 
    public void initView() {
        getBinding().titleBar.setRightText(getString(R.string.save));
        // The click goes through initView$lambda$0 and its join point rather than straight to
        // saveRoomChange.
        getBinding().titleBar.setOnRightTextClickListener(view -> initView$lambda$0(this, view));
        
        // The adapter and its click listener are attached before initData fills the list.
        initRoomList();
        getBinding().titleBar.setTitle(getTitleRes());
    }

    @KeepName(keepName = "")
    public static final void initView$lambda$0$$3700d15ee29bf07926060392c708619f$$AndroidAOP(DeviceLocModifyActivity activity, View view) {
        activity.saveRoomChange();
    }

    // Runs the save click through the AOP join point, which is built once and cached
    @KeepName(keepName = "initView$lambda$0")
    private static final void initView$lambda$0(DeviceLocModifyActivity activity, View view) {
        try {
            JoinPointHolder holder = AOP_METHOD_HOLDER;
            // Double-checked locking: the outer test skips the lock once built, the inner one
            // stops two threads both building it.
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        WovenJoinPoint aopMethod = new WovenJoinPoint("", DeviceLocModifyActivity.class,
                                "initView$lambda$0", "",
                                true, null);
                        aopMethod.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        aopMethod.setArgClasses(new Class[]{DeviceLocModifyActivity.class, View.class});
                        aopMethod.setArgNames(new String[]{"", ""});
                        aopMethod.setReturnType(void.class);
                        aopMethod.setInvoker(new DeviceLocSaveClickInvoker(), false);
                        holder.set(aopMethod);
                    }
                }
            }
            // Arguments are passed in the order given to setArgClasses: activity, then view.
            holder.get().proceed(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            // Lets checked throwables from proceed escape unwrapped and undeclared; the throw
            // keyword only ends the flow for the compiler.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is.
        throw (T) thrown;
    }
    
    public final int getTitleRes() {
        return R.string.ota_device_location;
    }
    
    public final void initRoomList() {
        getBinding().rvRoomList.setAdapter(roomAdapter);
        roomAdapter.setOnItemClickListener((adapter, view, position) -> {
            // deselect the previously checked item
            if (selectedPosition != -1) {
                RoomItem previousItem = (RoomItem) adapter.getData().get(selectedPosition);
                previousItem.setChecked(false);
                adapter.notifyItemChanged(selectedPosition);
            }
            // select the newly clicked item
            RoomItem currentItem = (RoomItem) adapter.getData().get(position);
            currentItem.setChecked(true);
            selectedPosition = position;
            roomName = currentItem.getRoomName();
            adapter.notifyItemChanged(position);
        });
    }
    
    @Override 
    public void initData() {
        // Without a family id no rooms are requested, the list stays empty and saving shows the
        // no-change toast.
        if (familyId != null) {
            loadRooms();
        }
    }
    
    public final void loadRooms() {
        String currentFamilyId = familyId;
        Intrinsics.checkNotNull(currentFamilyId);
        CynoroNetClient.createApi(DeviceApi.class)
                .listRoomsByFamily(currentFamilyId)
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<List<RoomItem>>>() {
                    @Override 
                    public void onError(String error) {
                        if (error != null) ToastUtils2.Companion.showLongText(DeviceLocModifyActivity.this, error);
                    }
                    
                    @Override 
                    public void onSuccess(BaseResponse<List<RoomItem>> data) {
                        // Only code 0 with a non-empty list fills the adapter; other codes and
                        // empty lists are ignored without a message.
                        if (data != null && data.getCode() == 0) {
                            List<RoomItem> rooms = data.getData();
                            if (rooms != null && !rooms.isEmpty()) {
                                roomAdapter.setList(rooms);
                                selectCurrentRoom(rooms);
                            }
                        }
                    }
                });
    }
    
    /**
     * Matches by name, not id: the first room with an equal name wins, and with no match
     * selectedPosition keeps its value.
     */
    public final void selectCurrentRoom(List<RoomItem> rooms) {
        for (int i = 0; i < rooms.size(); i++) {
            RoomItem item = rooms.get(i);
            if (Intrinsics.areEqual(item.getRoomName(), roomName)) {
                item.setChecked(true);
                selectedPosition = i;
                break;
            }
        }
    }
    
    public final void saveRoomChange() {
        if (selectedPosition == -1) {
            ToastUtils2.Companion.showLongText(this, getString(R.string.ota_none_room_change));
            return;
        }
        // Both checks throw if the device or its id or family id is null.
        String deviceId = device != null ? device.getId() : null;
        Intrinsics.checkNotNull(deviceId);
        String deviceFamilyId = device != null ? device.getFamilyId() : null;
        Intrinsics.checkNotNull(deviceFamilyId);
        CynoroNetClient.createApi(DeviceApi.class)
                .modifyDeviceLocation(deviceName, deviceId, deviceFamilyId, roomName, roomAdapter.getItem(selectedPosition).getId())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<Object>>() {
                    @Override 
                    public void onError(String error) {
                        if (error != null) ToastUtils2.Companion.showLongText(DeviceLocModifyActivity.this, error);
                    }
                    
                    @Override 
                    public void onSuccess(BaseResponse<Object> data) {
                        // A non-zero code leaves the screen open with no message.
                        if (data != null && data.getCode() == 0) {
                                            // Only the new room name is carried; the other two
                                            // fields are null.
                                            Bus.getDefault().post(new RoomInfo2(null, null, roomName));
                            finish();
                        }
                    }
                });
    }
}
