/*
 * Shows a Bluetooth diagnostics screen with two lists: devices the system reports as currently
 * connected, and devices found by a 30-second low-latency BLE scan. initView caches the adapter
 * and scanner, then asks for permissions; only a grant (or a successful Bluetooth-enable result)
 * triggers loadConnectedDevices and then startScan. Scan callbacks go through handleScanResult
 * into the shared devicesByAddress map and post list updates to mainHandler. The same handler
 * carries the scan timeout, so stopScan and startScan clear it before changing the scanning flag,
 * which drives the button text.
 */
package zigbee.ui;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import raltetia.BleDevice;

import adapters.BleDiagnoseAdapter;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.component.base.BaseActivity;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.ui.config.net.R;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityBleDiagnoseBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.gyf.immersionbar.ImmersionBar;

import app.core.AopMethodInfo;
import support.BackClickInvoker;
import support.BlankChecks;
import support.Checks;
import app.core.CollectionUtils;
import app.core.DefaultConstructorMarker;
import app.core.DensityUtils;
import app.core.KeepAnnotation2;
import support.LocalText;
import support.NotNull;
import support.Nullable2;
import app.core.PermissionRequester;
import support.RefreshClickInvoker;
import support.ScanClickInvoker;
import app.core.SourceDebugExtension;
import app.core.StringExt;
import app.core.TargetHolder;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.core.KotlinResult;
import kotlin.ResultKt;

/**
 * Registers the screen under this ARouter path so it can be opened by route; Companion.start opens
 * it with an explicit intent instead.
 */
