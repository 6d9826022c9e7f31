/*
 * Receives pairing events: scan results, Bluetooth connection, found services, attestation
 * failure, and either the final completion code or a UAException failure.
 */
package cn.com.cynoro.chip.chiptool.callback;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

import cn.com.cynoro.sdk.common.exceptions.UAException;

import app.core.NonNull2;
import app.core.Nullable2;

public interface UAPairDeviceCallback {
    public void onPairDeviceComplete(int errorCode, long deviceId);

    public void onBluetoothDeviceConnected(@NonNull2 BluetoothDevice bluetoothDevice);

    public void onPairDeviceFail(@NonNull2 UAException e);

    public void onScanDevice(@Nullable2 ScanResult scanResult);

    public void onDeviceAttestationFailure(long deviceId, int errorCode);

    /**
     * serviceName and rssi may be null; rssi is boxed, so unbox it only after a null check.
     */
    public void onFoundService(long deviceId, @Nullable2 String serviceName, int port, int type, @Nullable2 Integer rssi);
}
