/*
 * Shows the devices that were just added, lets the user rename them, and for a single device lets
 * the user pick its room before saving. Companion.start packs the device list and family id into
 * the Intent. initData reads them back, collects the current room and the family's rooms, and
 * passes all three to RoomAssignPresenter.assignRooms. onDeviceListLoaded then shows either a
 * single-device panel with room chips or a scrolling device list, and rename and room edits change
 * the items of deviceList in place. The tvDesc and finish views send deviceList to
 * saveRoomAssignments, and onAddDevicesSuccess routes onward and closes the screen.
 */
package zigbee.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import raltetia.DeviceDetail;

import adapters.ZigbeeDeviceAdapter;
import adapters.RoomSuccessAdapter;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.RoomInfo;
import cn.com.cynoro.arouter.service.IHostService;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity;
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;
import cn.com.cynoro.tool.utils.DebounceHelper;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.ui.config.net.R;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityAddZigbeeDevicesSuccessBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.gyf.immersionbar.ImmersionBar;

import app.core.HomeBleScanGate;
import core.DeviceBundleHelper;
import app.core.FamilyInfoProvider;
import app.core.ArouterHelper;
import app.core.EditNameDialog;
import core.ClickAopHandler2;
import core.ClickAopHandler1;
import core.ClickAopHandler3;
import app.core.AopMethodInfo;
import app.core.DeviceContract;
import app.core.ImageLoaderKt;
import app.core.KeepAnnotation;
import app.core.KeepAnnotation2;
import app.core.ConfigDecoder;
import app.core.CollectionUtils;
import app.core.KeyboardUtils;
import app.core.NonNull2;
import app.core.RoomAssignPresenter;
import app.core.TargetHolder;
import app.core.SplitExtKt;
import core.Nullable2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

/**
 * Screen that acts as the presenter's View2. Its UI state is kept in public fields, which the
 * static click helpers and anonymous dialog listeners read and write through the instance passed
 * to them.
 */
@KeepAnnotation
@SourceDebugExtension("")
public final class AddZigbeeDevicesSuccessActivity2 extends BaseMVPActivity<DeviceContract.View2, DeviceContract.Presenter2, ConfignetActivityAddZigbeeDevicesSuccessBinding> implements DeviceContract.View2 {

    /**
     * Single Companion instance, used by the static start bridge and by callers that go through
     * Companion directly.
     */
    public static final @NonNull2 Companion Companion = new Companion(null);

    /** Companion.start, for Kotlin callers. */
    public static void start(Context context, List<DeviceDetail> devices, String familyId) {
        Companion.start(context, devices, familyId);
    }

    /**
     * Read from the Intent in initData and passed unchanged to saveRoomAssignments, so it may be
     * null all the way through.
     */
    public @Nullable2 String familyId;
    /**
     * Assigned only in onDeviceListLoaded. Renames and room picks change its items in place, and
     * submitDeviceList sends this same list, doing nothing while it is still null.
     */
    public @Nullable2 List<DeviceDetail> deviceList;
    /**
     * The family's room list, or null when FamilyInfoProvider returns no family info; used only as
     * input to assignRooms.
     */
    public @Nullable2 List<RoomInfo> roomList;
    /**
     * Room that is current when initData runs; it is passed to assignRooms and not read anywhere
     * else here.
     */
    public @Nullable2 RoomInfo selectedRoom;
    public @Nullable2 RoomSuccessAdapter roomAdapter;
    /**
     * -1 means nothing is selected. In the single-device panel it holds the checked room chip. A
     * tap on a device name row also stores that row here, and the rename dialog's save handler
     * uses it to find which item to update.
     */
    public int checkedIndex = -1;
    public @Nullable2 ZigbeeDeviceAdapter deviceAdapter;
    /**
     * Built on the first showEditNameDialog call and reused afterwards, so its button listeners
     * are attached only once.
     */
    public @Nullable2 EditNameDialog editNameDialog;

    public final @Nullable2 List<DeviceDetail> getDeviceList() {
        return this.deviceList;
    }

    public final void setDeviceList(@Nullable2 List<DeviceDetail> list) {
        this.deviceList = list;
    }

