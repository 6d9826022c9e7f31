/*
 * Shows a result screen for newly added devices, where the user can rename them and, when only one
 * device was added, pick a room before saving. Launcher.start packs the device list and three ids
 * into an Intent. initData reads them back, sets up the multi-device list and asks the presenter
 * to load devices, and onDevicesLoaded then picks either a single-device card or that list based
 * on the list size. The visibility of flContainer then acts as the mode flag for the rename
 * dialog, and selectedPosition holds a device index in list mode or a room index in card mode.
 * Save clicks pass deviceList and the ids to the presenter, and onAddSuccess resets services,
 * opens a panel for a lone device and finishes.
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

import raltetia.DeviceItem;
import raltetia.DeviceInfo2;

import adapters.ZigbeeProductAdapter;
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

import core.AddZigbeeDevicesSuccessContract;
import core.AddZigbeeDevicesSuccessPresenter;
import app.core.AopMethodInfo;
import app.core.ArouterHelper;
import app.core.ConfigDecoder;
import core.SaveDevicesClickInvoker;
import core.ConstructorMarker;
import core.DeviceBundleHelper;
import core.DoneClickInvoker;
import core.EditNameClickInvoker;
import app.core.EditNameDialog;
import app.core.FamilyInfoProvider;
import app.core.ImageLoaderKt;
import app.core.KeepAnnotation;
import core.KeepName;
import app.core.KeyboardUtils;
import app.core.NonNull2;
import core.NullChecks;
import core.Nullable2;
import app.core.SceneConverter;
import app.core.SplitExtKt;
import app.core.TargetHolder;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

/**
 * The base class is parameterized with the view contract, its presenter and the generated view
 * binding, so the getPresenter() and getBinding() calls throughout are typed to these.
 */
@KeepAnnotation
public final class AddZigbeeDevicesSuccessActivity extends BaseMVPActivity<AddZigbeeDevicesSuccessContract.IView, AddZigbeeDevicesSuccessContract.IPresenter, ConfignetActivityAddZigbeeDevicesSuccessBinding> implements AddZigbeeDevicesSuccessContract.IView {

