/*
 * Shows a device's or group's info screen, where the user can rename it through an edit dialog or
 * open a separate screen to change its location. initIntentData reads the device from a
 * serializable intent extra. initView uses it for the icon, name and room labels, and initData
 * attaches two click handlers. Each handler runs through a click-tracking invocation that is built
 * lazily on the first click and then opens the dialog or the location screen. A confirmed name
 * goes to requestRename, whose network result is handled by the rename observer, and room changes
 * come in as bus events handled by onDeviceChange.
 */
package garsavo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lordero.RoomInfo2;

import ota.dialog.PicChooseDialog;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.component.base.BaseActivity;
import cn.com.cynoro.tool.dialog.CommonEditDialog;
import cn.com.cynoro.tool.utils.SigRequestHandler;
import cn.com.cynoro.ui.ota.R;
import cn.com.cynoro.ui.ota.databinding.OtaActivityDeviceModifyBinding;

import app.core.AopMethodInfo;
import app.core.Checks;
import app.core.ConstructorMarker;
import app.core.DebugSourceMap;
import app.core.DeviceApi;
import app.core.EditNameInvoker;
import app.core.EventSubscriber;
import app.core.ImageLoaderKt;
import app.core.KeepAnnotation;
import app.core.KeepAnnotation2;
import app.core.NonNullable;
import app.core.Nullable2;
import app.core.OpenLocationInvoker;
import app.core.OtaPaths;
import app.core.PhotoPicker;
import app.core.TargetHolder;
import app.core.PrimitiveBoxingKt;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

@KeepAnnotation
@DebugSourceMap("SMAP\nCG.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CG.kt\ngarsavo/CG\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,208:1\n1#2:209\n*E\n")
public final class DeviceModifyActivity extends BaseActivity<OtaActivityDeviceModifyBinding> {
    /**
     * Holds the click-tracking invocation for the rename button; it is filled on the first click
     * and reused afterwards.
     */
    public static final TargetHolder editNameHook = new TargetHolder();
    /**
     * Holds the click-tracking invocation for the location button, filled and reused the same way.
     */
    public static final TargetHolder openInfoHook = new TargetHolder();

    @NonNullable
    public static final Companion Companion = new Companion(null);

    @Nullable2
    public HomeDevice device;

    @Nullable2
    public PicChooseDialog presenter;

    @Nullable2
    public Dialog dialog;

    @Nullable2
    public PhotoPicker photoPicker;

    @Nullable2
    public Uri photoUri;

    @Nullable2
    public Uri cropUri;

    @Nullable2
    public String pendingName;

    /** Companion.start, for Kotlin callers. */
    public static void start(@NonNullable Context context, @NonNullable HomeDevice homeDevice) {
        Companion.start(context, homeDevice);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Puts the device into the intent as a serializable extra; initIntentData reads that extra
         * back and casts it to HomeDevice, so the key must match in both places.
         */
        public final void start(@NonNullable Context context, @NonNullable HomeDevice homeDevice) {
            Checks.checkParameterNotNull(context, OtaPaths.decode("", ""));
            Checks.checkParameterNotNull(homeDevice, OtaPaths.decode("", ""));
            Intent intent = new Intent(context, DeviceModifyActivity.class);
            intent.putExtra(OtaPaths.decode("", ""), homeDevice);
            context.startActivity(intent);
        }
    }

    /**
     * This accessor and the two below let the listener and observer classes reach the binding, the
     * device and the rename request.
     */
    public static final OtaActivityDeviceModifyBinding bindingOf(DeviceModifyActivity deviceModifyActivity) {
        return deviceModifyActivity.getBinding();
    }

    public static final HomeDevice deviceOf(DeviceModifyActivity deviceModifyActivity) {
        return deviceModifyActivity.device;
    }

    public static final void renameDevice(DeviceModifyActivity deviceModifyActivity, String str) {
        deviceModifyActivity.requestRename(str);
    }

    /**
     * Runs once the tracking layer proceeds. It builds an edit dialog titled and hinted by the
     * given resource ids and prefilled with the current name label. Cancel closes the dialog;
     * confirm passes the text and the empty-name message to the confirm listener.
     */
    @KeepAnnotation2(keepName = "")
    public static final void initData$lambda$0$$baf775cab931e6d4ceef00a20222b5c7$$AndroidAOP(DeviceModifyActivity deviceModifyActivity, int i, int i2, String str, View view) {
        CommonEditDialog editDialog = CommonEditDialog.setRightButton$default(new CommonEditDialog(deviceModifyActivity, 30).setTitleRes(i).setInputHint(i2).setInputText(((OtaActivityDeviceModifyBinding) deviceModifyActivity.getBinding()).i.getText().toString()).setInputEnabled(true).setLeftButton(R.string.cancel, new DeviceModifyActivity$CancelListener()), R.string.confirm, new DeviceModifyActivity$ConfirmListener(deviceModifyActivity, str), null, 4, null);
        editDialog.show();
    }

