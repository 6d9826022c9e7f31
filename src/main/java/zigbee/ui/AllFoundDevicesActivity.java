/*
 * Runs the Bluetooth LE discovery screen: it walks the user through location, permission and
 * Bluetooth prompts, lists advertising devices, and hands a tapped device to the next setup step.
 * On startup, initData installs the BleConfigManager callback and calls checkLocationSwitch. That
 * starts a chain of checks: checkLocationSwitch, then checkLocPermission, then openBlePermission,
 * then the Bluetooth settings launcher. Only a successful Bluetooth result starts the scan. Each
 * discovery is filtered, then added to the adapter, and the result list is shown. A tap either
 * submits through the presenter or connects directly, depending on configWay. The flags
 * submitting, connectRequested and scanActive are shared between the tap handlers, the manager
 * callbacks and the lifecycle methods.
 */
package zigbee.ui;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import constants.ConfigWayValue;

import adapters.FoundDevicesAdapter;

import cn.com.cynoro.arouter.bean.ExtScanResult;
import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.bean.MatterExtBluetoothDevice;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity;
import cn.com.cynoro.tool.utils.ToolExt;
import cn.com.cynoro.ui.config.net.R;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityAllFoundDevicesBinding;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.gyf.immersionbar.ImmersionBar;

import app.core.AllFoundDevicesContract;
import app.core.AopMethodInfo;
import app.core.AutoFindPresenter;
import common.BleCallbackDefaults;
import app.core.BleConfigManager;
import common.ClickAdvice4;
import common.ClickAdvice5;
import app.core.CommonDialogs;
import app.core.DensityUtils;
import app.core.DiagnosticsLogger;
import app.core.FamilyInfoProvider;
import app.core.HomeBleScanGate;
import app.core.KeepAnnotation2;
import app.core.ListenerRegistry;
import app.core.LocationUtils;
import app.core.MatterBleScanner;
import app.core.PermissionRequester;
import app.core.ScanRecordParser;
import common.StringCodec;
import app.core.SubmitPresenter;
import app.core.TargetHolder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the view side of the MVP contract; the presenter comes from createPresenter and reports
 * back through onConnectFailed and onDeviceBound.
 */
public final class AllFoundDevicesActivity extends BaseMVPActivity<AllFoundDevicesContract.ViewApi, AllFoundDevicesContract.PresenterApi, ConfignetActivityAllFoundDevicesBinding> implements AllFoundDevicesContract.ViewApi {

    // Lazily built AOP method descriptors for the two click handlers.
    public static final TargetHolder lambda4Holder = new TargetHolder();
    public static final TargetHolder lambda5Holder = new TargetHolder();
    /**
     * Entry point for other screens; it writes the extras that initIntentData reads back.
     */
    public static final Launcher Companion = new Launcher();
    public FoundDevicesAdapter adapter;
    /**
     * Holds the location-permission dialog so checkLocPermission does not open a second one while
     * it is showing; LocationDialogCallback dismisses it and clears this field.
     */
    public Dialog permissionDialog;
    /**
     * Holds the location-switch dialog so that repeated calls to onLocSwitchClose reuse the
     * visible one instead of stacking a new one.
     */
    public Dialog locSwitchDialog;
    public String targetName;
    /**
     * Defaults to the SmartConfig way when the extra is absent. It is compared with the
     * BlueToothConfig way to choose the manufacturer filter and the tap behaviour.
     */
    public Integer configWay;
    public String wifiName;
    public String wifiPassword;
    public String regionCode;
    /**
     * Captured on tap together with selectedScanResult, and forwarded to
     * BindDeviceProgressActivity in onDeviceBound.
     */
    public BluetoothDevice selectedDevice;
    public ScanResult selectedScanResult;
    /**
     * While true, taps in non-Bluetooth modes do not submit again; onConnectFailed and
     * onDeviceBound reset it.
     */
    public boolean submitting;
    /**
     * Set only by a tap in Bluetooth mode; until then onConnect ignores every connect callback
     * from the manager.
     */
    public boolean connectRequested;
    public final String tag = AllFoundDevicesActivity.class.getName();
    public AutoFindPresenter bleScanner = new AutoFindPresenter();
    /**
     * Starts true; cleared on handoff to the next screen so that onStop then skips stopping the
     * scan.
     */
    public boolean scanActive = true;
    public final ActivityResultLauncher<Intent> locSwitchLauncher;
    public final ActivityResultLauncher<Intent> permissionSettingsLauncher;
    public final ActivityResultLauncher<Intent> bleSettingsLauncher;
    public final ActivityResultLauncher<String> blePermissionLauncher;

