/*
 * Turns Bluetooth configuration events from CynoroSmartActivator into step reports on an
 * ISmartActivatorStepCallback for one device. UASmartActivatorManager builds one listener per
 * configuration run and captures the target MAC, Wi-Fi credentials, token and pass-through flags.
 * A scan result whose address matches starts the connection and reports Found. Pairing success
 * pushes the Wi-Fi settings and reports Registed. Completion detaches the listener through
 * init(null), then reports a timeout, a failure, or Intialized followed by a bind-state poll. The
 * remaining events forward to the interface's DefaultImpls bodies and add nothing of their own.
 */
package cn.com.cynoro.networkconfig.manager;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.cynoro.networkconfig.activator.CynoroSmartActivator;
import cn.com.cynoro.networkconfig.callbacks.ISmartActivatorStepCallback;
import cn.com.cynoro.networkconfig.callbacks.OnBluetoothConfigListener;
import cn.com.cynoro.networkconfig.entity.DeviceInfo;
import cn.com.cynoro.networkconfig.enums.ConfigError;
import cn.com.cynoro.networkconfig.enums.UAActivatorStep;
import cn.com.cynoro.networkconfig.enums.UASActivatorMode;
import cn.com.cynoro.sdk.common.exceptions.UAException;

import java.util.Objects;

public final class ActivatorConfigListener implements OnBluetoothConfigListener {

    /**
     * The match is an exact string comparison with the scanned address, so letter case and
     * separators must match the device's address format.
     */
    private final @NonNull String deviceMac;
    private final @NonNull UASmartActivatorManager manager;
    private final @NonNull ISmartActivatorStepCallback callback;
    private final @NonNull UASActivatorMode mode;
    private final @NonNull String wifiSsid;
    private final @NonNull String wifiBssid;
    private final @NonNull String wifiPwd;
    private final @NonNull String deviceConnectToken;
    /**
     * The index and both flags are passed through unchanged to startConfigWifi; the index also
     * goes to pollDeviceBindState.
     */
    private final int index;
    private final boolean flag;
    private final boolean secondFlag;

    public ActivatorConfigListener(@NonNull String deviceMac ,
                                   @NonNull UASmartActivatorManager manager ,
                                   @NonNull ISmartActivatorStepCallback callback,
                                   @NonNull UASActivatorMode mode,
                                   @NonNull String wifiSsid,
                                   @NonNull String wifiBssid,
                                   @NonNull String wifiPwd,
                                   @NonNull String deviceConnectToken,
                                   int index,
                                   boolean flag,
                                   boolean secondFlag) {
        this.deviceMac = deviceMac;
        this.manager = manager;
        this.callback = callback;
        this.mode = mode;
        this.wifiSsid = wifiSsid;
        this.wifiBssid = wifiBssid;
        this.wifiPwd = wifiPwd;
        this.deviceConnectToken = deviceConnectToken;
        this.index = index;
        this.flag = flag;
        this.secondFlag = secondFlag;
    }

    @Override
    public void onAddNetWorkSuccess(@Nullable CynoroSmartActivator activator,
                                    boolean success,
                                    @Nullable ConfigError errorType,
                                    @Nullable DeviceInfo deviceInfo) {
        // Forwards to the DefaultImpls body of OnBluetoothConfigListener, so this event produces
        // no step report here.
        OnBluetoothConfigListener.DefaultImpls.onAddNetWorkSuccess(this, activator, success, errorType, deviceInfo);
    }

