package zigbee.ui;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import raltetia.DeviceSummary2;

import app.home.device.DeviceAddPresenter;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.service.IHostService;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.networkconfig.callbacks.IOTACallback;
import cn.com.cynoro.networkconfig.manager.BleManager;
import cn.com.cynoro.networkconfig.manager.BluetoothControlManager;
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity;
import cn.com.cynoro.tool.utils.ToolExt;
import cn.com.cynoro.ui.config.net.R;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityAddBluetoothDeviceBinding;

import com.gyf.immersionbar.ImmersionBar;

import app.core.AccessOpenBlePermissionInvoker;
import app.core.AccessStartConnectDeviceInvoker;
import app.core.AddDeviceByBlueSignInvoker;
import app.core.AopMethodInfo;
import app.core.ArrayUtils;
import app.core.BasePresenter2;
import app.core.BleDataUtils;
import app.core.HexUtils;
import app.core.CancelReconnectTimerInvoker;
import app.core.CheckLocPermissionInvoker;
import app.core.CheckLocationSwitchInvoker;
import app.core.Checks;
import app.core.CommonDialogs;
import app.core.ConnectHandler;
import app.core.AddBleConnectTimeoutInvoker;
import app.core.CreateDeviceAddPresenterInvoker;
import app.core.CreateNonceResultInvoker;
import app.core.CreatePresenterInvoker;
import app.core.DefaultConstructorMarker;
import app.core.BundleHelper;
import app.core.DeviceIdResultHandler;
import app.core.DiagnosticsLogger;
import app.core.DisconnectDeviceInvoker;
import app.core.FamilyInfoProvider;
import app.core.FirmwareNotSupportedInvoker;
import app.core.FirmwareUpdateResultInvoker;
import app.core.AddBleLayoutResIdInvoker;
import app.core.LocPermissionHandler;
import app.core.GetLocSwitchForResultInvoker;
import app.core.GetMContextInvoker;
import app.core.GetRealMacInvoker;
import app.core.GetShowPermissionDeniedDialogInvoker;
import app.core.GetTimerInvoker;
import app.core.GotoAddDeviceActivityInvoker;
import app.core.GotoAppDetailForResultInvoker;
import app.core.HandleUnexpectedBleDisconnectInvoker;
import app.core.HandlerInvoker;
import app.core.HomeBleScanGate;
import app.core.HomeDeviceContract;
import app.core.AddBleInitDataInvoker;
import app.core.InitIntentDataInvoker;
import app.core.InitStatusBarInvoker;
import app.core.AddBleInitViewInvoker;
import app.core.InitializeInvoker;
import app.core.IsAddSuccessInvoker;
import app.core.KeepAnnotation2;
import app.core.LocationUtils;
import app.core.NotNull;
import app.core.Nullable;
import app.core.OnAddDeviceFailedInvoker;
import app.core.OnAddDeviceSuccessInvoker;
import app.core.OnBindDeviceResultInvoker;
import app.core.OnBleConnectFailedInvoker;
import app.core.OnBleConnectFailedStringInvoker;
import app.core.OnCharacteristicChangedInvoker;
import app.core.OnCharacteristicWriteInvoker;
import app.core.OnClickInvoker;
import app.core.OnCurrentDeviceInvoker;
import app.core.OnDescriptorWriteInvoker;
import app.core.AddBleOnDestroyInvoker;
import app.core.OnDisconnectedInvoker;
import app.core.OnLocSwitchCloseInvoker;
import app.core.OnMtuChangedInvoker;
import app.core.OnMtuResultSuccessInvoker;
import app.core.OnNotifyInvoker;
import app.core.OnResponseBlePointDataInvoker;
import app.core.OnResultDeviceDataInvoker;
import app.core.OpenBlePermissionInvoker;
import app.core.PermissionRequester;
import app.core.RequestAgainInvoker;
import app.core.ResultVersionInvoker;
import app.core.ServiceHub;
import app.core.SetAllowUpgradeInvoker;
import app.core.SetFailRetryDialogInvoker;
import app.core.SetOtaProgressInvoker;
import app.core.SetShowPermissionDeniedDialogInvoker;
import app.core.SetTimerInvoker;
import app.core.ShowFailRetryDialogInvoker;
import app.core.SourceDebugExtension;
import app.core.StartConnectDeviceInvoker;
import app.core.StartCountInvoker;
import app.core.ReconnectTimerHandler;
import app.core.StatusBarUtil;
import app.core.StringExt;
import app.core.TargetHolder;
import kotlin.Unit;
import app.core.UpdateMeshMessageInvoker;
import app.core.ArgUnwrapper;
import app.core.ValueConverter;

import app.core.puc;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;

import no.nordicsemi.android.mesh.transport.MeshMessage;

@SourceDebugExtension({""})
public final class AddBluetoothDeviceActivity extends BaseMVPActivity implements HomeDeviceContract.View, IOTACallback, View.OnClickListener {

    // Static holders like this one cache the AopMethodInfo for a static access$ accessor. They
    // belong to the class rather than to an instance, so one lazily built info serves every
    // activity instance. That is why these infos have a null target, and the activity travels as
    // the first invoke argument instead. This one backs access$openBlePermission.
    public static final TargetHolder openBlePermissionTarget = new TargetHolder();

    // Backs access$getShowPermissionDeniedDialog$p. It is filled once, under a lock on the holder
    // itself, the first time that accessor runs.
    public static final TargetHolder showPermissionDeniedDialogTarget = new TargetHolder();

    // Backs access$startConnectDevice, the static route into the private startConnectDevice
    // wrapper.
    public static final TargetHolder startConnectDeviceTarget = new TargetHolder();

    // Backs access$setTimer$p, the two-argument static setter for the timer field.
    public static final TargetHolder setTimerTarget = new TargetHolder();

    // Backs access$getLocPermission$p. Its invoker is a LocPermissionHandler rather than an
    // ...Invoker class.
    public static final TargetHolder locPermissionTarget = new TargetHolder();

    // Backs access$getTimer$p, which returns whatever Timer startCount last stored, or null after
    // onDestroy.
    public static final TargetHolder timerTarget = new TargetHolder();

    // Backs access$getLocSwitchForResult$p, the static getter for the location-settings launcher.
    public static final TargetHolder locSwitchForResultTarget = new TargetHolder();

    // Backs access$getMRealMac$p. That accessor converts the invoke result with
    // ValueConverter.toStr instead of casting it.
    public static final TargetHolder realMacTarget = new TargetHolder();

    // Backs access$getMContext. Unlike the other accessors, that one declares throws Throwable and
    // has no catch.
    public static final TargetHolder mContextTarget = new TargetHolder();

    // Backs access$setFailRetryDialog$p, which takes the activity and the new Dialog in that
    // order.
    public static final TargetHolder setFailRetryDialogTarget = new TargetHolder();

    // Backs access$isAddSuccess$p. That accessor unboxes the invoke result with
    // ArgUnwrapper.unboxBoolean.
    public static final TargetHolder isAddSuccessTarget = new TargetHolder();

    // Backs access$setShowPermissionDeniedDialog$p, which stores into permissionDeniedDialog.
    public static final TargetHolder setShowPermissionDeniedDialogTarget = new TargetHolder();

    // Single Companion instance used by the static start bridge below. Its marker-taking
    // constructor ignores the argument and defers to the no-argument one.
    @NotNull
    public static final Companion Companion = new Companion(null);

    /** Companion.start, for Kotlin callers. */
    public static void start(Context context, String productId, String mac, String version, String nonce) {
        Companion.start(context, productId, mac, version, nonce);
    }

    // Per-instance caches for the wrapper methods below. Each starts null and is built at most
    // once, using double-checked locking on this. Declaring them volatile lets the unsynchronized
    // first null check see a fully built AopMethodInfo when another thread published it.
    public volatile AopMethodInfo addDeviceByBlueSignInfo;

    public volatile AopMethodInfo cancelReconnectTimerInfo;

    public volatile AopMethodInfo checkLocPermissionInfo;

    public volatile AopMethodInfo checkLocationSwitchInfo;

    public volatile AopMethodInfo connectTimeoutInfo;

    // createDeviceAddPresenterInfo and createPresenterInfo both record the method name
    // createPresenter. They are still separate caches with different invokers and return types.
    public volatile AopMethodInfo createDeviceAddPresenterInfo;

    public volatile AopMethodInfo createNonceResultInfo;

    public volatile AopMethodInfo createPresenterInfo;

    public volatile AopMethodInfo disConnectDeviceInfo;

    public volatile AopMethodInfo firmwareNotSupportedInfo;

    public volatile AopMethodInfo firmwareUpdateResultInfo;

    public volatile AopMethodInfo getLayoutResIdInfo;

    // Cache for getMHandler. Its invoker is HandlerInvoker, and the method it returns for is the
    // main-looper mHandler field.
    public volatile AopMethodInfo getMHandlerInfo;

    public volatile AopMethodInfo gotoAddDeviceActivityInfo;

    public volatile AopMethodInfo gotoAppDetailForResultInfo;

    public volatile AopMethodInfo handleUnexpectedBleDisconnectInfo;

    public volatile AopMethodInfo initDataInfo;

    public volatile AopMethodInfo initIntentDataInfo;

    public volatile AopMethodInfo initStatusBarInfo;

    public volatile AopMethodInfo initViewInfo;

    public volatile AopMethodInfo initializeInfo;

    public volatile AopMethodInfo onAddDeviceFailedInfo;

    public volatile AopMethodInfo onAddDeviceSuccessInfo;

    public volatile AopMethodInfo onBindDeviceResultInfo;

    public volatile AopMethodInfo onBleConnectFailedInfo;

    public volatile AopMethodInfo onBleConnectFailedStringInfo;

    public volatile AopMethodInfo onCharacteristicChangedInfo;

    public volatile AopMethodInfo onCharacteristicWriteInfo;

    public volatile AopMethodInfo onClickInfo;

    // Cache for onConnect. Its invoker is a ConnectHandler rather than an ...Invoker class.
    public volatile AopMethodInfo onConnectInfo;

    public volatile AopMethodInfo onCurrentDeviceInfo;

    public volatile AopMethodInfo onDescriptorWriteInfo;

    public volatile AopMethodInfo onDestroyInfo;

    public volatile AopMethodInfo onDisconnectedInfo;

    public volatile AopMethodInfo onLocSwitchCloseInfo;

    public volatile AopMethodInfo onMTUResultSuccessInfo;

    public volatile AopMethodInfo onMtuChangedInfo;

    public volatile AopMethodInfo onNotifyInfo;

    public volatile AopMethodInfo onResponseBlePointDataInfo;

    public volatile AopMethodInfo onResultDeviceDataInfo;

    public volatile AopMethodInfo openBlePermissionInfo;

    public volatile AopMethodInfo queryDeviceIdResultInfo;

    public volatile AopMethodInfo requestAgainInfo;

    public volatile AopMethodInfo resultVersionInfo;

    public volatile AopMethodInfo setAllowUpgradeInfo;

    public volatile AopMethodInfo setOTAProgressInfo;

    public volatile AopMethodInfo showFailRetryDialogInfo;

    public volatile AopMethodInfo startConnectDeviceInfo;

    public volatile AopMethodInfo startCountInfo;

    public volatile AopMethodInfo startReconnectTimerInfo;

    public volatile AopMethodInfo updateMeshMessageInfo;

    // Set true only in onAddDeviceSuccess, and nothing in this class sets it back. Once true, it
    // stops nonce sending, notify parsing, unexpected-disconnect handling and add-failure dialogs.
    // It also makes disConnectDevice skip the BleManager disconnect.
    public boolean isAddSuccess;

    // Created by onLocSwitchClose. A new one is not made while this one is showing, and onDestroy
    // dismisses it if it is still visible.
    @Nullable
    public Dialog locationSwitchDialog;

    // Written here only through the two setShowPermissionDeniedDialog accessors. onDestroy
    // dismisses it when showing, but leaves the reference in place.
    @Nullable
    public Dialog permissionDeniedDialog;

    // While this dialog is showing, createNonceResult and onNotify ignore device traffic and
    // showFailRetryDialog will not open a second one. onDestroy dismisses it and nulls it.
    @Nullable
    public Dialog failRetryDialog;

    // Device address exactly as read from the intent. It is the key for BleManager connect and
    // disconnect, for BluetoothControlManager, and for the isSameMac checks on incoming callbacks.
    // When it is null, startConnectDevice does nothing at all.
    @Nullable
    public String realMac;

    // Product id from the intent. Wherever it goes to the presenter or to addDeviceByBlueSign,
    // null is replaced by an empty string.
    @Nullable
    public String productId;

    // Version from the intent. onConnect requires it to be non-empty and parses it as a decimal
    // integer before passing it on.
    @Nullable
    public String version;

    // Normalized address: an intent extra with a separator string removed and lowercased under
    // Locale.ROOT. This form goes to createHome, addDeviceByBlueSign and the unbind in onNotify,
    // while realMac drives the Bluetooth link itself.
    @Nullable
    public String mac;

    // Read in onAddDeviceSuccess, where null becomes an empty device id on the HomeDevice.
    @Nullable
    public String deviceId;

    // Cleared by startConnectDevice and set by createNonceResult. onNotify passes it, or an empty
    // string, to addDeviceByBlueSign, so a signature frame that arrives before any nonce is sent
    // with an empty nonce.
    @Nullable
    public String nonce;

    // One-shot Timer from startCount. It is replaced on each start, then cancelled and nulled in
    // onDestroy. Its task runs on the Timer's own background thread, not on the main looper.
    @Nullable
    public java.util.Timer timer;

    // The pending reconnectTask for the current address. It is non-null while a reconnect cycle is
    // armed, and cancelReconnectTimer removes exactly this object from mHandler before nulling it.
    @Nullable
    public Runnable reconnectRunnable;

    // Attempts made in the current reconnect cycle, from 0 up to maxReconnectCount.
    // cancelReconnectTimer and startConnectDevice reset it to 0.
    public int reconnectCount;
    // True from onConnect until disConnectDevice (before success), handleUnexpectedBleDisconnect
    // or startConnectDevice clears it. Nonce and notify handling require it, and
    // startReconnectTimer and reconnectTask both stand down while it is true.
    public boolean isConnected;
    // Together with reconnectDelay of 5000 ms, a cycle makes at most three attempts: at about 5 s,
    // 10 s and 15 s after startReconnectTimer arms it.
    public final int maxReconnectCount = 3;
    public final long reconnectDelay = 5000L;
    public final String TAG = AddBluetoothDeviceActivity.class.getSimpleName();

