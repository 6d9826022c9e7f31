/*
 * Runs one BLE GATT link to either a custom device exposing the FFB0 or FEC1 service or a mesh
 * node exposing the proxy or provisioning service. It builds on the no.nordicsemi.android.ble
 * BleManager base. scanForDevice finds the target and stores it in connectedDevice, and
 * applyDefaultUuids derives the service, write and notify UUIDs from that device's service UUID.
 * connectToDevice then enqueues the connection, and the base class calls
 * GattCallback.isRequiredServiceSupported, which resolves the characteristic fields and the
 * meshDevice and provisioningComplete flags. Next, initialize enables notifications and routes
 * incoming data either to the mesh manager or to deviceDataListener. writeData picks its
 * characteristic from the same flags, so the UUID setters and listeners must be in place before
 * connecting.
 */
package app.core;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.ParcelUuid;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.networkconfig.bean.ExtBluetoothDevice;
import cn.com.cynoro.networkconfig.manager.BleManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.mesh.MeshManagerApi;
import no.nordicsemi.android.mesh.bean.ProvisioningNodeBean;
import no.nordicsemi.android.mesh.provisionerstates.ProvisioningState;
import no.nordicsemi.android.mesh.transport.MeshMessage;
import no.nordicsemi.android.mesh.utils.StaticOOBType;
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

/**
 * BLE manager for FFB0/FEC1 devices and mesh proxy or provisioning nodes, tracking a single
 * connectedDevice. Characteristic fields are filled by GattCallback.isRequiredServiceSupported and cleared by
 * onDeviceDisconnected and onServicesInvalidated.
 */
public final class MeshBleManager extends no.nordicsemi.android.ble.BleManager {

    /**
     * Each string is a 16-bit UUID placed in the Bluetooth base UUID. They are parsed with
     * UUID.fromString wherever needed and compared to service UUID strings case-insensitively
     * through StringExt.equals.
     */
    @NonNull2
    public static final String UUID_FFB0 = "0000FFB0-0000-1000-8000-00805f9b34fb";

    @NonNull2
    public static final String UUID_FFB1 = "0000FFB1-0000-1000-8000-00805f9b34fb";

    @NonNull2
    public static final String UUID_FFB2 = "0000FFB2-0000-1000-8000-00805f9b34fb";

    @NonNull2
    public static final String UUID_FFB4 = "0000FFB4-0000-1000-8000-00805f9b34fb";

    @NonNull2
    public static final String UUID_FFB5 = "0000FFB5-0000-1000-8000-00805f9b34fb";

    @NonNull2
    public static final String UUID_FEC1 = "0000FEC1-0000-1000-8000-00805f9b34fb";

    @NonNull2
    public static final String UUID_FEA5 = "0000FEA5-0000-1000-8000-00805f9b34fb";

    @NonNull2
    public static final String UUID_FEA4 = "0000FEA4-0000-1000-8000-00805f9b34fb";

    @NonNull2
    public static final String UUID_3323 = "00003323-0000-1000-8000-00805f9b34fb";

    @NonNull2
    public static final String UUID_FEA0 = "0000fea0-0000-1000-8000-00805f9b34fb";

    /**
     * Holds the setters for the static default UUIDs below; those setters never touch the
     * per-instance UUID fields.
     */
    @NonNull2
    public static final Companion Companion = new Companion(null);

    /**
     * These statics are shared by all instances and are changed only through Companion. The
     * constructor fills the instance UUIDs from the string constants, not from these values.
     */
    @NonNull2
    public static UUID defaultServiceUuid = UUID.fromString("0000FFB0-0000-1000-8000-00805f9b34fb");
    public static UUID defaultWriteUuid = UUID.fromString("0000FFB1-0000-1000-8000-00805f9b34fb");
    public static UUID defaultWriteOtaUuid = UUID.fromString("0000FFB4-0000-1000-8000-00805f9b34fb");
    public static UUID defaultNotifyUuid = UUID.fromString("0000FFB2-0000-1000-8000-00805f9b34fb");
    public static UUID defaultNotifyOtaUuid = UUID.fromString("0000FFB5-0000-1000-8000-00805f9b34fb");
    public static final UUID defaultMeshUuid = UUID.fromString("0000FEC1-0000-1000-8000-00805f9b34fb");

    /**
     * Set by applyCustomGattUuid and cleared by clearCustomGattUuid. While true, applyDefaultUuids
     * keeps the current service, write and notify UUIDs and only copies serviceUuid onto
     * connectedDevice.
     */
    public boolean customGattUuidApplied;
    /**
     * Receives non-mesh notifications as (device, serviceUuid, source characteristic UUID,
     * payload, flag). It is invoked without a null check, so setDeviceDataListener must run before
     * such data arrives. The flag is TRUE for FEC1 data and for OTA data, and FALSE for the shared
     * FFB2 channel.
     */
    public Function5<? super BluetoothDevice, ? super UUID, ? super UUID, ? super byte[], ? super Boolean, Unit> deviceDataListener;
    /**
     * Invoked without a null check by connectToDevice, onConnectDone and onConnectFail, so
     * setConnectListener is a precondition for connecting.
     */
    public Function1<? super BluetoothDevice, Unit> listenerRealConnect;

    /**
     * Stored together with provisioningNode by setProvisioningInfo; here it is only read back
     * through its getter.
     */
    @Nullable2
    public StaticOOBType staticOobType;

    /**
     * Mesh provisioning Data In characteristic. It is set only on the provisioning path of
     * isRequiredServiceSupported, and writeData uses it while provisioningComplete is false.
     */
    @Nullable2
    public BluetoothGattCharacteristic provisioningWriteChar;

    /**
     * Replaced by each successful scan match. Its extServiceUUID drives applyDefaultUuids, the
     * FEC1 checks in writeData and the notification routing, and the FFB0 check in initialize.
     */
    @Nullable2
    public ExtBluetoothDevice connectedDevice;
    public boolean implementsFlag;

    /**
     * Mesh provisioning Data Out characteristic. initialize enables it and routes it to the mesh
     * manager while the node is not provisioned.
     */
    @Nullable2
    public BluetoothGattCharacteristic provisioningNotifyChar;

    /**
     * Captured at the start of isRequiredServiceSupported and set to null after a failed connect.
     * extReadCharacteristic, extWriteCharacteristic, enableCustomNotify and disconnectDevice look
     * services up through it.
     */
    @Nullable2
    public BluetoothGatt gatt;
    public boolean otaMode;
    /**
     * Set true when the proxy service is found. It is cleared on the provisioning path, on
     * disconnect, on service invalidation and by resetMeshState. It selects proxy over
     * provisioning characteristics and also affects shouldClearCacheWhenDisconnected.
     */
    public boolean provisioningComplete;

    @Nullable2
    public File otaFile;
    /**
     * Set true on both mesh paths of isRequiredServiceSupported. When true, received and sent data
     * go through the mesh manager callbacks instead of deviceDataListener.
     */
    public boolean meshDevice;
    /**
     * Gates writeData: nothing is written until onDeviceReady sets this, and disconnect or
     * invalidation clears it.
     */
    public boolean deviceReady;

    /**
     * Holds the mesh proxy Data In characteristic, or the custom write characteristic found by
     * writeUuid on the non-mesh path. writeData uses it for mesh nodes once provisioned and for
     * FEC1 devices.
     */
    @Nullable2
    public BluetoothGattCharacteristic proxyWriteChar;
    /**
     * A one-shot request consumed by the next shouldClearCacheWhenDisconnected call.
     */
    public boolean forceReconnect;

    /**
     * Holds mesh proxy Data Out, or the custom notify characteristic found by notifyUuid. Its UUID
     * is also reported to deviceDataListener as the data source.
     */
    @Nullable2
    public BluetoothGattCharacteristic proxyNotifyChar;
    /**
     * For mesh devices, only when this is true do connection completions in GattCallback reach
     * listenerRealConnect.
     */
    public boolean connectToNetwork;
    public boolean meshSynced;

    /** Set by BleManager when the user disconnects on purpose; read when the link drops. */
    public boolean isUserDisconnect;

    /** Set once the device allows the OTA upgrade (0x23 reply), cleared on reset. */
    public boolean isUpgradeAllowed;

    /** Set through BleManager.setReconnectState while an OTA upgrade runs. */
    public boolean stopReconnect;

    /**
     * OTA write characteristic, looked up by writeOtaUuid. writeData selects it whenever the OTA
     * channel is chosen.
     */
    @Nullable2
    public BluetoothGattCharacteristic writeChar;

    @Nullable2
    public ProvisioningNodeBean provisioningNode;

    /**
     * Cache for getOtaFileBytes; setOtaFile resets it to null so the next read loads the new file.
     */
    @Nullable2
    public byte[] otaFileBytes;

