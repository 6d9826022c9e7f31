/*
 * Provisions a device's Wi-Fi over Bluetooth LE: it scans and connects through a
 * BluetoothClientManager, writes the Wi-Fi credentials as packets, and turns the device's
 * notifications into callback results. UUIDs and packet size must be set before
 * initBluetoothClient, which builds the manager and registers this object as its BLE, scan and
 * write listener; several GATT callbacks are passed on to helper classes with this object as the
 * argument. startConfig arms a timeout, then one second later sendPackages writes the packets on a
 * worker thread and schedules resends until any notification arrives. onDataReceived handles three
 * frame kinds: device info, which ends the task with success; status codes, which report progress
 * or errors; and Wi-Fi scan lists, which go to the ScanListener. State is shared by the
 * main-looper handler, worker threads and the Timer thread, and the atomic taskStatus decides
 * whether success or timeout is reported for a run.
 */
package cn.com.cynoro.networkconfig.activator;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.com.cynoro.bluetooth.ble.exceptions.BleException;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.networkconfig.entity.DeviceInfo;
import cn.com.cynoro.networkconfig.enums.ConfigError;

import app.core.AesUtils;
import app.core.BitUtils;
import app.core.BleCallback;
import app.core.BleDataUtils;
import app.core.BleScanCallback;
import app.core.BleSettings;
import app.core.BluetoothClientManager;
import app.core.BroadcastParser;
import app.core.ByteUtils2;
import app.core.ByteUtils5;
import app.core.ConnectHelper;
import app.core.GattCallbacks;
import app.core.Logger2;
import app.core.ScanHelper;
import app.core.WriteListener;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements the manager's BLE, scan and write listener interfaces, so the manager built in
 * initBluetoothClient delivers its events to the overrides below.
 */
public class BluetoothNetworkActivator extends ConfigActivator implements BleCallback, BleScanCallback, WriteListener {

    public static final String LOG_TAG = "BluetoothActivator";
    /**
     * Null until initBluetoothClient builds it; setUuids and setUuidStrings push new UUIDs into it
     * only once it exists, otherwise the fields wait for the next build.
     */
    public BluetoothClientManager bluetoothClientManager;

    public String bssid;
    public String ssid;
    public String password;
    /**
     * Stored by startConfig; the timer itself is armed from the timeout argument there.
     */
    public int timeoutMs;
    public Timer timeoutTimer;
    /**
     * Set per run by startConfig; when true, customData is sent as an empty string and status
     * codes 0x2, 0x4 and 0x6 are acted on.
     */
    public Boolean routerMode = Boolean.FALSE;

    public DeviceInfo deviceInfo;
    /**
     * Every delayed task (scan retry, send retry, Wi-Fi list check, the delayed first send,
     * delayed commands) is posted here, so cleanUp's removeCallbacksAndMessages(null) cancels all
     * of them in one call.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Atomic because it is read and written from the Timer thread, the main looper and the send
     * thread; the timeout and the device-info success paths each act only while it is still
     * STATE_CONNECTING.
     */
    public AtomicInteger taskStatus = new AtomicInteger(STATE_IDLE);
    /**
     * Write payload size is derived as mtu minus 3, so the default 23 gives 20-byte chunks to the
     * packet builders; onMtuChanged does not write this field.
     */
    public int mtu = 23;
    /**
     * Handed to the builder only inside initBluetoothClient, so changing it later does not affect
     * a manager that already exists.
     */
    public int packetSize = 240; // 默认发送包大小为240
    /**
     * Partial device-info payloads keyed by message id (low nibble of the first frame byte); an
     * entry is removed once its last packet has arrived.
     */
    public HashMap<Byte, byte[]> configPayloads = new HashMap<>();
    /**
     * Partial Wi-Fi list payloads keyed by message id; fragments are appended in arrival order.
     */
    public HashMap<Byte, byte[]> wifiPayloads = new HashMap<>();
    public boolean wifiNotifyReceived = false;
    /**
     * Set by any incoming notification; it stops the send retries and suppresses the
     * BLEConnectFailed error in onConnectFailed.
     */
    public boolean notifyReceived = false;
    /**
     * Set only by a Wi-Fi list frame; while false, wifiCheckTask keeps re-requesting the list.
     */
    public boolean wifiListReceived = false;
    /**
     * Counts resends of the credential packets in this run; reset by startConfig.
     */
    public int sendRetryCount = 0;
    public int wifiRetryCount = 0;

    public ScanResult scanResult = null;
    
    // 蓝牙扫描配置监听器接口
    public interface ScanListener {
        /**
         * Receives scan results, the Wi-Fi list as a JSON string, MTU changes, pairing completion
         * and scan failures that are no longer retried.
         */
        void onBluetoothDeviceDiscovery(ScanResult result);
        void onWifiListScan(String wifiScanResult);
        void onMtuChange(int mtu);
        void onPairingComplete();
        void onScanError(int errorCode);
    }
    
    // 扫描监听器
    public ScanListener scanListener;
    
    // UUID相关成员变量
    public UUID serviceUuid;
    public UUID writeUuid;
    public UUID notifyUuid;
    public UUID configUuid;
    public UUID readUuid;
    public UUID indicateUuid;
    public UUID descriptorUuid;

