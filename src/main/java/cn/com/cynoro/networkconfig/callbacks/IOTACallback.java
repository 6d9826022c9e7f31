package cn.com.cynoro.networkconfig.callbacks;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import app.core.CheckNotNullKt;
import app.core.NonNull2;
import app.core.Nullable2;

import java.util.Map;
import java.util.UUID;

import no.nordicsemi.android.mesh.transport.MeshMessage;

/**
 * Callback for BLE connection, mesh, notification and OTA events. Most events identify the device
 * by its MAC string.
 */
public interface IOTACallback {
    void initialize();

    void onBleConnectFailed(@NonNull2 BluetoothDevice device, @Nullable2 BluetoothGatt gatt, int status);

    void onBleConnectFailed(@NonNull2 String mac);

    void updateMeshMessage(@Nullable2 BluetoothDevice device, int opCode, @Nullable2 MeshMessage meshMessage);

    void connectTimeout(@NonNull2 String mac);

    void onMTUResultSuccess(@NonNull2 String mac, int mtu);

    void firmwareNotSupported(@NonNull2 String mac);

    void setOTAProgress(@NonNull2 String mac, int progress, boolean isSuccess);

    void onResultDeviceData(@NonNull2 String mac, @NonNull2 String deviceId, @NonNull2 String password, int i);

    void resultVersion(@NonNull2 String mac, @NonNull2 String version);

    void firmwareUpdateResult(@NonNull2 String mac, boolean isSuccess);

    void onCurrentDevice(@NonNull2 String mac, boolean isProvisionerDevice);

    void onResponseBlePointData(@NonNull2 String mac, @NonNull2 Map<Integer, Object> data);

    void setAllowUpgrade(@NonNull2 String mac, boolean isUpgrade);

    void onNotify(@NonNull2 String mac, @NonNull2 UUID service, @NonNull2 UUID character, @NonNull2 byte[] value);

    void onMtuChanged(@NonNull2 BluetoothGatt gatt, int mtu);

    void onCharacteristicWrite(@NonNull2 BluetoothGatt gatt, @NonNull2 BluetoothGattCharacteristic characteristic);

    void onCharacteristicChanged(@NonNull2 BluetoothGatt gatt, @NonNull2 BluetoothGattCharacteristic characteristic);

    void onDescriptorWrite(@NonNull2 BluetoothGatt gatt, @NonNull2 BluetoothGattDescriptor descriptor);

    void onBindDeviceResult(@NonNull2 String mac, boolean isBind);

    void onConnect(@NonNull2 String mac);

    void onDisconnected(@NonNull2 String mac, boolean isConnected);


    /**
     * Static default bodies that implementers may delegate to. Each one only checks its non-null
     * parameters and otherwise does nothing.
     */
    public final static class DefaultImpls {
        public static void initialize(@NonNull2 IOTACallback IOTACallback) {
        }

        /**
         * gatt is nullable and left unchecked, and status is ignored.
         */
        public static void onBleConnectFailed(@NonNull2 IOTACallback IOTACallback, @NonNull2 BluetoothDevice device, @Nullable2 BluetoothGatt gatt, int status) {
            CheckNotNullKt.checkNotNullParameter(device, "device");
        }

        public static void onBleConnectFailed(@NonNull2 IOTACallback IOTACallback, @NonNull2 String mac) {
            CheckNotNullKt.checkNotNullParameter(mac, "mac");
        }

        /**
         * No checks here, because device and meshMessage are both nullable.
         */
        public static void updateMeshMessage(@NonNull2 IOTACallback IOTACallback, @Nullable2 BluetoothDevice device, int opCode, @Nullable2 MeshMessage meshMessage) {
        }

        public static void connectTimeout(@NonNull2 IOTACallback IOTACallback, @NonNull2 String mac) {
            CheckNotNullKt.checkNotNullParameter(mac, "mac");
        }

        public static void onMTUResultSuccess(@NonNull2 IOTACallback IOTACallback, @NonNull2 String mac, int mtu) {
            CheckNotNullKt.checkNotNullParameter(mac, "mac");
        }

        public static void firmwareNotSupported(@NonNull2 IOTACallback IOTACallback, @NonNull2 String mac) {
            CheckNotNullKt.checkNotNullParameter(mac, "mac");
        }

        public static void setOTAProgress(@NonNull2 IOTACallback IOTACallback, @NonNull2 String mac, int progress, boolean isSuccess) {
            CheckNotNullKt.checkNotNullParameter(mac, "mac");
        }

