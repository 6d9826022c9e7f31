/*
 * Listener for Bluetooth connection, MTU, GATT, mesh and firmware-update events in which every
 * method has a default, so implementers override only the events they handle. Each default method
 * forwards its arguments to the matching static method in DefaultImpls. Those static methods do
 * nothing beyond calling checkNotNullParameter on parameters marked NonNull2; nullable ones such
 * as gatt, device in updateMeshMessage and meshMessage pass unchecked. Changing behaviour for
 * every implementer that keeps the defaults therefore means editing DefaultImpls, not the
 * interface methods.
 */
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

public interface IOTACallback {
    /**
     * Default is a no-op; DefaultImpls.initialize checks nothing.
     */
    default void initialize() {
        DefaultImpls.initialize(this);
    }

    /**
     * In this device-based overload only device is null-checked by the default; gatt may be null
     * and status is passed through untouched.
     */
    default void onBleConnectFailed(@NonNull2 BluetoothDevice device, @Nullable2 BluetoothGatt gatt, int status) {
        DefaultImpls.onBleConnectFailed(this, device, gatt, status);
    }

    /**
     * This overload is for callers that hold only a MAC string. Java picks between the overloads
     * by argument types, so an implementer may override either one alone.
     */
    default void onBleConnectFailed(@NonNull2 String mac) {
        DefaultImpls.onBleConnectFailed(this, mac);
    }

    /**
     * Every argument may be null here, so the default performs no checks at all.
     */
    default void updateMeshMessage(@Nullable2 BluetoothDevice device, int opCode, @Nullable2 MeshMessage meshMessage) {
        DefaultImpls.updateMeshMessage(this, device, opCode, meshMessage);
    }

    /**
     * Only mac is checked; a timeout carries no further detail.
     */
    default void connectTimeout(@NonNull2 String mac) {
        DefaultImpls.connectTimeout(this, mac);
    }

    /**
     * The mtu value is ignored by the default.
     */
    default void onMTUResultSuccess(@NonNull2 String mac, int mtu) {
        DefaultImpls.onMTUResultSuccess(this, mac, mtu);
    }

    default void firmwareNotSupported(@NonNull2 String mac) {
        DefaultImpls.firmwareNotSupported(this, mac);
    }

    /**
     * The default ignores progress and isSuccess and checks only mac.
     */
    default void setOTAProgress(@NonNull2 String mac, int progress, boolean isSuccess) {
        DefaultImpls.setOTAProgress(this, mac, progress, isSuccess);
    }

    /**
     * The default checks mac, deviceId and password; the int i needs no check.
     */
    default void onResultDeviceData(@NonNull2 String mac, @NonNull2 String deviceId, @NonNull2 String password, int i) {
        DefaultImpls.onResultDeviceData(this, mac, deviceId, password, i);
    }

    default void resultVersion(@NonNull2 String mac, @NonNull2 String version) {
        DefaultImpls.resultVersion(this, mac, version);
    }

    default void firmwareUpdateResult(@NonNull2 String mac, boolean isSuccess) {
        DefaultImpls.firmwareUpdateResult(this, mac, isSuccess);
    }

    /**
     * The isProvisionerDevice flag is forwarded unchanged and ignored by the default.
     */
    default void onCurrentDevice(@NonNull2 String mac, boolean isProvisionerDevice) {
        DefaultImpls.onCurrentDevice(this, mac, isProvisionerDevice);
    }

    /**
     * The default checks only that mac and the map are non-null and never inspects the map's
     * entries.
     */
    default void onResponseBlePointData(@NonNull2 String mac, @NonNull2 Map<Integer, Object> data) {
        DefaultImpls.onResponseBlePointData(this, mac, data);
    }

    default void setAllowUpgrade(@NonNull2 String mac, boolean isUpgrade) {
        DefaultImpls.setAllowUpgrade(this, mac, isUpgrade);
    }

    /**
     * The default checks all four references, including the value byte array.
     */
    default void onNotify(@NonNull2 String mac, @NonNull2 UUID service, @NonNull2 UUID character, @NonNull2 byte[] value) {
        DefaultImpls.onNotify(this, mac, service, character, value);
    }

    /**
     * The GATT-level callbacks from here on take the BluetoothGatt object rather than a MAC
     * string.
     */
    default void onMtuChanged(@NonNull2 BluetoothGatt gatt, int mtu) {
        DefaultImpls.onMtuChanged(this, gatt, mtu);
    }

    default void onCharacteristicWrite(@NonNull2 BluetoothGatt gatt, @NonNull2 BluetoothGattCharacteristic characteristic) {
        DefaultImpls.onCharacteristicWrite(this, gatt, characteristic);
    }

    /**
     * The default checks gatt and characteristic but does not read the characteristic's value.
     */
    default void onCharacteristicChanged(@NonNull2 BluetoothGatt gatt, @NonNull2 BluetoothGattCharacteristic characteristic) {
        DefaultImpls.onCharacteristicChanged(this, gatt, characteristic);
    }

    default void onDescriptorWrite(@NonNull2 BluetoothGatt gatt, @NonNull2 BluetoothGattDescriptor descriptor) {
        DefaultImpls.onDescriptorWrite(this, gatt, descriptor);
    }

    default void onBindDeviceResult(@NonNull2 String mac, boolean isBind) {
        DefaultImpls.onBindDeviceResult(this, mac, isBind);
    }

    default void onConnect(@NonNull2 String mac) {
        DefaultImpls.onConnect(this, mac);
    }

    /**
     * The boolean is forwarded unchanged; the default ignores it.
     */
    default void onDisconnected(@NonNull2 String mac, boolean isConnected) {
        DefaultImpls.onDisconnected(this, mac, isConnected);
    }


    /**
     * Holds the static bodies behind every default method. Each takes the callback instance as its
     * first parameter, which none of them reads.
     */
    public final static class DefaultImpls {
        public static void initialize(@NonNull2 IOTACallback IOTACallback) {
        }

        /**
         * gatt is Nullable2 and so is not checked.
         */
        public static void onBleConnectFailed(@NonNull2 IOTACallback IOTACallback, @NonNull2 BluetoothDevice device, @Nullable2 BluetoothGatt gatt, int status) {
            CheckNotNullKt.checkNotNullParameter(device, "device");
        }

        public static void onBleConnectFailed(@NonNull2 IOTACallback IOTACallback, @NonNull2 String mac) {
            CheckNotNullKt.checkNotNullParameter(mac, "mac");
        }

        /**
         * The body is empty because device and meshMessage are nullable and opCode is a plain int.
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
         * Checks the three string parameters; i is a primitive and needs no check.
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
         * Checks four references, the most of any method in this class.
         */
        public static void onNotify(@NonNull2 IOTACallback IOTACallback, @NonNull2 String mac, @NonNull2 UUID service, @NonNull2 UUID character, @NonNull2 byte[] value) {
            CheckNotNullKt.checkNotNullParameter(mac, "mac");
            CheckNotNullKt.checkNotNullParameter(service, "service");
            CheckNotNullKt.checkNotNullParameter(character, "character");
            CheckNotNullKt.checkNotNullParameter(value, "value");
        }

        /**
         * mtu is an int, so only gatt is checked.
         */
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
         * Only mac is checked; the boolean is ignored.
         */
        public static void onDisconnected(@NonNull2 IOTACallback IOTACallback, @NonNull2 String mac, boolean isClick) {
            CheckNotNullKt.checkNotNullParameter(mac, "mac");
        }
    }
}