    /**
     * OTA notify characteristic, looked up by notifyOtaUuid. Its notifications reach
     * deviceDataListener with the flag TRUE.
     */
    @Nullable2
    public BluetoothGattCharacteristic otaNotifyChar;

    /**
     * Called by onProvisioningStateChanged with the connected BluetoothDevice, or null when
     * connectedDevice is unset.
     */
    @Nullable2
    public Function3<? super BluetoothDevice, ? super ProvisioningState.States, ? super Integer, Unit> protocolStateListener;

    /**
     * Called by onMeshMessageReceived with the connected device or null, the source address and
     * the message.
     */
    @Nullable2
    public Function3<? super BluetoothDevice, ? super Integer, ? super MeshMessage, Unit> meshMessageListener;

    @NonNull2
    public final String tag;

    /**
     * Defers building the mesh manager until the first getMeshManagerInstance call. The factory
     * passes this manager to MeshSmartActivatorManager and runs initMeshManager before returning
     * it.
     */
    @NonNull2
    public final Lazy<MeshSmartActivatorManager> meshManagerLazy;
    public final int mtuSize;

    /**
     * Per-instance UUIDs read by isRequiredServiceSupported. They start at the FFB0 family and are
     * changed by applyDefaultUuids, applyCustomGattUuid and the individual setters.
     */
    @NonNull2
    public UUID serviceUuid;
    public UUID writeUuid;
    public UUID writeOtaUuid;
    public UUID notifyUuid;
    public UUID notifyOtaUuid;
    /**
     * Used only on the mesh proxy path to find the OTA characteristics. applyDefaultUuids resets
     * it to FFB0 for proxy devices.
     */
    public UUID otaServiceUuid;

    public MeshBleManager(@NonNull2 Context context) {
        super(context);
        this.tag = "MyBleManager";
        // The lambda captures the context, so no mesh manager exists until something asks for it.
        this.meshManagerLazy = LazyFactory.lazy(() -> meshManager_delegate$lambda$0(context, this));
        this.mtuSize = 131;
        this.serviceUuid = UUID.fromString(UUID_FFB0);
        this.writeUuid = UUID.fromString(UUID_FFB1);
        this.writeOtaUuid = UUID.fromString(UUID_FFB4);
        this.notifyUuid = UUID.fromString(UUID_FFB2);
        this.notifyOtaUuid = UUID.fromString(UUID_FFB5);
        this.otaServiceUuid = UUID.fromString(UUID_FFB0);
    }

    /**
     * Mask bit 4 replaces the callback with null, and the marker argument is ignored. The other
     * mask helpers below follow the same pattern with their own bits.
     */
    public static void connectToDevice$default(MeshBleManager manager, BluetoothDevice bluetoothDevice, boolean autoConnect,
            Function2 callback, int mask, Object marker) {
        manager.connectToDevice(bluetoothDevice, autoConnect, (mask & 4) != 0 ? null : callback);
    }

    /**
     * The done handler only logs. listenerRealConnect is reached later, when the atomic queue in
     * GattCallback.initialize completes.
     */
    public static final void connectToDevice$lambda$10$lambda$8(BluetoothDevice bluetoothDevice, BluetoothDevice it) {
        AppLog.log("extConnect startConnect:" + bluetoothDevice.getAddress() + "初始化连接成功");
    }

    /**
     * The GATT is disconnected before it is closed and then dropped, so gatt lookups fail until
     * the next isRequiredServiceSupported. The callback receives the failure status last.
     */
    public static final void connectToDevice$lambda$11(MeshBleManager manager, Function2 callback, BluetoothDevice device,
            int status) {
        BluetoothGatt bluetoothGatt = manager.gatt;
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
        BluetoothGatt bluetoothGatt2 = manager.gatt;
        if (bluetoothGatt2 != null) {
            bluetoothGatt2.close();
        }
        manager.gatt = null;
        manager.refreshBleDeviceCache();
        AppLog.log("extConnect fail status:" + status + ",address:" + device.getAddress());
        if (callback != null) {
            callback.invoke(device, status);
        }
    }

    /**
     * Mask bit 4 drops the callback, so a failed read is only logged.
     */
    public static void extReadCharacteristic$default(MeshBleManager manager, UUID serviceUUID, UUID charUUID,
            Function1 callback, int mask, Object marker) {
        manager.extReadCharacteristic(serviceUUID, charUUID, (mask & 4) != 0 ? null : callback);
    }

    /**
     * Reports null on failure, the same value used when the characteristic is missing, so callers
     * cannot tell the two cases apart.
     */
    public static final void extReadCharacteristic$lambda$31(MeshBleManager manager, Function1 callback,
            BluetoothDevice device, int status) {
        ULog.e(manager.tag, "extReadCharacteristic fail address:" + device.getAddress() + ",status:" + status);
        if (callback != null) {
            callback.invoke(null);
        }
    }

    /**
     * Mask bit 1 makes useOtaChar FALSE, which sends through the mesh or proxy characteristic
     * instead of the OTA one.
     */
    public static void writeData$default(MeshBleManager manager, Boolean useOtaChar, byte[] bytes,
            BleManager.WriteCallback callback, int mask, Object marker) {
        manager.writeData((mask & 1) != 0 ? Boolean.FALSE : useOtaChar, bytes, (mask & 4) != 0 ? null : callback);
    }

    /**
     * Passes the raw value from Data, which may itself be null.
     */
    public static final void extReadCharacteristic$lambda$30(Function1 callback, BluetoothDevice device, Data data) {
        if (callback != null) {
            callback.invoke(data.getValue());
        }
    }

    public static void writeBytes$default(MeshBleManager manager, byte[] bytes, BluetoothGattCharacteristic characteristic,
            BleManager.WriteCallback callback, int mask, Object marker) {
        manager.writeBytes(bytes, characteristic, (mask & 4) != 0 ? null : callback);
    }

    /**
     * Success handler shared by every writeBytes call. It reports 1 to the callback, then, for
     * mesh devices only, tells the mesh manager what was sent together with the current maximum
     * payload size.
     */
    public static final void writeData$lambda$13(MeshBleManager manager, byte[] bytes, BleManager.WriteCallback callback,
            BluetoothDevice device, Data data) {
        String address = device.getAddress();
        String hexString = ByteUtils3.toHexString(bytes);
        byte[] value = data.getValue();
        ULog.d(manager.tag, "data send success address:" + address + ",发送数据：" + hexString + ",data size:"
                + (value != null ? Integer.valueOf(value.length) : null));
        if (callback != null) {
            callback.onWriteResult(1);
        }
        if (manager.meshDevice) {
            manager.getMeshManagerInstance().getBleMeshManagerCallbacks().onDataSent(device, manager.getMaxPayloadSize(),
                    data.getValue());
        }
    }

    /**
     * Failure handler. It reports 2 and never notifies the mesh manager, so mesh onDataSent runs
     * only for successful writes.
     */
    public static final void writeData$lambda$15(MeshBleManager manager, byte[] bytes, BleManager.WriteCallback callback,
            BluetoothDevice device, int status) {
        ULog.e(manager.tag, "data send fail address:" + device.getAddress() + ",status:" + status + ",data size:"
                + bytes.length);
        if (callback != null) {
            callback.onWriteResult(2);
        }
    }

    /**
     * Mask bit 8 drops the callback; the byte array and both UUIDs are always passed as given.
     */
    public static void extWriteCharacteristic$default(MeshBleManager manager, byte[] byteArray, UUID serviceUUID,
            UUID writeCharUUID, BleManager.WriteCallback callback, int mask, Object marker) {
        manager.extWriteCharacteristic(byteArray, serviceUUID, writeCharUUID, (mask & 8) != 0 ? null : callback);
    }

    /**
     * Runs once, on the first access of meshManagerLazy, and returns a mesh manager that is
     * already initialised.
     */
    public static final MeshSmartActivatorManager meshManager_delegate$lambda$0(Context context, MeshBleManager manager) {
        MeshSmartActivatorManager meshSmartActivatorManager = new MeshSmartActivatorManager(context, manager);
        meshSmartActivatorManager.initMeshManager(context);
        return meshSmartActivatorManager;
    }

    /**
     * Mask bit 1 drops the callback, leaving only the teardown calls.
     */
    public static void disconnectDevice$default(MeshBleManager manager, Function1 callback, int mask, Object marker) {
        manager.disconnectDevice((mask & 1) != 0 ? null : callback);
    }

    /**
     * Runs only after the disconnect request succeeds. Order: the user callback, then the queue is
     * cancelled, then the manager is closed.
     */
    public static final void disconnectDevice$lambda$26(MeshBleManager manager, Function1 callback, BluetoothDevice it) {
        ULog.e(manager.tag, "设备断开完成>>>>>>>>>>>>>>>>>>>: " + it.getAddress());
        if (callback != null) {
            callback.invoke(it);
        }
        manager.onDisconnectFinished();
        manager.close();
    }

