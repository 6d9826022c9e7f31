/*
 * Single-method callback receiving a Bluetooth device and its signal strength, annotated to range
 * from -128 to 20.
 */
package app.core;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

@FunctionalInterface
public interface DeviceRssiCallback {

    void onDeviceRssi(final @NonNull BluetoothDevice device, final @IntRange(from = -128L, to = 20L) int rssi);

}
