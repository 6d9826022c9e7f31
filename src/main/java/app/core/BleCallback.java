package app.core;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

/**
 * Connection and GATT events of a BluetoothClientManager link.
 */
public interface BleCallback {
    void onConnecting();

    void onConnectionStateChange(BluetoothGatt gatt, int status, int newState);

    void onBleConnected();

    void onConnectFailed();

    void onServiceDiscovered();

    void onServiceDiscoverFailed();

    /** Services found and notifications enabled: the link is ready for data. */
    void onBleReady();

    /** A notification from the device. */
    void onDataReceived(byte[] data);

    void onMtuChanged(BluetoothGatt gatt, int mtu, int status);

    void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status);

    void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status);

    void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

    void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

    void onReadRemoteRssi(BluetoothGatt gatt, int rssi);

    void onPairingSuccess();
}
