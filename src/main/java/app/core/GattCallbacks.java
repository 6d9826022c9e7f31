/*
 * Gives static bodies for GATT callbacks that take the callback object as an explicit first
 * argument. Each body ignores every argument and returns at once. The class keeps no state.
 */
package app.core;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

/**
 * Empty default implementations of the GATT callbacks of BleCallback and WriteListener.
 */
public final class GattCallbacks {

    /**
     * Private, so the class only serves as a holder of static methods.
     */
    private GattCallbacks() {
    }

    public static void onDescriptorWrite(BleCallback self, BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
    }

    public static void onDescriptorRead(BleCallback self, BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
    }

    /**
     * The only method here that takes a WriteListener rather than a BleCallback.
     */
    public static void onCharacteristicWrite(WriteListener self, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    }

    public static void onCharacteristicRead(BleCallback self, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    }

    public static void onCharacteristicChanged(BleCallback self, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    }

    public static void onMtuChanged(BleCallback self, BluetoothGatt gatt, int mtu) {
    }

    /**
     * Takes no GATT arguments, only the callback itself.
     */
    public static void onRequestCompleted(BleCallback self) {
    }
}