    /**
     * Mask bit 4 drops the callback, so notifications are enabled with no handler attached by this
     * call.
     */
    public static boolean enableCustomNotify$default(MeshBleManager manager, UUID serviceUUID, UUID notifyUUID,
            Function1 callback, int mask, Object marker) {
        return manager.enableCustomNotify(serviceUUID, notifyUUID, (mask & 4) != 0 ? null : callback);
    }

    /**
     * The callback cannot be null here, because enableCustomNotify registers this handler only
     * when one was given.
     */
    public static final void enableCustomNotify$lambda$38$lambda$33(Function1 callback, BluetoothDevice device, Data data) {
        callback.invoke(data.getValue());
    }

    public static final void enableCustomNotify$lambda$38$lambda$35(MeshBleManager manager, BluetoothDevice device, int status) {
        ULog.e(manager.tag, "enableCustomNotify fail address:" + device.getAddress() + ",status:" + status);
    }

    @SuppressLint("MissingPermission")
    public final void connectToDevice(@NonNull2 BluetoothDevice bluetoothDevice, boolean autoConnect,
            @Nullable2 Function2<? super BluetoothDevice, ? super Integer, Unit> callback) {
        // When isConnected() is true no new connection is made and listenerRealConnect is
        // invoked at once, so setConnectListener must have been called first.
        if (isConnected()) {
            ULog.d(tag, "extConnect 已经连接了设备，忽略连接请求");
            listenerRealConnect.invoke(bluetoothDevice);
            return;
        }
        AppLog.log("extConnect 开始连接设备mac address:" + bluetoothDevice.getAddress());
        // Connect attempts time out after 10000 ms and are retried 3 times with 150 ms between
        // tries. Only the final failure reaches connectToDevice$lambda$11.
        connect(bluetoothDevice).useAutoConnect(autoConnect).timeout(10000L).retry(3, 150)
                .done(device -> connectToDevice$lambda$10$lambda$8(bluetoothDevice, device))
                .fail((device, status) -> connectToDevice$lambda$11(this, callback, device, status)).enqueue();
    }

    /**
     * Ignores null, empty and the literal text "null", so a missing value turned into a string
     * keeps the previous service UUID. Any other malformed text makes UUID.fromString throw
     * IllegalArgumentException.
     */
    public final void setServiceUuid(@Nullable2 String str) {
        Logger.INSTANCE.debug(tag, "serviceUUID uuid: " + str);
        if (str != null && str.length() != 0 && !"null".equals(str)) {
            this.serviceUuid = UUID.fromString(str);
        }
    }

    /**
     * Only null is ignored here; an empty or malformed string throws from UUID.fromString.
     */
    public final void setWriteOtaUuid(@Nullable2 String str) {
        if (str != null) {
            this.writeOtaUuid = UUID.fromString(str);
        }
    }

    public final void setWriteUuid(@Nullable2 String str) {
        if (str != null) {
            this.writeUuid = UUID.fromString(str);
        }
    }

    /**
     * Forwards to meshMessageListener if one is set; without a listener the message is only
     * logged.
     */
    public final void onMeshMessageReceived(int src, @Nullable2 MeshMessage meshMessage) {
        Logger.INSTANCE.debug(tag, "updateMeshMessage updateMeshMessageListener src:" + src + ",meshMessage address: "
                + (meshMessage != null ? Integer.valueOf(meshMessage.getSrc()) : null));
        Function3<? super BluetoothDevice, ? super Integer, ? super MeshMessage, Unit> listener = this.meshMessageListener;
        if (listener != null) {
            ExtBluetoothDevice extBluetoothDevice = this.connectedDevice;
            listener.invoke(extBluetoothDevice != null ? extBluetoothDevice.getBluetoothDevice() : null, src, meshMessage);
        }
    }

    /**
     * Lookup goes through the gatt captured by isRequiredServiceSupported. A missing gatt, service
     * or characteristic invokes the callback with null at once, and no request is queued.
     */
    public final void extReadCharacteristic(@NonNull2 UUID serviceUUID, @NonNull2 UUID charUUID,
            @Nullable2 Function1<? super byte[], Unit> callback) {
        BluetoothGatt bluetoothGatt = this.gatt;
        BluetoothGattService service;
        BluetoothGattCharacteristic characteristic;
        if (bluetoothGatt != null && (service = bluetoothGatt.getService(serviceUUID)) != null) {
            characteristic = service.getCharacteristic(charUUID);
        } else {
            characteristic = null;
        }
        if (characteristic == null) {
            ULog.e(tag, "extReadCharacteristic no char service:" + serviceUUID + " char:" + charUUID);
            if (callback != null) {
                callback.invoke(null);
            }
            return;
        }
        readCharacteristic(characteristic).with((device, data) -> extReadCharacteristic$lambda$30(callback, device, data))
                .fail((device, status) -> extReadCharacteristic$lambda$31(this, callback, device, status))
                .enqueue();
    }

    /**
     * Nothing is written, and the callback is never invoked, when deviceReady is false, when bytes
     * is null or when the chosen characteristic is null.
     */
    public final void writeData(@Nullable2 Boolean useOtaChar, @Nullable2 byte[] bytes,
            @Nullable2 BleManager.WriteCallback callback) {
        Logger.INSTANCE.debug(tag, "getMyBleManagerByMac bleManager:" + this + ",mIsDeviceReady:" + deviceReady);
        if (deviceReady && bytes != null) {
            // The OTA write characteristic is used unless the default channel is requested or the device is FEC1.
            boolean otaChannel = false;
            // Both null and TRUE select the OTA channel, unless the device's service is FEC1. For
            // example, useOtaChar TRUE on an FEC1 device gives otaChannel false, so the write goes
            // to proxyWriteChar.
            if (!Boolean.FALSE.equals(useOtaChar)) {
                ExtBluetoothDevice extBluetoothDevice = this.connectedDevice;
                otaChannel = !StringExt.equals(UUID_FEC1,
                        extBluetoothDevice != null ? extBluetoothDevice.getExtServiceUUID() : null, true);
            }
            BluetoothGattCharacteristic characteristic;
            // Off the OTA channel, mesh devices use the proxy characteristic after provisioning
            // and the provisioning characteristic before it. Non-mesh devices, including FEC1
            // ones, use proxyWriteChar.
            if (otaChannel) {
                characteristic = this.writeChar;
            } else if (meshDevice) {
                if (provisioningComplete) {
                    characteristic = proxyWriteChar;
                } else {
                    characteristic = provisioningWriteChar;
                }
            } else {
                characteristic = proxyWriteChar;
            }
            ULog.d(tag, " writeCharacteristic ch:" + (characteristic != null ? characteristic.getUuid() : null));
            if (characteristic != null) {
                writeBytes(bytes, characteristic, callback);
            }
        }
    }

    /**
     * bytes must be non-null because its length is read for logging. Write type 1 is
     * BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE, which replaces the default write type
     * set in isRequiredServiceSupported for this request.
     */
    public final void writeBytes(byte[] bytes, BluetoothGattCharacteristic characteristic,
            BleManager.WriteCallback callback) {
        UUID uuid = characteristic != null ? characteristic.getUuid() : null;
        BluetoothDevice device = getBluetoothDevice();
        String address = device != null ? device.getAddress() : null;
        String hexString = ByteUtils3.toHexString(bytes);
        int length = bytes.length;
        boolean connected = isConnected();
        ULog.d(tag, " ch:" + uuid + ",address:" + address + ",发送数据：" + hexString + ",data size:" + length
                + ",isConnected:" + connected);
        writeCharacteristic(characteristic, bytes, 1)
                .with((device1, data) -> writeData$lambda$13(this, bytes, callback, device1, data))
                .fail((device1, status) -> writeData$lambda$15(this, bytes, callback, device1, status))
                .enqueue();
    }

    /**
     * Returns the base refreshDeviceCache request; the caller decides what to do with it.
     */
    @SuppressLint("MissingPermission")
    @NonNull2
    public final no.nordicsemi.android.ble.Request refreshBleDeviceCache() {
        BluetoothDevice device = getBluetoothDevice();
        Logger.INSTANCE.debug(tag, "extRefreshDeviceCache mac: " + (device != null ? device.getAddress() : null));
        return refreshDeviceCache();
    }

    /**
     * Reports -2 to the callback when the gatt, service or characteristic is missing. Otherwise
     * results come from writeBytes as 1 or 2.
     */
    public final void extWriteCharacteristic(@NonNull2 byte[] byteArray, @NonNull2 UUID serviceUUID,
            @NonNull2 UUID writeCharUUID, @Nullable2 BleManager.WriteCallback callback) {
        BluetoothGatt bluetoothGatt = this.gatt;
        BluetoothGattService service;
        BluetoothGattCharacteristic characteristic;
        if (bluetoothGatt != null && (service = bluetoothGatt.getService(serviceUUID)) != null) {
            characteristic = service.getCharacteristic(writeCharUUID);
        } else {
            characteristic = null;
        }
        if (characteristic != null) {
            writeBytes(byteArray, characteristic, callback);
        } else if (callback != null) {
            callback.onWriteResult(-2);
        }
    }