    public final @Nullable2 String getFamilyId() {
        return this.familyId;
    }

    public final void setFamilyId(@Nullable2 String str) {
        this.familyId = str;
    }

    public final @Nullable2 RoomSuccessAdapter getRoomAdapter() {
        return this.roomAdapter;
    }

    public final void setRoomAdapter(@Nullable2 RoomSuccessAdapter roomSuccessAdapter) {
        this.roomAdapter = roomSuccessAdapter;
    }

    public final int getCheckedIndex() {
        return this.checkedIndex;
    }

    public final void setCheckedIndex(int i) {
        this.checkedIndex = i;
    }

    public final @Nullable2 List<RoomInfo> getRoomList() {
        return this.roomList;
    }

    public final void setRoomList(@Nullable2 List<RoomInfo> list) {
        this.roomList = list;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * If the list is not Serializable, the extra is stored as null, and initData then ends up
         * with a null device list.
         */
        public final void start(@NonNull2 Context context, @NonNull2 List<DeviceDetail> devices, @Nullable2 String familyId) {
            Intent intent = new Intent(context, AddZigbeeDevicesSuccessActivity2.class);
            intent.putExtra(ConfigDecoder.text("", ""), devices instanceof Serializable ? (Serializable) devices : null);
            intent.putExtra(ConfigDecoder.text("", ""), familyId);
            context.startActivity(intent);
        }
    }

    @Override
    public @NonNull2 RoomAssignPresenter createPresenter() {
        return new RoomAssignPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.confignet_activity_add_zigbee_devices_success;
    }

    @Override
    public void initData() {
        super.initData();
        // Unchecked cast. When the extra is missing, devices is null and is handed to assignRooms
        // as it is.
        Serializable serializableExtra = getIntent().getSerializableExtra(ConfigDecoder.text("", ""));
        List<DeviceDetail> devices = (List<DeviceDetail>) serializableExtra;
        this.familyId = getIntent().getStringExtra(ConfigDecoder.text("", ""));
        this.selectedRoom = FamilyInfoProvider.Companion.getInstance().getCurrentRoom(this);
        FamilyInfo familyInfo = FamilyInfoProvider.Companion.getInstance().getFamilyInfo(this);
        this.roomList = familyInfo != null ? familyInfo.getRoomVoList() : null;
        // The device adapter and its row listener are set up before assignRooms is called, because
        // onDeviceListLoaded fills this adapter when there is more than one device.
        this.deviceAdapter = new ZigbeeDeviceAdapter();
        // Only taps on the ll_device_name child of a row reach the child-click listener below;
        // taps elsewhere on the row are ignored.
        this.deviceAdapter.addChildClickViewIds(R.id.ll_device_name);
        ((ConfignetActivityAddZigbeeDevicesSuccessBinding) getBinding()).rvDevices.setLayoutManager(new LinearLayoutManager(this));
        ((ConfignetActivityAddZigbeeDevicesSuccessBinding) getBinding()).rvDevices.setAdapter(this.deviceAdapter);
        BaseQuickAdapter baseQuickAdapter2 = this.deviceAdapter;
        if (baseQuickAdapter2 != null) {
            baseQuickAdapter2.setOnItemChildClickListener((adapter, view, i) -> onDeviceItemClick(this, adapter, view, i));
        }
        ((DeviceContract.Presenter2) getPresenter()).assignRooms(this.selectedRoom, this.roomList, devices);
    }