    @Override
    public void onBluetoothDeviceDiscovery(@NonNull ScanResult result) {
        // The device name is read only for the log line below and stays null when the result has
        // no scan record.
        String devName = null;
        ScanRecord scanRecord = result.getScanRecord();

        if (scanRecord != null) {
            devName = scanRecord.getDeviceName();
        }

        BluetoothDevice device = result.getDevice();
        // A null device yields a null address, which never equals the non-null deviceMac, so only
        // real address matches get through.
        if (Objects.equals(device != null ? device.getAddress() : null, deviceMac)){
            Log.d("leee", "-----------onBluetoothDeviceDiscovery() returned: -------" + devName + "----" + result.getDevice().getAddress());

            // manager.mContext is null until UASmartActivatorManager.init or init2 has run, and it
            // is passed to getInstance either way.
            CynoroSmartActivator.getInstance(manager.mContext).connectBluetoothDevice(result);

            // Found is reported as soon as the connection is requested, before any pairing outcome
            // is known.
            callback.onResult(UAActivatorStep.UAActivatorStepFound.getStep() , null);
        }

    }

    @Override
    public void onBluetoothPairingSuccess(@Nullable CynoroSmartActivator activator) {
        // The stored credentials and flags are sent only at this point, after pairing succeeds, so
        // the Wi-Fi settings go to the device only once it is paired.
        CynoroSmartActivator.getInstance(manager.mContext).startConfigWifi(mode, wifiSsid, wifiBssid, wifiPwd, deviceConnectToken, index, flag, secondFlag);

        // Registed is reported right after startConfigWifi is called, not after the device
        // confirms the settings.
        callback.onResult(UAActivatorStep.UAActivatorStepRegisted.getStep() , null);
    }

    @Override
    public void onBluetoothScanFailed(int errorCode) {
        OnBluetoothConfigListener.DefaultImpls.onBluetoothScanFailed(this, errorCode);
    }

    @Override
    public void onConfigCompletion(@Nullable CynoroSmartActivator activator,
                                   boolean success,
                                   @Nullable ConfigError errorType,
                                   @Nullable DeviceInfo deviceInfo){

        // init(null) runs before either outcome is reported; onDestroy makes the same call when
        // tearing down.
        CynoroSmartActivator.getInstance(manager.mContext).init(null);

        if (errorType != null) {
           // 配网超时错误
            if (errorType.getCode() == ConfigError.TimeOut.getCode() ) {

                // A timeout is delivered through onResult as step 4 with the exception attached,
                // not through onFail.
                callback.onResult( UAActivatorStep.UAActivatorStepTimeOut.getStep() , new UAException(errorType.getCode(), errorType.getMsg()));

            }else {
                // Every other error, including the 2xxxx and 5xxxx codes, ends the run through
                // onFail with the same code and message.
                callback.onFail(new UAException(errorType.getCode() , errorType.getMsg()));

            }
        }else {
            // The success argument is never consulted; a null errorType alone selects the success
            // path.
            callback.onResult( UAActivatorStep.UAActivatorStepIntialized.getStep() , null);

            // The product id is null when no DeviceInfo arrived, and the poll still runs with the
            // token, MAC and index.
            SmartActivatorManager.Companion.getInstance().pollDeviceBindState(deviceConnectToken , deviceMac ,deviceInfo != null ? deviceInfo.getProductId() : null, index , callback);
        }

    }

    @Override
    public void onMTUChanged(@Nullable CynoroSmartActivator activator, int mtu) {
        OnBluetoothConfigListener.DefaultImpls.onMTUChanged(this, activator, mtu);
    }

    @Override
    public void onPermissionDenied() {
        OnBluetoothConfigListener.DefaultImpls.onPermissionDenied(this);
    }

    @Override
    public void onRouterConnectSuccess() {
        OnBluetoothConfigListener.DefaultImpls.onRouterConnectSuccess(this);
    }

    @Override
    public void onRouterConnecting() {
        OnBluetoothConfigListener.DefaultImpls.onRouterConnecting(this);
    }

    @Override
    public void onWifiChanged(@Nullable String ssid) {
        OnBluetoothConfigListener.DefaultImpls.onWifiChanged(this, ssid);
    }

    @Override
    public void onWifiListScan(@Nullable String wifiList) {
        OnBluetoothConfigListener.DefaultImpls.onWifiListScan(this, wifiList);
    }

}