    // Bound to the main looper, so everything posted here runs on the UI thread and may touch
    // views and fields without locking. That covers the reconnect runnable, the delayed connects,
    // the disconnect hand-off and the success navigation.
    @NotNull
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    // The launchers are created in field initializers because registerForActivityResult must be
    // called before the activity is STARTED, and registering later throws IllegalStateException.
    // Coming back from the location settings screen re-runs checkLocationSwitch, whatever the
    // result code.
    @NotNull
    public final ActivityResultLauncher<Intent> locSwitchForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> onLocSwitchResult(this, result));

    // Used by gotoAppDetailForResult. Whatever the result, returning re-runs checkLocPermission,
    // so the permission check repeats after the user comes back from the app details screen.
    @NotNull
    public final ActivityResultLauncher<Intent> locPermission = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> onLocPermissionResult(this, result));

    // Carries the Bluetooth enable intent launched by openBlePermission. Its result goes to
    // onBleEnableResult.
    @NotNull
    public final ActivityResultLauncher<Intent> blePermissionForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> onBleEnableResult(this, result));

    // Asks for one runtime permission string. The granted flag is handed to
    // onBlePermissionGranted.
    @NotNull
    public final ActivityResultLauncher<String> blePermissionRequest = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (Boolean isGranted) -> onBlePermissionGranted(this, isGranted));

    // A result code of -1 is Activity.RESULT_OK, meaning the enable screen reported success, so
    // connecting starts. Any other code, including a back-press cancel, shows the request-again
    // dialog instead.
    public static final void onBleEnableResult(AddBluetoothDeviceActivity activity, ActivityResult result) {
        if (result.getResultCode() == -1) {
            activity.startConnectDevice();
        } else {
            activity.requestAgain();
        }
    }

    // Runs 1500 ms after gotoAddDeviceActivity posts it. A null device, or an activity already
    // finishing in the meantime, skips navigation entirely. Otherwise the family id, or null when
    // there is no family info, is copied onto the device, the success screen opens with a FALSE
    // flag, and this screen finishes.
    public static final void gotoAddDeviceDelayed(AddBluetoothDeviceActivity activity, HomeDevice device) {
        if (!activity.isFinishing() && device != null) {
            FamilyInfo familyInfo = FamilyInfoProvider.Companion.getInstance().getFamilyInfo(activity);
            device.setFamilyId(familyInfo != null ? familyInfo.getId() : null);
            AddDeviceSuccessActivity.Companion.start(activity, device, Boolean.FALSE);
            activity.finish();
        }
    }

    public static final void onLocPermissionResult(AddBluetoothDeviceActivity activity, ActivityResult result) {
        // The result contents are ignored. Only the fact of returning matters, and it triggers a
        // fresh permission check.
        activity.checkLocPermission();
    }

    public static final void onLocSwitchResult(AddBluetoothDeviceActivity activity, ActivityResult result) {
        // Returning from the settings screen rechecks whether location is now on. This either
        // advances to the permission check or reopens the switch dialog.
        activity.checkLocationSwitch();
    }

    // Runs from the post in onDisconnected, so unexpected-disconnect handling, which updates views
    // and shows dialogs, happens on the main thread.
    public static final void onDisconnectedDelayed(AddBluetoothDeviceActivity activity, String mac, boolean isManualDisconnect) {
        activity.handleUnexpectedBleDisconnect(mac, isManualDisconnect);
    }

    // When granted, this re-enters openBlePermission, which now finds the permission held and
    // launches the enable intent. When denied, it only logs an error: no dialog is shown, and the
    // flow stops here.
    public static final void onBlePermissionGranted(AddBluetoothDeviceActivity activity, Boolean isGranted) {
        if (isGranted) {
            activity.openBlePermission();
        } else {
            ULog.e(activity.TAG, puc.czlkfdo("", ""));
        }
    }

    // Completion callback of BleManager.disconnectDevice in startConnectDevice. The new connect is
    // posted 500 ms after the old link reports closed rather than run inside the callback. It
    // returns Unit.INSTANCE because the callback is a Kotlin function type.
    public static final Unit onDeviceFoundConnect(AddBluetoothDeviceActivity activity, String mac, BluetoothDevice device) {
        activity.mHandler.postDelayed(() -> connectAfterFound(mac, activity), 500L);
        return Unit.INSTANCE;
    }

    // The OTA callback is registered before connectByMac, so it is already in place when the
    // connection attempt begins.
    public static final void connectAfterFound(String mac, AddBluetoothDeviceActivity activity) {
        BleManager.Companion bleManager = BleManager.Companion;
        bleManager.getInstance().addOtaCallback(mac, activity);
        bleManager.getInstance().connectByMac(activity, mac);
    }

    // One reconnect attempt, run by mHandler from reconnectRunnable. Example with
    // maxReconnectCount 3: run 1 raises the count from 0 to 1 and reposts, and run 2 raises it to
    // 2 and reposts. Run 3 raises it to 3 and posts nothing more, leaving reconnectCount at 3
    // until the next cancelReconnectTimer.
    public static final void reconnectTask(AddBluetoothDeviceActivity activity, String mac) {
        // A finishing, destroyed or already connected activity ends the cycle:
        // cancelReconnectTimer removes the runnable and resets the count to 0.
        if (!activity.isFinishing() && !activity.isDestroyed() && !activity.isConnected) {
            int count = activity.reconnectCount;
            // Ceiling check before counting. The repost condition further down already stops
            // scheduling once the count reaches maxReconnectCount.
            if (count >= activity.maxReconnectCount) {
                activity.cancelReconnectTimer();
                return;
            }
            count++;
            activity.reconnectCount = count;
            ((ConfignetActivityAddBluetoothDeviceBinding) activity.getBinding()).tvBindProgress
                    .setText("" + mac + "" + activity.reconnectCount + "");
            BleManager.Companion bleManager = BleManager.Companion;
            // If the stack still reports a link to this address, it is dropped first and
            // reconnected 500 ms after the disconnect callback. Otherwise the callback is
            // registered and connectByMac is called straight away.
            if (bleManager.getInstance().isBleConnected(mac)) {
                bleManager.getInstance().disconnectDevice(mac, device -> onReconnectDeviceFound(activity, mac, device));
            } else {
                bleManager.getInstance().addOtaCallback(mac, activity);
                bleManager.getInstance().connectByMac(activity, mac);
            }
            // The same runnable object is reposted, so cancelReconnectTimer can still remove it by
            // reference. isConnected is checked again here, although a connect that lands later is
            // handled by onConnect cancelling the cycle.
            if (activity.reconnectCount < activity.maxReconnectCount && !activity.isConnected) {
                Handler handler = activity.mHandler;
                Runnable runnable = activity.reconnectRunnable;
                handler.postDelayed(runnable, activity.reconnectDelay);
            }
            return;
        }
        activity.cancelReconnectTimer();
    }

    // Disconnect-complete callback for the reconnect path. It mirrors onDeviceFoundConnect and
    // waits 500 ms before reconnectAfterFound.
    public static final Unit onReconnectDeviceFound(AddBluetoothDeviceActivity activity, String mac, BluetoothDevice device) {
        activity.mHandler.postDelayed(() -> reconnectAfterFound(mac, activity), 500L);
        return Unit.INSTANCE;
    }

    // Re-registers the OTA callback before connecting, because the preceding disconnect may have
    // ended the previous registration's connection.
    public static final void reconnectAfterFound(String mac, AddBluetoothDeviceActivity activity) {
        BleManager.Companion bleManager = BleManager.Companion;
        bleManager.getInstance().addOtaCallback(mac, activity);
        bleManager.getInstance().connectByMac(activity, mac);
    }

    // The underscore-prefixed accessors below read or write the field, or call the method,
    // directly with no AopMethodInfo. The access$ versions without the underscore route through a
    // cached AopMethodInfo instead.
    @KeepAnnotation2(keepName = "")
    public static final ActivityResultLauncher _access$getLocPermission$p$$844b5630c9d1bd3087af1a8517383ade$$AndroidAOP(AddBluetoothDeviceActivity activity) {
        return activity.locPermission;
    }

    @KeepAnnotation2(keepName = "")
    public static final ActivityResultLauncher _access$getLocSwitchForResult$p$$844b5630c9d1bd3087af1a8517383ade$$AndroidAOP(AddBluetoothDeviceActivity activity) {
        return activity.locSwitchForResult;
    }

    // getMContext comes from the base activity class, which holds the context it returns.
    @KeepAnnotation2(keepName = "")
    public static final Context _access$getMContext$$f522e230fbb2a2aa38e0dda2a8e14246$$AndroidAOP(AddBluetoothDeviceActivity activity) {
        return activity.getMContext();
    }

    @KeepAnnotation2(keepName = "")
    public static final String _access$getMRealMac$p$$38a1a4c4917f714caa5c6b0ba99bca1c$$AndroidAOP(AddBluetoothDeviceActivity activity) {
        return activity.realMac;
    }

    // Unlike most underscore variants, this one and its siblings for isAddSuccess and the two
    // dialog setters carry a non-empty keepName equal to their own method name.
    @KeepAnnotation2(keepName = "access$getShowPermissionDeniedDialog$p$$c6871d03f46784168c46b68695e3542b$$AndroidAOP")
    public static final Dialog _access$getShowPermissionDeniedDialog$p$$c6871d03f46784168c46b68695e3542b$$AndroidAOP(AddBluetoothDeviceActivity activity) {
        return activity.permissionDeniedDialog;
    }

    @KeepAnnotation2(keepName = "")
    public static final Timer _access$getTimer$p$$2f0993132c226ff49301ce8f3a2203e3$$AndroidAOP(AddBluetoothDeviceActivity activity) {
        return activity.timer;
    }

    @KeepAnnotation2(keepName = "access$isAddSuccess$p$$e763915614d3218f04f5578a33dd4fc2$$AndroidAOP")
    public static final boolean _access$isAddSuccess$p$$e763915614d3218f04f5578a33dd4fc2$$AndroidAOP(AddBluetoothDeviceActivity activity) {
        return activity.isAddSuccess;
    }

    @KeepAnnotation2(keepName = "")
    public static final void _access$openBlePermission$$389ad66fc749430dc34a9cbc6985e41f$$AndroidAOP(AddBluetoothDeviceActivity activity) {
        activity.openBlePermission();
    }

    @KeepAnnotation2(keepName = "access$setFailRetryDialog$p$$bf7ef844005e039596a2775f3de06a8d$$AndroidAOP")
    public static final void _access$setFailRetryDialog$p$$bf7ef844005e039596a2775f3de06a8d$$AndroidAOP(AddBluetoothDeviceActivity activity,
            Dialog dialog) {
        activity.failRetryDialog = dialog;
    }

    @KeepAnnotation2(keepName = "access$setShowPermissionDeniedDialog$p$$bf7ef844005e039596a2775f3de06a8d$$AndroidAOP")
    public static final void _access$setShowPermissionDeniedDialog$p$$bf7ef844005e039596a2775f3de06a8d$$AndroidAOP(AddBluetoothDeviceActivity activity,
            Dialog dialog) {
        activity.permissionDeniedDialog = dialog;
    }

    @KeepAnnotation2(keepName = "")
    public static final void _access$setTimer$p$$51f542d34264a117aa5fa1d0dcc7f1f2$$AndroidAOP(AddBluetoothDeviceActivity activity, Timer timer) {
        activity.timer = timer;
    }

    @KeepAnnotation2(keepName = "")
    public static final void _access$startConnectDevice$$389ad66fc749430dc34a9cbc6985e41f$$AndroidAOP(AddBluetoothDeviceActivity activity) {
        activity.startConnectDevice();
    }

    // Pattern shared by the static access$ wrappers. The class-wide TargetHolder is checked, then
    // checked again under its own monitor, so concurrent first callers build only one
    // AopMethodInfo. The info has a null target and receives the activity as its only argument.
    // Any throwable, checked or not, leaves through rethrow unchanged.
    @KeepAnnotation2(keepName = "access$getLocPermission$p")
    public static final ActivityResultLauncher access$getLocPermission$p(AddBluetoothDeviceActivity activity) {
        try {
            TargetHolder holder = AddBluetoothDeviceActivity.locPermissionTarget;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "access$getLocPermission$p", "", false, null);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{AddBluetoothDeviceActivity.class});
                        newInfo.setParameterNames(new String[]{"$this"});
                        newInfo.setReturnType(ActivityResultLauncher.class);
                        newInfo.setInvoker(new LocPermissionHandler(), false);
                        holder.set(newInfo);
                    }
                }
            }
            // The invoke result is cast to the launcher type. A result of any other type would
            // throw ClassCastException, which rethrow passes on.
            return (ActivityResultLauncher) holder.get().invoke(new Object[]{activity}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Static getter for the location-settings launcher. It uses GetLocSwitchForResultInvoker and
    // otherwise matches access$getLocPermission$p step for step.
    @KeepAnnotation2(keepName = "access$getLocSwitchForResult$p")
    public static final ActivityResultLauncher access$getLocSwitchForResult$p(AddBluetoothDeviceActivity activity) {
        try {
            TargetHolder holder = AddBluetoothDeviceActivity.locSwitchForResultTarget;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "access$getLocSwitchForResult$p", "", false, null);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{AddBluetoothDeviceActivity.class});
                        newInfo.setParameterNames(new String[]{"$this"});
                        newInfo.setReturnType(ActivityResultLauncher.class);
                        newInfo.setInvoker(new GetLocSwitchForResultInvoker(), false);
                        holder.set(newInfo);
                    }
                }
            }
            return (ActivityResultLauncher) holder.get().invoke(new Object[]{activity}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Unlike its siblings, this accessor has no try block and declares throws Throwable, so
    // callers must handle Throwable themselves.
    @KeepAnnotation2(keepName = "access$getMContext")
    public static final Context access$getMContext(AddBluetoothDeviceActivity activity) throws Throwable {
        TargetHolder holder = AddBluetoothDeviceActivity.mContextTarget;
        if (holder.get() == null) {
            synchronized (holder) {
                if (holder.get() == null) {
                    AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "access$getMContext", "", false, null);
                    newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                    newInfo.setParameterTypes(new Class[]{AddBluetoothDeviceActivity.class});
                    newInfo.setParameterNames(new String[]{"$this"});
                    newInfo.setReturnType(Context.class);
                    newInfo.setInvoker(new GetMContextInvoker(), false);
                    holder.set(newInfo);
                }
            }
        }
        return (Context) holder.get().invoke(new Object[]{activity}, null);
    }

    // Static getter for realMac, which may return null before initIntentData runs or when the
    // intent lacked the extra.
    @KeepAnnotation2(keepName = "access$getMRealMac$p")
    public static final String access$getMRealMac$p(AddBluetoothDeviceActivity activity) {
        try {
            TargetHolder holder = AddBluetoothDeviceActivity.realMacTarget;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "access$getMRealMac$p", "", false, null);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{AddBluetoothDeviceActivity.class});
                        newInfo.setParameterNames(new String[]{"$this"});
                        newInfo.setReturnType(String.class);
                        newInfo.setInvoker(new GetRealMacInvoker(), false);
                        holder.set(newInfo);
                    }
                }
            }
            // ValueConverter.toStr turns the Object returned by invoke into the String return
            // value.
            return ValueConverter.toStr(holder.get().invoke(new Object[]{activity}, null));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Static getter for permissionDeniedDialog. Its AopMethodInfo names the underscore variant in
    // the fourth constructor argument, where most siblings pass an empty string.
    @KeepAnnotation2(keepName = "access$getShowPermissionDeniedDialog$p")
    public static final Dialog access$getShowPermissionDeniedDialog$p(AddBluetoothDeviceActivity activity) {
        try {
            TargetHolder holder = AddBluetoothDeviceActivity.showPermissionDeniedDialogTarget;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "access$getShowPermissionDeniedDialog$p", "access$getShowPermissionDeniedDialog$p$$c6871d03f46784168c46b68695e3542b$$AndroidAOP", false, null);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{AddBluetoothDeviceActivity.class});
                        newInfo.setParameterNames(new String[]{"$this"});
                        newInfo.setReturnType(Dialog.class);
                        newInfo.setInvoker(new GetShowPermissionDeniedDialogInvoker(), false);
                        holder.set(newInfo);
                    }
                }
            }
            return (Dialog) holder.get().invoke(new Object[]{activity}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Static getter for the timer field. The result is null once onDestroy has run.
    @KeepAnnotation2(keepName = "access$getTimer$p")
    public static final Timer access$getTimer$p(AddBluetoothDeviceActivity activity) {
        try {
            TargetHolder holder = AddBluetoothDeviceActivity.timerTarget;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "access$getTimer$p", "", false, null);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{AddBluetoothDeviceActivity.class});
                        newInfo.setParameterNames(new String[]{"$this"});
                        newInfo.setReturnType(Timer.class);
                        newInfo.setInvoker(new GetTimerInvoker(), false);
                        holder.set(newInfo);
                    }
                }
            }
            return (Timer) holder.get().invoke(new Object[]{activity}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Static getter for isAddSuccess. It returns a primitive, so the boxed invoke result is
    // unboxed below.
    @KeepAnnotation2(keepName = "access$isAddSuccess$p")
    public static final boolean access$isAddSuccess$p(AddBluetoothDeviceActivity activity) {
        try {
            TargetHolder holder = AddBluetoothDeviceActivity.isAddSuccessTarget;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "access$isAddSuccess$p", "access$isAddSuccess$p$$e763915614d3218f04f5578a33dd4fc2$$AndroidAOP", false, null);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{AddBluetoothDeviceActivity.class});
                        newInfo.setParameterNames(new String[]{"$this"});
                        newInfo.setReturnType(Boolean.TYPE);
                        newInfo.setInvoker(new IsAddSuccessInvoker(), false);
                        holder.set(newInfo);
                    }
                }
            }
            // ArgUnwrapper.unboxBoolean converts the boxed invoke result into the primitive
            // boolean return.
            return ArgUnwrapper.unboxBoolean(holder.get().invoke(new Object[]{activity}, null));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Static entry into the private openBlePermission wrapper. It invokes with the activity and
    // returns nothing.
    @KeepAnnotation2(keepName = "access$openBlePermission")
    public static final void access$openBlePermission(AddBluetoothDeviceActivity activity) {
        try {
            TargetHolder holder = AddBluetoothDeviceActivity.openBlePermissionTarget;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "access$openBlePermission", "", false, null);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{AddBluetoothDeviceActivity.class});
                        newInfo.setParameterNames(new String[]{"$this"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new AccessOpenBlePermissionInvoker(), false);
                        holder.set(newInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{activity}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Two-argument accessor: the parameter types and names list the activity first and then the
    // Dialog, and invoke receives both in that same order.
    @KeepAnnotation2(keepName = "access$setFailRetryDialog$p")
    public static final void access$setFailRetryDialog$p(AddBluetoothDeviceActivity activity, Dialog dialog) {
        try {
            TargetHolder holder = AddBluetoothDeviceActivity.setFailRetryDialogTarget;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "access$setFailRetryDialog$p", "access$setFailRetryDialog$p$$bf7ef844005e039596a2775f3de06a8d$$AndroidAOP", false, null);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{AddBluetoothDeviceActivity.class, Dialog.class});
                        newInfo.setParameterNames(new String[]{"$this", "<set-?>"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new SetFailRetryDialogInvoker(), false);
                        holder.set(newInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{activity, dialog}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Static setter for permissionDeniedDialog. It follows the same two-argument layout as
    // access$setFailRetryDialog$p.
    @KeepAnnotation2(keepName = "access$setShowPermissionDeniedDialog$p")
    public static final void access$setShowPermissionDeniedDialog$p(AddBluetoothDeviceActivity activity, Dialog dialog) {
        try {
            TargetHolder holder = AddBluetoothDeviceActivity.setShowPermissionDeniedDialogTarget;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "access$setShowPermissionDeniedDialog$p", "access$setShowPermissionDeniedDialog$p$$bf7ef844005e039596a2775f3de06a8d$$AndroidAOP", false, null);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{AddBluetoothDeviceActivity.class, Dialog.class});
                        newInfo.setParameterNames(new String[]{"$this", "<set-?>"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new SetShowPermissionDeniedDialogInvoker(), false);
                        holder.set(newInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{activity, dialog}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Static setter for the timer field. Replacing the reference here does not cancel the Timer it
    // held before.
    @KeepAnnotation2(keepName = "access$setTimer$p")
    public static final void access$setTimer$p(AddBluetoothDeviceActivity activity, Timer timer) {
        try {
            TargetHolder holder = AddBluetoothDeviceActivity.setTimerTarget;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "access$setTimer$p", "", false, null);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{AddBluetoothDeviceActivity.class, Timer.class});
                        newInfo.setParameterNames(new String[]{"$this", "<set-?>"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new SetTimerInvoker(), false);
                        holder.set(newInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{activity, timer}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Static entry into the private startConnectDevice wrapper, so connecting can be started from
    // outside this class's own methods.
    @KeepAnnotation2(keepName = "access$startConnectDevice")
    public static final void access$startConnectDevice(AddBluetoothDeviceActivity activity) {
        try {
            TargetHolder holder = AddBluetoothDeviceActivity.startConnectDeviceTarget;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "access$startConnectDevice", "", false, null);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{AddBluetoothDeviceActivity.class});
                        newInfo.setParameterNames(new String[]{"$this"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new AccessStartConnectDeviceInvoker(), false);
                        holder.set(newInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{activity}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Instance wrapper pattern, used from here on. The per-instance volatile field is filled once
    // under synchronized(this) with this as the bound target, and invoke receives the arguments in
    // declared order. Throwables leave through rethrow unchanged.
    @KeepAnnotation2(keepName = "addDeviceByBlueSign")
    private final void addDeviceByBlueSign(String productId, String mac, String version, String nonce, String manufacturerId, String sign) {
        try {
            if (this.addDeviceByBlueSignInfo == null) {
                synchronized (this) {
                    if (this.addDeviceByBlueSignInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "addDeviceByBlueSign", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{String.class, String.class, String.class, String.class, String.class, String.class});
                        newInfo.setParameterNames(new String[]{"productId", "mac", "version", "nonce", "manufacturerId", "sign"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new AddDeviceByBlueSignInvoker(), false);
                        this.addDeviceByBlueSignInfo = newInfo;
                    }
                }
            }
            this.addDeviceByBlueSignInfo.invoke(new Object[]{productId, mac, version, nonce, manufacturerId, sign}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Sends the add request only when the family provider has a family with a non-null id.
    // Otherwise nothing is sent and no error is shown, so the screen keeps waiting.
    @KeepAnnotation2(keepName = "")
    public final void addDeviceByBlueSign$$ca0eccabe7a8940b53e06186c93c6f65$$AndroidAOP(String productId, String mac, String version, String nonce, String manufacturerId, String sign) {
        FamilyInfo familyInfo = FamilyInfoProvider.Companion.getInstance().getFamilyInfo(this);
        if (familyInfo != null) {
            String familyId = familyInfo.getId();
            if (familyId != null) {
                ((HomeDeviceContract.Presenter) getPresenter()).addDevice(familyId, productId, mac, puc.czlkfdo("", ""), nonce, sign, manufacturerId);
            }
        }
    }

    // No-argument wrapper, so invoke gets a null argument array.
    @KeepAnnotation2(keepName = "cancelReconnectTimer")
    private final void cancelReconnectTimer() {
        try {
            if (this.cancelReconnectTimerInfo == null) {
                synchronized (this) {
                    if (this.cancelReconnectTimerInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "cancelReconnectTimer", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[0]);
                        newInfo.setParameterNames(new String[0]);
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new CancelReconnectTimerInvoker(), false);
                        this.cancelReconnectTimerInfo = newInfo;
                    }
                }
            }
            this.cancelReconnectTimerInfo.invoke(null, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void cancelReconnectTimer$$7fbe0bdb68abec8b09411cfe265bac4d$$AndroidAOP() {
        Runnable runnable = this.reconnectRunnable;
        if (runnable != null) {
            this.mHandler.removeCallbacks(runnable);
            this.reconnectRunnable = null;
        }
        // The count is reset unconditionally, so the next startReconnectTimer starts again from
        // attempt 0.
        this.reconnectCount = 0;
    }

    // Wrapper for the runtime location permission check. It is reached from checkLocationSwitch,
    // from the locPermission launcher callback and through the static accessors.
    @KeepAnnotation2(keepName = "checkLocPermission")
    private final void checkLocPermission() {
        try {
            if (this.checkLocPermissionInfo == null) {
                synchronized (this) {
                    if (this.checkLocPermissionInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "checkLocPermission", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[0]);
                        newInfo.setParameterNames(new String[0]);
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new CheckLocPermissionInvoker(), false);
                        this.checkLocPermissionInfo = newInfo;
                    }
                }
            }
            this.checkLocPermissionInfo.invoke(null, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Builds the permission list for this API level and asks for all of it in one request.
    @KeepAnnotation2(keepName = "")
    public final void checkLocPermission$$7fbe0bdb68abec8b09411cfe265bac4d$$AndroidAOP() {
        String[] permissionList;
        // API level 31 (Android 12) and above request four permission strings; lower levels
        // request two.
        if (Build.VERSION.SDK_INT >= 31) {
            permissionList = new String[]{puc.czlkfdo("", ""), puc.czlkfdo("", ""), puc.czlkfdo("", ""), puc.czlkfdo("", "")};
        } else {
            permissionList = new String[]{puc.czlkfdo("", ""), puc.czlkfdo("", "")};
        }
        // Arrays.copyOf passes a fresh copy as the varargs array. The outcome is delivered to a
        // PermissionResultConsumer built with this activity.
        new PermissionRequester(this).request(Arrays.copyOf(permissionList, permissionList.length)).subscribe(new PermissionResultConsumer(this));
    }

    // Wrapper for the location-services check. It runs first from initData and again each time the
    // user returns from the location settings screen.
    @KeepAnnotation2(keepName = "checkLocationSwitch")
    private final void checkLocationSwitch() {
        try {
            if (this.checkLocationSwitchInfo == null) {
                synchronized (this) {
                    if (this.checkLocationSwitchInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "checkLocationSwitch", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[0]);
                        newInfo.setParameterNames(new String[0]);
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new CheckLocationSwitchInvoker(), false);
                        this.checkLocationSwitchInfo = newInfo;
                    }
                }
            }
            this.checkLocationSwitchInfo.invoke(null, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // With location services on, control moves to the permission check. With them off, the switch
    // dialog appears, and returning through locSwitchForResult comes back here, so the check
    // repeats until location is on or the user leaves.
    @KeepAnnotation2(keepName = "")
    public final void checkLocationSwitch$$7fbe0bdb68abec8b09411cfe265bac4d$$AndroidAOP() {
        if (LocationUtils.isLocationEnabled(this)) {
            checkLocPermission();
        } else {
            onLocSwitchClose();
        }
    }

    // connectTimeout wrapper. Its AopMethodInfo lists both the click and BLE-callback aspect names
    // and names the body method in the fourth constructor argument.
    @Override
    @KeepAnnotation2(keepName = "connectTimeout")
    public void connectTimeout(@NotNull String mac) {
        try {
            if (this.connectTimeoutInfo == null) {
                synchronized (this) {
                    if (this.connectTimeoutInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "connectTimeout", "connectTimeout$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop", "cn.com.cynoro.tracker.BleCallbackAop"});
                        newInfo.setParameterTypes(new Class[]{String.class});
                        newInfo.setParameterNames(new String[]{"mac"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new AddBleConnectTimeoutInvoker(), false);
                        this.connectTimeoutInfo = newInfo;
                    }
                }
            }
            this.connectTimeoutInfo.invoke(new Object[]{mac}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Only the interface default runs. A connect timeout shows nothing on this screen, and any
    // armed reconnect cycle continues unchanged.
    @KeepAnnotation2(keepName = "connectTimeout$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP")
    public final void connectTimeout$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP(@NotNull String mac) {
        IOTACallback.DefaultImpls.connectTimeout(this, mac);
    }

    // Presenter callback carrying the nonce, wrapped like the others. It names its body method
    // explicitly in the fourth constructor argument.
    @Override
    @KeepAnnotation2(keepName = "createNonceResult")
    public void createNonceResult(@Nullable String nonce) {
        try {
            if (this.createNonceResultInfo == null) {
                synchronized (this) {
                    if (this.createNonceResultInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "createNonceResult", "createNonceResult$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{String.class});
                        newInfo.setParameterNames(new String[]{"nonce"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new CreateNonceResultInvoker(), false);
                        this.createNonceResultInfo = newInfo;
                    }
                }
            }
            this.createNonceResultInfo.invoke(new Object[]{nonce}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Stores the nonce and sends it to the device over BluetoothControlManager.
    @KeepAnnotation2(keepName = "createNonceResult$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP")
    public final void createNonceResult$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP(@Nullable String nonce) {
        // Acts only while a link is up, before success, and while no failure dialog is showing. In
        // any other state the nonce is dropped without being stored.
        if (this.isConnected && !this.isAddSuccess) {
            Dialog dialog = this.failRetryDialog;
            if (dialog == null || !dialog.isShowing()) {
                // A null nonce changes nothing, including the nonce already stored.
                if (nonce != null) {
                    this.nonce = nonce;
                    BluetoothControlManager mInstance = BluetoothControlManager.Companion.getInstance(this);
                    String str = this.realMac;
                    // A null realMac sends to an empty address rather than skipping the send.
                    if (str == null) {
                        str = "";
                    }
                    mInstance.sendNonce(nonce, str);
                    ((ConfignetActivityAddBluetoothDeviceBinding) getBinding()).tvBindProgress.setText("" + this.nonce + "，并发送随机码");
                }
            }
        }
    }

    // Typed presenter factory. Its invoker is CreateDeviceAddPresenterInvoker, and its return type
    // is DeviceAddPresenter rather than BasePresenter2.
    @KeepAnnotation2(keepName = "createPresenter")
    @NotNull
    public DeviceAddPresenter createDeviceAddPresenter() {
        try {
            if (this.createDeviceAddPresenterInfo == null) {
                synchronized (this) {
                    if (this.createDeviceAddPresenterInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "createPresenter", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[0]);
                        newInfo.setParameterNames(new String[0]);
                        newInfo.setReturnType(DeviceAddPresenter.class);
                        newInfo.setInvoker(new CreateDeviceAddPresenterInvoker(), false);
                        this.createDeviceAddPresenterInfo = newInfo;
                    }
                }
            }
            return (DeviceAddPresenter) this.createDeviceAddPresenterInfo.invoke(null, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Returns a new DeviceAddPresenter on every call.
    @KeepAnnotation2(keepName = "")
    public final DeviceAddPresenter createPresenter$$764ac17c347703dab141b8785094e328$$AndroidAOP() {
        return new DeviceAddPresenter();
    }

    // Base-class presenter hook. It is cached separately from createDeviceAddPresenter even though
    // both infos carry the same method name.
    @Override
    @KeepAnnotation2(keepName = "createPresenter")
    public BasePresenter2 createPresenter() {
        try {
            if (this.createPresenterInfo == null) {
                synchronized (this) {
                    if (this.createPresenterInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "createPresenter", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[0]);
                        newInfo.setParameterNames(new String[0]);
                        newInfo.setReturnType(BasePresenter2.class);
                        newInfo.setInvoker(new CreatePresenterInvoker(), false);
                        this.createPresenterInfo = newInfo;
                    }
                }
            }
            return (BasePresenter2) this.createPresenterInfo.invoke(null, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Routes the base hook through createDeviceAddPresenter, so the base class ends up with a
    // DeviceAddPresenter.
    @KeepAnnotation2(keepName = "")
    public final BasePresenter2 createPresenter$$2acee13ceed1ff4096679f11bf9fadc5$$AndroidAOP() {
        return createDeviceAddPresenter();
    }

    // Click wrapper. Its single parameter is recorded with an empty name.
    @Override
    @KeepAnnotation2(keepName = "onClick")
    public void onClick(@Nullable View v) {
        try {
            if (this.onClickInfo == null) {
                synchronized (this) {
                    if (this.onClickInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "onClick", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{View.class});
                        newInfo.setParameterNames(new String[]{""});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new OnClickInvoker(), false);
                        this.onClickInfo = newInfo;
                    }
                }
            }
            this.onClickInfo.invoke(new Object[]{v}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Only the cancel view finishes the screen. A null view or any other id is ignored. Finishing
    // leads to onDestroy, which tears down the link.
    @KeepAnnotation2(keepName = "")
    public final void onClick$$0eea317cc76b0a196a627dc6c5086ab9$$AndroidAOP(@Nullable View v) {
        if (v != null && v.getId() == R.id.tv_cancel) {
            finish();
        }
    }

    // Wrapper for dropping the link. Callers pass realMac, which may be null.
    @KeepAnnotation2(keepName = "disConnectDevice")
    private final void disConnectDevice(String mac) {
        try {
            if (this.disConnectDeviceInfo == null) {
                synchronized (this) {
                    if (this.disConnectDeviceInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "disConnectDevice", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{String.class});
                        newInfo.setParameterNames(new String[]{"mac"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new DisconnectDeviceInvoker(), false);
                        this.disConnectDeviceInfo = newInfo;
                    }
                }
            }
            this.disConnectDeviceInfo.invoke(new Object[]{mac}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // A null address does nothing. Before success, the BleManager link is dropped and isConnected
    // cleared. After success, the link is left for the BluetoothControlManager disconnect in
    // onAddDeviceSuccess. In both cases this activity is removed as OTA callback for the address.
    @KeepAnnotation2(keepName = "")
    public final void disConnectDevice$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP(String mac) {
        if (mac != null) {
            if (!this.isAddSuccess) {
                BleManager.Companion.getInstance().disconnectBleDevice(mac);
                // isConnected is cleared before the link actually reports closed, so the
                // onDisconnected that follows is not treated as unexpected and raises no retry
                // dialog.
                this.isConnected = false;
            }
            BleManager.Companion.getInstance().removeOtaCallback(mac, this);
        }
    }

    // Firmware callback wrapper with both aspect names. It names its body in the fourth argument,
    // like connectTimeout.
    @Override
    @KeepAnnotation2(keepName = "firmwareNotSupported")
    public void firmwareNotSupported(@NotNull String mac) {
        try {
            if (this.firmwareNotSupportedInfo == null) {
                synchronized (this) {
                    if (this.firmwareNotSupportedInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "firmwareNotSupported", "firmwareNotSupported$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop", "cn.com.cynoro.tracker.BleCallbackAop"});
                        newInfo.setParameterTypes(new Class[]{String.class});
                        newInfo.setParameterNames(new String[]{"mac"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new FirmwareNotSupportedInvoker(), false);
                        this.firmwareNotSupportedInfo = newInfo;
                    }
                }
            }
            this.firmwareNotSupportedInfo.invoke(new Object[]{mac}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "firmwareNotSupported$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP")
    public final void firmwareNotSupported$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP(@NotNull String mac) {
        // Only the interface default runs; this screen takes no action on unsupported firmware.
        IOTACallback.DefaultImpls.firmwareNotSupported(this, mac);
    }

    // The primitive flag is boxed with aop.ValueConverter.boxBoolean before being placed in the
    // argument array.
    @Override
    @KeepAnnotation2(keepName = "firmwareUpdateResult")
    public void firmwareUpdateResult(@NotNull String mac, boolean isUpdateComplete) {
        try {
            if (this.firmwareUpdateResultInfo == null) {
                synchronized (this) {
                    if (this.firmwareUpdateResultInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "firmwareUpdateResult", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop", "cn.com.cynoro.tracker.BleCallbackAop"});
                        newInfo.setParameterTypes(new Class[]{String.class, Boolean.TYPE});
                        newInfo.setParameterNames(new String[]{"mac", "isUpdateComplete"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new FirmwareUpdateResultInvoker(), false);
                        this.firmwareUpdateResultInfo = newInfo;
                    }
                }
            }
            this.firmwareUpdateResultInfo.invoke(new Object[]{mac, aop.ValueConverter.boxBoolean(isUpdateComplete)}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void firmwareUpdateResult$$50b543f54f5b443fd06d9500b078aadc$$AndroidAOP(@NotNull String mac, boolean isUpdateComplete) {
        // Delegates to the interface default, with no screen-specific handling of firmware
        // updates.
        IOTACallback.DefaultImpls.firmwareUpdateResult(this, mac, isUpdateComplete);
    }

    // Layout hook for the base activity. The int comes back boxed and is unboxed with
    // ArgUnwrapper.unboxInt.
    @Override
    @KeepAnnotation2(keepName = "getLayoutResId")
    public int getLayoutResId() {
        try {
            if (this.getLayoutResIdInfo == null) {
                synchronized (this) {
                    if (this.getLayoutResIdInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "getLayoutResId", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[0]);
                        newInfo.setParameterNames(new String[0]);
                        newInfo.setReturnType(Integer.TYPE);
                        newInfo.setInvoker(new AddBleLayoutResIdInvoker(), false);
                        this.getLayoutResIdInfo = newInfo;
                    }
                }
            }
            return ArgUnwrapper.unboxInt(this.getLayoutResIdInfo.invoke(null, null));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final int getLayoutResId$$01f7809961d91000abc93e83fd4ae4f4$$AndroidAOP() {
        // The binding class used throughout, ConfignetActivityAddBluetoothDeviceBinding, matches
        // this layout.
        return R.layout.confignet_activity_add_bluetooth_device;
    }

    // Public getter for the main-looper handler, wrapped like the other methods.
    @KeepAnnotation2(keepName = "getMHandler")
    @NotNull
    public final Handler getMHandler() {
        try {
            if (this.getMHandlerInfo == null) {
                synchronized (this) {
                    if (this.getMHandlerInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "getMHandler", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[0]);
                        newInfo.setParameterNames(new String[0]);
                        newInfo.setReturnType(Handler.class);
                        newInfo.setInvoker(new HandlerInvoker(), false);
                        this.getMHandlerInfo = newInfo;
                    }
                }
            }
            return (Handler) this.getMHandlerInfo.invoke(null, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final Handler getMHandler$$fde627a6d4a1252185791530fbe2bf44$$AndroidAOP() {
        return this.mHandler;
    }

    // Wrapper for the delayed move to the success screen, called at the end of onAddDeviceSuccess.
    @KeepAnnotation2(keepName = "gotoAddDeviceActivity")
    private final void gotoAddDeviceActivity(HomeDevice device) {
        try {
            if (this.gotoAddDeviceActivityInfo == null) {
                synchronized (this) {
                    if (this.gotoAddDeviceActivityInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "gotoAddDeviceActivity", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{HomeDevice.class});
                        newInfo.setParameterNames(new String[]{"device"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new GotoAddDeviceActivityInvoker(), false);
                        this.gotoAddDeviceActivityInfo = newInfo;
                    }
                }
            }
            this.gotoAddDeviceActivityInfo.invoke(new Object[]{device}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void gotoAddDeviceActivity$$40a3395db27c4f9e33ea522209d494fb$$AndroidAOP(HomeDevice device) {
        // The 1500 ms delay leaves the progress label and the link teardown from
        // onAddDeviceSuccess in place briefly before this screen finishes.
        this.mHandler.postDelayed(() -> gotoAddDeviceDelayed(this, device), 1500L);
    }

    // Takes the launcher as a parameter, so the caller decides which callback runs on return. With
    // locPermission, that callback re-runs the permission check.
    @KeepAnnotation2(keepName = "gotoAppDetailForResult")
    public final void gotoAppDetailForResult(@NotNull ActivityResultLauncher<Intent> locPermission) {
        try {
            if (this.gotoAppDetailForResultInfo == null) {
                synchronized (this) {
                    if (this.gotoAppDetailForResultInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "gotoAppDetailForResult", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{ActivityResultLauncher.class});
                        newInfo.setParameterNames(new String[]{"locPermission"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new GotoAppDetailForResultInvoker(), false);
                        this.gotoAppDetailForResultInfo = newInfo;
                    }
                }
            }
            this.gotoAppDetailForResultInfo.invoke(new Object[]{locPermission}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Builds a settings intent: an action string, and data made by Uri.fromParts from a scheme
    // string, this app's package name and no fragment. The given launcher then starts it.
    @KeepAnnotation2(keepName = "")
    public final void gotoAppDetailForResult$$16a5b23f8d2856855449e48a442aefb9$$AndroidAOP(@NotNull ActivityResultLauncher<Intent> locPermission) {
        Intent intent = new Intent();
        intent.setAction(puc.czlkfdo("", ""));
        intent.setData(Uri.fromParts(puc.czlkfdo("", ""), getPackageName(), null));
        locPermission.launch(intent);
    }

    // These View callbacks add nothing of their own and defer to the HomeDeviceContract.View
    // defaults. They are not routed through AopMethodInfo.
    @Override
    public void onDeviceActiveStateFailed(DeviceSummary2 deviceSummary2) {
        HomeDeviceContract.View.super.onDeviceActiveStateFailed(deviceSummary2);
    }

    @Override
    public void onDeviceActiveStateSuccess(DeviceSummary2 deviceSummary2) {
        HomeDeviceContract.View.super.onDeviceActiveStateSuccess(deviceSummary2);
    }

    // Wrapper for disconnect handling. It is reached only through the main-looper post in
    // onDisconnected.
    @KeepAnnotation2(keepName = "handleUnexpectedBleDisconnect")
    private final void handleUnexpectedBleDisconnect(String mac, boolean isManualDisconnect) {
        try {
            if (this.handleUnexpectedBleDisconnectInfo == null) {
                synchronized (this) {
                    if (this.handleUnexpectedBleDisconnectInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "handleUnexpectedBleDisconnect", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{String.class, Boolean.TYPE});
                        newInfo.setParameterNames(new String[]{"mac", "isManualDisconnect"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new HandleUnexpectedBleDisconnectInvoker(), false);
                        this.handleUnexpectedBleDisconnectInfo = newInfo;
                    }
                }
            }
            this.handleUnexpectedBleDisconnectInfo.invoke(new Object[]{mac, aop.ValueConverter.boxBoolean(isManualDisconnect)}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Treats a drop as a failure only when the screen is alive, the disconnect was not manual, the
    // add has not succeeded, the link was marked connected, and the address matches realMac. Any
    // other disconnect is ignored here.
    @KeepAnnotation2(keepName = "")
    public final void handleUnexpectedBleDisconnect$$50b543f54f5b443fd06d9500b078aadc$$AndroidAOP(String mac, boolean isManualDisconnect) {
        if (!isFinishing() && !isDestroyed() && !isManualDisconnect && !this.isAddSuccess) {
            if (this.isConnected && BleDataUtils.isSameMac(mac, this.realMac)) {
                // Clearing isConnected and the reconnect cycle before showing the dialog stops
                // reconnectTask and the notify handler from acting on the dead link.
                this.isConnected = false;
                cancelReconnectTimer();
                // Any progress dialog from DiagnosticsLogger is dismissed first, so the retry
                // dialog is not stacked beneath it.
                DiagnosticsLogger.dismissDialog();
                ((ConfignetActivityAddBluetoothDeviceBinding) getBinding()).tvBindProgress.setText(puc.czlkfdo("", ""));
                String title = getString(R.string.confignet_str_connect_ble_fail);
                String message = getString(R.string.confignet_str_add_device_fail);
                // The title is the BLE connect failure string and the message is the generic add
                // failure string; retrying is left to the dialog's callback.
                showFailRetryDialog(title, message);
            }
        }
    }

    // initData hook wrapper. The base class decides when it runs.
    @Override
    @KeepAnnotation2(keepName = "initData")
    public void initData() {
        try {
            if (this.initDataInfo == null) {
                synchronized (this) {
                    if (this.initDataInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "initData", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[0]);
                        newInfo.setParameterNames(new String[0]);
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new AddBleInitDataInvoker(), false);
                        this.initDataInfo = newInfo;
                    }
                }
            }
            this.initDataInfo.invoke(null, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void initData$$7fbe0bdb68abec8b09411cfe265bac4d$$AndroidAOP() {
        // The base initData runs first. Then the location-switch check starts the whole permission
        // and connect chain.
        super.initData();
        checkLocationSwitch();
    }

    // initIntentData hook wrapper, which fills the fields read from the launching intent.
    @Override
    @KeepAnnotation2(keepName = "initIntentData")
    public void initIntentData() {
        try {
            if (this.initIntentDataInfo == null) {
                synchronized (this) {
                    if (this.initIntentDataInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "initIntentData", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[0]);
                        newInfo.setParameterNames(new String[0]);
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new InitIntentDataInvoker(), false);
                        this.initIntentDataInfo = newInfo;
                    }
                }
            }
            this.initIntentDataInfo.invoke(null, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // The base implementation runs first, then the fields are read. A missing extra leaves the
    // matching field null, except mac, which stays unchanged when its extra is absent.
    @KeepAnnotation2(keepName = "")
    public final void initIntentData$$7fbe0bdb68abec8b09411cfe265bac4d$$AndroidAOP() {
        super.initIntentData();
        this.productId = getIntent().getStringExtra(puc.czlkfdo("", ""));
        this.realMac = getIntent().getStringExtra(puc.czlkfdo("", ""));
        String stringExtra = getIntent().getStringExtra(puc.czlkfdo("", ""));
        if (stringExtra != null) {
            // String.replace removes every occurrence of the separator string. Locale.ROOT keeps
            // the lowercasing from depending on the device language, for example a Turkish default
            // locale changing capital I.
            String lowerCase = stringExtra.replace(puc.czlkfdo("", ""), "")
                    .toLowerCase(Locale.ROOT);
            this.mac = lowerCase;
        }
        this.version = getIntent().getStringExtra(puc.czlkfdo("", ""));
    }

    // Status bar hook wrapper.
    @Override
    @KeepAnnotation2(keepName = "initStatusBar")
    public void initStatusBar() {
        try {
            if (this.initStatusBarInfo == null) {
                synchronized (this) {
                    if (this.initStatusBarInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "initStatusBar", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[0]);
                        newInfo.setParameterNames(new String[0]);
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new InitStatusBarInvoker(), false);
                        this.initStatusBarInfo = newInfo;
                    }
                }
            }
            this.initStatusBarInfo.invoke(null, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void initStatusBar$$7fbe0bdb68abec8b09411cfe265bac4d$$AndroidAOP() {
        super.initStatusBar();
        // White status bar with dark icons. Runs after the base implementation, so it overrides
        // whatever the base set.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    // View setup hook wrapper.
    @Override
    @KeepAnnotation2(keepName = "initView")
    public void initView() {
        try {
            if (this.initViewInfo == null) {
                synchronized (this) {
                    if (this.initViewInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "initView", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[0]);
                        newInfo.setParameterNames(new String[0]);
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new AddBleInitViewInvoker(), false);
                        this.initViewInfo = newInfo;
                    }
                }
            }
            this.initViewInfo.invoke(null, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void initView$$7fbe0bdb68abec8b09411cfe265bac4d$$AndroidAOP() {
        // Takes the HomeBleScanGate under a key. onDestroy releases it with the same puc.czlkfdo
        // call, so the two must stay paired or the gate stays held after this screen closes.
        HomeBleScanGate.instance.acquire(puc.czlkfdo("", ""));
        ViewGroup.LayoutParams layStatus = ((ConfignetActivityAddBluetoothDeviceBinding) getBinding()).vStatusBar.getLayoutParams();
        // Sizes the spacer view to the system status bar height. The progress area then starts
        // GONE (8), and the cancel text gets this activity as click listener.
        layStatus.height = StatusBarUtil.getStatusBarHeight(this);
        ((ConfignetActivityAddBluetoothDeviceBinding) getBinding()).vStatusBar.setLayoutParams(layStatus);
        ((ConfignetActivityAddBluetoothDeviceBinding) getBinding()).llBindProgress.setVisibility(8);
        ((ConfignetActivityAddBluetoothDeviceBinding) getBinding()).tvCancel.setOnClickListener(this);
    }

    // IOTACallback initialize hook, wrapped like the others.
    @Override
    @KeepAnnotation2(keepName = "initialize")
    public void initialize() {
        try {
            if (this.initializeInfo == null) {
                synchronized (this) {
                    if (this.initializeInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "initialize", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[0]);
                        newInfo.setParameterNames(new String[0]);
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new InitializeInvoker(), false);
                        this.initializeInfo = newInfo;
                    }
                }
            }
            this.initializeInfo.invoke(null, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void initialize$$7fbe0bdb68abec8b09411cfe265bac4d$$AndroidAOP() {
        // Only the interface default runs.
        IOTACallback.DefaultImpls.initialize(this);
    }

    // Presenter failure callback. Its first parameter is recorded with an empty name and the
    // second as deviceId.
    @Override
    @KeepAnnotation2(keepName = "onAddDeviceFailed")
    public void onAddDeviceFailed(@NotNull String errorMessage, @NotNull String oldDeviceId) {
        try {
            if (this.onAddDeviceFailedInfo == null) {
                synchronized (this) {
                    if (this.onAddDeviceFailedInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "onAddDeviceFailed", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{String.class, String.class});
                        newInfo.setParameterNames(new String[]{"", "deviceId"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new OnAddDeviceFailedInvoker(), false);
                        this.onAddDeviceFailedInfo = newInfo;
                    }
                }
            }
            this.onAddDeviceFailedInfo.invoke(new Object[]{errorMessage, oldDeviceId}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void onAddDeviceFailed$$18236bda7c2fc32348cb44b882e16763$$AndroidAOP(@NotNull String errorMessage, @NotNull String oldDeviceId) {
        String msg;
        ((ConfignetActivityAddBluetoothDeviceBinding) getBinding()).tvBindProgress.setText(puc.czlkfdo("", ""));
        HomeDeviceContract.View.super.onAddDeviceFailed(errorMessage, oldDeviceId);
        // The label update and the interface default above always run. Only the dialog is gated,
        // and it is skipped when the screen is closing or the add already succeeded.
        if (!isFinishing() && !isDestroyed() && !this.isAddSuccess) {
            DiagnosticsLogger.dismissDialog();
            // An empty server message falls back to the generic add-failure string. Any non-empty
            // message is shown as it is.
            if (errorMessage.length() == 0) {
                msg = getString(R.string.confignet_str_add_device_fail);
            } else {
                msg = errorMessage;
            }
            String title = getString(R.string.confignet_str_add_device_failed);
            showFailRetryDialog(title, msg);
        }
    }

    // Presenter success callback wrapper. device may be null.
    @Override
    @KeepAnnotation2(keepName = "onAddDeviceSuccess")
    public void onAddDeviceSuccess(@Nullable HomeDevice device) {
        try {
            if (this.onAddDeviceSuccessInfo == null) {
                synchronized (this) {
                    if (this.onAddDeviceSuccessInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "onAddDeviceSuccess", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{HomeDevice.class});
                        newInfo.setParameterNames(new String[]{"device"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new OnAddDeviceSuccessInvoker(), false);
                        this.onAddDeviceSuccessInfo = newInfo;
                    }
                }
            }
            this.onAddDeviceSuccessInfo.invoke(new Object[]{device}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void onAddDeviceSuccess$$40a3395db27c4f9e33ea522209d494fb$$AndroidAOP(@Nullable HomeDevice device) {
        HomeDeviceContract.View.super.onAddDeviceSuccess(device);
        ((ConfignetActivityAddBluetoothDeviceBinding) getBinding()).tvBindProgress.setText(puc.czlkfdo("", ""));
        dismissLoading();
        // Set before disConnectDevice so that call skips the BleManager disconnect and keeps
        // isConnected. Any disconnect arriving afterwards is also ignored by
        // handleUnexpectedBleDisconnect.
        this.isAddSuccess = true;
        String realMac = this.realMac;
        if (realMac != null) {
            // With realMac present, the OTA callback is removed, the presenter unbinds the
            // normalized address, and BluetoothControlManager closes its own connection. Without
            // it, all three are skipped.
            disConnectDevice(realMac);
            HomeDeviceContract.Presenter presenter = (HomeDeviceContract.Presenter) getPresenter();
            String str = this.productId;
            if (str == null) {
                str = "";
            }
            // The unbind uses realMac with a separator string removed and lowercased under
            // Locale.ROOT, not the raw form used for the link.
            String lowerCase = realMac.replace(puc.czlkfdo("", ""), "").toLowerCase(Locale.ROOT);
            presenter.unbindDevice(str, lowerCase);
            BluetoothControlManager.Companion.getInstance(this).disconnectDevice(realMac);
        }
        // With a null device the teardown above still happens, but no panel, bundle or navigation
        // follows, and the screen stays open.
        if (device != null) {
            String str2 = this.realMac;
            if (str2 != null) {
                // The device's mac gets the same normalized form of realMac. When realMac is null,
                // the mac already on the device is left unchanged.
                String lowerCase2 = str2.replace(puc.czlkfdo("", ""), "")
                        .toLowerCase(Locale.ROOT);
                device.setMac(lowerCase2);
            }
            device.setProductId(this.productId);
            String str3 = this.deviceId;
            device.setDeviceId(str3 != null ? str3 : "");
            device.setNetworkConfigModel(puc.czlkfdo("", ""));
            device.setNetworkType(puc.czlkfdo("", ""));
            ServiceHub.Companion serviceHub = ServiceHub.Companion;
            // navigateToObject may return anything. Only an IHostService result is used; a missing
            // or different object skips opening the panel without an error.
            Object navigateToObject = serviceHub.getInstance().navigateToObject(this, puc.czlkfdo("", ""));
            IHostService hostService = null;
            if (navigateToObject instanceof IHostService) {
                hostService = (IHostService) navigateToObject;
            }
            if (hostService != null) {
                hostService.openDevicePanel(device);
            }
            // The bundle carries the device id, the record id, the product id and a fixed string,
            // plus the whole device as a Serializable under another key.
            Bundle bundle = BundleHelper.createBundle(device.getDeviceId(), device.getId(), device.getProductId(),
                    puc.czlkfdo("", ""));
            bundle.putSerializable(puc.czlkfdo("", ""), device);
            Object navigateToObject2 = serviceHub.getInstance().navigateToObject(this, puc.czlkfdo("", ""));
            ICynoRoService cynoRoService = null;
            if (navigateToObject2 instanceof ICynoRoService) {
                // As with the host service, restoreState runs only when navigation yields an
                // ICynoRoService.
                cynoRoService = (ICynoRoService) navigateToObject2;
            }
            if (cynoRoService != null) {
                cynoRoService.restoreState(bundle);
            }
            gotoAddDeviceActivity(device);
        }
    }

    // Bind result callback with both aspect names. The primitive flag is boxed before invoke.
    @Override
    @KeepAnnotation2(keepName = "onBindDeviceResult")
    public void onBindDeviceResult(@NotNull String mac, boolean isSuccess) {
        try {
            if (this.onBindDeviceResultInfo == null) {
                synchronized (this) {
                    if (this.onBindDeviceResultInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "onBindDeviceResult", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop", "cn.com.cynoro.tracker.BleCallbackAop"});
                        newInfo.setParameterTypes(new Class[]{String.class, Boolean.TYPE});
                        newInfo.setParameterNames(new String[]{"mac", "isSuccess"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new OnBindDeviceResultInvoker(), false);
                        this.onBindDeviceResultInfo = newInfo;
                    }
                }
            }
            this.onBindDeviceResultInfo.invoke(new Object[]{mac, aop.ValueConverter.boxBoolean(isSuccess)}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void onBindDeviceResult$$50b543f54f5b443fd06d9500b078aadc$$AndroidAOP(@NotNull String mac, boolean isSuccess) {
        // Only the interface default runs. The bind outcome this screen acts on arrives through
        // onNotify frames instead.
        IOTACallback.DefaultImpls.onBindDeviceResult(this, mac, isSuccess);
    }

    // One of two onBleConnectFailed overloads; this one takes the device, the gatt and an int
    // reason. Each overload has its own cache field, although both record the same method name.
    @Override
    @KeepAnnotation2(keepName = "onBleConnectFailed")
    public void onBleConnectFailed(@NotNull BluetoothDevice device, @Nullable BluetoothGatt gatt, int reason) {
        try {
            if (this.onBleConnectFailedInfo == null) {
                synchronized (this) {
                    if (this.onBleConnectFailedInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "onBleConnectFailed", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop", "cn.com.cynoro.tracker.BleCallbackAop"});
                        newInfo.setParameterTypes(new Class[]{BluetoothDevice.class, BluetoothGatt.class, Integer.TYPE});
                        newInfo.setParameterNames(new String[]{"device", "gatt", "reason"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new OnBleConnectFailedInvoker(), false);
                        this.onBleConnectFailedInfo = newInfo;
                    }
                }
            }
            this.onBleConnectFailedInfo.invoke(new Object[]{device, gatt, ArgUnwrapper.boxInt(reason)}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void onBleConnectFailed$$f2416b5955322e65eefa9da0786a274d$$AndroidAOP(@NotNull BluetoothDevice device, @Nullable BluetoothGatt gatt, int reason) {
        // Delegates to the interface default. A failed connect is left to the reconnect cycle,
        // which keeps running.
        IOTACallback.DefaultImpls.onBleConnectFailed(this, device, gatt, reason);
    }

    // Address-only overload. It lists the two aspect names in the opposite order from the
    // three-argument overload.
    @Override
    @KeepAnnotation2(keepName = "onBleConnectFailed")
    public void onBleConnectFailed(@NotNull String mac) {
        try {
            if (this.onBleConnectFailedStringInfo == null) {
                synchronized (this) {
                    if (this.onBleConnectFailedStringInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "onBleConnectFailed", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.BleCallbackAop", "cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{String.class});
                        newInfo.setParameterNames(new String[]{"mac"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new OnBleConnectFailedStringInvoker(), false);
                        this.onBleConnectFailedStringInfo = newInfo;
                    }
                }
            }
            this.onBleConnectFailedStringInfo.invoke(new Object[]{mac}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void onBleConnectFailed$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP(@NotNull String mac) {
        // Only the interface default runs.
        IOTACallback.DefaultImpls.onBleConnectFailed(this, mac);
    }

    // GATT characteristic-changed wrapper. The gatt and characteristic pass straight through as
    // the argument array.
    @Override
    @KeepAnnotation2(keepName = "onCharacteristicChanged")
    public void onCharacteristicChanged(@NotNull BluetoothGatt gatt, @NotNull BluetoothGattCharacteristic characteristic) {
        try {
            if (this.onCharacteristicChangedInfo == null) {
                synchronized (this) {
                    if (this.onCharacteristicChangedInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "onCharacteristicChanged", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{BluetoothGatt.class, BluetoothGattCharacteristic.class});
                        newInfo.setParameterNames(new String[]{"gatt", "characteristic"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new OnCharacteristicChangedInvoker(), false);
                        this.onCharacteristicChangedInfo = newInfo;
                    }
                }
            }
            this.onCharacteristicChangedInfo.invoke(new Object[]{gatt, characteristic}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void onCharacteristicChanged$$173993bc7a71e7c04baf54fd34696dba$$AndroidAOP(@NotNull BluetoothGatt gatt, @NotNull BluetoothGattCharacteristic characteristic) {
        // Delegates to the interface default; frame parsing for this screen happens in onNotify.
        IOTACallback.DefaultImpls.onCharacteristicChanged(this, gatt, characteristic);
    }

    // GATT write-completion wrapper, built the same way as the characteristic-changed one.
    @Override
    @KeepAnnotation2(keepName = "onCharacteristicWrite")
    public void onCharacteristicWrite(@NotNull BluetoothGatt gatt, @NotNull BluetoothGattCharacteristic characteristic) {
        try {
            if (this.onCharacteristicWriteInfo == null) {
                synchronized (this) {
                    if (this.onCharacteristicWriteInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "onCharacteristicWrite", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{BluetoothGatt.class, BluetoothGattCharacteristic.class});
                        newInfo.setParameterNames(new String[]{"gatt", "characteristic"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new OnCharacteristicWriteInvoker(), false);
                        this.onCharacteristicWriteInfo = newInfo;
                    }
                }
            }
            this.onCharacteristicWriteInfo.invoke(new Object[]{gatt, characteristic}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void onCharacteristicWrite$$173993bc7a71e7c04baf54fd34696dba$$AndroidAOP(@NotNull BluetoothGatt gatt, @NotNull BluetoothGattCharacteristic characteristic) {
        // Only the interface default runs.
        IOTACallback.DefaultImpls.onCharacteristicWrite(this, gatt, characteristic);
    }

    // Connect callback wrapper. Its invoker is a ConnectHandler.
    @Override
    @KeepAnnotation2(keepName = "onConnect")
    public void onConnect(@NotNull String mac) {
        try {
            if (this.onConnectInfo == null) {
                synchronized (this) {
                    if (this.onConnectInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "onConnect", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.BleCallbackAop", "cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{String.class});
                        newInfo.setParameterNames(new String[]{"mac"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new ConnectHandler(), false);
                        this.onConnectInfo = newInfo;
                    }
                }
            }
            this.onConnectInfo.invoke(new Object[]{mac}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Marks the link up and stops the reconnect cycle, then asks the presenter for createHome when
    // the identifying fields are present.
    @KeepAnnotation2(keepName = "")
    public final void onConnect$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP(@NotNull String mac) {
        IOTACallback.DefaultImpls.onConnect(this, mac);
        this.isConnected = true;
        cancelReconnectTimer();
        String macNew = this.mac;
        // mac must be non-null and productId and version non-empty. Otherwise the link stays up,
        // but createHome is never requested and no error is shown.
        if (macNew != null && !TextUtils.isEmpty(this.productId) && !TextUtils.isEmpty(this.version)) {
            ((ConfignetActivityAddBluetoothDeviceBinding) getBinding()).tvBindProgress.setText("设备已连接，productId：" + this.productId + "，mVersion：" + this.version);
            // The isFinishing and isDestroyed guard only stops the presenter call. The label above
            // is still set on a closing screen.
            if (!isFinishing() && !isDestroyed()) {
                HomeDeviceContract.Presenter presenter = (HomeDeviceContract.Presenter) getPresenter();
                String str = this.productId;
                String str2 = this.version;
                // The version is normalized through Integer.parseInt, so "012" is sent as "12". A
                // value such as "1.2" makes parseInt throw NumberFormatException, which leaves
                // through the wrapper's rethrow.
                presenter.createHome(str, macNew, String.valueOf(Integer.parseInt(str2)));
            }
        }
    }

    // Current-device callback wrapper; the connected flag is boxed before invoke.
    @Override
    @KeepAnnotation2(keepName = "onCurrentDevice")
    public void onCurrentDevice(@NotNull String mac, boolean isConnectedSuccess) {
        try {
            if (this.onCurrentDeviceInfo == null) {
                synchronized (this) {
                    if (this.onCurrentDeviceInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "onCurrentDevice", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.BleCallbackAop", "cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{String.class, Boolean.TYPE});
                        newInfo.setParameterNames(new String[]{"mac", "isConnectedSuccess"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new OnCurrentDeviceInvoker(), false);
                        this.onCurrentDeviceInfo = newInfo;
                    }
                }
            }
            this.onCurrentDeviceInfo.invoke(new Object[]{mac, aop.ValueConverter.boxBoolean(isConnectedSuccess)}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void onCurrentDevice$$50b543f54f5b443fd06d9500b078aadc$$AndroidAOP(@NotNull String mac, boolean isConnectedSuccess) {
        // Only the interface default runs. isConnected is driven by onConnect and the disconnect
        // paths, not by this callback.
        IOTACallback.DefaultImpls.onCurrentDevice(this, mac, isConnectedSuccess);
    }

    // Descriptor-write wrapper. The gatt and descriptor pass through unchanged.
    @Override
    @KeepAnnotation2(keepName = "onDescriptorWrite")
    public void onDescriptorWrite(@NotNull BluetoothGatt gatt, @NotNull BluetoothGattDescriptor descriptor) {
        try {
            if (this.onDescriptorWriteInfo == null) {
                synchronized (this) {
                    if (this.onDescriptorWriteInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "onDescriptorWrite", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{BluetoothGatt.class, BluetoothGattDescriptor.class});
                        newInfo.setParameterNames(new String[]{"gatt", "descriptor"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new OnDescriptorWriteInvoker(), false);
                        this.onDescriptorWriteInfo = newInfo;
                    }
                }
            }
            this.onDescriptorWriteInfo.invoke(new Object[]{gatt, descriptor}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void onDescriptorWrite$$44acae9d7be70fdbcf2106a435320f5b$$AndroidAOP(@NotNull BluetoothGatt gatt, @NotNull BluetoothGattDescriptor descriptor) {
        // Delegates to the interface default.
        IOTACallback.DefaultImpls.onDescriptorWrite(this, gatt, descriptor);
    }

    // Destroy hook wrapper. The base call happens inside the body, not here.
    @Override
    @KeepAnnotation2(keepName = "onDestroy")
    public void onDestroy() {
        try {
            if (this.onDestroyInfo == null) {
                synchronized (this) {
                    if (this.onDestroyInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "onDestroy", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[0]);
                        newInfo.setParameterNames(new String[0]);
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new AddBleOnDestroyInvoker(), false);
                        this.onDestroyInfo = newInfo;
                    }
                }
            }
            this.onDestroyInfo.invoke(null, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void onDestroy$$7fbe0bdb68abec8b09411cfe265bac4d$$AndroidAOP() {
        // Releases the scan gate taken in initView, before the base onDestroy runs.
        HomeBleScanGate.instance.release(puc.czlkfdo("", ""));
        super.onDestroy();
        // Removing the reconnect runnable keeps mHandler from running reconnectTask after
        // destruction.
        cancelReconnectTimer();
        String str = this.realMac;
        if (str != null) {
            // Before success this drops the BLE link; after success it only unregisters the OTA
            // callback.
            disConnectDevice(str);
        }
        Dialog dialog = this.locationSwitchDialog;
        if (dialog != null && dialog.isShowing()) {
            // Each dialog is dismissed only if it exists and is showing, which avoids dismissing a
            // dialog that was never shown.
            this.locationSwitchDialog.dismiss();
        }
        Dialog dialog2 = this.permissionDeniedDialog;
        if (dialog2 != null && dialog2.isShowing()) {
            this.permissionDeniedDialog.dismiss();
        }
        Dialog dialog3 = this.failRetryDialog;
        if (dialog3 != null && dialog3.isShowing()) {
            this.failRetryDialog.dismiss();
        }
        this.failRetryDialog = null;
        java.util.Timer timer = this.timer;
        if (timer != null) {
            // Cancelling stops the three-minute task if it has not run yet. The reference is then
            // nulled so the accessors report no timer.
            timer.cancel();
        }
        this.timer = null;
    }

    // Disconnect callback wrapper. The manual-disconnect flag is boxed before invoke.
    @Override
    @KeepAnnotation2(keepName = "onDisconnected")
    public void onDisconnected(@NotNull String mac, boolean isManualDisconnect) {
        try {
            if (this.onDisconnectedInfo == null) {
                synchronized (this) {
                    if (this.onDisconnectedInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "onDisconnected", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.BleCallbackAop", "cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{String.class, Boolean.TYPE});
                        newInfo.setParameterNames(new String[]{"mac", "isManualDisconnect"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new OnDisconnectedInvoker(), false);
                        this.onDisconnectedInfo = newInfo;
                    }
                }
            }
            this.onDisconnectedInfo.invoke(new Object[]{mac, aop.ValueConverter.boxBoolean(isManualDisconnect)}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void onDisconnected$$50b543f54f5b443fd06d9500b078aadc$$AndroidAOP(@NotNull String mac, boolean isManualDisconnect) {
        IOTACallback.DefaultImpls.onDisconnected(this, mac, isManualDisconnect);
        // The interface default runs on whatever thread delivers the callback. The screen's own
        // handling is then posted to the main looper before it touches views or dialogs.
        this.mHandler.post(() -> onDisconnectedDelayed(this, mac, isManualDisconnect));
    }

    // Public wrapper for showing the location-switch dialog; checkLocationSwitch calls it when
    // location services are off.
    @KeepAnnotation2(keepName = "onLocSwitchClose")
    public final void onLocSwitchClose() {
        try {
            if (this.onLocSwitchCloseInfo == null) {
                synchronized (this) {
                    if (this.onLocSwitchCloseInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "onLocSwitchClose", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[0]);
                        newInfo.setParameterNames(new String[0]);
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new OnLocSwitchCloseInvoker(), false);
                        this.onLocSwitchCloseInfo = newInfo;
                    }
                }
            }
            this.onLocSwitchCloseInfo.invoke(null, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void onLocSwitchClose$$7fbe0bdb68abec8b09411cfe265bac4d$$AndroidAOP() {
        // A dialog that is already showing is kept, so repeated checks do not stack copies.
        Dialog dialog = this.locationSwitchDialog;
        if (dialog == null || !dialog.isShowing()) {
            // The dialog uses the location title and message resources and a
            // LocationSwitchCallback built with this activity. The returned dialog is kept so
            // onDestroy can dismiss it.
            this.locationSwitchDialog = CommonDialogs.Companion.showResDialog$default(CommonDialogs.Companion, this, R.string.request_location, R.string.request_location_mes, 0, 0, 0, new LocationSwitchCallback(this), 56, null);
            Dialog dialog2 = this.locationSwitchDialog;
            if (dialog2 != null) {
                // The dialog is shown explicitly here, and only if the factory returned one.
                dialog2.show();
            }
        }
    }

    // MTU result wrapper. The int is boxed, and its recorded parameter name is code.
    @Override
    @KeepAnnotation2(keepName = "onMTUResultSuccess")
    public void onMTUResultSuccess(@NotNull String mac, int result) {
        try {
            if (this.onMTUResultSuccessInfo == null) {
                synchronized (this) {
                    if (this.onMTUResultSuccessInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "onMTUResultSuccess", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.BleCallbackAop", "cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{String.class, Integer.TYPE});
                        newInfo.setParameterNames(new String[]{"mac", "code"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new OnMtuResultSuccessInvoker(), false);
                        this.onMTUResultSuccessInfo = newInfo;
                    }
                }
            }
            this.onMTUResultSuccessInfo.invoke(new Object[]{mac, ArgUnwrapper.boxInt(result)}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void onMTUResultSuccess$$db1665f5ff709c3d90d7cfc1a11bd0ae$$AndroidAOP(@NotNull String mac, int result) {
        // Only the interface default runs.
        IOTACallback.DefaultImpls.onMTUResultSuccess(this, mac, result);
    }

    // MTU change wrapper. The mtu value is boxed before being placed in the argument array.
    @Override
    @KeepAnnotation2(keepName = "")
    public void onMtuChanged(@NotNull BluetoothGatt gatt, int mtu) {
        try {
            if (this.onMtuChangedInfo == null) {
                synchronized (this) {
                    if (this.onMtuChangedInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{BluetoothGatt.class, Integer.TYPE});
                        newInfo.setParameterNames(new String[]{"gatt", ""});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new OnMtuChangedInvoker(), false);
                        this.onMtuChangedInfo = newInfo;
                    }
                }
            }
            this.onMtuChangedInfo.invoke(new Object[]{gatt, ArgUnwrapper.boxInt(mtu)}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void onMtuChanged$$660d078bae8c130c052e0f88d9f2f30c$$AndroidAOP(@NotNull BluetoothGatt gatt, int mtu) {
        // Delegates to the interface default.
        IOTACallback.DefaultImpls.onMtuChanged(this, gatt, mtu);
    }

    // Notify wrapper. The raw byte array passes through as the fourth argument, with the recorded
    // name value.
    @Override
    @KeepAnnotation2(keepName = "onNotify")
    public void onNotify(@NotNull String mac, @NotNull UUID service, @NotNull UUID character, @NotNull byte[] data) {
        try {
            if (this.onNotifyInfo == null) {
                synchronized (this) {
                    if (this.onNotifyInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "onNotify", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.BleCallbackAop", "cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{String.class, UUID.class, UUID.class, byte[].class});
                        newInfo.setParameterNames(new String[]{"mac", "service", "character", "value"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new OnNotifyInvoker(), false);
                        this.onNotifyInfo = newInfo;
                    }
                }
            }
            this.onNotifyInfo.invoke(new Object[]{mac, service, character, data}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Runs the interface default first, then parses the frame for this screen's bind protocol.
    @KeepAnnotation2(keepName = "")
    public final void onNotify$$0addb548bf2e201691afbec2eafff1d3$$AndroidAOP(@NotNull String mac, @NotNull UUID service, @NotNull UUID character, @NotNull byte[] data) {
        IOTACallback.DefaultImpls.onNotify(this, mac, service, character, data);
        // Frames are acted on only while connected and before success.
        if (this.isConnected && !this.isAddSuccess) {
            Dialog dialog = this.failRetryDialog;
            // A showing retry dialog or a different sender address also discards the frame, so
            // stale traffic cannot restart the flow.
            if ((dialog == null || !dialog.isShowing()) && BleDataUtils.isSameMac(mac, this.realMac)) {
                // The fourth byte of the frame holds the response command
                String bytesToHex = HexUtils.bytesToHex(Arrays.copyOfRange(data, 3, 4));
                // Byte 3 was taken with copyOfRange, which zero-pads a 3-byte frame and throws
                // ArrayIndexOutOfBoundsException when the frame is shorter. The null check covers
                // a null from bytesToHex.
                if (bytesToHex != null) {
                    // String switch by hash. Each case confirms with equals against a string from
                    // puc.czlkfdo, so a different string with the same hash falls through to
                    // break.
                    switch (bytesToHex.hashCode()) {
                        // Result frame. Byte 5 picks whether result 0 or result 1 is sent back to
                        // the device, and the link is then dropped with isConnected cleared, so
                        // the disconnect raises no retry dialog. Any other byte-5 value does
                        // nothing.
                        case 2235:
                            if (bytesToHex.equals(puc.czlkfdo("", "")) && HexUtils.bytesToHex(data).length() > 6
                                    && HexUtils.bytesToHex(data).length() > 6) {
                                String bytesToHex2 = HexUtils.bytesToHex(Arrays.copyOfRange(data, 5, 6));
                                if (Checks.areEqual(bytesToHex2, puc.czlkfdo("", ""))) {
                                    ULog.d(this.TAG, puc.czlkfdo("", ""));
                                    BluetoothControlManager.Companion.getInstance(this).sendResult(mac, 0);
                                    disConnectDevice(this.realMac);
                                    break;
                                }
                                if (Checks.areEqual(bytesToHex2, puc.czlkfdo("", ""))) {
                                    ULog.d(this.TAG, puc.czlkfdo("", ""));
                                    BluetoothControlManager.Companion.getInstance(this).sendResult(mac, 1);
                                    disConnectDevice(this.realMac);
                                }
                            }
                            break;
                        // Byte 5 picks between logging only and an unbind. The unbind asks the
                        // presenter to unbind productId and the normalized mac, drops the link and
                        // hides the loading view.
                        case 2236:
                            if (bytesToHex.equals(puc.czlkfdo("", "")) && HexUtils.bytesToHex(data).length() > 6) {
                                String bytesToHex3 = HexUtils.bytesToHex(Arrays.copyOfRange(data, 5, 6));
                                if (Checks.areEqual(bytesToHex3, puc.czlkfdo("", ""))) {
                                    ULog.d(this.TAG, puc.czlkfdo("", ""));
                                    break;
                                }
                                if (Checks.areEqual(bytesToHex3, puc.czlkfdo("", ""))) {
                                    ULog.d(this.TAG, puc.czlkfdo("", ""));
                                    HomeDeviceContract.Presenter presenter = (HomeDeviceContract.Presenter) getPresenter();
                                    String str = this.productId;
                                    if (str == null) {
                                        str = "";
                                    }
                                    String str2 = this.mac;
                                    if (str2 == null) {
                                        str2 = "";
                                    }
                                    // Both ids fall back to empty strings, so a missing product id
                                    // or address still sends the unbind request.
                                    presenter.unbindDevice(str, str2);
                                    disConnectDevice(this.realMac);
                                    dismissLoading();
                                }
                            }
                            break;
                        // Both recognized byte-5 values only log; no state changes and nothing is
                        // sent.
                        case 2237:
                            if (bytesToHex.equals(puc.czlkfdo("", "")) && HexUtils.bytesToHex(data).length() > 6) {
                                String bytesToHex4 = HexUtils.bytesToHex(Arrays.copyOfRange(data, 5, 6));
                                if (Checks.areEqual(bytesToHex4, puc.czlkfdo("", ""))) {
                                    ULog.d(this.TAG, puc.czlkfdo("", ""));
                                    break;
                                }
                                if (Checks.areEqual(bytesToHex4, puc.czlkfdo("", ""))) {
                                    ULog.d(this.TAG, puc.czlkfdo("", ""));
                                }
                            }
                            break;
                        // Signature frame. Byte 1 gives the payload length, the hex characters
                        // from index 8 up to the computed end become the lowercase signature, and
                        // addDeviceByBlueSign is called with productId, mac, the nonce and two
                        // fixed strings.
                        case 2238:
                            if (bytesToHex.equals(puc.czlkfdo("", ""))) {
                                ((ConfignetActivityAddBluetoothDeviceBinding) getBinding()).tvBindProgress.setText(puc.czlkfdo("", ""));
                                // Payload length byte, converted to a hex character count plus header
                                int length = (Integer.parseInt(HexUtils.bytesToHex(Arrays.copyOfRange(data, 1, 2)), 16) * 2) + 4;
                                // bytesToHex(data) is computed here and again in the length check.
                                // Both calls build the same hex string from the same array.
                                String bytesToHex5 = HexUtils.bytesToHex(data);
                                // Example: byte 1 of 0x0A gives 10 * 2 + 4 = 24, so the frame's
                                // hex must exceed 24 characters, and substring(8, 24) yields 16
                                // characters as the signature. Shorter frames only update the
                                // label. parseInt with radix 16 accepts either letter case.
                                if (HexUtils.bytesToHex(data).length() > length) {
                                    ((ConfignetActivityAddBluetoothDeviceBinding) getBinding()).tvBindProgress.setText(puc.czlkfdo("", ""));
                                    String substring = bytesToHex5.substring(8, length);
                                    Locale locale = Locale.getDefault();
                                    String lowerCase = substring.toLowerCase(locale);
                                    String str3 = this.productId;
                                    if (str3 == null) {
                                        str3 = "";
                                    }
                                    String str4 = this.mac;
                                    if (str4 == null) {
                                        str4 = "";
                                    }
                                    String str5 = this.nonce;
                                    // A null nonce becomes an empty string. The third and fifth
                                    // arguments are fixed strings, not values taken from the
                                    // frame.
                                    addDeviceByBlueSign(str3, str4, puc.czlkfdo("", ""), str5 != null ? str5 : "",
                                            puc.czlkfdo("", ""), lowerCase);
                                }
                            }
                            break;
                        // Any other command byte is ignored.
                        default:
                            break;
                    }
                }
            }
        }
    }

    // Data-point response wrapper. The map passes through unchanged as the second argument.
    @Override
    @KeepAnnotation2(keepName = "onResponseBlePointData")
    public void onResponseBlePointData(@NotNull String mac, @NotNull Map<Integer, Object> data) {
        try {
            if (this.onResponseBlePointDataInfo == null) {
                synchronized (this) {
                    if (this.onResponseBlePointDataInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "onResponseBlePointData", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop", "cn.com.cynoro.tracker.BleCallbackAop"});
                        newInfo.setParameterTypes(new Class[]{String.class, Map.class});
                        newInfo.setParameterNames(new String[]{"mac", "data"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new OnResponseBlePointDataInvoker(), false);
                        this.onResponseBlePointDataInfo = newInfo;
                    }
                }
            }
            this.onResponseBlePointDataInfo.invoke(new Object[]{mac, data}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void onResponseBlePointData$$880c6ca92136b1dcbc002e9d24bbfc08$$AndroidAOP(@NotNull String mac, @NotNull Map<Integer, Object> data) {
        // Only the interface default runs.
        IOTACallback.DefaultImpls.onResponseBlePointData(this, mac, data);
    }

    // Device data wrapper. The session key is boxed. The parameter is spelled deviceid in the
    // signature but recorded as deviceId.
    @Override
    @KeepAnnotation2(keepName = "onResultDeviceData")
    public void onResultDeviceData(@NotNull String mac, @NotNull String deviceid, @NotNull String password, int sessionKey) {
        try {
            if (this.onResultDeviceDataInfo == null) {
                synchronized (this) {
                    if (this.onResultDeviceDataInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "onResultDeviceData", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.BleCallbackAop", "cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{String.class, String.class, String.class, Integer.TYPE});
                        newInfo.setParameterNames(new String[]{"mac", "deviceId", "password", "sessionKey"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new OnResultDeviceDataInvoker(), false);
                        this.onResultDeviceDataInfo = newInfo;
                    }
                }
            }
            this.onResultDeviceDataInfo.invoke(new Object[]{mac, deviceid, password, ArgUnwrapper.boxInt(sessionKey)}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void onResultDeviceData$$8c236632731b4005fd9070f971675863$$AndroidAOP(@NotNull String mac, @NotNull String deviceid, @NotNull String password, int sessionKey) {
        // Delegates to the interface default. The deviceId field is not set from this callback.
        IOTACallback.DefaultImpls.onResultDeviceData(this, mac, deviceid, password, sessionKey);
    }

    // Private wrapper for the Bluetooth permission and enable step. It is reached from the
    // permission result, from the static accessor, and by re-entry from onBlePermissionGranted.
    @KeepAnnotation2(keepName = "openBlePermission")
    private final void openBlePermission() {
        try {
            if (this.openBlePermissionInfo == null) {
                synchronized (this) {
                    if (this.openBlePermissionInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "openBlePermission", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[0]);
                        newInfo.setParameterNames(new String[0]);
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new OpenBlePermissionInvoker(), false);
                        this.openBlePermissionInfo = newInfo;
                    }
                }
            }
            this.openBlePermissionInfo.invoke(null, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void openBlePermission$$7fbe0bdb68abec8b09411cfe265bac4d$$AndroidAOP() {
        // From API level 31 the code checks one runtime permission first. The request result comes
        // back through onBlePermissionGranted, which calls this method again. Below 31 the enable
        // intent launches straight away.
        if (Build.VERSION.SDK_INT >= 31) {
            boolean permit = ToolExt.INSTANCE.hasPermission(this, puc.czlkfdo("", ""));
            if (!permit) {
                this.blePermissionRequest.launch(puc.czlkfdo("", ""));
                return;
            } else {
                // Once the permission is held, the same enable intent is launched as on older
                // levels, and its result goes to onBleEnableResult.
                this.blePermissionForResult.launch(new Intent(puc.czlkfdo("", "")));
                return;
            }
        }
        this.blePermissionForResult.launch(new Intent(puc.czlkfdo("", "")));
    }

    // List and message callbacks from the presenter are not used by this screen. Each defers to
    // the contract default without an AopMethodInfo.
    @Override
    public void onListResult(List list) {
        HomeDeviceContract.View.super.onListResult(list);
    }

    @Override
    public void onRequestFinished() {
        HomeDeviceContract.View.super.onRequestFinished();
    }

    @Override
    public void onMessageResult(String str) {
        HomeDeviceContract.View.super.onMessageResult(str);
    }

    @Override
    public void onStatusMessage(String str) {
        HomeDeviceContract.View.super.onStatusMessage(str);
    }

    @Override
    public void onTipMessage(String str) {
        HomeDeviceContract.View.super.onTipMessage(str);
    }

    @Override
    public void onResultMessage(String str) {
        HomeDeviceContract.View.super.onResultMessage(str);
    }

    @Override
    public void onNoticeMessage(String str) {
        HomeDeviceContract.View.super.onNoticeMessage(str);
    }

    // Query errors also fall to the contract defaults. Failures this screen reacts to arrive
    // through onAddDeviceFailed and disconnects.
    @Override
    public void onQueryDeviceActiveStateError(String str) {
        HomeDeviceContract.View.super.onQueryDeviceActiveStateError(str);
    }

    @Override
    public void onQueryError(String str) {
        HomeDeviceContract.View.super.onQueryError(str);
    }

    // Device-id query wrapper. It names its body in the fourth constructor argument, the same way
    // connectTimeout does.
    @Override
    @KeepAnnotation2(keepName = "queryDeviceIdResult")
    public void queryDeviceIdResult(@Nullable String deviceId) {
        try {
            if (this.queryDeviceIdResultInfo == null) {
                synchronized (this) {
                    if (this.queryDeviceIdResultInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "queryDeviceIdResult", "queryDeviceIdResult$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{String.class});
                        newInfo.setParameterNames(new String[]{"deviceId"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new DeviceIdResultHandler(), false);
                        this.queryDeviceIdResultInfo = newInfo;
                    }
                }
            }
            this.queryDeviceIdResultInfo.invoke(new Object[]{deviceId}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "queryDeviceIdResult$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP")
    public final void queryDeviceIdResult$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP(@Nullable String deviceId) {
    }

    // Wrapper for re-asking the user to enable Bluetooth after the enable screen returned without
    // success.
    @KeepAnnotation2(keepName = "requestAgain")
    private final void requestAgain() {
        try {
            if (this.requestAgainInfo == null) {
                synchronized (this) {
                    if (this.requestAgainInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "requestAgain", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[0]);
                        newInfo.setParameterNames(new String[0]);
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new RequestAgainInvoker(), false);
                        this.requestAgainInfo = newInfo;
                    }
                }
            }
            this.requestAgainInfo.invoke(null, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void requestAgain$$7fbe0bdb68abec8b09411cfe265bac4d$$AndroidAOP() {
        // Shows the Bluetooth request dialog with a cancel button and a RequestAgainCallback built
        // with this activity. The returned dialog is not stored in any field.
        CommonDialogs.Companion.showResDialog$default(CommonDialogs.Companion, this, R.string.request_ble, R.string.request_ble_mes, R.string.cancel, 0, 0, new RequestAgainCallback(this), 48, null);
    }

    // Version callback wrapper with two string arguments.
    @Override
    @KeepAnnotation2(keepName = "resultVersion")
    public void resultVersion(@NotNull String mac, @NotNull String version) {
        try {
            if (this.resultVersionInfo == null) {
                synchronized (this) {
                    if (this.resultVersionInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "resultVersion", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.BleCallbackAop", "cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{String.class, String.class});
                        newInfo.setParameterNames(new String[]{"mac", "version"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new ResultVersionInvoker(), false);
                        this.resultVersionInfo = newInfo;
                    }
                }
            }
            this.resultVersionInfo.invoke(new Object[]{mac, version}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void resultVersion$$18236bda7c2fc32348cb44b882e16763$$AndroidAOP(@NotNull String mac, @NotNull String version) {
        // Only the interface default runs. The version used for createHome comes from the intent,
        // not from this callback.
        IOTACallback.DefaultImpls.resultVersion(this, mac, version);
    }

    // Scan results from the presenter also fall to the contract defaults, unwrapped.
    @Override
    public void scanAddDeviceFailed() {
        HomeDeviceContract.View.super.scanAddDeviceFailed();
    }

    @Override
    public void scanAddDeviceQuery(String str) {
        HomeDeviceContract.View.super.scanAddDeviceQuery(str);
    }

    @Override
    public void scanAddDeviceSuccess(HomeDevice homeDevice) {
        HomeDeviceContract.View.super.scanAddDeviceSuccess(homeDevice);
    }

    // Upgrade-permission wrapper; the flag is boxed before invoke.
    @Override
    @KeepAnnotation2(keepName = "setAllowUpgrade")
    public void setAllowUpgrade(@NotNull String mac, boolean isAllowUpgrade) {
        try {
            if (this.setAllowUpgradeInfo == null) {
                synchronized (this) {
                    if (this.setAllowUpgradeInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "setAllowUpgrade", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop", "cn.com.cynoro.tracker.BleCallbackAop"});
                        newInfo.setParameterTypes(new Class[]{String.class, Boolean.TYPE});
                        newInfo.setParameterNames(new String[]{"mac", "isAllowUpgrade"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new SetAllowUpgradeInvoker(), false);
                        this.setAllowUpgradeInfo = newInfo;
                    }
                }
            }
            this.setAllowUpgradeInfo.invoke(new Object[]{mac, aop.ValueConverter.boxBoolean(isAllowUpgrade)}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void setAllowUpgrade$$50b543f54f5b443fd06d9500b078aadc$$AndroidAOP(@NotNull String mac, boolean isAllowUpgrade) {
        // Delegates to the interface default.
        IOTACallback.DefaultImpls.setAllowUpgrade(this, mac, isAllowUpgrade);
    }

    // OTA progress wrapper. The progress int and the completion flag are boxed before invoke.
    @Override
    @KeepAnnotation2(keepName = "setOTAProgress")
    public void setOTAProgress(@NotNull String mac, int progress, boolean isComplete) {
        try {
            if (this.setOTAProgressInfo == null) {
                synchronized (this) {
                    if (this.setOTAProgressInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "setOTAProgress", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.BleCallbackAop", "cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{String.class, Integer.TYPE, Boolean.TYPE});
                        newInfo.setParameterNames(new String[]{"mac", "progress", "isComplete"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new SetOtaProgressInvoker(), false);
                        this.setOTAProgressInfo = newInfo;
                    }
                }
            }
            this.setOTAProgressInfo.invoke(new Object[]{mac, ArgUnwrapper.boxInt(progress), aop.ValueConverter.boxBoolean(isComplete)}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void setOTAProgress$$9c1fa7dfe8da48183ecea37e28f2bb45$$AndroidAOP(@NotNull String mac, int progress, boolean isComplete) {
        // Only the interface default runs; no OTA progress is shown on this screen.
        IOTACallback.DefaultImpls.setOTAProgress(this, mac, progress, isComplete);
    }

    // Private wrapper for the failure dialog. It is called from disconnect handling and from
    // onAddDeviceFailed.
    @KeepAnnotation2(keepName = "showFailRetryDialog")
    private final void showFailRetryDialog(String title, String message) {
        try {
            if (this.showFailRetryDialogInfo == null) {
                synchronized (this) {
                    if (this.showFailRetryDialogInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "showFailRetryDialog", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{String.class, String.class});
                        newInfo.setParameterNames(new String[]{"title", "message"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new ShowFailRetryDialogInvoker(), false);
                        this.showFailRetryDialogInfo = newInfo;
                    }
                }
            }
            this.showFailRetryDialogInfo.invoke(new Object[]{title, message}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void showFailRetryDialog$$18236bda7c2fc32348cb44b882e16763$$AndroidAOP(String title, String message) {
        // A closing screen shows nothing. Only one retry dialog exists at a time, so a second
        // failure while it is showing is dropped and the first title and message stay.
        if (!isFinishing() && !isDestroyed()) {
            Dialog dialog = this.failRetryDialog;
            if (dialog == null || !dialog.isShowing()) {
                // Two buttons, cancel and retry, with a FailRetryCallback built with this
                // activity. The stored reference is what blocks nonce and notify handling while
                // the dialog is up.
                this.failRetryDialog = CommonDialogs.Companion.showTwoButtonDialog$default(CommonDialogs.Companion, this, title, message, cn.com.cynoro.tool.R.string.cancel, R.string.confignet_str_retry, 0, new FailRetryCallback(this), 32, null);
            }
        }
    }

    // Private wrapper for opening the link. It is reached from a successful enable result and
    // through access$startConnectDevice.
    @KeepAnnotation2(keepName = "startConnectDevice")
    private final void startConnectDevice() {
        try {
            if (this.startConnectDeviceInfo == null) {
                synchronized (this) {
                    if (this.startConnectDeviceInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "startConnectDevice", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[0]);
                        newInfo.setParameterNames(new String[0]);
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new StartConnectDeviceInvoker(), false);
                        this.startConnectDeviceInfo = newInfo;
                    }
                }
            }
            this.startConnectDeviceInfo.invoke(null, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void startConnectDevice$$7fbe0bdb68abec8b09411cfe265bac4d$$AndroidAOP() {
        // With a null realMac, nothing is reset and nothing starts.
        final String str = this.realMac;
        if (str != null) {
            // Resets per-attempt state so a retry starts from scratch. isAddSuccess is left as it
            // is.
            this.isConnected = false;
            this.nonce = null;
            this.reconnectCount = 0;
            cancelReconnectTimer();
            ((ConfignetActivityAddBluetoothDeviceBinding) getBinding()).tvBindProgress.setText("开始连接设备：" + this.realMac);
            // Restarts the three-minute timer for each attempt.
            startCount();
            // A link that is still open is dropped first, and the connect follows 500 ms after the
            // disconnect callback through onDeviceFoundConnect. Otherwise the callback is
            // registered and the connect starts at once.
            if (BleManager.Companion.getInstance().isBleConnected(str)) {
                BleManager.Companion.getInstance().disconnectDevice(str, (BluetoothDevice device) -> onDeviceFoundConnect(this, str, device));
            } else {
                BleManager.Companion.getInstance().addOtaCallback(str, this);
                BleManager.Companion.getInstance().connectByMac(this, str);
            }
            // Arms the reconnect cycle; its first check runs 5000 ms later. If onConnect arrives
            // first, it cancels the cycle before any attempt.
            startReconnectTimer(str);
        }
    }

    // Private wrapper for the attempt timer.
    @KeepAnnotation2(keepName = "startCount")
    private final void startCount() {
        try {
            if (this.startCountInfo == null) {
                synchronized (this) {
                    if (this.startCountInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "startCount", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[0]);
                        newInfo.setParameterNames(new String[0]);
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new StartCountInvoker(), false);
                        this.startCountInfo = newInfo;
                    }
                }
            }
            this.startCountInfo.invoke(null, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void startCount$$7fbe0bdb68abec8b09411cfe265bac4d$$AndroidAOP() {
        // An earlier Timer is cancelled before a new one replaces it, so only one countdown is
        // ever pending.
        java.util.Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.timer = new java.util.Timer();
        java.util.Timer timer2 = this.timer;
        // 180000 ms is three minutes. RealMacClearTask runs once on the Timer's background thread,
        // not on the main looper.
        timer2.schedule(new RealMacClearTask(this), 180000L);
    }

    // Private wrapper for arming reconnects. It names its body in the fourth constructor argument.
    @KeepAnnotation2(keepName = "startReconnectTimer")
    private final void startReconnectTimer(String mac) {
        try {
            if (this.startReconnectTimerInfo == null) {
                synchronized (this) {
                    if (this.startReconnectTimerInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "startReconnectTimer", "startReconnectTimer$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        newInfo.setParameterTypes(new Class[]{String.class});
                        newInfo.setParameterNames(new String[]{"mac"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new ReconnectTimerHandler(), false);
                        this.startReconnectTimerInfo = newInfo;
                    }
                }
            }
            this.startReconnectTimerInfo.invoke(new Object[]{mac}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "startReconnectTimer$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP")
    public final void startReconnectTimer$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP(String mac) {
        // An already connected link needs no reconnect cycle.
        if (this.isConnected) {
            return;
        }
        // Clearing any earlier runnable and resetting the count before arming a new one keeps two
        // cycles from running side by side.
        cancelReconnectTimer();
        // The runnable captures this address, so every attempt in the cycle targets the same
        // device, even if realMac changes later.
        this.reconnectRunnable = () -> reconnectTask(this, mac);
        Handler handler = this.mHandler;
        Runnable runnable = this.reconnectRunnable;
        handler.postDelayed(runnable, this.reconnectDelay);
    }

    // Mesh message wrapper. src is boxed, and the device and message may be null.
    @Override
    @KeepAnnotation2(keepName = "updateMeshMessage")
    public void updateMeshMessage(@Nullable BluetoothDevice device, int src, @Nullable MeshMessage meshMessage) {
        try {
            if (this.updateMeshMessageInfo == null) {
                synchronized (this) {
                    if (this.updateMeshMessageInfo == null) {
                        AopMethodInfo newInfo = new AopMethodInfo("", AddBluetoothDeviceActivity.class, "updateMeshMessage", "", false, this);
                        newInfo.setAspects(new String[]{"cn.com.cynoro.tracker.OnClickAop", "cn.com.cynoro.tracker.BleCallbackAop"});
                        newInfo.setParameterTypes(new Class[]{BluetoothDevice.class, Integer.TYPE, MeshMessage.class});
                        newInfo.setParameterNames(new String[]{"device", "src", "meshMessage"});
                        newInfo.setReturnType(Void.TYPE);
                        newInfo.setInvoker(new UpdateMeshMessageInvoker(), false);
                        this.updateMeshMessageInfo = newInfo;
                    }
                }
            }
            this.updateMeshMessageInfo.invoke(new Object[]{device, ArgUnwrapper.boxInt(src), meshMessage}, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void updateMeshMessage$$d0caeff19ea5b2eb8e1abfedb8110787$$AndroidAOP(@Nullable BluetoothDevice device, int src, @Nullable MeshMessage meshMessage) {
        // Only the interface default runs.
        IOTACallback.DefaultImpls.updateMeshMessage(this, device, src, meshMessage);
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves exactly as it
        // was thrown. The RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }

    // Launch helper for this screen.
    public static final class Companion {
        /**
         * The marker argument is ignored; construction defers to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Puts four string extras (productId, mac, version and nonce) under keys from puc.czlkfdo,
         * then starts this activity from the given context.
         */
        public final void start(@NotNull Context context, @NotNull String productId, @NotNull String mac, @NotNull String version, @NotNull String nonce) {
            Intent intent = new Intent(context, AddBluetoothDeviceActivity.class);
            intent.putExtra(puc.czlkfdo("", ""), productId);
            intent.putExtra(puc.czlkfdo("", ""), mac);
            intent.putExtra(puc.czlkfdo("", ""), version);
            intent.putExtra(puc.czlkfdo("", ""), nonce);
            context.startActivity(intent);
        }

        public Companion() {
        }
    }
}
