package app.core;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import cn.com.cynoro.bluetooth.ble.exceptions.BleException;

/**
 * Result of each write to the device.
 */
public interface WriteListener {
    void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

    void onBleError(BleException exception);

    /** The write was handed to the Bluetooth stack (its result comes in onCharacteristicWrite). */
    default void onWriteSuccess() {
    }
}