    /**
     * Stores the tapped row in checkedIndex, then opens the rename dialog prefilled with that
     * row's name. checkNotNull throws if the adapter is null, and data.get(i) throws if i is
     * outside the adapter's data.
     */
    public static final void onDeviceItemClick(AddZigbeeDevicesSuccessActivity2 this$0, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.ll_device_name) {
            this$0.checkedIndex = i;
            BaseQuickAdapter baseQuickAdapter2 = this$0.deviceAdapter;
            List data = baseQuickAdapter2 != null ? baseQuickAdapter2.getData() : null;
            Intrinsics.checkNotNull(data);
            this$0.showEditNameDialog(((DeviceDetail) data.get(i)).getDeviceName());
        }
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // White status bar with dark icons, applied after the base class has set up its own status
        // bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        // Takes the BLE scan gate for this screen. onDestroy releases it before calling
        // super.onDestroy, so the acquire and release stay paired for as long as the screen
        // exists.
        HomeBleScanGate.instance.acquire(ConfigDecoder.text("", ""));
        setListeners();
    }

    @Override
    public void onDestroy() {
        HomeBleScanGate.instance.release(ConfigDecoder.text("", ""));
        super.onDestroy();
    }

    /**
     * tvDesc and tvAddDeviceFinish both lead to submitDeviceList through debounced clicks with an
     * interval of 1L. The edit row uses a plain listener and opens the rename dialog with the name
     * currently shown.
     */
    private final void setListeners() {
        DebounceHelper.Companion companion = DebounceHelper.Companion;
        TextView textView = ((ConfignetActivityAddZigbeeDevicesSuccessBinding) getBinding()).tvDesc;
        companion.debounceClick(textView, 1L, view -> initListner$lambda$1(this, view));
        TextView textView2 = ((ConfignetActivityAddZigbeeDevicesSuccessBinding) getBinding()).oneDeviceSuccessBinding.tvAddDeviceFinish;
        companion.debounceClick(textView2, 1L, view -> initListner$lambda$2(this, view));
        ((ConfignetActivityAddZigbeeDevicesSuccessBinding) getBinding()).oneDeviceSuccessBinding.llAddDeviceEdit
                .setOnClickListener(view -> initListner$lambda$3(this, view));
    }

    /**
     * Toggles a room chip in the single-device panel. Example: with room 2 checked, a tap on room
     * 4 unchecks 2, checks 4 and sets checkedIndex and device 0's checkRoomIndex to 4. A second
     * tap on room 4 unchecks 4, skips the check branch and leaves checkedIndex at -1.
     */
    public static final void onRoomItemClick(AddZigbeeDevicesSuccessActivity2 this$0, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        List<RoomInfo> data;
        List<RoomInfo> data2;
        // Whenever a room is checked, it is cleared first, so at most one chip is ever checked.
        if (this$0.checkedIndex != -1) {
            RoomInfo roomInfo = null;
            RoomSuccessAdapter roomSuccessAdapter = this$0.roomAdapter;
            if (!(roomSuccessAdapter == null || (data2 = roomSuccessAdapter.getData()) == null)) {
                roomInfo = data2.get(this$0.checkedIndex);
            }
            if (roomInfo != null) {
                roomInfo.setChecked(false);
            }
            Intrinsics.checkNotNull(this$0.deviceList);
            // The room choice is stored on the first device because this listener is attached only
            // in the single-device layout.
            this$0.deviceList.get(0).setCheckRoomIndex(-1);
            RoomSuccessAdapter roomSuccessAdapter2 = this$0.roomAdapter;
            if (roomSuccessAdapter2 != null) {
                roomSuccessAdapter2.notifyItemChanged(this$0.checkedIndex);
            }
        }
        // Because i is never -1, a tap while nothing is selected always takes this branch and
        // checks the tapped room.
        if (i != this$0.checkedIndex) {
            RoomSuccessAdapter roomSuccessAdapter3 = this$0.roomAdapter;
            if (!(roomSuccessAdapter3 == null || (data = roomSuccessAdapter3.getData()) == null)) {
                RoomInfo roomInfo2 = data.get(i);
                if (roomInfo2 != null) {
                    roomInfo2.setChecked(true);
                }
            }
            RecyclerView.Adapter adapter = this$0.roomAdapter;
            if (adapter != null) {
                adapter.notifyItemChanged(i);
            }
            this$0.checkedIndex = i;
            Intrinsics.checkNotNull(this$0.deviceList);
            this$0.deviceList.get(0).setCheckRoomIndex(i);
        } else {
            // The room tapped again was just unchecked, so nothing is selected now
            this$0.checkedIndex = -1;
        }
    }

    /**
     * Sends the edited list together with familyId to the presenter. Before onDeviceListLoaded has
     * run, the list is null and the tap does nothing.
     */
    public final void submitDeviceList() {
        List<DeviceDetail> list = this.deviceList;
        if (list != null) {
            ((DeviceContract.Presenter2) getPresenter()).saveRoomAssignments(list, this.familyId);
        }
    }

    /**
     * Opens the shared rename dialog prefilled with str. On save, the trimmed text is written to
     * the single device or to the item at checkedIndex, depending on which layout is showing.
     */
    private final void showEditNameDialog(String str) {
        TestCommonCenterDialog setLeftBtnRes;
        if (this.editNameDialog == null) {
            EditNameDialog editNameDialog = new EditNameDialog(this);
            this.editNameDialog = editNameDialog;
            editNameDialog.inflateCustomLayout(R.layout.confignet_dialog_edit_device_name);
            EditNameDialog editNameDialog2 = this.editNameDialog;
            // The cancel button only hides the keyboard and dismisses the dialog; the device names
            // stay as they were.
            if (!(editNameDialog2 == null || (setLeftBtnRes = editNameDialog2.setLeftBtnRes(R.string.cancel, new TestCommonCenterDialog.ClickListener() {
                @Override
                public void onClick(Dialog dialog, View view) {
                    KeyboardUtils.hideSoftInput(AddZigbeeDevicesSuccessActivity2.this);
                    dialog.dismiss();
                }
            })) == null)) {
                TestCommonCenterDialog.setRightBtnResDefault(setLeftBtnRes, R.string.save, new TestCommonCenterDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        // Input is trimmed first, so a name made only of spaces counts as empty
                        // and is rejected below.
                        String obj = SplitExtKt.trim(((EditNameDialog) dialog).getInputText()).toString();
                        if (!TextUtils.isEmpty(obj)) {
                            // A visible single-device container means the name belongs to the only device
                            if (AddZigbeeDevicesSuccessActivity2.bindingOf(AddZigbeeDevicesSuccessActivity2.this).flContainer.getVisibility() == 0) {
                                List<DeviceDetail> deviceList = AddZigbeeDevicesSuccessActivity2.this.getDeviceList();
                                Intrinsics.checkNotNull(deviceList);
                                deviceList.get(0).setDeviceName(obj);
                                TextView tvDeviceName = AddZigbeeDevicesSuccessActivity2.bindingOf(AddZigbeeDevicesSuccessActivity2.this).oneDeviceSuccessBinding.tvEditDeviceName;
                                List<DeviceDetail> deviceList1 = AddZigbeeDevicesSuccessActivity2.this.getDeviceList();
                                Intrinsics.checkNotNull(deviceList1);
                                tvDeviceName.setText(deviceList1.get(0).getDeviceName());
                            } else {
                                // In the list layout, the item at checkedIndex, which
                                // onDeviceItemClick set, is renamed, and only that row is redrawn.
                                List<DeviceDetail> deviceList2 = AddZigbeeDevicesSuccessActivity2.this.getDeviceList();
                                Intrinsics.checkNotNull(deviceList2);
                                deviceList2.get(AddZigbeeDevicesSuccessActivity2.this.getCheckedIndex()).setDeviceName(obj);
                                RecyclerView.Adapter deviceAdapter = AddZigbeeDevicesSuccessActivity2.getDeviceAdapter(AddZigbeeDevicesSuccessActivity2.this);
                                if (deviceAdapter != null) {
                                    deviceAdapter.notifyItemChanged(AddZigbeeDevicesSuccessActivity2.this.getCheckedIndex());
                                }
                            }
                        } else {
                            // Empty input shows a short toast and changes nothing. The keyboard is
                            // still hidden and the dialog is still dismissed after this.
                            ToastUtils2.Companion companion = ToastUtils2.Companion;
                            AddZigbeeDevicesSuccessActivity2 addZigbeeDevicesSuccessActivity2 = AddZigbeeDevicesSuccessActivity2.this;
                            String string = addZigbeeDevicesSuccessActivity2.getString(R.string.confignet_str_input_empty);
                            companion.showShortText(addZigbeeDevicesSuccessActivity2, string);
                        }
                        // Runs after both the save and the rejected paths, so the dialog always
                        // closes when the save button is pressed.
                        KeyboardUtils.hideSoftInput(AddZigbeeDevicesSuccessActivity2.this);
                        dialog.dismiss();
                    }
                }, null, 4, null);
            }
        }
        EditNameDialog editNameDialog3 = this.editNameDialog;
        if (editNameDialog3 != null) {
            // A null or empty name is shown as an empty field, and the text left over from the
            // previous use of the reused dialog is replaced on every show.
            if (str == null || str.length() == 0) {
                str = "";
            }
            editNameDialog3.setInputText(str);
        }
        EditNameDialog editNameDialog4 = this.editNameDialog;
        if (editNameDialog4 != null) {
            editNameDialog4.show();
        }
    }

    @Override
    public void onDeviceListLoaded(@NonNull2 List<DeviceDetail> devices) {
        // Exactly one device selects the single-device panel, with its icon, name and room chips.
        // Any other count, including zero, shows the list layout with that many rows.
        dismissLoading();
        this.deviceList = devices;
        if (devices.size() == 1) {
            ((ConfignetActivityAddZigbeeDevicesSuccessBinding) getBinding()).llContainer.setVisibility(8);
            ((ConfignetActivityAddZigbeeDevicesSuccessBinding) getBinding()).flContainer.setVisibility(0);
            ImageView imageView = ((ConfignetActivityAddZigbeeDevicesSuccessBinding) getBinding()).oneDeviceSuccessBinding.ivAddDeviceSuccessLogo;
            Intrinsics.checkNotNull(this.deviceList);
            ImageLoaderKt.loadImageWithBuilderDefaults(imageView, this.deviceList.get(0).getDeviceIcon(), null, 2, null);
            TextView tvDeviceName = ((ConfignetActivityAddZigbeeDevicesSuccessBinding) getBinding()).oneDeviceSuccessBinding.tvEditDeviceName;
            Intrinsics.checkNotNull(this.deviceList);
            tvDeviceName.setText(this.deviceList.get(0).getDeviceName());
            // Flexbox values 0, 1 and 0 are row direction, wrap and start alignment, so the room
            // chips flow left to right and wrap onto new lines.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
            flexboxLayoutManager.setFlexDirection(0);
            flexboxLayoutManager.setFlexWrap(1);
            flexboxLayoutManager.setJustifyContent(0);
            ((ConfignetActivityAddZigbeeDevicesSuccessBinding) getBinding()).oneDeviceSuccessBinding.rvAddDeviceSuccess.setLayoutManager(flexboxLayoutManager);
            this.roomAdapter = new RoomSuccessAdapter();
            ((ConfignetActivityAddZigbeeDevicesSuccessBinding) getBinding()).oneDeviceSuccessBinding.rvAddDeviceSuccess.setAdapter(this.roomAdapter);
            BaseQuickAdapter baseQuickAdapter = this.roomAdapter;
            if (baseQuickAdapter != null) {
                Intrinsics.checkNotNull(this.deviceList);
                // The chips come from device 0's own room list, not from roomList. A room's index
                // here is what onRoomItemClick writes into checkRoomIndex.
                baseQuickAdapter.setList((Collection) this.deviceList.get(0).getRooms());
            }
            BaseQuickAdapter roomSuccessAdapter = this.roomAdapter;
            if (roomSuccessAdapter != null) {
                roomSuccessAdapter.setOnItemClickListener((adapter, view, i) -> onRoomItemClick(this, adapter, view, i));
                return;
            }
            return;
        }
        ((ConfignetActivityAddZigbeeDevicesSuccessBinding) getBinding()).flContainer.setVisibility(8);
        ((ConfignetActivityAddZigbeeDevicesSuccessBinding) getBinding()).llContainer.setVisibility(0);
        BaseQuickAdapter baseQuickAdapter2 = this.deviceAdapter;
        if (baseQuickAdapter2 != null) {
            baseQuickAdapter2.setList((Collection) this.deviceList);
        }
    }

    @Override
    public void onAddDevicesSuccess(@Nullable2 List<HomeDevice> items) {
        ICynoRoService iCynoRoService;
        ICynoRoService iCynoRoService2;
        IHostService iHostService;
        ArouterHelper.Companion companion = ArouterHelper.Companion;
        // A lookup result that is not the expected interface becomes null, and the step that uses
        // it is skipped without an error.
        Object navigateToObject = companion.getInstance().navigateToObject(this, ConfigDecoder.text("", ""));
        if (navigateToObject instanceof ICynoRoService) {
            iCynoRoService = (ICynoRoService) navigateToObject;
        } else {
            iCynoRoService = null;
        }
        if (iCynoRoService != null) {
            iCynoRoService.restoreState(new Bundle());
        }
        Object navigateToObject2 = companion.getInstance().navigateToObject(this, ConfigDecoder.text("", ""));
        if (navigateToObject2 instanceof ICynoRoService) {
            iCynoRoService2 = (ICynoRoService) navigateToObject2;
        } else {
            iCynoRoService2 = null;
        }
        if (iCynoRoService2 != null) {
            iCynoRoService2.setStatusLevel(0);
        }
        // True only when exactly one item was added. A null or empty list, or several items, skip
        // the device panel and go straight to finish.
        if (items != null && !items.isEmpty() && items.size() == 1) {
            Object navigateToObject3 = companion.getInstance().navigateToObject(this, ConfigDecoder.text("", ""));
            if (navigateToObject3 instanceof IHostService) {
                iHostService = (IHostService) navigateToObject3;
            } else {
                iHostService = null;
            }
            if (iHostService != null) {
                iHostService.openDevicePanel(items.get(0));
            }
            HomeDevice homeDevice = items.get(0);
            // The bundle carries the single device's ids and product id. The full items list is
            // added below as a serializable list.
            Bundle createDeviceBundle = DeviceBundleHelper.Companion.createDeviceBundle(homeDevice.getDeviceId(), homeDevice.getId(), homeDevice.getProductId(), ConfigDecoder.text("", ""));
            createDeviceBundle.putSerializable(ConfigDecoder.text("", ""), CollectionUtils.toSerializableList(items));
            Object navigateToObject4 = companion.getInstance().navigateToObject(this, ConfigDecoder.text("", ""));
            ICynoRoService iCynoRoService3 = null;
            if (navigateToObject4 instanceof ICynoRoService) {
                iCynoRoService3 = (ICynoRoService) navigateToObject4;
            }
            if (iCynoRoService3 != null) {
                iCynoRoService3.restoreState(createDeviceBundle);
            }
        }
        // The screen closes whether or not any service was found or any panel was opened.
        finish();
    }

    @Override
    public void onLoadFailed(@Nullable2 String str) {
        // On failure only the loading indicator is hidden. No message is shown, and the screen
        // stays as it was.
        dismissLoading();
    }

    /**
     * Click bodies. This one and the next both submit the device list; the third opens the rename
     * dialog.
     */
    @KeepAnnotation2(keepName = "")
    public static final void initListner$lambda$1$$73afb0b9000d3da8a7290b5beec51caf$$AndroidAOP(AddZigbeeDevicesSuccessActivity2 onClickAop, View view) {
        onClickAop.submitDeviceList();
    }

    @KeepAnnotation2(keepName = "")
    public static final void initListner$lambda$2$$73afb0b9000d3da8a7290b5beec51caf$$AndroidAOP(AddZigbeeDevicesSuccessActivity2 onClickAop, View view) {
        onClickAop.submitDeviceList();
    }

    @KeepAnnotation2(keepName = "")
    public static final void initListner$lambda$3$$73afb0b9000d3da8a7290b5beec51caf$$AndroidAOP(AddZigbeeDevicesSuccessActivity2 onClickAop, View view) {
        // Prefills the dialog with the text currently in tvEditDeviceName, which after a save
        // holds device 0's updated name.
        onClickAop.showEditNameDialog(((ConfignetActivityAddZigbeeDevicesSuccessBinding) onClickAop.getBinding()).oneDeviceSuccessBinding.tvEditDeviceName.getText().toString());
    }

    /**
     * Static accessors that give the anonymous dialog listeners access to the binding and the
     * device adapter.
     */
    public static final ConfignetActivityAddZigbeeDevicesSuccessBinding bindingOf(AddZigbeeDevicesSuccessActivity2 addZigbeeDevicesSuccessActivity2) {
        return (ConfignetActivityAddZigbeeDevicesSuccessBinding) addZigbeeDevicesSuccessActivity2.getBinding();
    }

    public static final ZigbeeDeviceAdapter getDeviceAdapter(AddZigbeeDevicesSuccessActivity2 addZigbeeDevicesSuccessActivity2) {
        return addZigbeeDevicesSuccessActivity2.deviceAdapter;
    }

    // Click entry points: the method info is built once per holder, then the click advice is invoked
    @KeepAnnotation2(keepName = "initListner$lambda$1")
    private static final void initListner$lambda$1(AddZigbeeDevicesSuccessActivity2 this$0, View view) {
        // Double-checked locking on the holder, so the method descriptor is built at most once,
        // even when clicks come from more than one thread.
        try {
            TargetHolder holder = clickAopCache1;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        // The descriptor records the method name, parameter types, return type and
                        // click annotation, and attaches ClickAopHandler1 as the advice that
                        // handles the call.
                        AopMethodInfo aopMethodInfo = new AopMethodInfo("", AddZigbeeDevicesSuccessActivity2.class,
                                "initListner$lambda$1",
                                "", true, null);
                        aopMethodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        aopMethodInfo.setParameterTypes(new Class[]{AddZigbeeDevicesSuccessActivity2.class, View.class});
                        aopMethodInfo.setParameterNames(new String[]{"", ""});
                        aopMethodInfo.setReturnType(void.class);
                        aopMethodInfo.setAdvice(new ClickAopHandler1(), false);
                        holder.setTarget(aopMethodInfo);
                    }
                }
            }
            // The activity and the view are passed to the cached descriptor, and its advice
            // handles the call.
            holder.getTarget().invoke(new Object[]{this$0, view}, null);
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, is rethrown unchanged instead of being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "initListner$lambda$2")
    private static final void initListner$lambda$2(AddZigbeeDevicesSuccessActivity2 this$0, View view) {
        try {
            // Same pattern as initListner$lambda$1, with its own holder and ClickAopHandler2 as
            // the advice.
            TargetHolder holder = clickAopCache2;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo aopMethodInfo = new AopMethodInfo("", AddZigbeeDevicesSuccessActivity2.class,
                                "initListner$lambda$2",
                                "", true, null);
                        aopMethodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        aopMethodInfo.setParameterTypes(new Class[]{AddZigbeeDevicesSuccessActivity2.class, View.class});
                        aopMethodInfo.setParameterNames(new String[]{"", ""});
                        aopMethodInfo.setReturnType(void.class);
                        aopMethodInfo.setAdvice(new ClickAopHandler2(), false);
                        holder.setTarget(aopMethodInfo);
                    }
                }
            }
            holder.getTarget().invoke(new Object[]{this$0, view}, null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "initListner$lambda$3")
    private static final void initListner$lambda$3(AddZigbeeDevicesSuccessActivity2 this$0, View view) {
        try {
            // Same pattern again, with clickAopCache3 and ClickAopHandler3 for the edit row click.
            TargetHolder holder = clickAopCache3;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo aopMethodInfo = new AopMethodInfo("", AddZigbeeDevicesSuccessActivity2.class,
                                "initListner$lambda$3",
                                "", true, null);
                        aopMethodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        aopMethodInfo.setParameterTypes(new Class[]{AddZigbeeDevicesSuccessActivity2.class, View.class});
                        aopMethodInfo.setParameterNames(new String[]{"", ""});
                        aopMethodInfo.setReturnType(void.class);
                        aopMethodInfo.setAdvice(new ClickAopHandler3(), false);
                        holder.setTarget(aopMethodInfo);
                    }
                }
            }
            holder.getTarget().invoke(new Object[]{this$0, view}, null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so a checked throwable passes out
        // without a throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(...); the method never returns.
        throw (T) thrown;
    }

    /**
     * Static holders shared by every instance of the screen. Each starts empty and gets its
     * descriptor on the first click of its handler.
     */
    public static final TargetHolder clickAopCache1 = new TargetHolder();
    public static final TargetHolder clickAopCache2 = new TargetHolder();
    public static final TargetHolder clickAopCache3 = new TargetHolder();
}