    public final boolean isConnectToNetwork() {
        return this.connectToNetwork;
    }

    @Nullable2
    public final ExtBluetoothDevice getConnectedDevice() {
        return this.connectedDevice;
    }

    /**
     * The first call triggers meshManager_delegate$lambda$0. Later calls return the same instance
     * from the Lazy.
     */
    @NonNull2
    public final MeshSmartActivatorManager getMeshManagerInstance() {
        return (MeshSmartActivatorManager) this.meshManagerLazy.getValue();
    }

    public final int getMaxPayloadSize() {
        // Three bytes less than getMtu(), so 23 gives 20.
        return super.getMtu() - 3;
    }

    /**
     * Loads the file once and serves the cache until setOtaFile resets it. A read failure is
     * rethrown as UncheckedIOException, and the cache stays null so the next call retries.
     */
    @NonNull2
    public final byte[] getOtaFileBytes() {
        if (this.otaFileBytes == null) {
            try {
                this.otaFileBytes = ByteUtils2.readFile(this.otaFile);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return this.otaFileBytes;
    }

    @Nullable2
    public final ProvisioningNodeBean getProvisioningNode() {
        return this.provisioningNode;
    }

    @NonNull2
    public final String getServiceUuidString() {
        return this.serviceUuid.toString();
    }

    @Override
    public boolean shouldClearCacheWhenDisconnected() {
        // Clears the cache when the node is not provisioned or a reconnect was forced. For
        // example, provisioningComplete true with forceReconnect false returns false and keeps the
        // cache, and forceReconnect is reset each time so it applies to a single disconnect.
        boolean z = !this.provisioningComplete || this.forceReconnect;
        this.forceReconnect = false;
        return z;
    }

    @Nullable2
    public final StaticOOBType getStaticOobType() {
        return this.staticOobType;
    }

    @NonNull2
    public final MeshSmartActivatorManager getMeshManager() {
        return getMeshManagerInstance();
    }

    // A missing characteristic counts as supported.
    public final boolean checkNotifyProperty(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        // Bit 0x10 is BluetoothGattCharacteristic.PROPERTY_NOTIFY.
        return bluetoothGattCharacteristic == null || (bluetoothGattCharacteristic.getProperties() & 0x10) != 0;
    }

    /**
     * Same null rule as checkNotifyProperty. Bit 4 is PROPERTY_WRITE_NO_RESPONSE, matching the
     * write type used by writeBytes.
     */
    public final boolean checkWriteProperty(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        return bluetoothGattCharacteristic == null || (bluetoothGattCharacteristic.getProperties() & 4) != 0;
    }

    public final boolean isOtaMode() {
        return this.otaMode;
    }

    public final boolean isImplementsFlag() {
        return this.implementsFlag;
    }

    public final boolean isDeviceReady() {
        return this.deviceReady;
    }

    public final boolean isMeshSynced() {
        return this.meshSynced;
    }

    @Override
    public void onDeviceReady() {
        BluetoothDevice device = getBluetoothDevice();
        Logger.INSTANCE.debug(tag, "onDeviceReady address: " + (device != null ? device.getAddress() : null));
        // Set before super.onDeviceReady so that writeData already accepts data when the base
        // class reports readiness.
        setDeviceReady(true);
        super.onDeviceReady();
    }

    public final boolean isMeshDevice() {
        return this.meshDevice;
    }

    public final boolean isProvisioningComplete() {
        return this.provisioningComplete;
    }

    @Override
    @NonNull2
    public no.nordicsemi.android.ble.BleManager.BleManagerGattCallback getGattCallback() {
        // Returns a fresh callback object on every call, so all its state lives in the outer
        // manager's fields.
        return new GattCallback();
    }

    public final void resetMeshState() {
        // Goes through the lazy getter, so calling this before any mesh use builds the mesh
        // manager just to release it. Afterwards provisioningComplete, connectToNetwork and
        // deviceReady are all false.
        MeshSmartActivatorManager meshManager = getMeshManager();
        if (meshManager != null) {
            meshManager.release();
        }
        this.provisioningComplete = false;
        this.connectToNetwork = false;
        setDeviceReady(false);
    }

    public final void onProvisioningStateChanged(@Nullable2 ProvisioningState.States state, @Nullable2 Integer num) {
        Function3<? super BluetoothDevice, ? super ProvisioningState.States, ? super Integer, Unit> listener = this.protocolStateListener;
        if (listener != null) {
            ExtBluetoothDevice extBluetoothDevice = this.connectedDevice;
            listener.invoke(extBluetoothDevice != null ? extBluetoothDevice.getBluetoothDevice() : null, state, num);
        }
    }

    public final void requestMtuChange(int mtu) {
        // Enqueued on its own, outside the atomic queue in initialize, so it can interleave with
        // other queued requests.
        requestMtu(mtu).enqueue();
    }

    public final void scanForDevice(@Nullable2 ExtBluetoothDevice targetDevice,
            @NonNull2 Function1<? super ExtBluetoothDevice, Unit> deviceData) {
        try {
            BluetoothDevice targetBluetoothDevice;
            String address;
            if (targetDevice != null && (targetBluetoothDevice = targetDevice.getBluetoothDevice()) != null) {
                address = targetBluetoothDevice.getAddress();
            } else {
                address = null;
            }
            Logger.INSTANCE.debug(tag, "scanResultLister>>>>>>>>> address: " + address);
            // Scan mode 2 is SCAN_MODE_LOW_LATENCY. The 500 ms report delay makes results arrive
            // batched in onBatchScanResults, and hardware filtering is off so the filters are
            // applied in software.
            ScanSettings settings = new ScanSettings.Builder().setScanMode(2).setReportDelay(500L).setUseHardwareFilteringIfSupported(false).build();
            // A result passing any one of the three filters is reported: the FFB0 service, the
            // FEC1 service or the mesh proxy service.
            List<ScanFilter> filters = new ArrayList<>();
            filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(UUID.fromString(UUID_FFB0))).build());
            filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(UUID.fromString(UUID_FEC1))).build());
            filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(MeshManagerApi.MESH_PROXY_UUID)).build());
            BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
            Timer timer = new Timer();
            ScanCallback scanCallback = new ScanCallback() {
                @Override
                public void onBatchScanResults(List<ScanResult> results) {
                    ScanResult found = null;
                    // The first result whose address equals the target's wins. With no target
                    // address nothing matches, so only the timer can report a device.
                    for (ScanResult result : results) {
                        String resultAddress = result.getDevice().getAddress();
                        BluetoothDevice bluetoothDevice;
                        String targetAddress;
                        if (targetDevice != null && (bluetoothDevice = targetDevice.getBluetoothDevice()) != null) {
                            targetAddress = bluetoothDevice.getAddress();
                        } else {
                            targetAddress = null;
                        }
                        if (resultAddress.equals(targetAddress)) {
                            found = result;
                            break;
                        }
                    }
                    if (found != null) {
                        BluetoothDevice device = found.getDevice();
                        ExtBluetoothDevice current = MeshBleManager.this.getConnectedDevice();
                        String networkType = targetDevice != null ? targetDevice.getNetworkType() : null;
                        // networkType comes from targetDevice, and is then written back to
                        // targetDevice.
                        String extServiceUuid = ScanTypeResolver.INSTANCE.resolveServiceUuid(found, networkType);
                        MeshBleManager.this.setConnectedDevice(new ExtBluetoothDevice(device, extServiceUuid, null, false,
                                found, null, null, null, networkType, false, null, 1772, null));
                        MeshBleManager.this.applyDefaultUuids();
                        if (targetDevice != null) {
                            targetDevice.setExtServiceUUID(extServiceUuid);
                        }
                        if (targetDevice != null) {
                            targetDevice.setNetworkType(networkType);
                        }
                        // Reports the match, then stops the scan and cancels the timer so the
                        // timeout task does not report a second time.
                        deviceData.invoke(MeshBleManager.this.getConnectedDevice());
                        scanner.stopScan(this);
                        timer.cancel();
                    }
                }

                @Override
                public void onScanFailed(int errorCode) {
                }
            };
            // If startScan throws, the timer is cancelled so its thread does not linger, and the
            // exception then reaches the outer catch.
            try {
                scanner.startScan(filters, settings, scanCallback);
            } catch (RuntimeException e) {
                timer.cancel();
                throw e;
            }
            // Stop scanning after 10 seconds and report whatever device is known by then.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The reported device may have been set before this scan. If connectedDevice
                    // is null, deviceData is never called.
                    if (MeshBleManager.this.getConnectedDevice() != null) {
                        deviceData.invoke(MeshBleManager.this.getConnectedDevice());
                    }
                    scanner.stopScan(scanCallback);
                    timer.cancel();
                }
            }, 10000L);
        } catch (Exception e) {
            e.printStackTrace();
            ULog.e(tag, e.getMessage());
        }
    }

    public final void setOtaMode(boolean z) {
        this.otaMode = z;
    }

    public final void setForceReconnect() {
        this.forceReconnect = true;
    }

    public final void setStopReconnect(boolean stop) {
        this.stopReconnect = stop;
    }

    public final void setConnectToNetwork(boolean z) {
        this.connectToNetwork = z;
    }

    /**
     * Derives the UUID set from connectedDevice's service UUID with case-insensitive matches,
     * checked in order: FEC1, FFB0, mesh provisioning, mesh proxy, then a fallback. For example,
     * an FEC1 device gets write FEA4 and notify FEA5, and its OTA UUIDs are left as they were.
     */
    public final void applyDefaultUuids() {
        if (this.customGattUuidApplied) {
            ExtBluetoothDevice extBluetoothDevice = this.connectedDevice;
            if (extBluetoothDevice != null) {
                extBluetoothDevice.setExtServiceUUID(this.serviceUuid.toString());
            }
            Logger.INSTANCE.debug(tag, "setDefaultUUID skipped, keep custom SERVICE_UUID:" + this.serviceUuid
                    + " WRITE_UUID:" + this.writeUuid + " NOTIFY_UUID:" + this.notifyUuid);
            return;
        }
        ExtBluetoothDevice extBluetoothDevice2 = this.connectedDevice;
        // The service UUID is copied first for every branch. A null, empty or "null" value leaves
        // the previous serviceUuid in place, and the fallback branch then sets the FFB write,
        // notify and OTA UUIDs.
        setServiceUuid(extBluetoothDevice2 != null ? extBluetoothDevice2.getExtServiceUUID() : null);
        ExtBluetoothDevice extBluetoothDevice3 = this.connectedDevice;
        if (StringExt.equals(extBluetoothDevice3 != null ? extBluetoothDevice3.getExtServiceUUID() : null, UUID_FEC1, true)) {
            setWriteUuid(UUID_FEA4);
            setNotifyUuid(UUID_FEA5);
            return;
        }
        ExtBluetoothDevice extBluetoothDevice4 = this.connectedDevice;
        if (StringExt.equals(extBluetoothDevice4 != null ? extBluetoothDevice4.getExtServiceUUID() : null, UUID_FFB0, true)) {
            ExtBluetoothDevice extBluetoothDevice5 = this.connectedDevice;
            setServiceUuid(extBluetoothDevice5.getExtServiceUUID());
            setWriteUuid(UUID_FFB1);
            setNotifyUuid(UUID_FFB2);
            setWriteOtaUuid(UUID_FFB4);
            setNotifyOtaUuid(UUID_FFB5);
            return;
        }
        ExtBluetoothDevice extBluetoothDevice6 = this.connectedDevice;
        // Provisioning nodes use Data In and Data Out of the provisioning service, plus the FFB4
        // and FFB5 OTA UUIDs.
        if (StringExt.equals(extBluetoothDevice6 != null ? extBluetoothDevice6.getExtServiceUUID() : null,
                MeshManagerApi.MESH_PROVISIONING_UUID.toString(), true)) {
            setWriteUuid(MeshManagerApi.MESH_PROVISIONING_DATA_IN.toString());
            setNotifyUuid(MeshManagerApi.MESH_PROVISIONING_DATA_OUT.toString());
            setWriteOtaUuid(UUID_FFB4);
            setNotifyOtaUuid(UUID_FFB5);
            return;
        }
        ExtBluetoothDevice extBluetoothDevice7 = this.connectedDevice;
        // Proxy nodes also point otaServiceUuid at FFB0, because isRequiredServiceSupported looks
        // up the OTA characteristics there when the proxy service is present.
        if (StringExt.equals(extBluetoothDevice7 != null ? extBluetoothDevice7.getExtServiceUUID() : null,
                MeshManagerApi.MESH_PROXY_UUID.toString(), true)) {
            setOtaServiceUuid(UUID_FFB0);
            setWriteUuid(MeshManagerApi.MESH_PROXY_DATA_IN.toString());
            setNotifyUuid(MeshManagerApi.MESH_PROXY_DATA_OUT.toString());
            setWriteOtaUuid(UUID_FFB4);
            setNotifyOtaUuid(UUID_FFB5);
            return;
        }
        ExtBluetoothDevice extBluetoothDevice8 = this.connectedDevice;
        setServiceUuid(extBluetoothDevice8 != null ? extBluetoothDevice8.getExtServiceUUID() : null);
        setWriteUuid(UUID_FFB1);
        setNotifyUuid(UUID_FFB2);
        setWriteOtaUuid(UUID_FFB4);
        setNotifyOtaUuid(UUID_FFB5);
    }

    public final void setImplementsFlag(boolean z) {
        this.implementsFlag = z;
    }

    public final void setConnectedDevice(@Nullable2 ExtBluetoothDevice extBluetoothDevice) {
        this.connectedDevice = extBluetoothDevice;
    }

    public final void setDeviceReady(boolean z) {
        ULog.d(tag, "setIsDeviceReady isDeviceReady:" + z + ",TAG:" + this);
        this.deviceReady = z;
    }

    public final void setMeshSynced(boolean z) {
        this.meshSynced = z;
    }

    public final void setProvisioningInfo(@NonNull2 ProvisioningNodeBean node, @NonNull2 StaticOOBType staticOOBType) {
        this.provisioningNode = node;
        this.staticOobType = staticOOBType;
    }

    /**
     * Sets the three UUIDs and then the flag, so later applyDefaultUuids calls keep these values.
     * An empty or "null" serviceUUID keeps the old service, while malformed write or notify
     * strings throw before the flag is set.
     */
    public final void applyCustomGattUuid(@NonNull2 String serviceUUID, @NonNull2 String writeUUID,
            @NonNull2 String notifyUUID) {
        setServiceUuid(serviceUUID);
        setWriteUuid(writeUUID);
        setNotifyUuid(notifyUUID);
        this.customGattUuidApplied = true;
        Logger.INSTANCE.debug(tag,
                "applyCustomGattUuid service:" + serviceUUID + " write:" + writeUUID + " notify:" + notifyUUID);
    }

    public final void setOtaServiceUuid(@Nullable2 String str) {
        if (str != null) {
            this.otaServiceUuid = UUID.fromString(str);
        }
    }

    /**
     * Cancels every request still queued in the base manager.
     */
    public final void onDisconnectFinished() {
        cancelQueue();
    }

    public final void doNothing() {
    }

    public final void clearCustomGattUuid() {
        this.customGattUuidApplied = false;
    }

    public final void setNotifyOtaUuid(@Nullable2 String str) {
        if (str != null) {
            this.notifyOtaUuid = UUID.fromString(str);
        }
    }

    /**
     * On both paths the callback runs before the teardown calls. When connected, both run only
     * from the handler given to done(). Otherwise they run at once, with the current device or
     * null.
     */
    public final void disconnectDevice(@Nullable2 Function1<? super BluetoothDevice, Unit> callback) {
        ExtBluetoothDevice extBluetoothDevice = this.connectedDevice;
        BluetoothDevice bluetoothDevice;
        String address;
        if (extBluetoothDevice != null && (bluetoothDevice = extBluetoothDevice.getBluetoothDevice()) != null) {
            address = bluetoothDevice.getAddress();
        } else {
            address = null;
        }
        // Whether a disconnect request is sent depends on isConnected(), not on connectedDevice
        // being set.
        ULog.e(tag, "当前执行断开状态>>>>>>>>>>>>>>>>>>> : " + address + "<->isConnected:" + isConnected());
        if (isConnected()) {
            BluetoothGatt bluetoothGatt = this.gatt;
            if (bluetoothGatt != null) {
                List<BluetoothGattService> services = bluetoothGatt.getServices();
                if (services != null) {
                    // Removes the notification callback of every characteristic on every
                    // discovered service before disconnecting, so no handler fires while the link
                    // goes down.
                    for (BluetoothGattService service : services) {
                        List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                        if (characteristics != null) {
                            for (BluetoothGattCharacteristic characteristic : characteristics) {
                                ULog.d(tag, "disConnectBle removeNotificationCallback uuid:" + characteristic.getUuid());
                                removeNotificationCallback(characteristic);
                            }
                        }
                    }
                }
            }
            disconnect().done(device -> disconnectDevice$lambda$26(this, callback, device)).enqueue();
        } else {
            if (callback != null) {
                ExtBluetoothDevice extBluetoothDevice2 = this.connectedDevice;
                callback.invoke(extBluetoothDevice2 != null ? extBluetoothDevice2.getBluetoothDevice() : null);
            }
            onDisconnectFinished();
            close();
        }
    }

    public final void setNotifyUuid(@Nullable2 String str) {
        if (str != null) {
            this.notifyUuid = UUID.fromString(str);
        }
    }

    public final void setOtaFile(@NonNull2 File otaFile) {
        // The cache is cleared before the new file is stored, so the next getOtaFileBytes reads
        // the new file.
        this.otaFileBytes = null;
        this.otaFile = otaFile;
    }

    public final void setDeviceDataListener(
            @NonNull2 Function5<? super BluetoothDevice, ? super UUID, ? super UUID, ? super byte[], ? super Boolean, Unit> deviceData) {
        this.deviceDataListener = deviceData;
    }

    /**
     * Returns false only when the gatt, service or characteristic is missing. True means the
     * enable request was queued, not that it succeeded, and a failure is only logged.
     */
    public final boolean enableCustomNotify(@NonNull2 UUID serviceUUID, @NonNull2 UUID notifyUUID,
            @Nullable2 Function1<? super byte[], Unit> callback) {
        BluetoothGatt bluetoothGatt = this.gatt;
        BluetoothGattService service;
        BluetoothGattCharacteristic characteristic;
        if (bluetoothGatt != null && (service = bluetoothGatt.getService(serviceUUID)) != null) {
            characteristic = service.getCharacteristic(notifyUUID);
        } else {
            characteristic = null;
        }
        if (characteristic == null) {
            ULog.e(tag, "enableCustomNotify no char service:" + serviceUUID + " notify:" + notifyUUID);
            return false;
        }
        // The handler is registered before enabling, so notifications are routed as soon as they
        // arrive.
        if (callback != null) {
            setNotificationCallback(characteristic).with((device, data) -> enableCustomNotify$lambda$38$lambda$33(callback, device, data));
        }
        enableNotifications(characteristic)
                .fail((device, status) -> enableCustomNotify$lambda$38$lambda$35(this, device, status))
                .enqueue();
        return true;
    }

    public final void setProtocolStateListener(
            @NonNull2 Function3<? super BluetoothDevice, ? super ProvisioningState.States, ? super Integer, Unit> deviceData) {
        this.protocolStateListener = deviceData;
    }

    public final void setConnectListener(@NonNull2 Function1<? super BluetoothDevice, Unit> deviceData) {
        // Must be called before connectToDevice, since every connect path invokes this listener
        // without a null check.
        this.listenerRealConnect = deviceData;
    }

    public final void setMeshMessageListener(
            @NonNull2 Function3<? super BluetoothDevice, ? super Integer, ? super MeshMessage, Unit> deviceData) {
        this.meshMessageListener = deviceData;
    }

    public final void setProvisioningComplete(boolean z) {
        this.provisioningComplete = z;
    }

    /**
     * Changes only the shared static defaults; instances created earlier or later keep their own
     * UUID fields.
     */
    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final void setDefaultWriteUuid(@NonNull2 String writeUUID) {
            MeshBleManager.defaultWriteUuid = UUID.fromString(writeUUID);
        }

        @NonNull2
        public final UUID getDefaultServiceUuid() {
            return MeshBleManager.defaultServiceUuid;
        }

        public final void setDefaultNotifyUuid(@NonNull2 String notifyUUID) {
            MeshBleManager.defaultNotifyUuid = UUID.fromString(notifyUUID);
        }

        public final void setDefaultNotifyOtaUuid(@NonNull2 String notifyOtaUUID) {
            MeshBleManager.defaultNotifyOtaUuid = UUID.fromString(notifyOtaUUID);
        }

        public final void applyDefaultServiceUuid(@NonNull2 UUID uuid) {
            MeshBleManager.defaultServiceUuid = uuid;
        }

        /**
         * Parses the string and stores it through applyDefaultServiceUuid; malformed text throws
         * IllegalArgumentException.
         */
        public final void setDefaultServiceUuid(@NonNull2 String serviceUUID) {
            applyDefaultServiceUuid(UUID.fromString(serviceUUID));
        }

        public final void setDefaultWriteOtaUuid(@NonNull2 String writeOtaUUID) {
            MeshBleManager.defaultWriteOtaUuid = UUID.fromString(writeOtaUUID);
        }
    }

    /**
     * The base class calls isRequiredServiceSupported after discovery, then initialize and then
     * onDeviceReady, and calls the disconnect and invalidation hooks when the link or its services
     * go away. Every method writes the outer manager's fields.
     */
    public final class GattCallback extends no.nordicsemi.android.ble.BleManager.BleManagerGattCallback {

        /**
         * The invalid handler of the initialize queue only logs the device address.
         */
        public static final void initialize$lambda$23$lambda$22(MeshBleManager manager) {
            ExtBluetoothDevice connectedDevice = manager.getConnectedDevice();
            BluetoothDevice bluetoothDevice;
            String address;
            if (connectedDevice != null && (bluetoothDevice = connectedDevice.getBluetoothDevice()) != null) {
                address = bluetoothDevice.getAddress();
            } else {
                address = null;
            }
            AppLog.log("invalid>>>>>>>>>>>>>>>>>>>: " + address);
        }

        /**
         * Handler for the main notify characteristic. For mesh devices the service lookups feed
         * only the log, and the payload goes to onDataReceived with the current maximum payload
         * size. Other devices go to deviceDataListener, flagged TRUE only when the service is
         * FEC1.
         */
        public static final void initialize$lambda$21$lambda$8(MeshBleManager manager,
                BluetoothGattCharacteristic characteristic, BluetoothDevice device, Data data) {
            if (manager.meshDevice) {
                BluetoothGatt gatt = manager.gatt;
                BluetoothGattService meshProxyService = gatt != null ? gatt.getService(MeshManagerApi.MESH_PROXY_UUID) : null;
                BluetoothGatt gatt1 = manager.gatt;
                BluetoothGattService meshProvisioningService = gatt1 != null
                        ? gatt1.getService(MeshManagerApi.MESH_PROVISIONING_UUID) : null;
                UUID characteristicUuid = characteristic != null ? characteristic.getUuid() : null;
                UUID proxyUuid = meshProxyService != null ? meshProxyService.getUuid() : null;
                UUID provisioningUuid = meshProvisioningService != null ? meshProvisioningService.getUuid() : null;
                Logger.INSTANCE.debug(manager.tag, "setNotificationCallback characteristic uuid:" + characteristicUuid
                        + ",meshProxyService uuid:" + proxyUuid + ",meshProvisioningService uuid:" + provisioningUuid);
                manager.getMeshManagerInstance().getBleMeshManagerCallbacks().onDataReceived(device,
                        manager.getMaxPayloadSize(), data.getValue());
            } else {
                ExtBluetoothDevice connectedDevice = manager.getConnectedDevice();
                boolean isFec1 = StringExt.equals(UUID_FEC1,
                        connectedDevice != null ? connectedDevice.getExtServiceUUID() : null, true);
                UUID uuid = manager.serviceUuid;
                BluetoothGattCharacteristic notifyChar = manager.proxyNotifyChar;
                UUID notifyCharUuid = notifyChar != null ? notifyChar.getUuid() : null;
                manager.deviceDataListener.invoke(device, uuid, notifyCharUuid, data.getValue(), isFec1);
            }
        }

        /**
         * OTA notifications always carry the flag TRUE and the otaNotifyChar UUID as the source.
         */
        public static final void initialize$lambda$21$lambda$17(MeshBleManager manager, BluetoothDevice device, Data data) {
            BluetoothGattCharacteristic otaChar = manager.otaNotifyChar;
            ULog.d(manager.tag, "setNotificationCallback *** setNotificationCallback notifyOTAChar UUID: "
                    + (otaChar != null ? otaChar.getUuid() : null));
            UUID uuid = manager.serviceUuid;
            BluetoothGattCharacteristic otaChar2 = manager.otaNotifyChar;
            UUID otaCharUuid = otaChar2 != null ? otaChar2.getUuid() : null;
            manager.deviceDataListener.invoke(device, uuid, otaCharUuid, data.getValue(), Boolean.TRUE);
        }

        /**
         * Only logs the MTU the peer agreed to; getMaxPayloadSize reads the result from the base
         * class later.
         */
        public static final void initialize$lambda$21$lambda$13(BluetoothDevice device, int mtu) {
            AppLog.log("with>>>>>>>>>>>>>: " + mtu + "<->mac:" + (device != null ? device.getAddress() : null));
        }

        /**
         * Notifications from the shared FFB2 characteristic always carry the flag FALSE.
         */
        public static final void initialize$lambda$21$lambda$20$lambda$19(MeshBleManager manager,
                BluetoothGattCharacteristic commonNotifyChar, BluetoothDevice device, Data data) {
            manager.deviceDataListener.invoke(device, manager.serviceUuid, commonNotifyChar.getUuid(), data.getValue(),
                    Boolean.FALSE);
        }

        /**
         * Non-mesh devices always reach listenerRealConnect. Mesh devices reach it only when
         * connectToNetwork is true; with connectToNetwork false, a successful queue produces no
         * connect signal here.
         */
        public static final void onConnectDone(MeshBleManager manager, BluetoothDevice device) {
            AppLog.log("done>>>>>>>>>>>>>>>>>>>: " + (device != null ? device.getAddress() : null) + ",mIsMeshDevice:"
                    + manager.meshDevice + ",connectToNetwork:" + manager.isConnectToNetwork()
                    + ",isProvisioningComplete:" + manager.isProvisioningComplete());
            if (!manager.meshDevice) {
                manager.listenerRealConnect.invoke(device);
            } else if (manager.isConnectToNetwork()) {
                ULog.d(manager.tag, "connect done connectToNetwork:" + manager.isConnectToNetwork());
                manager.listenerRealConnect.invoke(device);
            }
        }

        /**
         * Example: a non-mesh device whose queue fails while the link is still up is reported as
         * connected, while a mesh device with connectToNetwork false is never reported.
         */
        public static final void onConnectFail(MeshBleManager manager, BluetoothDevice device, int status) {
            AppLog.log("fail>>>>>>>>>>>>>>>>>>>address: " + device.getAddress() + ",status:" + status + ",isConnected:"
                    + manager.isConnected() + ",mIsMeshDevice:" + manager.meshDevice + ",connectToNetwork:"
                    + manager.isConnectToNetwork());
            // A failure still reports the device when isConnected() returns true, under the same
            // mesh rule as onConnectDone.
            if ((!manager.meshDevice || manager.isConnectToNetwork()) && manager.isConnected()) {
                manager.listenerRealConnect.invoke(device);
            }
        }

        @Override
        public void initialize() {
            AppLog.log("initialize.............");
            // The atomic queue runs its requests in order. The first asks for MTU 517, the largest
            // ATT MTU, before any notifications are enabled.
            no.nordicsemi.android.ble.RequestQueue queue = MeshBleManager.this.beginAtomicRequestQueue()
                    .add(MeshBleManager.this.requestMtu(517).with((device, mtu) -> initialize$lambda$21$lambda$13(device, mtu)));
            BluetoothGattCharacteristic notifyChar;
            // Uses the same choice as writeData: a provisioned mesh node uses proxy Data Out, an
            // unprovisioned one uses provisioning Data Out, and other devices use proxyNotifyChar.
            if (MeshBleManager.this.isMeshDevice()) {
                if (MeshBleManager.this.isProvisioningComplete()) {
                    notifyChar = MeshBleManager.this.proxyNotifyChar;
                } else {
                    notifyChar = MeshBleManager.this.provisioningNotifyChar;
                }
            } else {
                notifyChar = MeshBleManager.this.proxyNotifyChar;
            }
            queue.add(MeshBleManager.this.enableNotifications(notifyChar));
            // FFB0/FFB2 is looked up directly, whatever serviceUuid is, so devices exposing FFB0
            // always get this shared channel enabled too.
            BluetoothGatt bluetoothGatt = MeshBleManager.this.gatt;
            BluetoothGattService service = bluetoothGatt != null
                    ? bluetoothGatt.getService(UUID.fromString(UUID_FFB0)) : null;
            BluetoothGattCharacteristic commonNotifyChar = service != null
                    ? service.getCharacteristic(UUID.fromString(UUID_FFB2)) : null;
            if (commonNotifyChar != null) {
                queue.add(MeshBleManager.this.enableNotifications(commonNotifyChar));
            }
            ExtBluetoothDevice connectedDevice = MeshBleManager.this.getConnectedDevice();
            // For devices whose service is not FFB0 and not provisioned, the OTA notify
            // characteristic is enabled only when it exists. Otherwise it is enabled without a
            // null check.
            if (!StringExt.equals(UUID_FFB0, connectedDevice != null ? connectedDevice.getExtServiceUUID() : null, true)
                    && !MeshBleManager.this.isProvisioningComplete()) {
                if (MeshBleManager.this.otaNotifyChar != null) {
                    queue.add(MeshBleManager.this.enableNotifications(MeshBleManager.this.otaNotifyChar));
                }
            } else {
                queue.add(MeshBleManager.this.enableNotifications(MeshBleManager.this.otaNotifyChar));
            }
            // A separate FFB2 handler is added only when the main notify characteristic differs
            // from FFB2. When they are the same, the main handler covers both, so data is not
            // delivered twice.
            if (commonNotifyChar != null && notifyChar != null) {
                UUID charUuid = notifyChar.getUuid();
                if (charUuid != null && !charUuid.equals(commonNotifyChar.getUuid())) {
                    ULog.d(MeshBleManager.this.tag,
                            "initialize setNotificationCallback commonNotifyChar UUID: " + commonNotifyChar.getUuid());
                    MeshBleManager.this.setNotificationCallback(commonNotifyChar).with((device, data) ->
                            initialize$lambda$21$lambda$20$lambda$19(MeshBleManager.this, commonNotifyChar, device, data));
                }
            }
            // Completion, failure and invalid handlers apply to the queue as a whole, so
            // onConnectDone runs only after the MTU request and every enable in it have been
            // processed.
            queue.done(device -> onConnectDone(MeshBleManager.this, device))
                    .fail((device, status) -> onConnectFail(MeshBleManager.this, device, status))
                    .invalid(() -> initialize$lambda$23$lambda$22(MeshBleManager.this))
                    .enqueue();
            ULog.d(MeshBleManager.this.tag, "initialize setNotificationCallback characteristic UUID: "
                    + (notifyChar != null ? notifyChar.getUuid() : null));
            // Main notify data is routed by initialize$lambda$21$lambda$8, which reads meshDevice
            // at delivery time rather than now.
            MeshBleManager.this.setNotificationCallback(notifyChar).with((device, data) ->
                    initialize$lambda$21$lambda$8(MeshBleManager.this, notifyChar, device, data));
            // OTA notifications get their own handler only when the OTA characteristic was found
            // during service checking.
            if (MeshBleManager.this.otaNotifyChar != null) {
                BluetoothGattCharacteristic otaChar = MeshBleManager.this.otaNotifyChar;
                ULog.d(MeshBleManager.this.tag, "initialize setNotificationCallback notifyOTAChar UUID: "
                        + (otaChar != null ? otaChar.getUuid() : null));
                MeshBleManager.this.setNotificationCallback(MeshBleManager.this.otaNotifyChar).with((device, data) ->
                        initialize$lambda$21$lambda$17(MeshBleManager.this, device, data));
            }
        }

        @Override
        public void onServicesInvalidated() {
            BluetoothDevice device = getBluetoothDevice();
            ULog.d(MeshBleManager.this.tag, "onServicesInvalidated mac:" + (device != null ? device.getAddress() : null));
            // 23 is the default ATT MTU, so getMaxPayloadSize falls back to 20 until the next MTU
            // exchange.
            MeshBleManager.this.overrideMtu(23);
            MeshBleManager.this.setDeviceReady(false);
            MeshBleManager.this.setProvisioningComplete(false);
            // The mesh and proxy characteristics are cleared here, but writeChar and otaNotifyChar
            // keep their values until onDeviceDisconnected.
            MeshBleManager.this.provisioningWriteChar = null;
            MeshBleManager.this.provisioningNotifyChar = null;
            MeshBleManager.this.proxyNotifyChar = null;
            MeshBleManager.this.proxyWriteChar = null;
        }

        @Override
        public boolean isRequiredServiceSupported(@NonNull2 BluetoothGatt gatt) {
            // Stored first so that the ext read, write and notify helpers can look up services
            // once discovery is done.
            MeshBleManager.this.gatt = gatt;
            UUID proxyUuid = MeshManagerApi.MESH_PROXY_UUID;
            BluetoothGattService meshProxyService = gatt.getService(proxyUuid);
            UUID provisioningUuid = MeshManagerApi.MESH_PROVISIONING_UUID;
            BluetoothGattService meshProvisioningService = gatt.getService(provisioningUuid);
            BluetoothGattService service = gatt.getService(MeshBleManager.this.serviceUuid);
            BluetoothGattService bleService = gatt.getService(UUID.fromString(UUID_FFB0));
            UUID serviceUuid = MeshBleManager.this.serviceUuid;
            ExtBluetoothDevice connectedDevice = MeshBleManager.this.getConnectedDevice();
            BluetoothDevice bluetoothDevice;
            String address;
            if (connectedDevice != null && (bluetoothDevice = connectedDevice.getBluetoothDevice()) != null) {
                address = bluetoothDevice.getAddress();
            } else {
                address = null;
            }
            ULog.d(MeshBleManager.this.tag, "isRequiredServiceSupported gatt:" + gatt + ",meshProxyService:"
                    + meshProxyService + ",meshProvisioningService:" + meshProvisioningService + ",Service:" + service
                    + ",bleService:" + bleService + ",MESH_PROXY_UUID:" + proxyUuid + ",MESH_PROVISIONING_UUID:"
                    + provisioningUuid + ",SERVICE_UUID:" + serviceUuid + ",address:" + address);
            Logger logger = Logger.INSTANCE;
            UUID proxyServiceUuid = meshProxyService != null ? meshProxyService.getUuid() : null;
            UUID provisioningServiceUuid = meshProvisioningService != null ? meshProvisioningService.getUuid() : null;
            ExtBluetoothDevice connectedDevice2 = MeshBleManager.this.getConnectedDevice();
            String networkType = connectedDevice2 != null ? connectedDevice2.getNetworkType() : null;
            ExtBluetoothDevice connectedDevice3 = MeshBleManager.this.getConnectedDevice();
            BluetoothDevice bluetoothDevice3;
            String address3;
            if (connectedDevice3 != null && (bluetoothDevice3 = connectedDevice3.getBluetoothDevice()) != null) {
                address3 = bluetoothDevice3.getAddress();
            } else {
                address3 = null;
            }
            logger.info(MeshBleManager.this.tag, "isRequiredServiceSupported meshProxyService: " + proxyServiceUuid
                    + ",meshProvisioningService：" + provisioningServiceUuid + ",extBluetoothDevice networkType:"
                    + networkType + ",address:" + address3);
            boolean supported = false;
            // The mesh path is taken only when a mesh service exists and ScanTypeResolver
            // classifies the scanned network type as mesh. Otherwise even a mesh-capable node is
            // checked against serviceUuid like a custom device.
            if (meshProxyService != null || meshProvisioningService != null) {
                ExtBluetoothDevice connectedDevice4 = MeshBleManager.this.getConnectedDevice();
                if (ScanTypeResolver.INSTANCE.isMeshType(connectedDevice4 != null ? connectedDevice4.getNetworkType() : null)) {
                    // The proxy service wins when both mesh services are present, which marks the
                    // node as provisioned.
                    if (meshProxyService != null) {
                        // OTA characteristics come from otaServiceUuid. If that service is absent,
                        // writeChar and otaNotifyChar keep their previous values.
                        BluetoothGattService otaService = gatt.getService(MeshBleManager.this.otaServiceUuid);
                        if (otaService != null) {
                            MeshBleManager.this.writeChar = otaService.getCharacteristic(MeshBleManager.this.writeOtaUuid);
                            MeshBleManager.this.otaNotifyChar = otaService.getCharacteristic(MeshBleManager.this.notifyOtaUuid);
                            BluetoothGattCharacteristic otaWrite = MeshBleManager.this.writeChar;
                            UUID otaWriteUuid = otaWrite != null ? otaWrite.getUuid() : null;
                            BluetoothGattCharacteristic otaNotify = MeshBleManager.this.otaNotifyChar;
                            UUID otaNotifyUuid = otaNotify != null ? otaNotify.getUuid() : null;
                            logger.info(MeshBleManager.this.tag, "isRequiredServiceSupported writeOTAChar: " + otaWriteUuid
                                    + ",notifyOTAChar:" + otaNotifyUuid + ",WRITE_OTA_UUID:" + MeshBleManager.this.writeOtaUuid
                                    + ",NOTIFY_OTA_UUID:" + MeshBleManager.this.notifyOtaUuid + ",MESH_OTA_SERVICE_UUID:"
                                    + MeshBleManager.this.otaServiceUuid);
                        }
                        MeshBleManager.this.setProvisioningComplete(true);
                        MeshBleManager.this.meshDevice = true;
                        MeshBleManager.this.proxyWriteChar = meshProxyService.getCharacteristic(MeshManagerApi.MESH_PROXY_DATA_IN);
                        MeshBleManager.this.proxyNotifyChar = meshProxyService.getCharacteristic(MeshManagerApi.MESH_PROXY_DATA_OUT);
                        // The device is accepted only when both proxy characteristics exist and
                        // have the notify and write-without-response property bits.
                        return MeshBleManager.this.proxyWriteChar != null && MeshBleManager.this.proxyNotifyChar != null
                                && MeshBleManager.this.checkNotifyProperty(MeshBleManager.this.proxyNotifyChar)
                                && MeshBleManager.this.checkWriteProperty(MeshBleManager.this.proxyWriteChar);
                    }
                    // This path leaves the OTA characteristics untouched and clears
                    // provisioningComplete. That makes writeData and initialize pick the provisioning
                    // characteristics.
                    if (meshProvisioningService != null) {
                        MeshBleManager.this.meshDevice = true;
                        MeshBleManager.this.setProvisioningComplete(false);
                        MeshBleManager.this.provisioningWriteChar = meshProvisioningService
                                .getCharacteristic(MeshManagerApi.MESH_PROVISIONING_DATA_IN);
                        MeshBleManager.this.provisioningNotifyChar = meshProvisioningService
                                .getCharacteristic(MeshManagerApi.MESH_PROVISIONING_DATA_OUT);
                        if (MeshBleManager.this.provisioningWriteChar != null && MeshBleManager.this.provisioningNotifyChar != null
                                && MeshBleManager.this.checkNotifyProperty(MeshBleManager.this.provisioningNotifyChar)
                                && MeshBleManager.this.checkWriteProperty(MeshBleManager.this.provisioningWriteChar)) {
                            supported = true;
                        }
                    }
                    // False when the provisioning service or either of its characteristics is
                    // missing, or when a property check fails.
                    return supported;
                }
            }
            // If serviceUuid is not found, the proxy characteristics keep whatever they held
            // before, which is null after onDeviceDisconnected or onServicesInvalidated.
            if (service != null) {
                ExtBluetoothDevice connectedDevice5 = MeshBleManager.this.getConnectedDevice();
                String extServiceUuid = connectedDevice5 != null ? connectedDevice5.getExtServiceUUID() : null;
                // OTA characteristics are taken from the custom service only for non-FEC1,
                // non-mesh devices, because FEC1 writes never use the OTA channel in writeData.
                if (!StringExt.equals(extServiceUuid, UUID_FEC1, true) && !MeshBleManager.this.meshDevice) {
                    MeshBleManager.this.writeChar = service.getCharacteristic(MeshBleManager.this.writeOtaUuid);
                    MeshBleManager.this.otaNotifyChar = service.getCharacteristic(MeshBleManager.this.notifyOtaUuid);
                }
                // Write and notify characteristics are found by the instance UUIDs, so
                // applyDefaultUuids or applyCustomGattUuid must have run before the connection.
                MeshBleManager.this.proxyWriteChar = service.getCharacteristic(MeshBleManager.this.writeUuid);
                MeshBleManager.this.proxyNotifyChar = service.getCharacteristic(MeshBleManager.this.notifyUuid);
            }
            boolean notifySupported;
            if (MeshBleManager.this.proxyNotifyChar != null) {
                // Same rule as checkNotifyProperty, but a missing characteristic counts as
                // unsupported here.
                notifySupported = (MeshBleManager.this.proxyNotifyChar.getProperties() & 0x10) != 0;
            } else {
                notifySupported = false;
            }
            boolean writeSupported;
            if (MeshBleManager.this.proxyWriteChar != null) {
                writeSupported = (MeshBleManager.this.proxyWriteChar.getProperties() & 4) != 0;
                // 2 is WRITE_TYPE_DEFAULT, a write with response. writeBytes passes its own write
                // type with every request.
                MeshBleManager.this.proxyWriteChar.setWriteType(2);
            } else {
                writeSupported = false;
            }
            if (MeshBleManager.this.otaNotifyChar != null) {
                MeshBleManager.this.otaNotifyChar.getProperties();
            }
            // Accepted only when both characteristics exist and carry the notify and
            // write-without-response bits; the OTA characteristics do not affect the result.
            return MeshBleManager.this.proxyWriteChar != null && MeshBleManager.this.proxyNotifyChar != null
                    && notifySupported && writeSupported;
        }

        @Override
        public void onDeviceDisconnected() {
            BluetoothDevice device = getBluetoothDevice();
            ULog.e(MeshBleManager.this.tag, "onDeviceDisconnected mac:" + (device != null ? device.getAddress() : null));
            // Clears all six characteristic fields and resets MTU, readiness and provisioning.
            // gatt keeps its old object until the next isRequiredServiceSupported or a failed
            // connect.
            MeshBleManager.this.proxyWriteChar = null;
            MeshBleManager.this.writeChar = null;
            MeshBleManager.this.proxyNotifyChar = null;
            MeshBleManager.this.otaNotifyChar = null;
            MeshBleManager.this.overrideMtu(23);
            MeshBleManager.this.setDeviceReady(false);
            MeshBleManager.this.setProvisioningComplete(false);
            MeshBleManager.this.provisioningWriteChar = null;
            MeshBleManager.this.provisioningNotifyChar = null;
        }
    }
}