@Route(path = "/cynoRoDevice/BleDiagnoseActivity")
@SourceDebugExtension("SMAP\nUZ.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UZ.kt\nclzv/UZ\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,430:1\n1863#2,2:431\n1863#2,2:433\n1863#2:435\n1864#2:437\n360#2,7:438\n1#3:436\n*S KotlinDebug\n*F\n+ 1 UZ.kt\nclzv/UZ\n*L\n215#1:431,2\n218#1:433,2\n255#1:435\n255#1:437\n385#1:438,7\n*E\n")
public final class BleDiagnoseActivity extends BaseActivity<ConfignetActivityBleDiagnoseBinding> {
    /**
     * Delay before onScanTimeout runs, posted on mainHandler each time a scan starts.
     */
    public static final long SCAN_DURATION_MS = 30000L;
    // AOP method holders of the click handlers set up in initView
    public static final TargetHolder BACK_CLICK_TARGET = new TargetHolder();
    public static final TargetHolder SCAN_CLICK_TARGET = new TargetHolder();
    public static final TargetHolder REFRESH_CLICK_TARGET = new TargetHolder();
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Set once in initView; startScan reads it and reports "no adapter" when it is null.
     */
    @Nullable2
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Refreshed by startScan from the adapter; stopScan uses whatever scanner was stored last to
     * end the scan.
     */
    @Nullable2
    public BluetoothLeScanner leScanner;
    /**
     * True only between a successful scanner.startScan call and stopScan or onScanFailed; it
     * decides the scan button label and whether a tap stops or starts.
     */
    public boolean scanning;
    @NotNull
    public final String TAG = LocalText.decode("", "");
    @NotNull
    public final BleDiagnoseAdapter connectedAdapter = new BleDiagnoseAdapter();
    @NotNull
    public final BleDiagnoseAdapter scannedAdapter = new BleDiagnoseAdapter();
    /**
     * Keyed by the device address upper-cased with Locale.US, so the same device reported in
     * different letter cases counts once; its size is the count shown to the user.
     */
    @NotNull
    public final ConcurrentHashMap<String, BleDevice> devicesByAddress = new ConcurrentHashMap<>();
    /**
     * Main-looper handler that carries both the scan timeout and the list updates from
     * handleScanResult, so removeCallbacksAndMessages(null) clears both kinds at once.
     */
    @NotNull
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity is started.
     */
    @NotNull
    public final ActivityResultLauncher<Intent> enableBluetoothLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onEnableBluetoothResult(this, result));
    /**
     * Scan listener passed to startScan and to stopScan; the same instance must be used for both
     * so the system can match the stop to the scan it started.
     */
    @NotNull
    public final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (result == null) {
                return;
            }
            handleScanResult(result);
        }

        // Each entry of a batch goes through the same path as a single result; with the report
        // delay of 0 set in startScan, results are expected one at a time.
        @Override
        public void onBatchScanResults(List<ScanResult> list) {
            if (list == null) {
                return;
            }
            BleDiagnoseActivity activity = BleDiagnoseActivity.this;
            for (ScanResult result : list) {
                activity.handleScanResult(result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            ULog.e(TAG, "onScanFailed errorCode=" + errorCode);
            // Only the flag is reset here; the pending timeout stays posted, but onScanTimeout
            // checks scanning first and so does nothing.
            scanning = false;
            updateScanButton();
            BleDiagnoseActivity activity = BleDiagnoseActivity.this;
            String statusText = activity.getString(R.string.confignet_ble_diagnose_scan_failed, errorCode);
            showStatus(statusText);
            ToastUtils2.Companion toasts = ToastUtils2.Companion;
            Context context = activity;
            String toastText = context.getString(R.string.confignet_ble_diagnose_scan_failed, errorCode);
            toasts.showLongText(context, toastText);
        }
    };

    /**
     * Static forwarding helpers; each passes its arguments straight to the instance member or
     * field of the matching role.
     */
    public static final void setScanning(BleDiagnoseActivity activity, boolean scanning) {
        activity.scanning = scanning;
    }

    public static final void callStartScan(BleDiagnoseActivity activity) {
        activity.startScan();
    }

    public static final void callUpdateScanButton(BleDiagnoseActivity activity) {
        activity.updateScanButton();
    }

    public static final void callShowStatus(BleDiagnoseActivity activity, String text) {
        activity.showStatus(text);
    }

    public static final void callHandleScanResult(BleDiagnoseActivity activity, ScanResult result) {
        activity.handleScanResult(result);
    }

    /**
     * Result code -1 is Activity.RESULT_OK; only then are the connected list reloaded and the scan
     * restarted, otherwise the user sees the Bluetooth-off status.
     */
    public static final void onEnableBluetoothResult(BleDiagnoseActivity activity, ActivityResult result) {
        if (result.getResultCode() == -1) {
            activity.loadConnectedDevices();
            activity.startScan();
        } else {
            String statusText = activity.getString(R.string.confignet_ble_diagnose_bt_off);
            activity.showStatus(statusText);
        }
    }

    /**
     * Adds one device to the ordered map unless its upper-cased address is already present, so the
     * first source that reports a device keeps its label and the later duplicates are dropped.
     */
    public static final void putConnectedDevice(LinkedHashMap<String, BleDevice> devices, BleDiagnoseActivity activity,
            BluetoothDevice device, String source) {
        if (device == null) {
            return;
        }
        String address = device.getAddress();
        if (address == null) {
            return;
        }
        Locale locale = Locale.US;
        String key = address.toUpperCase(locale);
        if (devices.containsKey(key)) {
            return;
        }
        // getName can throw SecurityException without the connect permission; a null, blank or
        // unreadable name all fall back to the decoded default text.
        String validName = null;
        try {
            String name = device.getName();
            if (name != null && !BlankChecks.isBlank(name)) {
                validName = name;
            }
        } catch (SecurityException e) {
            // name is not readable without the connect permission
        }
        String displayName = validName == null ? LocalText.decode("", "") : validName;
        // 1 = classic, 2 = LE, 3 = dual mode
        int type = device.getType();
        // Maps the device type to a label for types 1, 2 and 3; any other value, such as 0, gets
        // an empty label.
        String typeLabel;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    typeLabel = "";
                } else {
                    typeLabel = LocalText.decode("", "");
                }
            } else {
                typeLabel = LocalText.decode("", "");
            }
        } else {
            typeLabel = LocalText.decode("", "");
        }
        // With a type label the entry reads like "Name (label)"; with an empty label it is just
        // the name.
        String label = typeLabel.length() > 0 ? displayName + " (" + typeLabel + ")" : displayName;
        // Connected entries carry no signal strength, unlike scan entries, which pass the RSSI as
        // the third argument.
        devices.put(key, new BleDevice(label, address, null));
        ULog.d(activity.TAG, "connected + " + address + " name=" + displayName + " type=" + typeLabel + " via=" + source);
    }

    // Checks the connection state of the device over several Bluetooth profile ids
    public static final boolean isConnectedByProfile(BleDiagnoseActivity activity, BluetoothManager manager,
            BluetoothDevice device) {
        // Never changes, so the final return depends only on the last check.
        boolean connected = true;
        // The loop stops at the first profile id whose state is 2; a null manager yields null
        // states, so every check falls through.
        int[] profiles = {7, 8, 2, 1, 19};
        int index = 0;
        Object state;
        while (true) {
            // Reset at the start of each pass, so it is null when the loop exits by the index
            // check.
            state = null;
            if (index >= 5) {
                break;
            }
            int profile = profiles[index];
            Object stateResult;
            try {
                // Any throwable from getConnectionState becomes a failure result, so one
                // unsupported profile id does not stop the remaining checks.
                stateResult = KotlinResult.constructor_impl(manager != null
                        ? Integer.valueOf(manager.getConnectionState(device, profile)) : null);
            } catch (Throwable e) {
                stateResult = KotlinResult.constructor_impl(ResultKt.createFailure(e));
            }
            if (!KotlinResult.isFailure_impl(stateResult)) {
                state = stateResult;
            }
            Integer connectionState = (Integer) state;
            if (connectionState != null && connectionState.intValue() == 2) {
                return true;
            }
            index++;
        }
        // Profile id 4 gets a separate check after the loop; a failure here falls back to state,
        // which is null at this point, giving false.
        Object stateResult;
        try {
            stateResult = KotlinResult.constructor_impl(manager != null
                    ? Integer.valueOf(manager.getConnectionState(device, 4)) : null);
        } catch (Throwable e) {
            stateResult = KotlinResult.constructor_impl(ResultKt.createFailure(e));
        }
        Integer connectionState = (Integer) (!KotlinResult.isFailure_impl(stateResult) ? stateResult : state);
        // Example: all five loop checks give 0 and profile 4 gives 2, so the method returns true;
        // if profile 4 throws, it returns false.
        return connectionState == null || connectionState.intValue() != 2 ? false : connected;
    }

    // Calls a hidden BluetoothDevice method by reflection; null when it fails
    public static final Boolean isHiddenDevice(BleDiagnoseActivity activity, BluetoothDevice device) {
        Object none = null;
        Object invokeResult;
        try {
            // The method name comes from the decoded string; an empty parameter list is passed, so
            // it must be a no-argument method.
            Method hiddenMethod = BluetoothDevice.class
                    .getDeclaredMethod(LocalText.decode("", ""), null);
            hiddenMethod.setAccessible(true);
            Object rawResult = hiddenMethod.invoke(device, null);
            // A non-Boolean return value is turned into null, the same as a failed lookup or a
            // failed invoke.
            invokeResult = KotlinResult.constructor_impl(rawResult instanceof Boolean ? (Boolean) rawResult : null);
        } catch (Throwable e) {
            invokeResult = KotlinResult.constructor_impl(ResultKt.createFailure(e));
        }
        return (Boolean) (!KotlinResult.isFailure_impl(invokeResult) ? invokeResult : none);
    }

    /**
     * Posted by startScan with the 30-second delay; if the user already stopped the scan, scanning
     * is false and nothing happens.
     */
    public static final void onScanTimeout(BleDiagnoseActivity activity) {
        if (activity.scanning) {
            // false because the completion status shown next replaces the "stopped" message.
            activity.stopScan(false);
            String statusText = activity.getString(R.string.confignet_ble_diagnose_scan_done,
                    activity.devicesByAddress.size());
            activity.showStatus(statusText);
        }
    }

    /**
     * Runs on the main looper with the value computed in handleScanResult: a new address is
     * appended, and a known one replaces the first list row whose MAC matches, ignoring case.
     */
    public static final void applyScanResult(boolean isNew, BleDiagnoseActivity activity, BleDevice device,
            String address) {
        if (!isNew) {
            Iterator<BleDevice> iterator = activity.scannedAdapter.getData().iterator();
            int index = 0;
            while (true) {
                if (iterator.hasNext()) {
                    if (!StringExt.equals(iterator.next().getMac(), address, true)) {
                        index++;
                        continue;
                    }
                } else {
                    // No matching row, for example because the list was cleared by a new scan
                    // after this update was posted, so nothing is replaced.
                    index = -1;
                }
                if (index >= 0) {
                    activity.scannedAdapter.setData(index, device);
                }
                break;
            }
        } else {
            activity.scannedAdapter.addData(device);
        }
        // The count comes from the map, not from the adapter, so it can already include results
        // whose rows are still queued.
        activity.updateCountText(activity.devicesByAddress.size());
        activity.updateScannedListVisibility(activity.devicesByAddress.isEmpty());
    }

    /**
     * Body of the back click once the tracking wrapper has run: closes the screen.
     */
    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$1$$a4e4e181b3b08aad266546c470b65ab1$$AndroidAOP(BleDiagnoseActivity activity,
            View view) {
        activity.finish();
    }

    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$2$$a4e4e181b3b08aad266546c470b65ab1$$AndroidAOP(BleDiagnoseActivity activity,
            View view) {
        activity.loadConnectedDevices();
    }

    /**
     * Scan button body: stops with a message while scanning, otherwise re-requests permissions,
     * which then reload and start a scan on grant.
     */
    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$3$$a4e4e181b3b08aad266546c470b65ab1$$AndroidAOP(BleDiagnoseActivity activity,
            View view) {
        if (activity.scanning) {
            activity.stopScan(true);
        } else {
            activity.requestBlePermissions();
        }
    }

    public static final String getTag(BleDiagnoseActivity activity) {
        return activity.TAG;
    }

    public static final void callLoadConnectedDevices(BleDiagnoseActivity activity) {
        activity.loadConnectedDevices();
    }

    /**
     * Requests the permission set for the running API level, and on a grant reloads the connected
     * list and then starts scanning.
     */
    public final void requestBlePermissions() {
        String[] permissions;
        // API 31 and above asks for three permissions; older levels ask for two.
        if (Build.VERSION.SDK_INT >= 31) {
            permissions = new String[]{LocalText.decode("", ""),
                    LocalText.decode("", ""),
                    LocalText.decode("", "")};
        } else {
            permissions = new String[]{LocalText.decode("", ""),
                    LocalText.decode("", "")};
        }
        // The requester emits a Boolean, which is cast and handed to onPermissionResult.
        new PermissionRequester(this).request(Arrays.copyOf(permissions, permissions.length)).subscribe(new Consumer() {
            @Override
            public void accept(Object granted) {
                onPermissionResult((Boolean) granted);
            }

            public final void onPermissionResult(Boolean granted) {
                // A denial only updates the status and shows a toast; no scan is started.
                if (granted) {
                    loadConnectedDevices();
                    startScan();
                } else {
                    BleDiagnoseActivity activity = BleDiagnoseActivity.this;
                    String statusText = activity.getString(R.string.confignet_ble_diagnose_no_permission);
                    activity.showStatus(statusText);
                    ToastUtils2.Companion toasts = ToastUtils2.Companion;
                    Context context = activity;
                    String toastText = context.getString(R.string.confignet_ble_diagnose_no_permission);
                    toasts.showLongText(context, toastText);
                }
            }
        });
    }

    /**
     * Rebuilds the connected list from two profile queries and the bonded devices, keeping the
     * first label seen for each address.
     */
    @SuppressLint("MissingPermission")
    public final void loadConnectedDevices() {
        Object systemService = getSystemService(LocalText.decode("", ""));
        BluetoothManager bluetoothManager;
        if (systemService instanceof BluetoothManager) {
            bluetoothManager = (BluetoothManager) systemService;
        } else {
            bluetoothManager = null;
        }
        BluetoothAdapter adapter;
        if (bluetoothManager != null) {
            adapter = bluetoothManager.getAdapter();
        } else {
            adapter = null;
        }
        // A missing manager, a missing adapter or a disabled adapter all end at the bottom with an
        // empty list and the empty-state view.
        if (adapter != null && adapter.isEnabled()) {
            // On API 31 and above, a permission that is not granted (0 is PERMISSION_GRANTED)
            // clears the list instead of querying.
            if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(this,
                    LocalText.decode("", "")) != 0) {
                connectedAdapter.setList(kotlin.collections.CollectionsKt.emptyList());
                updateEmptyState(true);
                return;
            }
            // LinkedHashMap keeps insertion order, so profile 7 devices appear first, then profile
            // 8, then bonded ones.
            LinkedHashMap<String, BleDevice> connected = new LinkedHashMap<>();
            if (bluetoothManager != null) {
                List<BluetoothDevice> connectedDevices = bluetoothManager.getConnectedDevices(7);
                if (connectedDevices != null) {
                    for (BluetoothDevice device : connectedDevices) {
                        putConnectedDevice(connected, this, device, LocalText.decode("", ""));
                    }
                }
            }
            if (bluetoothManager != null) {
                List<BluetoothDevice> connectedDevices = bluetoothManager.getConnectedDevices(8);
                if (connectedDevices != null) {
                    for (BluetoothDevice device : connectedDevices) {
                        putConnectedDevice(connected, this, device, LocalText.decode("", ""));
                    }
                }
            }
            // Covers the whole bonded loop, so a SecurityException partway through keeps the
            // devices gathered so far and still shows them.
            try {
                Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
                if (bondedDevices != null) {
                    for (BluetoothDevice device : bondedDevices) {
                        // Both checks run for every bonded device before the filter below uses
                        // them.
                        Boolean hidden = isHiddenDevice(this, device);
                        boolean connectedByProfile = isConnectedByProfile(this, bluetoothManager, device);
                        Boolean yes = Boolean.TRUE;
                        // A bonded device is listed only if the hidden check returns TRUE or a
                        // profile reports it connected; a null from the hidden check counts as not
                        // hidden.
                        if (!Checks.areEqual(hidden, yes) && !connectedByProfile) {
                            String tag = TAG;
                            String address = device.getAddress();
                            Object nameProbe;
                            // The name is read only for the log line, and a failure becomes null
                            // so logging cannot throw.
                            try {
                                nameProbe = KotlinResult.constructor_impl(device.getName());
                            } catch (Throwable e) {
                                nameProbe = KotlinResult.constructor_impl(ResultKt.createFailure(e));
                            }
                            if (KotlinResult.isFailure_impl(nameProbe)) {
                                nameProbe = null;
                            }
                            int type = device.getType();
                            ULog.d(tag,
                                    "bonded skip " + address + " name=" + nameProbe + " hidden=" + hidden
                                    + " byProfile=" + connectedByProfile + " type=" + type);
                            continue;
                        }
                        // The source label for the log depends on which check let the device
                        // through.
                        putConnectedDevice(connected, this, device,
                                Checks.areEqual(hidden, yes) ? LocalText.decode("", "")
                                : LocalText.decode("", ""));
                    }
                }
            } catch (SecurityException e) {
                ULog.w(TAG, LocalText.decode("", ""));
            }
            // Copies the map's values into a list so the adapter gets the insertion order.
            Collection<BleDevice> values = connected.values();
            List<BleDevice> list = CollectionUtils.toList(values);
            connectedAdapter.setList(list);
            updateEmptyState(list.isEmpty());
            ULog.d(TAG, "connected count=" + list.size());
            return;
        }
        // Reached when Bluetooth is unavailable or off.
        connectedAdapter.setList(kotlin.collections.CollectionsKt.emptyList());
        updateEmptyState(true);
    }

    /**
     * Starts a fresh scan after checking the adapter, the enabled state and the scanner, clearing
     * the previous results first.
     */
    @SuppressLint("MissingPermission")
    public final void startScan() {
        BluetoothAdapter adapter = bluetoothAdapter;
        if (adapter == null) {
            showStatus(getString(R.string.confignet_ble_diagnose_no_adapter));
            return;
        }
        // Asks the user to turn Bluetooth on; the scan then restarts from onEnableBluetoothResult
        // only if they accept.
        if (!adapter.isEnabled()) {
            showStatus(getString(R.string.confignet_ble_diagnose_bt_off));
            enableBluetoothLauncher.launch(new Intent(LocalText.decode("", "")));
            return;
        }

        // Read again here because the scanner can be null while Bluetooth is off, so the value
        // cached in initView may be stale.
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        leScanner = scanner;
        if (scanner == null) {
            showStatus(getString(R.string.confignet_ble_diagnose_no_scanner));
            return;
        }

        // A running scan is stopped without a message so the callback is not registered twice.
        if (scanning) {
            stopScan(false);
        }

        // Clears the map and the list together so the count and isNew checks begin from zero for
        // the new scan.
        devicesByAddress.clear();
        scannedAdapter.setList(kotlin.collections.CollectionsKt.emptyList());
        updateCountText(0);
        updateScannedListVisibility(true);

        // Report delay 0 asks for results one at a time through onScanResult rather than in
        // batches.
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setReportDelay(0L)
                .build();

        // A null filter list scans for all advertising devices.
        try {
            scanner.startScan(null, settings, scanCallback);
            // Set only after startScan returns without throwing, so a failed start leaves the
            // button in its start state.
            scanning = true;
            updateScanButton();
            showStatus(getString(R.string.confignet_ble_diagnose_scanning));
            ULog.d(TAG, LocalText.decode("", ""));

            // Drops any earlier timeout and any queued list updates from the previous scan before
            // posting the new timeout.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler.postDelayed(() -> onScanTimeout(this), SCAN_DURATION_MS);
        } catch (SecurityException e) {
            // A missing runtime permission shows the permission status; any other failure shows
            // the scan-failed text with code -1.
            ULog.e(TAG, "startScan SecurityException: " + e.getMessage());
            showStatus(getString(R.string.confignet_ble_diagnose_no_permission));
        } catch (Exception e) {
            ULog.e(TAG, "startScan exception: " + e.getMessage());
            showStatus(getString(R.string.confignet_ble_diagnose_scan_failed, -1));
        }
    }

    /**
     * showMessage is true only for the user's stop tap; restart, timeout and onDestroy pass false.
     */
    @SuppressLint("MissingPermission")
    public final void stopScan(boolean showMessage) {
        // Runs before the scanning check, so even without an active scan the timeout and any
        // queued updates are removed.
        mainHandler.removeCallbacksAndMessages(null);
        if (!scanning) {
            updateScanButton();
            return;
        }
        // A failing stopScan is only logged; the flag below is still cleared so the screen does
        // not stay in the scanning state.
        try {
            BluetoothLeScanner scanner = leScanner;
            if (scanner != null) {
                scanner.stopScan(scanCallback);
            }
        } catch (Exception e) {
            ULog.w(TAG, "stopScan: " + e.getMessage());
        }
        scanning = false;
        updateScanButton();
        if (showMessage) {
            showStatus(getString(R.string.confignet_ble_diagnose_scan_stopped, devicesByAddress.size()));
        }
        ULog.d(TAG, "system stopScan, count=" + devicesByAddress.size());
    }

    /**
     * true hides the connected list and shows its empty text; false does the reverse.
     */
    public final void updateEmptyState(boolean empty) {
        getBinding().connectedDevicesList.setVisibility(empty ? View.GONE : View.VISIBLE);
        getBinding().connectedEmptyText.setVisibility(!empty ? View.GONE : View.VISIBLE);
    }

    /**
     * The label follows the scanning flag, so callers update the flag before calling this.
     */
    public final void updateScanButton() {
        getBinding().scanButton.setText(scanning
                ? getString(R.string.confignet_ble_diagnose_stop_scan)
                : getString(R.string.confignet_ble_diagnose_start_scan));
    }

    /**
     * Sets the count line and resets the section title each time the count changes.
     */
    public final void updateCountText(int count) {
        getBinding().scannedCountText.setText(getString(R.string.confignet_ble_diagnose_count, count));
        getBinding().scannedSectionText.setText(getString(R.string.confignet_ble_diagnose_scanned));
    }

    /**
     * Same toggle as updateEmptyState, applied to the scanned list.
     */
    public final void updateScannedListVisibility(boolean empty) {
        getBinding().scannedDevicesList.setVisibility(empty ? View.GONE : View.VISIBLE);
        getBinding().scannedEmptyText.setVisibility(!empty ? View.GONE : View.VISIBLE);
    }

    public final void showStatus(String text) {
        getBinding().statusText.setText(text);
    }

    /**
     * Turns one scan result into a list entry keyed by upper-cased address, records it in the map,
     * and posts the list change to the main looper.
     */
    public final void handleScanResult(ScanResult result) {
        BluetoothDevice device = result.getDevice();
        if (device == null) {
            return;
        }
        String address = device.getAddress();
        if (address == null) {
            return;
        }
        Locale locale = Locale.US;
        String key = address.toUpperCase(locale);
        ScanRecord scanRecord = result.getScanRecord();
        String validName = null;
        String deviceName;
        // The name comes from the advertised scan-record name if it is non-blank, else from the
        // device name if it is readable and non-blank, else from the decoded default text.
        resolveName: {
            if (scanRecord != null) {
                deviceName = scanRecord.getDeviceName();
                if (deviceName != null) {
                    if (BlankChecks.isBlank(deviceName)) {
                        deviceName = null;
                    }
                    if (deviceName != null) {
                        break resolveName;
                    }
                }
            }
            try {
                String name = device.getName();
                if (name != null && !BlankChecks.isBlank(name)) {
                    validName = name;
                }
            } catch (SecurityException e) {
                // name is not readable without the connect permission
            }
            if (validName == null) {
                deviceName = LocalText.decode("", "");
            } else {
                deviceName = validName;
            }
        }
        // Unlike connected entries, scan entries carry the RSSI, so each repeat result refreshes
        // the signal value.
        BleDevice deviceModel = new BleDevice(deviceName, address, Integer.valueOf(result.getRssi()));
        // Checked before the put so the first sighting of an address is appended and later ones
        // replace its row.
        boolean isNew = !devicesByAddress.containsKey(key);
        devicesByAddress.put(key, deviceModel);
        // The address is passed as reported; applyScanResult matches it to list rows ignoring
        // case.
        mainHandler.post(() -> applyScanResult(isNew, this, deviceModel, address));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.confignet_activity_ble_diagnose;
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.confignet_pageBg).statusBarDarkFont(true).init();
    }

    /**
     * Wires the three click handlers through their tracking wrappers, sets up both lists with
     * dividers, caches the Bluetooth adapter and scanner, then starts the permission flow.
     */
    @Override
    public void initView() {
        getBinding().titleBar.setOnLeftIconClickListener(view -> initView$lambda$1(this, view));

        RecyclerViewDivider.Companion dividers = RecyclerViewDivider.Companion;
        RecyclerViewDivider divider = dividers.with(this)
                .color(ContextCompat.getColor(this, R.color.confignet_divider))
                .inset(DensityUtils.dpToPx(15.0F), DensityUtils.dpToPx(0.0F))
                .build();

        getBinding().connectedDevicesList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().connectedDevicesList.setAdapter(connectedAdapter);
        getBinding().connectedDevicesList.addItemDecoration(divider);

        // The scanned list gets its own divider instance built with the same color and insets.
        getBinding().scannedDevicesList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().scannedDevicesList.setAdapter(scannedAdapter);
        getBinding().scannedDevicesList.addItemDecoration(
                dividers.with(this)
                        .color(ContextCompat.getColor(this, R.color.confignet_divider))
                        .inset(DensityUtils.dpToPx(15.0F), DensityUtils.dpToPx(0.0F))
                        .build());

        getBinding().refreshConnectedText.setOnClickListener(view -> initView$lambda$2(this, view));
        getBinding().scanButton.setOnClickListener(view -> initView$lambda$3(this, view));

        // Same manager and adapter lookup as in loadConnectedDevices; a missing service leaves
        // both cached fields null.
        Object systemService = getSystemService(LocalText.decode("", ""));
        BluetoothManager bluetoothManager;
        if (systemService instanceof BluetoothManager) {
            bluetoothManager = (BluetoothManager) systemService;
        } else {
            bluetoothManager = null;
        }
        BluetoothAdapter adapter;
        if (bluetoothManager != null) {
            adapter = bluetoothManager.getAdapter();
        } else {
            adapter = null;
        }
        bluetoothAdapter = adapter;
        leScanner = adapter != null ? adapter.getBluetoothLeScanner() : null;

        // Called last so the binding and adapters are ready before a grant triggers loading and
        // scanning.
        requestBlePermissions();
    }

    @Override
    public void onDestroy() {
        // Stops any running scan and removes pending handler posts so no callback touches the
        // views after the activity is destroyed.
        stopScan(false);
        super.onDestroy();
    }

    // Click handlers are dispatched through the AOP click tracker
    @KeepAnnotation2(keepName = "initView$lambda$1")
    private static final void initView$lambda$1(BleDiagnoseActivity activity, View view) {
        // Builds the method info once per process with double-checked locking on the static
        // holder, then passes the activity and view to its proceed call.
        try {
            TargetHolder holder = BleDiagnoseActivity.BACK_CLICK_TARGET;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", BleDiagnoseActivity.class, "initView$lambda$1",
                                "", true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParamClasses(new Class[]{BleDiagnoseActivity.class, View.class});
                        methodInfo.setParamNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new BackClickInvoker(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            // The target is set at most once; later clicks reuse it without taking the lock.
            holder.getTarget().proceed(new Object[]{activity, view}, null);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @KeepAnnotation2(keepName = "initView$lambda$2")
    private static final void initView$lambda$2(BleDiagnoseActivity activity, View view) {
        // Same pattern as the back handler, using the refresh holder and its own invoker.
        try {
            TargetHolder holder = BleDiagnoseActivity.REFRESH_CLICK_TARGET;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", BleDiagnoseActivity.class, "initView$lambda$2",
                                "", true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParamClasses(new Class[]{BleDiagnoseActivity.class, View.class});
                        methodInfo.setParamNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new RefreshClickInvoker(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            holder.getTarget().proceed(new Object[]{activity, view}, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @KeepAnnotation2(keepName = "initView$lambda$3")
    private static final void initView$lambda$3(BleDiagnoseActivity activity, View view) {
        // Same pattern as the back handler, using the scan holder and its own invoker.
        try {
            TargetHolder holder = BleDiagnoseActivity.SCAN_CLICK_TARGET;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", BleDiagnoseActivity.class, "initView$lambda$3",
                                "", true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParamClasses(new Class[]{BleDiagnoseActivity.class, View.class});
                        methodInfo.setParamNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new ScanClickInvoker(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            holder.getTarget().proceed(new Object[]{activity, view}, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass through a method that declares none;
        // the return type only lets callers write "throw".
        throw (T) thrown;
    }

    /**
     * Static entry point for opening the screen from other code.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Starts the activity with a plain explicit intent and no extras.
         */
        public final void start(@NotNull Context context) {
            context.startActivity(new Intent(context, BleDiagnoseActivity.class));
        }

        public Companion() {}
    }
}
