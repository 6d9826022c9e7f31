/*
 * Callback contract through which the Nordic BLE library hands a Bluetooth device's received Data
 * payload to the app, on top of DataCallbackBase.
 */
package app.core;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.data.Data;

public interface BleCallbacks extends DataCallbackBase {
    void onDataReceived(@NonNull final BluetoothDevice device, @NonNull final Data data);
}