    /**
     * Opens the location screen for the held device; with no device the click does nothing.
     */
    @KeepAnnotation2(keepName = "")
    public static final void initData$lambda$2$$7853785c5b58d62075f5ebfed05b4cca$$AndroidAOP(DeviceModifyActivity deviceModifyActivity, View view) {
        HomeDevice homeDevice = deviceModifyActivity.device;
        if (homeDevice != null) {
            DeviceLocModifyActivity.Companion.start(deviceModifyActivity, homeDevice);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ota_activity_device_modify;
    }

    @Override
    public void initData() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(getString(R.string.ota_album_select));
        arrayList.add(getString(R.string.ota_album_camera));
        // Type-2 devices get group wording for the dialog title, the empty-name toast and the
        // input hint, and all others get device wording; for example, type 2 selects
        // ota_group_name, ota_group_name_empty and ota_str_enter_group_name.
        int i = isGroup() ? R.string.ota_group_name : R.string.ota_device_name;
        String string = getString(isGroup() ? R.string.ota_group_name_empty : R.string.ota_device_name_empty);
        Checks.checkNotNull(string);
        // These three values are captured by the click lambda and reach the dialog as $title,
        // $hint and $toast.
        int i2 = isGroup() ? R.string.ota_str_enter_group_name : R.string.ota_str_enter_device_name;
        ((OtaActivityDeviceModifyBinding) getBinding()).c.setOnClickListener(view -> initData$lambda$0(this, i, i2, string, view));
        ((OtaActivityDeviceModifyBinding) getBinding()).b.setOnClickListener(view -> initData$lambda$2(this, view));
    }

    @Override
    public void initIntentData() {
        super.initIntentData();
        // initView and initData read device, so they depend on it being set here; the extra is
        // checked before it is cast to HomeDevice.
        Serializable serializableExtra = getIntent().getSerializableExtra(OtaPaths.decode("", ""));
        Checks.checkCastNotNull(serializableExtra, OtaPaths.decode("", ""));
        this.device = (HomeDevice) serializableExtra;
    }

    @Override
    public void initView() {
        ImageView imageView = ((OtaActivityDeviceModifyBinding) getBinding()).d;
        Checks.checkExpressionNotNull(imageView, OtaPaths.decode("", ""));
        HomeDevice homeDevice = this.device;
        // A null device or icon sends null to the loader, and ota_icon_default is the fallback
        // image.
        ImageLoaderKt.loadImage(imageView, homeDevice != null ? homeDevice.getDeviceIcon() : null, null, R.mipmap.ota_icon_default);
        TextView textView = ((OtaActivityDeviceModifyBinding) getBinding()).i;
        HomeDevice homeDevice2 = this.device;
        String deviceName = homeDevice2 != null ? homeDevice2.getDeviceName() : null;
        // A missing name shows the ota_none_room placeholder, the same text used below when the
        // room is missing.
        if (deviceName == null) {
            deviceName = getString(R.string.ota_none_room);
            Checks.checkExpressionNotNull(deviceName, OtaPaths.decode("", ""));
        }
        textView.setText(deviceName);
        TextView textView2 = ((OtaActivityDeviceModifyBinding) getBinding()).h;
        HomeDevice homeDevice3 = this.device;
        String roomName = homeDevice3 != null ? homeDevice3.getRoomName() : null;
        if (roomName == null) {
            roomName = getString(R.string.ota_none_room);
            Checks.checkExpressionNotNull(roomName, OtaPaths.decode("", ""));
        }
        textView2.setText(roomName);
        ((OtaActivityDeviceModifyBinding) getBinding()).k.setTitle(titleRes());
    }

    /**
     * Returns ota_group_info for type 2 and ota_device_info otherwise, including when the device
     * is null.
     */
    public final int titleRes() {
        return isGroup() ? R.string.ota_group_info : R.string.ota_device_info;
    }

    /**
     * Runs on the main thread for each RoomInfo2 posted on the bus. Only a non-null room name
     * replaces the room label; an event with a null room name leaves the label unchanged.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public final void onDeviceChange(@NonNullable RoomInfo2 roomInfo2) {
        Checks.checkParameterNotNull(roomInfo2, OtaPaths.decode("", ""));
        if (roomInfo2.getRoomName() != null) {
            ((OtaActivityDeviceModifyBinding) getBinding()).h.setText(roomInfo2.getRoomName());
        }
    }

    /**
     * True only when the device and its type are both non-null and the type equals 2; a null
     * device or a null type counts as a single device.
     */
    public final boolean isGroup() {
        Integer deviceType;
        HomeDevice homeDevice = this.device;
        return homeDevice != null && (deviceType = homeDevice.getDeviceType()) != null && deviceType.intValue() == 2;
    }