    /**
     * Limit shared by scan retries and credential resends; the Wi-Fi list check uses its own
     * literal 3.
     */
    public static final int MAX_RETRY_COUNT = 3;
    public static final long RETRY_DELAY_MS = 1500L;
    /**
     * Used instead of RETRY_DELAY_MS when scanning fails with error code 6.
     */
    public static final long LONG_RETRY_DELAY_MS = 12000L;
    public int scanRetryCount = 0;
    
    /**
     * Kept as one final instance so handler.removeCallbacks can find and drop an already posted
     * scan retry.
     */
    public final Runnable retryRunnable = this::retryScan;

    /**
     * Resend check for the credential packets; built lazily in sendPackages and cleared by
     * startConfig and cleanUp so the next run builds a fresh one with its own arguments.
     */
    public Runnable retryTask;
    /**
     * Resend check for the Wi-Fi list request; cleared by onConnectStatus and cleanUp.
     */
    public Runnable wifiCheckTask;

    public BluetoothNetworkActivator(Context context) {
        super(context);
    }
    /**
     * 设置扫描监听器
     * @param scanListener 扫描监听器回调接口
     */
    public void setScanListener(ScanListener scanListener) {
        this.scanListener = scanListener;
    }
    
    /**
     * 设置发送功能所需的UUID
     * @param serviceUuid 服务UUID
     * @param writeUuid 写入特征UUID
     * @param notifyUuid 通知特征UUID
     * @param configUuid 配置特征UUID
     */
    public void setUuids(UUID serviceUuid, UUID writeUuid, UUID notifyUuid, UUID configUuid) {
        // Fields are stored first so a later initBluetoothClient also uses them, even when no
        // manager exists yet.
        this.serviceUuid = serviceUuid;
        this.writeUuid = writeUuid;
        this.notifyUuid = notifyUuid;
        this.configUuid = configUuid;
        
        // 更新BluetoothClientManager中的UUID配置
        if (bluetoothClientManager != null) {
            // Each UUID is converted with toString, so all four must be non-null when the manager
            // already exists.
            bluetoothClientManager.setUuids(
                serviceUuid.toString(),
                writeUuid.toString(),
                notifyUuid.toString(),
                configUuid.toString()
            );
        }
    }
    
    /**
     * 设置发送功能所需的UUID字符串
     * @param serviceUuid 服务UUID字符串
     * @param writeUuid 写入特征UUID字符串
     * @param notifyUuid 通知特征UUID字符串
     * @param configUuid 配置特征UUID字符串
     */
    public void setUuidStrings(String serviceUuid, String writeUuid, String notifyUuid, String configUuid) {
        // UUID.fromString throws IllegalArgumentException on a malformed string, leaving any
        // fields already assigned in this call changed.
        this.serviceUuid = UUID.fromString(serviceUuid);
        this.writeUuid = UUID.fromString(writeUuid);
        this.notifyUuid = UUID.fromString(notifyUuid);
        this.configUuid = UUID.fromString(configUuid);
        
        // 更新BluetoothClientManager中的UUID配置
        if (bluetoothClientManager != null) {
            bluetoothClientManager.setUuids(serviceUuid, writeUuid, notifyUuid, configUuid);
        }
    }
    
    /**
     * 设置配置功能所需的UUID
     * @param configUuid 配置特征UUID
     */
    public void setConfigUuid(UUID configUuid) {
        // Stored only; it reaches the manager through the builder on the next initBluetoothClient.
        this.configUuid = configUuid;
        
    }
    public void setWifiNotifyReceived(boolean wifiNotifyReceived) {
        this.wifiNotifyReceived = wifiNotifyReceived;
    }
    
    /**
     * 设置所有UUID
     * @param serviceUuid 服务UUID
     * @param writeUuid 写入特征UUID
     * @param notifyUuid 通知特征UUID
     * @param readUuid 读取特征UUID
     * @param indicateUuid 指示特征UUID
     * @param descriptorUuid 描述符UUID
     */
    public void setAllUuids(UUID serviceUuid, UUID writeUuid, UUID notifyUuid, UUID readUuid, UUID indicateUuid, UUID descriptorUuid) {
        // Marks the Wi-Fi notification flag as received, then stores all six UUIDs without passing
        // them to an existing manager.
        this.wifiNotifyReceived = true;

        this.serviceUuid = serviceUuid;
        this.writeUuid = writeUuid;
        this.notifyUuid = notifyUuid;
        this.readUuid = readUuid;
        
        this.indicateUuid = indicateUuid;
        this.descriptorUuid = descriptorUuid;

    }

    /**
     * Reports an error with the router mode of the current run; does nothing when no callback is
     * registered.
     */
    private void notifyConfigError(ConfigError e) {
        if (callback != null) {
            callback.onError(e, routerMode);
        }
    }
    