    /**
     * The four launchers are registered during construction because AndroidX requires registration
     * before the activity reaches STARTED; registering later throws.
     */
    public AllFoundDevicesActivity() {
        AllFoundDevicesActivity activity = this;
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onLocSwitchResult(activity, result));
        this.locSwitchLauncher = registerForActivityResult;
        ActivityResultLauncher<Intent> registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onPermissionSettingsResult(activity, result));
        this.permissionSettingsLauncher = registerForActivityResult2;
        ActivityResultLauncher<Intent> registerForActivityResult3 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onBleSettingsResult(activity, result));
        this.bleSettingsLauncher = registerForActivityResult3;
        ActivityResultLauncher<String> registerForActivityResult4 = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> onBlePermissionResult(activity, granted));
        this.blePermissionLauncher = registerForActivityResult4;
    }

    /**
     * Static accessors through which the anonymous callbacks and the helper classes
     * LocationDialogCallback and ScanResultsCallback read or change this activity's state.
     */
    public static final AutoFindPresenter access$getBleScanner(AllFoundDevicesActivity activity) {
        return activity.bleScanner;
    }

    public static final FoundDevicesAdapter access$getAdapter(AllFoundDevicesActivity activity) {
        return activity.adapter;
    }

    public static final ActivityResultLauncher access$getPermissionSettingsLauncher(AllFoundDevicesActivity activity) {
        return activity.permissionSettingsLauncher;
    }

    public static final ActivityResultLauncher access$getLocSwitchLauncher(AllFoundDevicesActivity activity) {
        return activity.locSwitchLauncher;
    }

    public static final Context access$getMContext(AllFoundDevicesActivity activity) {
        return activity.getMContext();
    }

    public static final AllFoundDevicesContract.PresenterApi access$getPresenter(AllFoundDevicesActivity activity) {
        return activity.getPresenter();
    }

    public static final Integer access$getConfigWay(AllFoundDevicesActivity activity) {
        return activity.configWay;
    }

    public static final String access$getTargetName(AllFoundDevicesActivity activity) {
        return activity.targetName;
    }

    public static final Dialog access$getPermissionDialog(AllFoundDevicesActivity activity) {
        return activity.permissionDialog;
    }

    public static final boolean access$getConnectRequested(AllFoundDevicesActivity activity) {
        return activity.connectRequested;
    }

    public static final boolean access$getSubmitting(AllFoundDevicesActivity activity) {
        return activity.submitting;
    }

    public static final void access$openBlePermission(AllFoundDevicesActivity activity) {
        activity.openBlePermission();
    }

    public static final void access$setConnectRequested(AllFoundDevicesActivity activity, boolean connectRequested) {
        activity.connectRequested = connectRequested;
    }

    public static final void access$setSelectedDevice(AllFoundDevicesActivity activity, BluetoothDevice selectedDevice) {
        activity.selectedDevice = selectedDevice;
    }

    public static final void access$setSubmitting(AllFoundDevicesActivity activity, boolean submitting) {
        activity.submitting = submitting;
    }

    public static final void access$setSelectedScanResult(AllFoundDevicesActivity activity, ScanResult selectedScanResult) {
        activity.selectedScanResult = selectedScanResult;
    }

    public static final void access$setScanActive(AllFoundDevicesActivity activity, boolean scanActive) {
        activity.scanActive = scanActive;
    }

    public static final void access$setPermissionDialog(AllFoundDevicesActivity activity, Dialog dialog) {
        activity.permissionDialog = dialog;
    }

    public static final void access$showResultList(AllFoundDevicesActivity activity) {
        activity.showResultList();
    }

    /**
     * A result code of -1 (Activity.RESULT_OK) means Bluetooth was enabled, so scanning is marked
     * active and started; this is the only place that starts the scan. Any other code, such as the
     * user cancelling, goes to requestAgain.
     */
    public static final void onBleSettingsResult(AllFoundDevicesActivity this$0, ActivityResult activityResult) {
        if (activityResult.getResultCode() == -1) {
            this$0.scanActive = true;
            BleConfigManager.INSTANCE.startBluetoothScan(this$0.getMContext());
        } else {
            this$0.requestAgain();
        }
    }

    /**
     * Returning from the app settings screen re-runs the permission request, which either moves on
     * to Bluetooth or shows the dialog again.
     */
    public static final void onPermissionSettingsResult(AllFoundDevicesActivity this$0, ActivityResult activityResult) {
        this$0.checkLocPermission();
    }

    /**
     * Returning from the location settings screen re-checks the switch, so the chain resumes only
     * if the user really turned location on.
     */
    public static final void onLocSwitchResult(AllFoundDevicesActivity this$0, ActivityResult activityResult) {
        this$0.checkLocationSwitch();
    }

    /**
     * A grant re-enters openBlePermission, which now finds the permission and launches the enable
     * intent. A denial is only logged, so no further prompt follows.
     */
    public static final void onBlePermissionResult(AllFoundDevicesActivity this$0, Boolean bool) {
        if (bool) {
            this$0.openBlePermission();
        } else {
            Log.e(this$0.tag, StringCodec.decode("", ""));
        }
    }

    /**
     * First link of the startup chain. With location off, the user is sent to onLocSwitchClose and
     * the chain waits for onLocSwitchResult.
     */
    private final void checkLocationSwitch() {
        if (LocationUtils.isLocationEnabled(this)) {
            checkLocPermission();
        } else {
            onLocSwitchClose();
        }
    }

    /**
     * On API 31 and above, a runtime permission must be held before the enable intent is launched;
     * if it is missing, the request result comes back through onBlePermissionResult. Below API 31
     * the intent is launched directly, and its result arrives in onBleSettingsResult.
     */
    private final void openBlePermission() {
        if (Build.VERSION.SDK_INT >= 31) {
            if (ToolExt.INSTANCE.hasPermission(this, StringCodec.decode("", ""))) {
                this.bleSettingsLauncher.launch(new Intent(StringCodec.decode("", "")));
            } else {
                this.blePermissionLauncher.launch(StringCodec.decode("", ""));
            }
        } else {
            this.bleSettingsLauncher.launch(new Intent(StringCodec.decode("", "")));
        }
    }

    /**
     * Shown after the user declines to enable Bluetooth. The positive choice retries
     * openBlePermission, and the negative choice closes the screen, so the user cannot stay
     * without Bluetooth.
     */
    private final void requestAgain() {
        CommonDialogs.Companion.showResDialog$default(CommonDialogs.Companion, this, R.string.request_ble, R.string.request_ble_mes, R.string.cancel, 0, 0, new CommonDialogs.Companion.DialogCallback() {
            @Override
            public void onPositive() {
                ListenerRegistry.unsubscribe(this);
                AllFoundDevicesActivity.access$openBlePermission(AllFoundDevicesActivity.this);
            }

            @Override
            public void onNegative() {
                ListenerRegistry.subscribe(this);
                AllFoundDevicesActivity.this.finish();
            }
        }, 48, null);
    }

    /**
     * Asks for four permissions on API 31 and above and two below, as one request. Arrays.copyOf
     * hands a copy of the array to the varargs request.
     */
    private final void checkLocPermission() {
        String[] strArr;
        if (Build.VERSION.SDK_INT >= 31) {
            strArr = new String[]{StringCodec.decode("", ""), StringCodec.decode("", ""), StringCodec.decode("", ""), StringCodec.decode("", "")};
        } else {
            strArr = new String[]{StringCodec.decode("", ""), StringCodec.decode("", "")};
        }
        // The requester emits one Boolean for the whole request, which accept casts and passes to
        // onResult.
        new PermissionRequester(this).request(Arrays.copyOf(strArr, strArr.length)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                onResult((Boolean) o);
            }

            public final void onResult(boolean granted) {
                // Any refusal shows the location dialog, whose positive button leads to app
                // settings and then back to checkLocPermission. The isShowing check keeps a
                // repeated request from stacking a second dialog.
                if (granted) {
                    AllFoundDevicesActivity.access$openBlePermission(AllFoundDevicesActivity.this);
                } else {
                    Dialog permissionDialog = AllFoundDevicesActivity.access$getPermissionDialog(AllFoundDevicesActivity.this);
                    if (permissionDialog != null && permissionDialog.isShowing()) {
                        return;
                    }
                    AllFoundDevicesActivity activity = AllFoundDevicesActivity.this;
                    AllFoundDevicesActivity.access$setPermissionDialog(activity, CommonDialogs.Companion.showResDialog$default(CommonDialogs.Companion, AllFoundDevicesActivity.access$getMContext(activity), R.string.take_location, R.string.request_ble_location, 0, 0, 0, new LocationDialogCallback(AllFoundDevicesActivity.this), 56, null));
                }
            }
        });
    }

    /**
     * Shown when location is off. The positive button launches the settings intent through
     * locSwitchLauncher, whose result calls checkLocationSwitch again; the negative button
     * finishes the activity.
     */
    public final void onLocSwitchClose() {
        Dialog dialog = this.locSwitchDialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        Dialog dialog2 = CommonDialogs.Companion.showResDialog$default(CommonDialogs.Companion, this, R.string.request_location, R.string.request_location_mes, 0, 0, 0, new CommonDialogs.Companion.DialogCallback() {
            @Override
            public void onPositive() {
                ListenerRegistry.unsubscribe(this);
                AllFoundDevicesActivity.access$getLocSwitchLauncher(AllFoundDevicesActivity.this).launch(new Intent(StringCodec.decode("", "")));
            }

            @Override
            public void onNegative() {
                ListenerRegistry.subscribe(this);
                AllFoundDevicesActivity.this.finish();
            }
        }, 56, null);
        this.locSwitchDialog = dialog2;
        if (dialog2 != null) {
            dialog2.show();
        }
    }

    @Override
    public SubmitPresenter createPresenter() {
        // The presenter that receives presenter.submit calls from the item click handler.
        return new SubmitPresenter();
    }

    /**
     * A null result skips the toast. Clearing submitting lets the user tap a device and submit
     * again.
     */
    @Override
    public void onConnectFailed(String result) {
        if (result != null) {
            showToast(this, result);
        }
        this.submitting = false;
    }

    /**
     * Success path of a submit. It clears both flags so onStop leaves scanning alone, hands off
     * the scan gate, and passes the intent data on. Null Wi-Fi name, password and region become
     * "", while configWay and targetName pass through unchanged and may be null.
     */
    @Override
    public void onDeviceBound(String deviceId) {
        this.submitting = false;
        this.scanActive = false;
        HomeBleScanGate.instance.handoff(StringCodec.decode("", ""), StringCodec.decode("", ""));
                Integer num = this.configWay;
        String str = this.targetName;
        String str2 = this.wifiName;
        if (str2 == null) {
            str2 = "";
        }
        String str3 = this.wifiPassword;
        if (str3 == null) {
            str3 = "";
        }
        String str4 = this.regionCode;
        if (str4 == null) {
            str4 = "";
        }
        BluetoothDevice bluetoothDevice = this.selectedDevice;
        ScanResult scanResult = this.selectedScanResult;
        BindDeviceProgressActivity.Companion.start(this, num, str, deviceId, str2, str3, str4, bluetoothDevice, scanResult, null, null, false, false, false);
        finish();
    }

    /**
     * Swaps the searching panel (8 = View.GONE) for the result panel (0 = View.VISIBLE); it runs
     * after every listed device and refreshes the count.
     */
    public final void showResultList() {
        ((ConfignetActivityAllFoundDevicesBinding) getBinding()).searchingBleLayout.getRoot().setVisibility(8);
        ((ConfignetActivityAllFoundDevicesBinding) getBinding()).searchBleResultLayout.setVisibility(0);
        updateFoundCount();
    }

    /**
     * The count is the adapter's item count, or 0 when the adapter or its data is null. For
     * example, three listed devices give getString(id, 3, 0); the second format argument is always
     * 0.
     */
    public final void updateFoundCount() {
        TextView textView = ((ConfignetActivityAllFoundDevicesBinding) getBinding()).tvAddDeviceNextStep;
        int i = R.string.confignet_str_searching_ble_device_result;
        FoundDevicesAdapter foundDevicesAdapter = this.adapter;
        List data;
        int size;
        if (foundDevicesAdapter != null && (data = foundDevicesAdapter.getData()) != null) {
            size = data.size();
        } else {
            size = 0;
        }
        textView.setText(getString(i, Integer.valueOf(size), Integer.valueOf(0)));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.confignet_activity_all_found_devices;
    }

    /**
     * The callback is installed before checkLocationSwitch starts the chain that ends in
     * startBluetoothScan, so the first discoveries already reach it.
     */
    @Override
    public void initData() {
        super.initData();
        BleConfigManager instance = BleConfigManager.INSTANCE;
        instance.init2(getMContext());
        instance.setCallback(new BleConfigManager.Callback2() {
            @Override
            public void onScanFailed(int errorCode) {
                BleCallbackDefaults.onScanFailed(this, errorCode);
            }

            @Override
            public void onBluetoothDeviceDiscovery(ScanResult device) {
                // Discoveries arriving after finish() has begun are dropped, so the adapter and
                // views of a closing screen are not touched.
                if (AllFoundDevicesActivity.this.isFinishing()) {
                    return;
                }
                // When the Matter parser recognises the advertisement, the entry is keyed by the
                // MAC it reports, with type 1. Otherwise the radio address is used, with type 0
                // and a null Matter device.
                MatterExtBluetoothDevice parse = MatterBleScanner.defaultParser.getMatterDevice(device);
                ExtScanResult extScanResult = parse != null ? new ExtScanResult(parse.getRealMacAddress(), device, 1, parse, null, null, null, 112, null) : new ExtScanResult(device.getDevice().getAddress(), device, 0, parse, null, null, null, 112, null);
                Thread thread = Thread.currentThread();
                ULog.d("onBluetoothDeviceDiscovery() called with: device = [" + device + thread + "]");
                ScanRecord scanRecord = device.getScanRecord();
                // Devices that advertise no name, or have no scan record, are dropped before the
                // duplicate check, so they never appear in the list.
                if (TextUtils.isEmpty(scanRecord == null ? null : scanRecord.getDeviceName())) {
                    return;
                }
                // Skip devices whose MAC is already listed.
                FoundDevicesAdapter access$getAdapter = AllFoundDevicesActivity.access$getAdapter(AllFoundDevicesActivity.this);
                if (access$getAdapter != null) {
                    List data = access$getAdapter.getData();
                    if (data != null && !data.isEmpty()) {
                        Iterator it = data.iterator();
                        while (it.hasNext()) {
                            if (Objects.equals(((ExtScanResult) it.next()).getMac(), extScanResult.getMac())) {
                                return;
                            }
                        }
                    }
                }
                ScanRecord scanRecord2 = device.getScanRecord();
                // Parses the raw advertisement bytes; the bytes are null when the result carries
                // no scan record.
                ScanRecordParser scanRecordParser = ScanRecordParser.parse(scanRecord2 != null ? scanRecord2.getBytes() : null);
                try {
                    Integer configWay2 = AllFoundDevicesActivity.access$getConfigWay(AllFoundDevicesActivity.this);
                    int way = ConfigWayValue.BlueToothConfig.getWay();
                    // The manufacturer ID depends on the mode. BlueToothConfig looks for data
                    // under 22602, and any other way, null included, looks under 27256. A device
                    // missing that entry is only logged and not listed.
                    if ((configWay2 == null || configWay2.intValue() != way ? scanRecordParser.getManufacturerData(27256) : scanRecordParser.getManufacturerData(22602)) != null) {
                        FoundDevicesAdapter access$getAdapter2 = AllFoundDevicesActivity.access$getAdapter(AllFoundDevicesActivity.this);
                        if (access$getAdapter2 != null) {
                            access$getAdapter2.addData(extScanResult);
                        }
                        // Advertisements that parseAdvert accepts are also fed to bleScanner. The
                        // callback is set again each time, and its results are merged into the
                        // adapter by ScanResultsCallback.
                        if (MatterBleScanner.defaultParser.parseAdvert(device, extScanResult)) {
                            AllFoundDevicesActivity.access$getBleScanner(AllFoundDevicesActivity.this).addScanResult(device);
                            AllFoundDevicesActivity.access$getBleScanner(AllFoundDevicesActivity.this).setCallback(new ScanResultsCallback(AllFoundDevicesActivity.this));
                        }
                        AllFoundDevicesActivity.access$showResultList(AllFoundDevicesActivity.this);
                    } else {
                        ULog.d(StringCodec.decode("", ""));
                    }
                } catch (Exception unused) {
                }
            }

            // Acts only after a tap in Bluetooth mode. It clears scanActive so onStop skips
            // stopping the scan, opens the progress screen for the Bluetooth way, flushes the
            // diagnostics log and closes this screen.
            @Override
            public void onConnect(String returnStr) {
                if (!AllFoundDevicesActivity.access$getConnectRequested(AllFoundDevicesActivity.this)) {
                    return;
                }
                AllFoundDevicesActivity.access$setScanActive(AllFoundDevicesActivity.this, false);
                BindDeviceProgressActivity.Companion.startWithType(AllFoundDevicesActivity.this, ConfigWayValue.BlueToothConfig.getWay(), true, false);
                DiagnosticsLogger.INSTANCE.flush();
                AllFoundDevicesActivity.this.finish();
            }

            @Override
            public void onFailure() {
            }
        });
        // Starts the prompt chain only after the callback above is in place.
        checkLocationSwitch();
    }

    /**
     * Reads the extras that Launcher.start writes. The value passed as targetDeviceMac ends up in
     * targetName.
     */
    @Override
    public void initIntentData() {
        super.initIntentData();
        this.targetName = getIntent().getStringExtra(StringCodec.decode("", ""));
        this.configWay = Integer.valueOf(getIntent().getIntExtra(StringCodec.decode("", ""), ConfigWayValue.SmartConfig.getWay()));
        this.wifiName = getIntent().getStringExtra(StringCodec.decode("", ""));
        this.wifiPassword = getIntent().getStringExtra(StringCodec.decode("", ""));
        this.regionCode = getIntent().getStringExtra(StringCodec.decode("", ""));
    }

    /**
     * Acquires the scan gate, which onDestroy releases. It starts in the searching state, with the
     * result panel and found-device header hidden.
     */
    @Override
    public void initView() {
        HomeBleScanGate.instance.acquire(StringCodec.decode("", ""));
        ((ConfignetActivityAllFoundDevicesBinding) getBinding()).searchingBleLayout.getRoot().setVisibility(0);
        ((ConfignetActivityAllFoundDevicesBinding) getBinding()).searchBleResultLayout.setVisibility(8);
        ((ConfignetActivityAllFoundDevicesBinding) getBinding()).llFoundDeviceTop.setVisibility(8);
        ((ConfignetActivityAllFoundDevicesBinding) getBinding()).llSearchingBleResultTop.setVisibility(0);
        ((ConfignetActivityAllFoundDevicesBinding) getBinding()).ivSearchBleResultClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The close button on the result panel goes through the click-tracking wrapper,
                // which ends by finishing the activity.
                initView$lambda$4(AllFoundDevicesActivity.this, view);
            }
        });
        ((ConfignetActivityAllFoundDevicesBinding) getBinding()).searchingBleLayout.ivSearchingBleClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The close button on the searching panel is wrapped the same way through its own
                // descriptor holder.
                initView$lambda$5(AllFoundDevicesActivity.this, view);
            }
        });
        // The adapter is created only below, so at this point the text always shows a count of 0.
        updateFoundCount();
        ImmersionBar.with(this).statusBarColor(R.color.confignet_pageBg).statusBarDarkFont(true).init();
        // The divider is inset 15dp on one side and 0dp on the other.
        RecyclerViewDivider divider = RecyclerViewDivider.Companion.with(this).color(ContextCompat.getColor(this, R.color.confignet_divider)).inset(DensityUtils.dp(15.0f), DensityUtils.dp(0.0f)).build();
        RecyclerView rvAllFoundDevices = ((ConfignetActivityAllFoundDevicesBinding) getBinding()).rvAllFoundDevices;
        divider.addTo(rvAllFoundDevices);
        this.adapter = new FoundDevicesAdapter();
        ((ConfignetActivityAllFoundDevicesBinding) getBinding()).rvAllFoundDevices.setAdapter(this.adapter);
        FoundDevicesAdapter foundDevicesAdapter = this.adapter;
        if (foundDevicesAdapter != null) {
            foundDevicesAdapter.setItemClickListener(new FoundDevicesAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, ExtScanResult foundDevice) {
                    Integer configWay2 = AllFoundDevicesActivity.access$getConfigWay(AllFoundDevicesActivity.this);
                    int way = ConfigWayValue.BlueToothConfig.getWay();
                    // Any way other than BlueToothConfig, null included, submits through the
                    // presenter. Submission runs once until the submitting flag is cleared; the
                    // family ID and target name fall back to "" when missing.
                    if (configWay2 == null || configWay2.intValue() != way) {
                        if (!AllFoundDevicesActivity.access$getSubmitting(AllFoundDevicesActivity.this)) {
                            AllFoundDevicesActivity.access$setSubmitting(AllFoundDevicesActivity.this, true);
                            AllFoundDevicesActivity.access$setSelectedDevice(AllFoundDevicesActivity.this, foundDevice.getScanResult().getDevice());
                            AllFoundDevicesActivity.access$setSelectedScanResult(AllFoundDevicesActivity.this, foundDevice.getScanResult());
                            AllFoundDevicesContract.PresenterApi presenter = AllFoundDevicesActivity.access$getPresenter(AllFoundDevicesActivity.this);
                            FamilyInfo currentFamily = FamilyInfoProvider.Companion.getInstance().getCurrentFamily(AllFoundDevicesActivity.access$getMContext(AllFoundDevicesActivity.this));
                            String id;
                            if (currentFamily == null || (id = currentFamily.getId()) == null) {
                                id = "";
                            }
                            String str = AllFoundDevicesActivity.access$getTargetName(AllFoundDevicesActivity.this);
                            presenter.submit(id, "", str == null ? "" : str);
                        }
                        return;
                    }
                    // In Bluetooth mode the tap connects straight to the device address and shows
                    // a loading indicator. It then sets connectRequested so that the manager's
                    // onConnect callback proceeds to the next screen.
                    BleConfigManager instance = BleConfigManager.INSTANCE;
                    AllFoundDevicesActivity allFoundDevicesActivity = AllFoundDevicesActivity.this;
                    String address = foundDevice.getScanResult().getDevice().getAddress();
                    instance.connect(allFoundDevicesActivity, address);
                    DiagnosticsLogger.INSTANCE.showLoading(AllFoundDevicesActivity.this);
                    AllFoundDevicesActivity.access$setConnectRequested(AllFoundDevicesActivity.this, true);
                }
            });
        }
    }

    /**
     * Releases the scan gate taken in initView, then the scanner and the BLE manager, so resources
     * held for this screen end with it.
     */
    @Override
    public void onDestroy() {
        HomeBleScanGate.instance.release(StringCodec.decode("", ""));
        super.onDestroy();
        this.bleScanner.release();
        BleConfigManager.INSTANCE.release();
    }

    /**
     * Stops scanning while scanActive is set. After a handoff the flag is false, so the scan is
     * left running for the next screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (this.scanActive) {
            BleConfigManager.INSTANCE.stopBluetoothScan(getMContext());
        }
    }

    /**
     * Plain body of the result-panel close click; it finishes the activity.
     */
    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$4$$b07a8eeede824df98ca77111f5764719$$AndroidAOP(AllFoundDevicesActivity allFoundDevicesActivity, View view) {
        allFoundDevicesActivity.finish();
    }

    /**
     * Plain body of the searching-panel close click; it finishes the activity.
     */
    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$5$$b07a8eeede824df98ca77111f5764719$$AndroidAOP(AllFoundDevicesActivity allFoundDevicesActivity, View view) {
        allFoundDevicesActivity.finish();
    }

    // Routes the click through the click-tracking aspect.
    @KeepAnnotation2(keepName = "initView$lambda$4")
    private static final void initView$lambda$4(AllFoundDevicesActivity allFoundDevicesActivity, View view) {
        // Double-checked lazy setup: the first click builds the method descriptor under the
        // holder's lock and stores it, and later clicks reuse it. Each click passes the activity
        // and view to proceed.
        try {
            TargetHolder holder = AllFoundDevicesActivity.lambda4Holder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo info = new AopMethodInfo("", AllFoundDevicesActivity.class, "initView$lambda$4", "", true, null);
                        info.setCutClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        info.setParamClasses(new Class[]{AllFoundDevicesActivity.class, View.class});
                        info.setParamNames(new String[]{"", ""});
                        info.setReturnType(void.class);
                        info.setInvoker(new ClickAdvice4(), false);
                        holder.set(info);
                    }
                }
            }
            holder.get().proceed(new Object[]{allFoundDevicesActivity, view}, null);
        } catch (Throwable undeclared$) {
            // Rethrows whatever proceed threw, including checked exceptions, without declaring
            // them on this method.
            throw rethrow$(undeclared$);
        }
    }

    // Routes the click through the click-tracking aspect.
    @KeepAnnotation2(keepName = "initView$lambda$5")
    private static final void initView$lambda$5(AllFoundDevicesActivity allFoundDevicesActivity, View view) {
        try {
            TargetHolder holder = AllFoundDevicesActivity.lambda5Holder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo info = new AopMethodInfo("", AllFoundDevicesActivity.class, "initView$lambda$5", "", true, null);
                        info.setCutClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        info.setParamClasses(new Class[]{AllFoundDevicesActivity.class, View.class});
                        info.setParamNames(new String[]{"", ""});
                        info.setReturnType(void.class);
                        info.setInvoker(new ClickAdvice5(), false);
                        holder.set(info);
                    }
                }
            }
            holder.get().proceed(new Object[]{allFoundDevicesActivity, view}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T makes the compiler accept throwing any Throwable with no checked
     * throws clause. The RuntimeException return type lets callers write throw rethrow$(e) so the
     * branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds the intent for this screen from the arguments and starts it from the given context.
     */
    public static final class Launcher {
        public Launcher() {
        }

        /**
         * configWay is put as an Integer extra; initIntentData reads it back with getIntExtra,
         * falling back to the SmartConfig way.
         */
        public final void start(Context context, Integer configWay, String targetDeviceMac, String wifiName, String wifiPassword, String regionCode) {
            Intent intent = new Intent(context, AllFoundDevicesActivity.class);
            intent.putExtra(StringCodec.decode("", ""), targetDeviceMac);
            intent.putExtra(StringCodec.decode("", ""), configWay);
            intent.putExtra(StringCodec.decode("", ""), wifiName);
            intent.putExtra(StringCodec.decode("", ""), wifiPassword);
            intent.putExtra(StringCodec.decode("", ""), regionCode);
            context.startActivity(intent);
        }
    }
}