    /**
     * Shows the loading dialog, then sends the new name together with the device id and the family
     * id. Both ids must be non-null; otherwise a check fails after the loading dialog is already
     * showing, and no request is sent. The request goes through the signing transformer, and the
     * rename observer receives the result along with the submitted name.
     */
    public final void requestRename(String str) {
        showLoadingDialog();
        DeviceApi deviceApi = CynoroNetClient.createApi(DeviceApi.class);
        HomeDevice homeDevice = this.device;
        String id = homeDevice != null ? homeDevice.getId() : null;
        Checks.checkNotNull(id);
        HomeDevice homeDevice2 = this.device;
        String familyId = homeDevice2 != null ? homeDevice2.getFamilyId() : null;
        Checks.checkNotNull(familyId);
        deviceApi.modifyDeviceName(str, id, familyId).compose(SigRequestHandler.INSTANCE.defaultSigTransformer()).subscribe(new DeviceModifyActivity$RenameObserver(this, str));
    }

    // Lazily builds the click-tracking invocation once, then runs it.
    @KeepAnnotation2(keepName = "initData$lambda$0")
    private static final void initData$lambda$0(DeviceModifyActivity deviceModifyActivity, int i, int i2, String str, View view) {
        try {
            TargetHolder targetHolder = editNameHook;
            // Double-checked locking: the unlocked check avoids taking the lock once the holder is
            // filled, and the second check inside the lock stops two racing clicks from both
            // building it.
            if (targetHolder.getTarget() == null) {
                synchronized (targetHolder) {
                    if (targetHolder.getTarget() == null) {
                        AopMethodInfo aopMethodInfo = new AopMethodInfo("", DeviceModifyActivity.class, "initData$lambda$0", "", true, null);
                        aopMethodInfo.setAspectClasses(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        // These types must match the order of the argument array passed to proceed
                        // below: activity, title id, hint id, toast text, view.
                        aopMethodInfo.setParameterTypes(new Class[]{DeviceModifyActivity.class, Integer.TYPE, Integer.TYPE, String.class, View.class});
                        aopMethodInfo.setParameterNames(new String[]{"", "$title", "$hint", "$toast", ""});
                        aopMethodInfo.setReturnType(Void.TYPE);
                        aopMethodInfo.setInvoker(new EditNameInvoker(), false);
                        targetHolder.setTarget(aopMethodInfo);
                    }
                }
            }
            // The ints are boxed so that all five arguments fit the Object array in the declared
            // order.
            targetHolder.getTarget().proceed(new Object[]{deviceModifyActivity, PrimitiveBoxingKt.boxInt(i), PrimitiveBoxingKt.boxInt(i2), str, view}, null);
        } catch (Throwable th) {
            // Any throwable, checked or unchecked, passes out of the click handler through
            // rethrow$ without being wrapped.
            throw rethrow$(th);
        }
    }

    // Lazily builds the click-tracking invocation once, then runs it.
    @KeepAnnotation2(keepName = "initData$lambda$2")
    private static final void initData$lambda$2(DeviceModifyActivity deviceModifyActivity, View view) {
        try {
            TargetHolder targetHolder = openInfoHook;
            // Same lazy one-time setup as the rename handler, using openInfoHook and the location
            // invoker with only the activity and view.
            if (targetHolder.getTarget() == null) {
                synchronized (targetHolder) {
                    if (targetHolder.getTarget() == null) {
                        AopMethodInfo aopMethodInfo = new AopMethodInfo("", DeviceModifyActivity.class, "initData$lambda$2", "", true, null);
                        aopMethodInfo.setAspectClasses(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        aopMethodInfo.setParameterTypes(new Class[]{DeviceModifyActivity.class, View.class});
                        aopMethodInfo.setParameterNames(new String[]{"", ""});
                        aopMethodInfo.setReturnType(Void.TYPE);
                        aopMethodInfo.setInvoker(new OpenLocationInvoker(), false);
                        targetHolder.setTarget(aopMethodInfo);
                    }
                }
            }
            targetHolder.getTarget().proceed(new Object[]{deviceModifyActivity, view}, null);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause. The
        // method never returns normally; callers write throw on its result only to satisfy Java's
        // rule that a path must end in a return or a throw.
        throw (T) th;
    }
}
