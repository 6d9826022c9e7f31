/*
 * Static hook that receives a BLE data callback, along with the Bluetooth device and the BLE
 * library's Data payload.
 */
package app.core;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.data.Data;

public final class BleDataHandler {
    public static void handleData(BleDataCallback callback, @NonNull BluetoothDevice device, @NonNull Data data) {
    }
}