    /**
     * 启动超时倒计时
     *
     * @param delayMs 超时时间，单位毫秒
     */
    private void startTimeoutCountDown(int delayMs) {
        // Any earlier timer is cancelled first, so only one timeout is pending per activator.
        cancelTimeoutTimer();
        timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Logger2.INSTANCE.d(LOG_TAG, "计时时间到！");
                // Cancels this task and then the timer, whose thread otherwise stays alive after
                // the single run.
                cancel();
                cancelTimeoutTimer();
                Logger2.INSTANCE.d(LOG_TAG, "status: " + taskStatus.get());
                // Only a run still connecting times out; after success or an error status the
                // timeout fires without effect.
                if (taskStatus.get() == STATE_CONNECTING) {
                    taskStatus.set(STATE_TIMEOUT);
                    notifyConfigError(ConfigError.TimeOut);
                    ULog.d(LOG_TAG, "startTimeoutCountDown cleanUp");
                    cleanUp();
                }
            }
        }, delayMs);
    }

    /**
     * Timer.cancel ends the timer thread and discards scheduled tasks; the field is nulled so the
     * next start creates a new Timer.
     */
    private void cancelTimeoutTimer() {
        if (timeoutTimer != null) {
            try {
                //取消这个timer
                timeoutTimer.cancel();
                timeoutTimer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void connectBluetoothDevice2(ScanResult device) {
        if (device != null) {
            // The scan result is kept because sendPackages later asks BroadcastParser whether it
            // is high priority.
            this.scanResult = device;
            Logger2.INSTANCE.d(LOG_TAG, "connectBluetoothDevice() called with: device = [" + device.getDevice() + "]");
            if (bluetoothClientManager != null) {
                bluetoothClientManager.connect(device.getDevice());
            } else {
                ULog.e(LOG_TAG, "connectBluetoothDevice failed: mBluetoothClientManager is null");
            }
        }
    }

    /**
     * 初始化蓝牙客户端
     */
    public void initBluetoothClient() {
        // Builds the manager from the UUID fields and packetSize as they are right now, so those
        // setters must run first for their values to apply.
        BleSettings.Builder builder = new BleSettings.Builder();
        builder.setBleCallback(this);
        builder.setScanCallback(this);
        builder.setWriteListener(this); // 设置写入监听器
        builder.setScanTimeout(0L);
        builder.setRetryCount(0);
        builder.setScanFilters(null); // 设置扫描过滤条件

        // 设置自定义UUID
        builder.setServiceUuid(serviceUuid);
        builder.setWriteUuid(writeUuid);
        builder.setNotifyUuid(notifyUuid);

        builder.setConfigUuid(configUuid);
        builder.setReadUuid(readUuid);
        
        // 设置发送包大小
        builder.setPacketSize(packetSize);
                
        // Replaces any previous manager without disconnecting it.
        this.bluetoothClientManager = new BluetoothClientManager(context, builder.build());
    }

    /**
     * False when no manager exists; otherwise the manager's isBluetoothEnabled result.
     */
    public boolean isClientConnected() {
        if (bluetoothClientManager == null) return false;
        return bluetoothClientManager.isBluetoothEnabled();
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // Falls back to "unknown" so a null gatt or device still produces a log line.
        String addr = gatt != null && gatt.getDevice() != null ? gatt.getDevice().getAddress() : "unknown";
        if (newState == BluetoothGatt.STATE_CONNECTED) {
            ULog.d(LOG_TAG,
                    "onConnectionStateChange connected, address=" + addr + ", status=" + status + ", taskStatus=" + taskStatus.get());
        } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
            ULog.d(LOG_TAG,
                    "onConnectionStateChange disconnected, address=" + addr + ", status=" + status + ", isNotifyData=" + notifyReceived + ", taskStatus=" + taskStatus.get());
        } else {
            ULog.d(LOG_TAG,
                    "onConnectionStateChange state=" + newState + ", address=" + addr + ", status=" + status + ", taskStatus=" + taskStatus.get());
        }
    }

    @Override
    public void onScanStarted() { ScanHelper.onScanStarted(this); }

    @Override public void onConnectFailed() {
        // A connection failure is reported as an error only if the device has not sent any
        // notification in this run.
        ULog.d(LOG_TAG, "onConnectFail isNotifyData=" + notifyReceived + ", taskStatus=" + taskStatus.get());
        if (!notifyReceived) {
            if (callback != null) {
                callback.onError(ConfigError.BLEConnectFailed, routerMode);
            }
        }
    }

    @Override
    public void onScanStopped() {
        // Dropping the pending retry and zeroing the counter gives the next scan a full set of
        // retries.
        handler.removeCallbacks(retryRunnable); // 移除待执行的重试任务
        scanRetryCount = 0; // 重置重试计数器
        ULog.d(LOG_TAG, "startScan");
    }

    @Override
    public void onServiceDiscoverFailed() { if (callback != null) { callback.onError(ConfigError.BLEDiscoverServiceFailed, routerMode); } }

    @Override
    public void onServiceDiscovered() { ConnectHelper.onServiceDiscovered(this); }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) { GattCallbacks.onDescriptorWrite(this, gatt, descriptor, status); }

    @Override
    public void onScanFailed(int errorCode) {
        // Example: three failures with code 1 post retries after 1500 ms each (counter 1, 2, 3);
        // the fourth failure finds 3 not below MAX_RETRY_COUNT and reports onScanError.
        ULog.e(LOG_TAG, "onScanFailed errorCode=" + errorCode + ", retryCount=" + scanRetryCount);

        // 错误码-101：不再重试，直接通知监听器
        if (errorCode == -101) {
            // Code -101 is never retried: the pending retry is removed and the counter is set to
            // the limit before the listener is told.
            handler.removeCallbacks(retryRunnable);
            scanRetryCount = MAX_RETRY_COUNT; // stop retrying
            if (scanListener != null) {
                scanListener.onScanError(errorCode);
            }
            return;
        }

        if (scanRetryCount < MAX_RETRY_COUNT) {
            scanRetryCount++;

            long delay = RETRY_DELAY_MS;
            // 检查错误码，为特定错误延长重试延迟
            switch (errorCode) {
                case 6:
                    // 错误码6：扫描过于频繁(短时间多次开关扫描导致的)
                    delay = LONG_RETRY_DELAY_MS;
                    // 同时为此错误延长下次扫描的总超时
                    if (bluetoothClientManager != null) {
                        bluetoothClientManager.enforceStartCooldown(LONG_RETRY_DELAY_MS);
                    }
                    break;
            }

            ULog.d(LOG_TAG, "onScanFailed schedule retry in " + delay + "ms, attempt=" + scanRetryCount);
            // Removing first keeps at most one scan retry queued.
            handler.removeCallbacks(retryRunnable); // 在安排新的重试前移除之前的任务
            handler.postDelayed(retryRunnable, delay);
        } else {
            ULog.e(LOG_TAG, "onScanFailed give up after " + MAX_RETRY_COUNT + " retries");
            if (scanListener != null) {
                scanListener.onScanError(errorCode);
            }
        }
    }

    @Override
    public void startConfig(String ssid, String password, String bssid, String customData, int timeout, Boolean allowChineseCharactersInSSID, Boolean routerMode) {
        // An empty or blank SSID is rejected only when allowChineseCharactersInSSID is false.
        if ((ssid == null || TextUtils.isEmpty(ssid.trim())) && !allowChineseCharactersInSSID) {
            notifyConfigError(ConfigError.SSIDEmpty);
            return;
        }
        // Resets the notification flag, the resend counter and any pending resend from an earlier
        // run, so the new run starts with a full retry budget.
        notifyReceived = false;
        sendRetryCount = 0;
        if (retryTask != null) {
            handler.removeCallbacks(retryTask);
        }
        retryTask = null;
        this.ssid = ssid;
        this.password = password;
        this.bssid = bssid;
        this.timeoutMs = timeout;
        this.routerMode = routerMode;
        this.deviceInfo = new DeviceInfo("", "");
        // The status is set to connecting before the timer starts, so the timer's check sees this
        // run.
        this.taskStatus.set(STATE_CONNECTING);
        startTimeoutCountDown(timeout);

        // The first send waits one second; it reads this.routerMode when it runs, and in router
        // mode sends an empty string in place of customData.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendPackages(ssid, password, bssid, BluetoothNetworkActivator.this.routerMode ? "" : customData, allowChineseCharactersInSSID);
            }
        }, 1000L);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) { GattCallbacks.onCharacteristicWrite(this, gatt, characteristic, status); }

    @Override
    public void onBleConnected() { ULog.d(LOG_TAG, "onConnect ble gatt connected, taskStatus=" + taskStatus.get()); }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi) { GattCallbacks.onMtuChanged(this, gatt, rssi); }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        Logger2.INSTANCE.d(LOG_TAG, "onMTUChanged() called with: mtu = [" + mtu + "]");
        if (scanListener != null) {
            scanListener.onMtuChange(mtu);
        }
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        GattCallbacks.onDescriptorRead(this, gatt, descriptor, status);
    }

    @Override
    public void onPairingSuccess() {
        ULog.d(LOG_TAG, "onBluetoothPairingSuccess proceed, taskStatus=" + taskStatus.get() + ", isNotifyData=" + notifyReceived);
        if (scanListener != null) {
            scanListener.onPairingComplete();
        }
    }

    @Override
    public void stopConfig() {
        // 停止配网操作
        ULog.d(LOG_TAG, "stopConfigWifi cleanUp");
        cancelTimeoutTimer();
        cleanUp();
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) { GattCallbacks.onCharacteristicRead(this, gatt, characteristic, status); }

    @Override
    public void onDataReceived(byte[] data) {
        // Frames share a header: byte 0 has the message id in its low nibble and an encryption
        // flag, byte 1 the frame type, byte 2 packet total and index, byte 3 the data length.
        ULog.d(LOG_TAG, "notify:" + ByteUtils5.formatBytes(data, true));
        this.notifyReceived = true;
        // Any notification counts as a device response, even one that matches no frame type below.
        if (data.length > 3 && data[1] == 14) {
            byte info1 = data[0];
            byte msgId = (byte) (info1 & 0x0F);
            // Device-info frame (type 14). A frame whose length is not 4 plus the declared data
            // length is dropped without changing any state.
            boolean encrypted = BitUtils.isBitSet(info1, 4);
            byte dataLen = data[3];
            if (data.length != (4 + dataLen)) {
                return;
            }

            // Example: a frame of 7 bytes with byte 3 equal to 3 passes the check and yields bytes
            // 4 to 6 as the payload.
            byte[] rawData = ByteUtils2.copyRange(data, 4, dataLen);
            if (encrypted) {
                rawData = AesUtils.decrypt(rawData, (int) dataLen);
            }

            byte info3 = data[2];
            // The high nibble of byte 2 is the packet total and the low nibble the index; 0x21
            // gives total 2 and index 1.
            byte packetTotal = (byte) ((info3 & 0xF0) >> 4);
            byte packetIndex = (byte) (info3 & 0x0F);
            // A total of zero means an unsplit frame; otherwise packets run from index 0 to total,
            // so total 2 means three packets 0, 1 and 2.
            if (packetTotal > 0) {
                if (packetIndex == 0) {
                    // Index 0 starts a new buffer for this message id, replacing any leftover
                    // partial payload.
                    this.configPayloads.put(msgId, rawData);
                } else {
                    byte[] oldData = this.configPayloads.get(msgId);
                    // A continuation whose first packet never arrived is appended to an empty
                    // buffer.
                    if (oldData == null) {
                        oldData = new byte[0];
                    }

                    byte[] currentPayload = ByteUtils2.concatBytes(oldData, rawData);
                    this.configPayloads.put(msgId, currentPayload);
                    // Completion is detected only when the index equals the total, so packets must
                    // arrive in order for the buffer to hold the full payload.
                    if (packetIndex == packetTotal) {
                        this.configPayloads.remove(msgId);
                        Logger2.INSTANCE.d(LOG_TAG, "all payload: " + ByteUtils5.formatBytes(currentPayload, true));
                        deviceInfo = BleDataUtils.parseDeviceInfo(currentPayload);
                        // Success is reported only while the run is still connecting, which keeps
                        // a late frame from reporting after a timeout or an error.
                        if (this.callback != null && taskStatus.get() == STATE_CONNECTING) {
                            this.callback.onInfo(deviceInfo.getProductId(), deviceInfo.getDeviceId());
                            this.taskStatus.set(STATE_SUCCESS);
                            Logger2.INSTANCE.d(LOG_TAG, "----onConfigSuccess success-----------");
                        } else {
                            Logger2.INSTANCE.d(LOG_TAG, "empty  observer");
                        }
                    } else {
                        Logger2.INSTANCE.d(LOG_TAG, "temp payload: " + ByteUtils5.formatBytes(currentPayload, true));
                    }
                }
            } else {
                // An unsplit payload is parsed directly and follows the same success rule as the
                // last packet of a split one.
                deviceInfo = BleDataUtils.parseDeviceInfo(rawData);
                if (this.callback != null && taskStatus.get() == STATE_CONNECTING) {
                    this.callback.onInfo(deviceInfo.getProductId(), deviceInfo.getDeviceId());
                    this.taskStatus.set(STATE_SUCCESS);
                    ULog.d(LOG_TAG, "----onConfigSuccess success-----------");
                } else {
                    ULog.d(LOG_TAG, "empty  observer");
                }
            }
        } else if (data.length == 5 && data[1] == 1 && data[2] == 0x00 && data[3] == 0x01) {
            // 设备连接网络返回状态
            ULog.d(LOG_TAG, "设备返回状态" + data[4]);
            // Status frame: exactly 5 bytes with bytes 1 to 3 equal to 1, 0, 1; byte 4 is the
            // status code, and codes 0x2, 0x4 and 0x6 are acted on only in router mode.
            if (data[4] == 0x2 && routerMode) {
                // 设备正在连接服务器
                if (this.callback != null) {
                    this.callback.onRouterConnecting();
                    ULog.d(LOG_TAG, "----onRouterConnecting-----------");
                } else {
                    ULog.d(LOG_TAG, "empty  observer");
                }
            } else if (data[4] == 0x3) {
                ULog.d(LOG_TAG, "onNotifyData cleanUp mOnConfigListener：" +this.callback + "，TASK_STATUS_START： " + taskStatus.get());
                // Code 0x3 reports BLEConfigNotWifi but leaves taskStatus and the connection
                // unchanged, so the timeout may still fire later.
                ConfigError configError = ConfigError.BLEConfigNotWifi;
                ULog.d(LOG_TAG, configError.getMsg());
                if (this.callback != null) {
                    this.callback.onError(configError, routerMode);
                }
            }  else if (data[4] == 0x4 && routerMode) {
                //Wi-Fi连上AP和服务器
                if (this.callback != null) {
                    this.callback.onRouterConnectSuccess();
                    ULog.d(LOG_TAG, "----onConnecting success-----------");

                } else {
                    ULog.d(LOG_TAG, "empty  observer");
                }
            } else if (data[4] == (byte) 0x5) {
                // Code 0x5 also reports without changing taskStatus or disconnecting.
                ConfigError e = ConfigError.BLEConfigFailConnectService;
                ULog.d(LOG_TAG, e.getMsg());

                ULog.d(LOG_TAG, "onNotifyData cleanUp");

                if (this.callback != null) {
                    this.callback.onError(e, routerMode);
                }
            } else if (data[4] == 0x6 && routerMode) {
                if (this.callback != null) {
                    // Code 0x6 marks the run successful before the warning, which stops the
                    // timeout from reporting, and passes the ids from the last parsed device info.
                    this.taskStatus.set(STATE_SUCCESS);
                    this.callback.onWarn(deviceInfo.getProductId(), deviceInfo.getDeviceId());
                    ULog.d(LOG_TAG, "----onAddNetworkSuccess success-----------");

                } else {
                    ULog.d(LOG_TAG, "empty  observer");
                }
            } else if (data[4] == (byte) 0x8) {
                ConfigError configError = ConfigError.BLEConfigWrongPassword;
                // Wrong password marks the run as failed, so the timeout will not fire an error
                // too, but the connection is kept.
                this.taskStatus.set(STATE_ERROR);
                ULog.d(LOG_TAG, configError.getMsg());
                if (this.callback != null) {
                    this.callback.onError(configError, routerMode);
                }
            } else if (data[4] == 0x9) {
                ConfigError configError = ConfigError.BLEConfigRepeatedAddNetwork;
                this.taskStatus.set(STATE_ERROR);
                ULog.d(LOG_TAG, configError.getMsg());
                // Codes 0x9, 0xA, 0xC and 0xD end the run: status error, disconnect, then the
                // error callback.
                this.bluetoothClientManager.disconnect();
                if (this.callback != null) {
                    this.callback.onError(configError, routerMode);
                }
            } else if (data[4] == 0xA) {
                ConfigError configError = ConfigError.BLEConfigRepeatedAddDevice;
                this.taskStatus.set(STATE_ERROR);
                ULog.d(LOG_TAG, configError.getMsg());
                this.bluetoothClientManager.disconnect();
                if (this.callback != null) {
                    this.callback.onError(configError, routerMode);
                }
            } else if (data[4] == 0xB) {
                // Code 0xB reports without changing taskStatus or disconnecting.
                ConfigError configError = ConfigError.BLEConfigNotIP;
                ULog.d ( LOG_TAG, configError.getMsg());

                if (this.callback != null) {
                    this.callback.onError(configError, routerMode);
                }

            } else if (data[4] == 0xC) {
                ConfigError configError = ConfigError.BLEConfigNotHost;
                this.taskStatus.set(STATE_ERROR);
                ULog.d(LOG_TAG, configError.getMsg());
                this.bluetoothClientManager.disconnect();
                if (this.callback != null) {
                    this.callback.onError(configError, routerMode);
                }
            } else if (data[4] == 0xD) {
                ConfigError configError = ConfigError.BLEConfigErrorWay;
                this.taskStatus.set(STATE_ERROR);
                ULog.d(LOG_TAG, configError.getMsg());
                this.bluetoothClientManager.disconnect();
                if (this.callback != null) {
                    this.callback.onError(configError, routerMode);
                }
            } else if ((data[4] & 255) == 255) {
                // Masking with 255 compares the unsigned value, since the signed byte 0xFF reads
                // as -1 in Java.
                ULog.d(LOG_TAG, "状态为配网结束");

                // The finish status is delivered through onError as BLEConfigFinish after
                // disconnecting, and taskStatus is left unchanged.
                ConfigError e = ConfigError.BLEConfigFinish;
                ULog.d(LOG_TAG, e.getMsg());

                this.bluetoothClientManager.disconnect();
                if (this.callback != null) {
                    this.callback.onError(e, routerMode);
                }
            }
        } else if (data.length > 3 && data[1] == 7){
            // Wi-Fi list frame (type 7); unlike the device-info branch, its length is not checked
            // against byte 3.
            wifiListReceived = true;
            byte info1 = data[0];
            byte msgId = (byte) (info1 & 0x0F);
            
            ULog.d(LOG_TAG, "获取WIFI列表 MSG ID: " + msgId);
            
            // 判断是否加密
            boolean encrypted = BitUtils.isBitSet(info1, 4);
            byte dataLen = data[3];
            // Keeps everything after the 4-byte header; when encrypted, the declared length from
            // byte 3 is passed to the decrypt call.
            byte[] rawData = ByteUtils2.dropPrefix(data, 4);
            if (encrypted) {
                rawData = AesUtils.decrypt(rawData, (int) dataLen);
            }

            byte info3 = data[2];
            // Same nibble split as the device-info frames: high nibble total, low nibble index.
            int packetTotal = (info3 & 0xF0) >> 4;
            byte packetIndex = (byte) (info3 & 0x0F);

            ULog.d(LOG_TAG, "获取WIFI列表 MSG ID: " + msgId + "拆了"+packetTotal+"个包，当前第"+packetIndex+"包");
            if (packetTotal > 0) {
                if (packetIndex == 0) {
                    // Index 0 starts the buffer for this message id; later indexes append to it.
                    this.wifiPayloads.put(msgId, rawData);
                } else {
                    byte[] buffer = this.wifiPayloads.get(msgId);
                    if (buffer == null) {
                        buffer = new byte[0];
                    }
                    byte[] currentData = ByteUtils2.concatBytes(buffer, rawData);
                    this.wifiPayloads.put(msgId, currentData);
                    // The JSON is built and sent only when the last index arrives; a null parse
                    // result is skipped without notifying.
                    if(packetIndex == packetTotal) {
                        ULog.d(LOG_TAG, "all payload: " + ByteUtils5.formatBytes(currentData, true));
                        String parsedJson = BleDataUtils.bytesToJsonString(currentData);
                        if (parsedJson != null) {
                            ULog.d(LOG_TAG, "分包WiFi扫描结果: " + parsedJson);
                            if (scanListener != null) {
                                scanListener.onWifiListScan(parsedJson);
                            }
                        }
                    } else {
                        ULog.d(LOG_TAG, "temp payload: " + ByteUtils5.formatBytes(currentData, true));
                    }
                }
            } else {
                // 没有拆包，直接解析整条数据
                String parsedJson = BleDataUtils.parseWifiScanResponse(data);
                // Unsplit lists are parsed from the whole frame including its header, not from the
                // decrypted rawData.
                if (parsedJson != null) {
                    ULog.d(LOG_TAG, "不分包WiFi扫描结果: " + parsedJson);
                    if (scanListener != null) {
                        scanListener.onWifiListScan(parsedJson);
                    }
                }
            }
        }
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        // Each scan result goes straight to the listener with no filtering here.
        if (scanListener != null) {
            scanListener.onBluetoothDeviceDiscovery(result);
        }
    }

    @Override public void onBleReady() { GattCallbacks.onRequestCompleted(this); }

    @Override
    public void onConnectStatus(Boolean flag) {
        // Each request starts with the flag cleared, the counter at zero and no pending check, so
        // wifiCheckTask is rebuilt with this call's flag.
        wifiListReceived = false;
        wifiRetryCount = 0;
        if (wifiCheckTask != null) {
            handler.removeCallbacks(wifiCheckTask);
        }
        wifiCheckTask = null;
        sendWifiConfig(flag);
    }

    public final void cleanUp() {
        // Stops scanning and disconnects, then clears the resend tasks and every pending handler
        // post; the timeout timer is left as it is.
        ULog.d(LOG_TAG, "cleanUp stopScan disconnect");
        if (bluetoothClientManager != null) {
            bluetoothClientManager.stopScan3();
            bluetoothClientManager.disconnect();
        }
        retryTask = null;
        wifiCheckTask = null;
        // A null token removes all callbacks and messages on this handler, including the scan
        // retry and any delayed first send.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onConnecting() { ConnectHelper.onConnecting(this); }

    @Override
    public void onStop() {
        // Only disconnects; timers, pending tasks and taskStatus are left as they are.
        ULog.d(LOG_TAG, "disconnect");
        if (bluetoothClientManager != null) {
            bluetoothClientManager.disconnect();
        }
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) { ScanHelper.onBatchScanResults(this, results); }

    @Override
    public void onBleError(BleException exception) { ConnectHelper.onBleError(this, exception); }

    /**
     * 重新执行扫描
     */
    public final void retryScan() {
        // Posted by onScanFailed; restarts the scan through the manager and skips silently when no
        // manager exists.
        if (this.bluetoothClientManager != null) {
            ULog.d(LOG_TAG, "onScanFailed retry scan, attempt=" + scanRetryCount);
            this.bluetoothClientManager.startScan();
        }
    }

    /**
     * 扫描蓝牙设备
     */
    public void scanBluetoothDevice() {
        // Does not reset scanRetryCount; onScanStopped does.
        if (bluetoothClientManager != null) {
            ULog.d(LOG_TAG, "scanBluetoothDevice -> scanLeDevice, retryCount=" + scanRetryCount);
            bluetoothClientManager.startScan();
        } else {
            ULog.d(LOG_TAG, "scanBluetoothDevice failed: mBluetoothClientManager is null");
        }
    }

    /**
     * 停止扫描蓝牙设备
     */
    public void stopScanBluetoothDevice() {
        // The pending retry is removed even when no manager exists, so a stop cannot be undone by
        // a queued rescan.
        handler.removeCallbacks(retryRunnable); // 停止时立即移除重试任务
        if (bluetoothClientManager != null) {
            ULog.d(LOG_TAG, "stopScanBluetoothDevice -> stopScan");
            bluetoothClientManager.stopScan3();
        } else {
            ULog.d(LOG_TAG, "stopScanBluetoothDevice failed: mBluetoothClientManager is null");
        }
    }

    public final void sendCommandDelayed(final String command, int delayMs) {
        // Runs on the main looper after the delay; cleanUp removes it if it has not run yet, and
        // the manager is checked again when it fires.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bluetoothClientManager != null) bluetoothClientManager.send(command);
            }
        }, delayMs);
    }

    public final void sendPackages(final String ssid, final String password, final String bssid, final String customData, final Boolean allowChineseCharactersInSSID) {
        // Writes the credential packets on a new thread so the one-second gaps between packets do
        // not block the caller.
        if (bluetoothClientManager == null) {
            ULog.e(LOG_TAG, "sendPackages failed: mBluetoothClientManager is null");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Cleared at the start of every send, so a response to an earlier send does not
                // stop the resends for this one.
                notifyReceived = false;
                bluetoothClientManager.setRetryLimits(0, 3);

                try {
                    // Packets are sized to mtu minus 3, the ATT header overhead, so the default
                    // mtu of 23 gives 20-byte chunks.
                    List<String> netCmds = BleDataUtils.buildNetConfigPackets(
                            BluetoothNetworkActivator.this.context,
                            ssid,
                            password,
                            bssid,
                            customData,
                            false,
                            mtu - 3,
                            BroadcastParser.INSTANCE.isHighPriority(scanResult),
                            allowChineseCharactersInSSID
                    );
                    for (int k = 0; k < netCmds.size(); k++) {
                        String netCmd = netCmds.get(k);
                        Logger2.INSTANCE.d(LOG_TAG, "netcmd: " + ByteUtils5.formatHex(netCmd));
                        bluetoothClientManager.send(netCmd);

                        // Waits one second between packets but not after the last one.
                        if (k < netCmds.size() - 1) {
                            ULog.d(LOG_TAG, "startConfigWifi sendPackages netCmds sleep");
                            Thread.sleep(1000L);
                        }
                    }
                } catch (Exception e) {
                    // A build or send failure is only printed, and the resend below is still
                    // scheduled.
                    e.printStackTrace();
                }

                // 设备未响应时重新发送配网数据
                if (retryTask == null) {
                    // Built once per run and reused by later resends, so it keeps the first call's
                    // arguments until startConfig or cleanUp nulls it.
                    retryTask = new Runnable() {
                        @Override
                        public void run() {
                            ULog.d(LOG_TAG, "设备是否响应，isNotifyData: " + notifyReceived);

                            // Example: with no response, checks at 8 s intervals raise the counter
                            // to 1, 2 and 3, each resending; the send made at count 3 posts no
                            // further check, so there are at most four sends.
                            if (!notifyReceived && sendRetryCount < MAX_RETRY_COUNT) {
                                sendRetryCount++;
                                sendPackages(ssid, password, bssid, customData, allowChineseCharactersInSSID);
                                ULog.d(LOG_TAG, "设备未响应，isNotifyData: " + notifyReceived + "重试次数：" + sendRetryCount);
                            }

                            if (sendRetryCount >= MAX_RETRY_COUNT) {
                                ULog.d(LOG_TAG, notifyReceived + "重试次数:" + sendRetryCount);
                            }
                        }
                    };
                }

                // The next check is posted 8 s later only while no notification has arrived and
                // resends remain.
                if (!notifyReceived && sendRetryCount < MAX_RETRY_COUNT) {
                    handler.postDelayed(retryTask, 8000L);
                }
            }
        }).start();
    }

    /**
     * 设置数据包大小
     * @param packetSize 数据包大小，默认为240
     */
    public void setPacketSize(int packetSize) {
        // Applies only to a manager built after this call.
        this.packetSize = packetSize;
    }

    /**
     * Sends the Wi-Fi list request packets sized to mtu minus 3, one second apart, on the calling
     * thread, then posts an 8-second check that re-requests the list up to 3 times.
     */
    public final void sendWifiConfig(Boolean flag) {
        // 检查客户端是否可用
        if (bluetoothClientManager == null) {
            ULog.e(LOG_TAG, "deviceScanWifiList failed: mBluetoothClientManager is null");
            return;
        }
        try {
            // Same sizing as the credential packets: the default mtu of 23 gives 20-byte chunks.
            int MTU = mtu - 3;
            List<String> netCmds = BleDataUtils.buildScanWifiListPackets(context, flag, false, MTU);

            ULog.d(LOG_TAG,"startConfigWifi sendPackages netCmds: " + netCmds + "size: " + netCmds.size());
            for (int k = 0; k < netCmds.size(); k++) {
                String netcmd = netCmds.get(k);
                ULog.d(LOG_TAG, "netcmd: " + ByteUtils5.formatHex(netcmd));
                bluetoothClientManager.send(netcmd);
                if (k < netCmds.size() - 1) {
                    ULog.d(LOG_TAG, "startConfigWifi sendPackages netCmds sleep");
                    Thread.sleep(1000L);
                }
            }
            //重试设备
            if (wifiCheckTask == null) {
                // Built once per request (onConnectStatus drops the old one), so it carries that
                // request's flag. It stops resending after 3 attempts.
                wifiCheckTask = new Runnable() {
                    @Override
                    public void run() {
                        ULog.d(LOG_TAG, "设备是否响应，isWifiNotifyData: " + wifiListReceived);
                        // Checks only wifiListReceived, so a status or device-info notification
                        // does not count as a reply to this request.
                        if (!wifiListReceived && wifiRetryCount < 3) {
                            wifiRetryCount++;
                            sendWifiConfig(flag);
                            ULog.d(LOG_TAG, "设备未响应，isWifiNotifyData: " + wifiListReceived + "重试次数：" + wifiRetryCount);

                        } 
                        if (wifiRetryCount >= 3) {
                            ULog.d(LOG_TAG, wifiListReceived + "重试次数:" + wifiRetryCount);
                        }
                    }
                };
            }
            // Posted only while no list has arrived and fewer than 3 resends have been made; the
            // resend made at count 3 schedules nothing more.
            if (!wifiListReceived && wifiRetryCount < 3) {
                handler.postDelayed(wifiCheckTask, 8000L);
            }
        } catch (Exception e) {
            // A failure while building or sending is logged and no check is scheduled for this
            // attempt.
            ULog.d(LOG_TAG,  "startConfigWifi sendPackages netCmds Exception: " + e);
            e.printStackTrace();
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Handled by GattCallbacks with this activator passed in.
        GattCallbacks.onCharacteristicChanged(this, gatt, characteristic);
    }
}