    /**
     * Each click handler has its own static holder, which caches the method description built on
     * that handler's first click and is shared by every instance of this screen.
     */
    public static final TargetHolder editNameClickTarget = new TargetHolder();
    public static final TargetHolder doneClickTarget = new TargetHolder();
    public static final TargetHolder confirmClickTarget = new TargetHolder();
    @NonNull2
    public static final Launcher Launcher = new Launcher(null);
    @Nullable2
    public RoomInfo currentRoom;
    @Nullable2
    public ZigbeeProductAdapter deviceAdapter;
    @Nullable2
    public List<RoomInfo> roomList;
    @Nullable2
    public String familyId;
    @Nullable2
    public String roomId;
    @Nullable2
    public String deviceId;
    @Nullable2
    public EditNameDialog editNameDialog;
    @Nullable2
    public RoomSuccessAdapter roomAdapter;
    /**
     * Set only in onDevicesLoaded, and read by the rename dialog and submitDevices, so it is null
     * until the presenter has delivered the devices.
     */
    @Nullable2
    public List<DeviceInfo2> deviceList;
    /**
     * One index serves two modes: a device position in the multi-device list, or a room position
     * in the single-device room grid; -1 means nothing is selected.
     */
    public int selectedPosition = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.confignet_activity_add_zigbee_devices_success;
    }

    @Override
    @NonNull2
    public AddZigbeeDevicesSuccessPresenter createPresenter() {
        return new AddZigbeeDevicesSuccessPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // The extra keys read here must match the ones Launcher.start writes, in the same roles:
        // device list, family id, room id and gateway device id.
        Serializable localtotal = getIntent().getSerializableExtra(ConfigDecoder.decode("", ""));
        NullChecks.checkNotNull(localtotal, ConfigDecoder.decode("", ""));
        // The serialized device list is turned back into a List before it goes to the presenter.
        List list = SceneConverter.convertToList(localtotal);
        familyId = getIntent().getStringExtra(ConfigDecoder.decode("", ""));
        roomId = getIntent().getStringExtra(ConfigDecoder.decode("", ""));
        deviceId = getIntent().getStringExtra(ConfigDecoder.decode("", ""));
        // Current room and family rooms come from the shared provider rather than the Intent, so
        // they reflect whichever family is active when the screen opens.
        currentRoom = FamilyInfoProvider.Companion.getInstance().getCurrentRoom(this);
        FamilyInfo familyInfo = FamilyInfoProvider.Companion.getInstance().getFamilyInfo(this);
        roomList = familyInfo != null ? familyInfo.getRoomVoList() : null;

        deviceAdapter = new ZigbeeProductAdapter();
        // Registering the name row as a child click view is what makes onDeviceItemClick fire for
        // taps on that row; taps elsewhere on an item do nothing.
        deviceAdapter.addChildClickViewIds(R.id.ll_device_name);

        getBinding().rvDevices.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvDevices.setAdapter(deviceAdapter);
        deviceAdapter.setOnItemChildClickListener((adapter, view, position) -> onDeviceItemClick(AddZigbeeDevicesSuccessActivity.this, adapter, view, position));
        // The adapter is attached before loading, so onDevicesLoaded can fill it right away in
        // list mode.
        getPresenter().loadDevices(currentRoom, roomList, list);
    }

    /**
     * Only taps on the name row count, and the position is stored before the dialog opens so the
     * save button knows which entry of deviceList to rename. For example, tapping the third row
     * sets selectedPosition to 2 and pre-fills the dialog with that device's product name.
     */
    public static final void onDeviceItemClick(AddZigbeeDevicesSuccessActivity activity, BaseQuickAdapter adapter, View view, int position) {
        NullChecks.checkNotNullParameter(adapter, ConfigDecoder.decode("", ""));
        NullChecks.checkNotNullParameter(view, ConfigDecoder.decode("", ""));
        if (view.getId() == R.id.ll_device_name) {
            activity.selectedPosition = position;
            List<DeviceInfo2> data;
            data = activity.deviceAdapter.getData();
            activity.showEditNameDialog(data.get(position).getProductName());
        }
    }

    @Override
    public void initView() {
        initListeners();
    }

    /**
     * The rename dialog is built lazily on first use and then kept, so its cancel and save
     * listeners are attached only once. Every call refills the input with name (or an empty string
     * when name is null or empty) and shows the dialog.
     */
    public final void showEditNameDialog(String name) {
        if (editNameDialog == null) {
            editNameDialog = new EditNameDialog(this);
            editNameDialog.inflateCustomLayout(R.layout.confignet_dialog_edit_device_name);
            TestCommonCenterDialog centerDialog = editNameDialog;
            if (centerDialog != null) {
                TestCommonCenterDialog leftButtonDialog = centerDialog
                        .setLeftBtnRes(R.string.cancel, new TestCommonCenterDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog, View v) {
                                // Both buttons hide the soft keyboard before dismissing, so it
                                // does not stay up over the screen.
                                NullChecks.checkNotNullParameter(dialog, ConfigDecoder.decode("", ""));
                                KeyboardUtils.hideSoftInput(AddZigbeeDevicesSuccessActivity.this);
                                dialog.dismiss();
                            }
                        });
                if (leftButtonDialog != null) {
                    TestCommonCenterDialog.setRightBtnResDefault(leftButtonDialog, R.string.save, new TestCommonCenterDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            NullChecks.checkNotNullParameter(dialog, ConfigDecoder.decode("", ""));
                            // The input is trimmed first, so a name made only of spaces counts as
                            // empty and just triggers the toast.
                            String text = SplitExtKt.trim(((EditNameDialog) dialog).getInputText()).toString();

                            if (!TextUtils.isEmpty(text)) {
                                // Visibility of the single-device card is the mode flag. When the
                                // card is shown, the only device is renamed and its label
                                // refreshed; otherwise the device at selectedPosition is renamed
                                // and only that list row is redrawn. The positions line up because
                                // the list was filled from deviceList in onDevicesLoaded.
                                if (getBinding().flContainer.getVisibility() == View.VISIBLE) {
                                    deviceList.get(0).setProductName(text);
                                    getBinding().oneDeviceSuccessBinding.tvEditDeviceName.setText(deviceList.get(0).getProductName());
                                } else {
                                    deviceList.get(selectedPosition).setProductName(text);
                                    if (deviceAdapter != null) {
                                        deviceAdapter.notifyItemChanged(selectedPosition);
                                    }
                                }
                            } else {
                                ToastUtils2.Companion.showShortText(AddZigbeeDevicesSuccessActivity.this, AddZigbeeDevicesSuccessActivity.this.getString(R.string.confignet_str_input_empty));
                            }
                            // Runs for empty and non-empty input alike, so the dialog closes even
                            // when nothing was saved.
                            KeyboardUtils.hideSoftInput(AddZigbeeDevicesSuccessActivity.this);
                            dialog.dismiss();
                        }
                    }, null, 4, null);
                }
            }
        }
        if (editNameDialog != null) {
            editNameDialog.setInputText(name == null || name.length() == 0 ? "" : name);
        }
        if (editNameDialog != null) {
            editNameDialog.show();
        }
    }

    @Override
    public void onError(@NonNull2 String errMsg) {
        NullChecks.checkNotNullParameter(errMsg, ConfigDecoder.decode("", ""));
        // Only the loading indicator is cleared; no message is shown and the screen stays open.
        dismissLoading();
    }

    @Override
    public void onAddSuccess(@Nullable2 List<DeviceItem> deviceItem) {
        ICynoRoService iCynoRoService;
        ICynoRoService iCynoRoService2;
        // Each service is looked up by route and type-checked, so a missing or different service
        // is skipped without error. Whatever the outcome below, the first call resets state with
        // an empty Bundle and the second sets the status level to 0.
        Object service = ArouterHelper.Companion.getInstance().navigateToObject(this, ConfigDecoder.decode("", ""));
        iCynoRoService = service instanceof ICynoRoService ? (ICynoRoService) service : null;
        if (iCynoRoService != null) {
            iCynoRoService.restoreState(new Bundle());
        }
        Object service2 = ArouterHelper.Companion.getInstance().navigateToObject(this, ConfigDecoder.decode("", ""));
        iCynoRoService2 = service2 instanceof ICynoRoService ? (ICynoRoService) service2 : null;
        if (iCynoRoService2 != null) {
            iCynoRoService2.setStatusLevel(0);
        }

        // The device panel is opened only when exactly one device came back; for null, empty or
        // several devices the screen just finishes.
        if (deviceItem != null && !((Collection) deviceItem).isEmpty()) {
            if (deviceItem.size() == 1) {
                // The HomeDevice copies the first item's ids, names and icon so the host service
                // can open that device's panel.
                HomeDevice homeDevice = new HomeDevice();
                homeDevice.setId(deviceItem.get(0).getId());
                homeDevice.setFamilyId(deviceItem.get(0).getFamilyId());
                homeDevice.setRoomId(deviceItem.get(0).getRoomId());
                homeDevice.setRoomName(deviceItem.get(0).getRoomName());
                homeDevice.setDeviceId(deviceItem.get(0).getDeviceId());
                homeDevice.setDeviceName(deviceItem.get(0).getDeviceName());
                homeDevice.setProductId(deviceItem.get(0).getProductId());
                homeDevice.setDeviceIcon(deviceItem.get(0).getDeviceIcon());

                IHostService iHostService;
                Object hostService = ArouterHelper.Companion.getInstance().navigateToObject(this, ConfigDecoder.decode("", ""));
                iHostService = hostService instanceof IHostService ? (IHostService) hostService : null;
                if (iHostService != null) {
                    iHostService.openDevicePanel(homeDevice);
                }
                // The same HomeDevice is also stored in this panel Bundle, which goes to
                // restoreState after the empty Bundle sent at the start of this method.
                Bundle countsEmpty = DeviceBundleHelper.Companion.buildPanelBundle(deviceItem.get(0).getDeviceId(), deviceItem.get(0).getId(), deviceItem.get(0).getProductId(), ConfigDecoder.decode("", ""));
                countsEmpty.putSerializable(ConfigDecoder.decode("", ""), homeDevice);
                ICynoRoService iCynoRoService3;
                Object service3 = ArouterHelper.Companion.getInstance().navigateToObject(this, ConfigDecoder.decode("", ""));
                iCynoRoService3 = service3 instanceof ICynoRoService ? (ICynoRoService) service3 : null;
                if (iCynoRoService3 != null) {
                    iCynoRoService3.restoreState(countsEmpty);
                }
            }
        }
        // Reached on every success path, including when none of the services were found.
        finish();
    }

    @Override
    public void onAddFailed(@NonNull2 String errCode, @NonNull2 String cmd, @NonNull2 String cmdPayload) {
        NullChecks.checkNotNullParameter(errCode, ConfigDecoder.decode("", ""));
        NullChecks.checkNotNullParameter(cmd, ConfigDecoder.decode("", ""));
        NullChecks.checkNotNullParameter(cmdPayload, ConfigDecoder.decode("", ""));
        // Only the payload is shown to the user; the screen stays open, so its save buttons can be
        // used again.
        ToastUtils2.Companion.showLongText(this, cmdPayload);
    }

    /**
     * Handles taps in the single-device room grid as a single-choice toggle. If a room was already
     * selected, it is unchecked, the device's checked room index is reset to -1 and that cell is
     * redrawn. A different tapped room is then checked, redrawn and remembered. Example: with room
     * 2 selected, tapping room 5 unchecks 2 and checks 5, leaving selectedPosition at 5.
     */
    public static final void onRoomItemClick(AddZigbeeDevicesSuccessActivity activity, BaseQuickAdapter adapter, View view, int position) {
        NullChecks.checkNotNullParameter(adapter, ConfigDecoder.decode("", ""));
        NullChecks.checkNotNullParameter(view, ConfigDecoder.decode("", ""));
        if (activity.selectedPosition != -1) {
            if (activity.roomAdapter != null) {
                List rooms = activity.roomAdapter.getData();
                if (rooms != null) {
                    RoomInfo roomInfo = (RoomInfo) rooms.get(activity.selectedPosition);
                    if (roomInfo != null) {
                        roomInfo.setChecked(false);
                    }
                }
            }
            // This handler is attached only when deviceList holds one device, so index 0 is that
            // device.
            activity.deviceList.get(0).setCheckRoomIndex(-1);
            if (activity.roomAdapter != null) {
                activity.roomAdapter.notifyItemChanged(activity.selectedPosition);
            }
        }
        if (position != activity.selectedPosition) {
            if (activity.roomAdapter != null) {
                List rooms = activity.roomAdapter.getData();
                if (rooms != null) {
                    RoomInfo roomInfo2 = (RoomInfo) rooms.get(position);
                    if (roomInfo2 != null) {
                        roomInfo2.setChecked(true);
                    }
                }
            }
            if (activity.roomAdapter != null) {
                activity.roomAdapter.notifyItemChanged(position);
            }
            activity.selectedPosition = position;
        } else {
            // Tapping the checked room again clears the selection so it can be picked again
            activity.selectedPosition = -1;
        }
    }

    /**
     * The description text and the finish button both submit the devices, each through its own
     * debounced handler. The edit row uses a plain click listener and opens the rename dialog with
     * the label's current text.
     */
    private void initListeners() {
        DebounceHelper.Companion debounceHelper = DebounceHelper.Companion;
        TextView textView = this.getBinding().tvDesc;
        NullChecks.checkNotNullExpressionValue(textView, ConfigDecoder.decode("", ""));
        AddZigbeeDevicesSuccessActivity addZigbeeDevicesSuccessActivity = this;
        debounceHelper.debounceClick(textView, 1L, it -> initListner$lambda$1(addZigbeeDevicesSuccessActivity, it));
        TextView textView2 = AddZigbeeDevicesSuccessActivity.this.getBinding().oneDeviceSuccessBinding.tvAddDeviceFinish;
        NullChecks.checkNotNullExpressionValue(textView2, ConfigDecoder.decode("", ""));
        debounceHelper.debounceClick(textView2, 1L, it -> initListner$lambda$2(addZigbeeDevicesSuccessActivity, it));
        AddZigbeeDevicesSuccessActivity.this.getBinding().oneDeviceSuccessBinding.llAddDeviceEdit.setOnClickListener(it -> initListner$lambda$3(addZigbeeDevicesSuccessActivity, it));
    }

    @KeepName(keepName = "")
    public static final void initListner$lambda$1$$268c07aa0a4b1384c89ca20d2130a2bd$$AndroidAOP(AddZigbeeDevicesSuccessActivity activity, View view) {
        // Body behind the description click; it sends the current devices and ids to the
        // presenter.
        activity.submitDevices();
    }

    @KeepName(keepName = "")
    public static final void initListner$lambda$2$$268c07aa0a4b1384c89ca20d2130a2bd$$AndroidAOP(AddZigbeeDevicesSuccessActivity activity, View view) {
        // Same action as the description click, bound to the single-device finish button.
        activity.submitDevices();
    }

    @KeepName(keepName = "")
    public static final void initListner$lambda$3$$268c07aa0a4b1384c89ca20d2130a2bd$$AndroidAOP(AddZigbeeDevicesSuccessActivity activity, View view) {
        // Pre-fills the dialog from the label, which holds the last saved name of the only device.
        activity.showEditNameDialog(activity.getBinding().oneDeviceSuccessBinding.tvEditDeviceName.getText().toString());
    }

    // Click handlers go through the OnClickAop tracker, which then calls the matching $$AndroidAOP body
    @KeepName(keepName = "initListner$lambda$1")
    private static final void initListner$lambda$1(AddZigbeeDevicesSuccessActivity activity, View view) {
        try {
            // The holder is tested without the lock and then again under it, so concurrent first
            // clicks build the method description only once. The description names this method,
            // its two parameters, its void return and its click annotation, and attaches
            // SaveDevicesClickInvoker as the advice; every click then invokes it with the activity
            // and view.
            TargetHolder holder = AddZigbeeDevicesSuccessActivity.confirmClickTarget;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", AddZigbeeDevicesSuccessActivity.class,
                                "initListner$lambda$1",
                                "", true, null);
                        methodInfo.setAnnotationNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{AddZigbeeDevicesSuccessActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setAdvice(new SaveDevicesClickInvoker(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            holder.getTarget().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            // Whatever the invocation throws, checked exceptions included, is rethrown unchanged
            // rather than wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    @KeepName(keepName = "initListner$lambda$2")
    private static final void initListner$lambda$2(AddZigbeeDevicesSuccessActivity activity, View view) {
        try {
            // Same lazy setup as the description handler, but cached in doneClickTarget with
            // DoneClickInvoker as the advice.
            TargetHolder holder = AddZigbeeDevicesSuccessActivity.doneClickTarget;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", AddZigbeeDevicesSuccessActivity.class,
                                "initListner$lambda$2",
                                "", true, null);
                        methodInfo.setAnnotationNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{AddZigbeeDevicesSuccessActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setAdvice(new DoneClickInvoker(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            holder.getTarget().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @KeepName(keepName = "initListner$lambda$3")
    private static final void initListner$lambda$3(AddZigbeeDevicesSuccessActivity activity, View view) {
        try {
            // Same lazy setup again, cached in editNameClickTarget with EditNameClickInvoker as
            // the advice.
            TargetHolder holder = AddZigbeeDevicesSuccessActivity.editNameClickTarget;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", AddZigbeeDevicesSuccessActivity.class,
                                "initListner$lambda$3",
                                "", true, null);
                        methodInfo.setAnnotationNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{AddZigbeeDevicesSuccessActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setAdvice(new EditNameClickInvoker(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            holder.getTarget().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Throws any Throwable without declaring it: the cast to the type variable is unchecked, so
     * the compiler accepts it and the original exception reaches the caller. The RuntimeException
     * return type only lets callers write throw in front of the call, since the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final void submitDevices() {
        // Passes the possibly renamed deviceList along with the three ids from the Intent;
        // deviceList is still null if onDevicesLoaded has not run.
        getPresenter().saveDevices(deviceList, familyId, roomId, deviceId);
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    @Nullable2
    public final List<DeviceInfo2> getDeviceList() {
        return deviceList;
    }

    @Nullable2
    public final String getGatewayDeviceId() {
        // Returns the deviceId read from the Intent; the getter's name differs from the field's.
        return deviceId;
    }

    @Nullable2
    public final String getRoomId() {
        return roomId;
    }

    @Nullable2
    public final String getFamilyId() {
        return familyId;
    }

    @Nullable2
    public final RoomSuccessAdapter getRoomAdapter() {
        return roomAdapter;
    }

    @Nullable2
    public final List<RoomInfo> getRoomList() {
        return roomList;
    }

    /**
     * Changing this from outside changes which device or room the next rename or room tap acts on.
     */
    public final void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * Replacing the list refreshes neither adapter; only onDevicesLoaded pushes devices into the
     * views.
     */
    public final void setDeviceList(@Nullable2 List<DeviceInfo2> deviceList) {
        this.deviceList = deviceList;
    }

    public final void setDeviceId(@Nullable2 String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setRoomId(@Nullable2 String roomId) {
        this.roomId = roomId;
    }

    public final void setFamilyId(@Nullable2 String familyId) {
        this.familyId = familyId;
    }

    public final void setRoomAdapter(@Nullable2 RoomSuccessAdapter roomAdapter) {
        this.roomAdapter = roomAdapter;
    }

    public final void setRoomList(@Nullable2 List<RoomInfo> roomList) {
        this.roomList = roomList;
    }

    @Override
    public void onDevicesLoaded(@NonNull2 List<DeviceInfo2> deviceList) {
        NullChecks.checkNotNullParameter(deviceList, ConfigDecoder.decode("", ""));
        // The loading indicator is dismissed first, as in onError, so it clears on both outcomes.
        dismissLoading();
        this.deviceList = deviceList;
        // Exactly one device gets the card with photo, editable name and room grid. Zero or
        // several devices go to the list, so an empty result shows an empty list.
        if (deviceList.size() == 1) {
            getBinding().flContainer.setVisibility(View.VISIBLE);
            getBinding().llContainer.setVisibility(View.GONE);
            ImageView imageView = getBinding().oneDeviceSuccessBinding.ivAddDeviceSuccessLogo;
            NullChecks.checkNotNullExpressionValue(imageView, ConfigDecoder.decode("", ""));
            ImageLoaderKt.loadImageWithBuilderDefaults(imageView, this.deviceList.get(0).getPhotoUrl(), null, 2, null);
            TextView productName = getBinding().oneDeviceSuccessBinding.tvEditDeviceName;
            productName.setText(this.deviceList.get(0).getProductName());
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
            // Row direction, wrapping and start alignment let the room chips flow across several
            // lines inside the card.
            flexboxLayoutManager.setFlexDirection(0);
            flexboxLayoutManager.setFlexWrap(1);
            flexboxLayoutManager.setJustifyContent(0);

            getBinding().oneDeviceSuccessBinding.rvAddDeviceSuccess.setLayoutManager(flexboxLayoutManager);
            this.roomAdapter = new RoomSuccessAdapter();
            getBinding().oneDeviceSuccessBinding.rvAddDeviceSuccess.setAdapter(this.roomAdapter);
            if (this.roomAdapter != null) {
                BaseQuickAdapter baseQuickAdapter = this.roomAdapter;
                // The room grid is filled from the device's own room list, not from roomList, and
                // its click handler is attached only in this mode.
                baseQuickAdapter.setList((Collection<RoomInfo>) this.deviceList.get(0).getRooms());
            }
            if (this.roomAdapter != null) {
                this.roomAdapter.setOnItemClickListener((adapter, view, position) -> onRoomItemClick(AddZigbeeDevicesSuccessActivity.this, adapter, view, position));
            }
        } else {
            getBinding().flContainer.setVisibility(View.GONE);
            getBinding().llContainer.setVisibility(View.VISIBLE);
            if (this.deviceAdapter != null) {
                this.deviceAdapter.setList((Collection<DeviceInfo2>) this.deviceList);
            }
        }
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * A list that is not Serializable is stored as a null extra, which initData then meets at
         * its checkNotNull call.
         */
        public final void start(@NonNull2 Context context, @NonNull2 List<DeviceInfo2> list, @Nullable2 String familyId, @Nullable2 String roomId, @Nullable2 String deviceId) {
            NullChecks.checkNotNullParameter(context, ConfigDecoder.decode("", ""));
            NullChecks.checkNotNullParameter(list, ConfigDecoder.decode("", ""));
            Intent intent = new Intent(context, AddZigbeeDevicesSuccessActivity.class);
            Serializable serializable = list instanceof Serializable ? (Serializable) list : null;

            intent.putExtra(ConfigDecoder.decode("", ""), serializable);
            intent.putExtra(ConfigDecoder.decode("", ""), familyId);
            intent.putExtra(ConfigDecoder.decode("", ""), roomId);
            intent.putExtra(ConfigDecoder.decode("", ""), deviceId);
            context.startActivity(intent);
        }

        public Launcher(ConstructorMarker marker) {
            this();
        }
    }
}