        /**
         * All three strings are checked; the int argument is ignored.
         */
        public static void onResultDeviceData(@NonNull2 IOTACallback IOTACallback, @NonNull2 String mac, @NonNull2 String deviceId, @NonNull2 String password, int i) {
            CheckNotNullKt.checkNotNullParameter(mac, "mac");
            CheckNotNullKt.checkNotNullParameter(deviceId, "deviceId");
            CheckNotNullKt.checkNotNullParameter(password, "password");
        }

        public static void resultVersion(@NonNull2 IOTACallback IOTACallback, @NonNull2 String mac, @NonNull2 String version) {
            CheckNotNullKt.checkNotNullParameter(mac, "mac");
            CheckNotNullKt.checkNotNullParameter(version, "version");
        }

        public static void firmwareUpdateResult(@NonNull2 IOTACallback IOTACallback, @NonNull2 String mac, boolean isSuccess) {
            CheckNotNullKt.checkNotNullParameter(mac, "mac");
        }

        public static void onCurrentDevice(@NonNull2 IOTACallback IOTACallback, @NonNull2 String mac, boolean isProvisionerDevice) {
            CheckNotNullKt.checkNotNullParameter(mac, "mac");
        }

        public static void onResponseBlePointData(@NonNull2 IOTACallback IOTACallback, @NonNull2 String mac, @NonNull2 Map<Integer, Object> data) {
            CheckNotNullKt.checkNotNullParameter(mac, "mac");
            CheckNotNullKt.checkNotNullParameter(data, "data");
        }

        public static void setAllowUpgrade(@NonNull2 IOTACallback IOTACallback, @NonNull2 String mac, boolean isUpgrade) {
            CheckNotNullKt.checkNotNullParameter(mac, "mac");
        }

        /**
         * Checks the MAC, both UUIDs and the value array, but never reads the bytes.
         */
        public static void onNotify(@NonNull2 IOTACallback IOTACallback, @NonNull2 String mac, @NonNull2 UUID service, @NonNull2 UUID character, @NonNull2 byte[] value) {
            CheckNotNullKt.checkNotNullParameter(mac, "mac");
            CheckNotNullKt.checkNotNullParameter(service, "service");
            CheckNotNullKt.checkNotNullParameter(character, "character");
            CheckNotNullKt.checkNotNullParameter(value, "value");
        }

        public static void onMtuChanged(@NonNull2 IOTACallback IOTACallback, @NonNull2 BluetoothGatt gatt, int mtu) {
            CheckNotNullKt.checkNotNullParameter(gatt, "gatt");
        }

        public static void onCharacteristicWrite(@NonNull2 IOTACallback IOTACallback, @NonNull2 BluetoothGatt gatt, @NonNull2 BluetoothGattCharacteristic characteristic) {
            CheckNotNullKt.checkNotNullParameter(gatt, "gatt");
            CheckNotNullKt.checkNotNullParameter(characteristic, "characteristic");
        }

        public static void onCharacteristicChanged(@NonNull2 IOTACallback IOTACallback, @NonNull2 BluetoothGatt gatt, @NonNull2 BluetoothGattCharacteristic characteristic) {
            CheckNotNullKt.checkNotNullParameter(gatt, "gatt");
            CheckNotNullKt.checkNotNullParameter(characteristic, "characteristic");
        }

        public static void onDescriptorWrite(@NonNull2 IOTACallback IOTACallback, @NonNull2 BluetoothGatt gatt, @NonNull2 BluetoothGattDescriptor descriptor) {
            CheckNotNullKt.checkNotNullParameter(gatt, "gatt");
            CheckNotNullKt.checkNotNullParameter(descriptor, "descriptor");
        }

        public static void onBindDeviceResult(@NonNull2 IOTACallback IOTACallback, @NonNull2 String mac, boolean isBind) {
            CheckNotNullKt.checkNotNullParameter(mac, "mac");
        }

        public static void onConnect(@NonNull2 IOTACallback IOTACallback, @NonNull2 String mac) {
            CheckNotNullKt.checkNotNullParameter(mac, "mac");
        }

        /**
         * The second argument holds the same value the interface calls isConnected; only its name
         * differs.
         */
        public static void onDisconnected(@NonNull2 IOTACallback IOTACallback, @NonNull2 String mac, boolean isClick) {
            CheckNotNullKt.checkNotNullParameter(mac, "mac");
        }
    }
}
