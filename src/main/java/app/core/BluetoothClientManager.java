/*
 * Manages one Android BLE GATT client link, from a throttled LE scan to a link that is ready to
 * write. startScan posts a session-tagged runScan task on the shared handler. connect stops
 * scanning and opens a link, and the GATT callback then requests the MTU, discovers services and
 * writes client configuration descriptors for the read and notify characteristics one at a time
 * through notifyQueue. send writes a string to the write characteristic only while connected and
 * after descriptorWriteDone is set; otherwise it caches the data, polls, or schedules a reconnect.
 * Connection failure, MTU silence, discovery silence and a missing service each retry on the same
 * handler, bounded by maxReconnectCount. disconnect resets every counter and flag, while
 * disconnectWithoutRetry keeps the reconnect and discovery counters.
 */
package app.core;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import cn.com.cynoro.bluetooth.ble.exceptions.BleException;
import cn.com.cynoro.log.ULog;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

/**
 * BLE client with scan throttling, automatic reconnection and serial
 * descriptor writes.
 *
 * <p>Scan results are posted to the handler created with this manager.
 * Descriptor writes are queued so that only one GATT descriptor write
 * is in flight at a time.</p>
 */
public class BluetoothClientManager {

    /**
     * Stored by the constructor and used by connectGatt and by the BLUETOOTH_SCAN permission
     * check.
     */
    public Context context;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothDevice device;
    /**
     * The current link. connectGatt assigns it and both disconnect methods close it and set it to
     * null. Callbacks receive their own gatt parameter, so code that must act on the current link
     * reads BluetoothClientManager.this.gatt explicitly.
     */
    public BluetoothGatt gatt;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the manager must
     * be built on a thread with a Looper. Scan delivery, retries, watchdogs and descriptor steps
     * all run as tasks on it.
     */
    public Handler handler = new Handler();

    /**
     * These UUIDs are static, so every instance shares them, and the last constructor or setUuids
     * call decides them for all instances.
     */
    public static UUID serviceUuid;
    public static UUID writeCharacteristicUuid;
    public static UUID readCharacteristicUuid;
    public static UUID notifyCharacteristicUuid;
    public static UUID descriptorUuid; // UUID for Client Characteristic Configuration Descriptor

    /**
     * Replaced by the constructor with the settings value clamped to 23..517; it is requested once
     * per link in onConnectionStateChange.
     */
    public int mtuSize = 240;

    public String pendingSendData; // 未连接时缓存的待发送数据
    /**
     * Counts the reconnect checks that send schedules while no link is up; both disconnect methods
     * reset it to 0.
     */
    public Integer retrySendCount = 0; // 发送重试次数
    public Integer retrySendMax = 3; // 发送最大重试次数
    /**
     * Set only on STATE_CONNECTED with GATT_SUCCESS, and cleared by both disconnect methods; send
     * and both watchdogs read it.
     */
    public boolean connected;
    /**
     * Incremented inside the delayed reconnect task, so it counts attempts actually started.
     * disconnect zeroes it, which is why the failure branch saves and restores it.
     */
    public Integer reconnectCount = 0; // 连接失败重连次数
    /**
     * Shared by the discovery watchdog, the MTU watchdog and the missing-service retry, so
     * together they start at most maxReconnectCount extra attempts per budget.
     */
    public Integer discoverRetryCount = 0; // MTU / 服务发现重试次数
    public Integer maxReconnectCount = 3; // 最大重连次数
    /**
     * Read only in the connection-failure branch; while false, a failed connection reports
     * onConnectFailed instead of reconnecting.
     */
    public Boolean reconnectAllowed = true;
    /**
     * Set true by startScan before the scan actually starts, so it also covers a pending delayed
     * start. runScan discards its task when this flag has been cleared in the meantime.
     */
    public boolean scanning;
    public BleCallback bleCallback;
    public WriteListener writeListener;
    public static String tag = "BluetoothClientManager";
    /**
     * Set only when the target service is found. The discovery watchdog reconnects while the link
     * is up and this is still false.
     */
    public boolean servicesDiscovered; // 服务发现成功标志
    /**
     * Gate for send: writes are postponed in 100 ms steps until the descriptor queue has been
     * drained.
     */
    public boolean descriptorWriteDone; // 描述符写入完成标志
    /**
     * Ensures requestMtu is called once per link. Both disconnect methods clear it, so each new
     * link asks again.
     */
    public boolean mtuRequested;
    /**
     * Set by onMtuChanged whatever its status; the MTU watchdog reconnects only while it is still
     * false.
     */
    public boolean mtuSet;
    /**
     * Filled in onServicesDiscovered with the read characteristic first and then a distinct notify
     * characteristic, and drained one entry at a time by writeNextDescriptor.
     */
    public Queue<BluetoothGattCharacteristic> notifyQueue = new LinkedList<>(); // 待写 descriptor 的特征队列
    /**
     * Zero means no single descriptor write is in flight. setNotify sets it; onDescriptorWrite and
     * checkDescriptorWriteTimeout clear it.
     */
    public long lastDescriptorWriteTime = 0; // 单个描述符写入开始时间
    /**
     * Zero means no descriptor batch is running. send compares it against
     * descriptorWriteTotalTimeoutMs to give up on a stalled batch.
     */
    public long descriptorWriteStartTime = 0; // Descriptor 总写入开始时间

    // 扫描优化相关字段
    public BleScanCallback scanListener;
    /**
     * Built in the constructor; the same instance must be passed to stopScan so the platform can
     * match the running scan.
     */
    public final ScanCallback scanCallback; // Android 原生
    public BluetoothGattCallback gattCallback;
    /**
     * Token that each startScan and stopScan3 call increments; a delayed runScan whose captured
     * value no longer matches knows it is stale.
     */
    public int scanSession = 0;
    /**
     * Together with lastScanStopTime and cooldownUntil, these are the only inputs to
     * getRemainingCooldown.
     */
    public long lastScanStartTime = 0;
    public long lastScanStopTime = 0; // 记录停止时间
    public long cooldownUntil = 0;
    /**
     * The runnable most recently posted by startScan, kept so cancelPendingScan can remove it
     * before it runs.
     */
    public Runnable pendingScanTask;

    // 两次开始扫描的最小间隔
    public static final long scanStartMinIntervalMs = 800;

    // 停止扫描后的冷却时间
    public static final long scanStopCooldownMs = 400;

    /**
     * Reported to scanListener when BLUETOOTH_SCAN is not granted, or when startScan throws
     * SecurityException.
     */
    public static final int errorPermissionDenied = -101;
    public static final int errorScanningTooFrequently = 6;
    /**
     * Used as the wait for both the MTU watchdog and the service-discovery watchdog.
     */
    public static final long discoverServicesDelayMs = 4000;
    // 单个 Descriptor 超时时间
    public static final long singleDescriptorTimeoutMs = 3000;
    // Descriptor 总写入超时时间
    public static final long descriptorWriteTotalTimeoutMs = 5000;

    /**
     * The two callbacks are created first and read fields only when they fire, so assigning
     * settings afterwards is enough. The static UUIDs are overwritten for every instance.
     */
    public BluetoothClientManager(Context context, BleSettings settings) {

        // 扫描结果回调
        scanCallback = new ScanCallback() {
            /**
             * 扫描到设备并返回扫描结果
             * @param callbackType 扫描类型
             * @param result 扫描结果
             */
            @Override
            public void onScanResult(final int callbackType, final ScanResult result) {
                // Posting moves delivery from the platform callback thread onto the handler, so
                // scanListener always sees results on the handler's thread.
                handler.post(() -> deliverResult(callbackType, result));
            }

            @Override
            public void onBatchScanResults(final List<ScanResult> results) {
                handler.post(() -> deliverBatch(results));
            }

            /**
             * 扫描失败返回错误码
             * @param errorCode 错误码
             */
            @Override
            public void onScanFailed(final int errorCode) {
                // scanning is reset inside the posted task, so a startScan queued earlier on the
                // handler still sees the old value.
                handler.post(() -> deliverFailure(errorCode));
            }

            private void deliverResult(int callbackType, ScanResult result) {
                // scanListener is checked when the task runs, not when it is posted.
                if (scanListener != null) scanListener.onScanResult(callbackType, result);
            }

            private void deliverBatch(List<ScanResult> results) {
                if (scanListener != null) scanListener.onBatchScanResults(results);
            }

            private void deliverFailure(int errorCode) {
                // Clearing the flag lets the next startScan skip its stopScan3 call, since the
                // platform has already ended this scan.
                scanning = false;
                ULog.e(tag, "onScanFailed errorCode=" + errorCode);
                if (scanListener != null) scanListener.onScanFailed(errorCode);
            }
        };


        //连接回调
        gattCallback = new BluetoothGattCallback() {

            // 延迟 500ms 执行 discoverServices
            private void scheduleDiscoverServices() {
                // Discovery always starts 500 ms later on the handler, never directly from the
                // callback thread.
                handler.postDelayed(this::runDiscoverServices, 500);
            }

            // Acts on the manager's current link, not on a callback parameter, and does nothing
            // after a disconnect has set gatt to null. The same task arms a 4 s watchdog.
            private void runDiscoverServices() {
                try {
                    if (gatt != null) {
                        Log.d(tag, "discoverServices: 正在执行 discoverServices...");
                        gatt.discoverServices();

                        // 服务发现无数据重连
                        handler.postDelayed(() -> {
                            Log.d(tag, "discoverServices 服务发现失败检查，retryMTUConnectCount: " + discoverRetryCount + "，isServiceConnected: " + connected + "，servicesDiscovered: " + servicesDiscovered);
                            // With maxReconnectCount 3, checks that see discoverRetryCount at 0, 1
                            // and 2 reconnect; at 3 the watchdog gives up without reporting
                            // anything.
                            if (connected && !servicesDiscovered && discoverRetryCount < maxReconnectCount) {
                                Log.d(tag, "discoverServices 服务发现失败，触发重连");
                                // disconnectWithoutRetry keeps discoverRetryCount, so the
                                // increment below accumulates across attempts; disconnect would
                                // zero it and allow endless retries.
                                disconnectWithoutRetry();

                                discoverRetryCount++;
                                // connectGatt returns null when the device is missing or
                                // connecting throws, leaving no current link.
                                gatt = connectGatt(); // 触发重连
                            }
                        }, discoverServicesDelayMs); // 4 秒后检查是否超时
                    }
                } catch (Exception e) {
                    Log.e(tag, "discoverServices error: " + e.getMessage());
                }
            }

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                // bleCallback gets the raw state first, before any flags change or retries start.
                super.onConnectionStateChange(gatt, status, newState);

                // 通知连接状态变化
                if (bleCallback != null) {
                    bleCallback.onConnectionStateChange(gatt, status, newState);
                }

                // Cleared on every state change so watchdogs armed for an earlier link do not read
                // stale success flags.
                mtuSet = false;
                servicesDiscovered = false;

                // Any non-success status counts as a failed connection, whatever newState says.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    // if fail to connect device
                    String errMsg = "Cannot connect device with error status: " + status;
                    try {
                        // Releases the handle this callback belongs to, which can differ from the
                        // manager's current gatt field.
                        gatt.close();
                    } catch (Exception e) {
                        Log.e(tag, "onConnectionStateChange gatt.close() error: " + e.getMessage());
                    }
                    // disconnect() 会清零重连次数，这里保留已重连次数
                    int attempts = reconnectCount;
                    disconnect();
                    reconnectCount = attempts;
                    Log.d(tag, errMsg);
                    Log.d(tag, "重连次数: " + reconnectCount + "最大重连次数: " + maxReconnectCount);
                    // With maxReconnectCount 3, failures seen while reconnectCount is 0, 1 and 2
                    // each schedule an attempt that raises it to 1, 2 and 3; the next failure
                    // calls onConnectFailed.
                    if (device != null && reconnectAllowed && reconnectCount < maxReconnectCount) {
                        // 触发重连
                        Log.d(tag, "准备重连");
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The increment happens when the attempt starts, 1 s after the
                                // failure, not when the failure is seen.
                                reconnectCount++;
                                BluetoothClientManager.this.gatt = connectGatt();
                            }
                        }, 1000);
                    } else {
                        // 最终失败
                        if (bleCallback != null) {
                            // Reached when retries are used up, when no device is stored, or when
                            // reconnectAllowed is false.
                            bleCallback.onConnectFailed();
                            Log.d(tag, "onServicesDiscovered onBluetoothServiceDiscoveryError mBleConnectCallback != null");
                        }
                    }
                    return; // 直接返回，不执行后续代码
                }

                // Reached only with GATT_SUCCESS, because every failed status returned above.
                if (newState == BluetoothGatt.STATE_CONNECTED) {
                    // connected
                    connected = true;
                    
                    Log.d(tag, "onConnectionStateChange: 连接成功");
                    
                    if (bleCallback != null) {
                        // 连接成功回调
                        bleCallback.onBleConnected();
                    }
                    // 清除缓存
                    refreshDeviceCache(gatt);

                    // 第一次请求 MTU
                    boolean mtuOk = false;
                    // Checks the manager's gatt field rather than the callback parameter. When
                    // that field is null or the MTU was already requested on this link, discovery
                    // starts without an MTU exchange.
                    if (BluetoothClientManager.this.gatt != null && !mtuRequested) {
                        mtuRequested = true;
                        try {
                            // A false return means the request was not queued, so no onMtuChanged
                            // will follow.
                            mtuOk = BluetoothClientManager.this.gatt.requestMtu(mtuSize);
                            // Watchdog for the MTU exchange. If the request went out, the link is
                            // still up and no onMtuChanged has set mtuSet 4 s later, the link is
                            // dropped and reopened.
                            // disconnectWithoutRetry keeps the counters, so the retries add up.
                            // discoverRetryCount is shared with the discovery watchdog and the
                            // service-not-found retry, so together they are capped by
                            // maxReconnectCount.
                            handler.postDelayed(() -> {
                                Log.d(tag, "onConnectionStateChange MTU设置无响应，是否重连： retryMTUConnectCount: " + discoverRetryCount + "，isServiceConnected: " + connected + "，servicesDiscovered: " + servicesDiscovered);
                                if (connected && mtuRequested && !mtuSet && discoverRetryCount < maxReconnectCount) {
                                    Log.d(tag, "onConnectionStateChange MTU设置无响应，触发重连");
                                    disconnectWithoutRetry();

                                    discoverRetryCount++;
                                    BluetoothClientManager.this.gatt = connectGatt(); // 触发重连
                                }
                            }, discoverServicesDelayMs); // 4 秒后检查是否超时
                        } catch (Exception e) {
                            Log.e(tag, "requestMtu error: " + e.getMessage());
                        }
                        // Covers both a false return and an exception. Clearing mtuRequested also
                        // disarms any watchdog that was posted, since it requires mtuRequested,
                        // and discovery starts without waiting for onMtuChanged.
                        if (!mtuOk) {
                            // requestMtu 失败 直接走discoverServices
                            mtuRequested = false;
                            scheduleDiscoverServices();
                        }
                    } else {
                        // 不请求 MTU 直接走discoverServices
                        scheduleDiscoverServices();
                    }

                    // 发送连接前缓存的数据
                    if (!TextUtils.isEmpty(pendingSendData)) {
                        // The cache is cleared before sending so the same string is not sent again
                        // on a later connection.
                        String pending = pendingSendData;
                        pendingSendData = null;
                        // descriptorWriteDone is still false here, so send re-polls every 100 ms.
                        // The total timeout cannot trigger until onServicesDiscovered sets
                        // descriptorWriteStartTime.
                        send(pending);
                    }

                } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                    // disconnected
                    if (bleCallback != null) {
                        // A clean disconnect, with GATT_SUCCESS, is reported as onConnectFailed
                        // and ends with a full reset; no reconnect is attempted.
                        bleCallback.onConnectFailed();
                    }
                    disconnect();
                    try {
                        // disconnect has already closed the manager's field; this closes the
                        // handle that reported the disconnection.
                        gatt.close();
                    } catch (Exception e) {
                        Log.e(tag, "onConnectionStateChange gatt.close() STATE_DISCONNECTED error: " + e.getMessage());
                    }
                }
            }

            /**
             * 发送完成回调
             * @param gatt
             * @param characteristic
             * @param status
             */
            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                // Delivers the stack's completion status for a write that send started.
                super.onCharacteristicWrite(gatt, characteristic, status);
                if (writeListener != null) {
                    writeListener.onCharacteristicWrite(gatt, characteristic, status);
                }
                Log.d(tag, "onCharacteristicWrite: 发送成功");
            }

/**
 * 接收硬件发来的数据,可以从characteristic.getValue()里面取到
 * @param gatt
 * @param characteristic
 */
            @Override
            public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                // The value is passed on unchanged, including null, and bleCallback receives it on
                // the GATT callback thread.
                final byte[] data = characteristic.getValue();
                Log.d(tag, "onCharacteristicChanged: uuid=" + characteristic.getUuid() + " len=" + (data != null ? data.length : 0) + " data=" + (data != null ? ByteUtils5.toHex(data, true) : "null"));
                if (bleCallback != null) {
                    bleCallback.onDataReceived(data);
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                Log.d(tag, "onServicesDiscovered, status: " + status);

                // 通知服务发现结果
                if (bleCallback != null) {
                    // Fired before the status is checked, so it is also called when discovery
                    // failed.
                    bleCallback.onServiceDiscovered();
                }

                if (status == BluetoothGatt.GATT_SUCCESS && gatt != null) {

                    List<BluetoothGattService> services = gatt.getServices();
                    Log.d(tag, "Discovered " + services.size() + " services:");

                    // 打印服务表
                    for (BluetoothGattService s : services) {
                        Log.d(tag, "  -> Service: " + s.getUuid().toString());
                    }

                    Log.d(tag, "onServicesDiscovered need SERVICE_UUID：" + serviceUuid.toString());

                    // Looks up the static serviceUuid; null means the service is not in the
                    // current table.
                    BluetoothGattService gattService = gatt.getService(serviceUuid);

                    Log.d(tag, "onServicesDiscovered gattService：" + gattService);

                    if (gattService != null) {
                        servicesDiscovered = true;

                        // The write and read UUIDs are looked up directly; the notify lookup
                        // happens only when a notify UUID is configured.
                        BluetoothGattCharacteristic writeCharacteristic = gattService.getCharacteristic(writeCharacteristicUuid);
                        BluetoothGattCharacteristic readCharacteristic = gattService.getCharacteristic(readCharacteristicUuid);
                        BluetoothGattCharacteristic notifyCharacteristic;
                        if (notifyCharacteristicUuid != null) {
                            notifyCharacteristic = gattService.getCharacteristic(notifyCharacteristicUuid);
                        } else {
                            notifyCharacteristic = null;
                        }
                        Log.d(tag, "onServicesDiscovered writeCharacteristic：" + writeCharacteristic);
                        Log.d(tag, "onServicesDiscovered readCharacteristic：" + readCharacteristic);
                        Log.d(tag, "onServicesDiscovered notifyCharacteristic：" + notifyCharacteristic);

                        // ===== 进队列，串行写 descriptor =====
                        // 清队列
                        notifyQueue.clear();
                        // Starting the clock arms the 5 s total timeout that send checks while it
                        // waits for descriptors.
                        descriptorWriteDone = false;
                        descriptorWriteStartTime = System.currentTimeMillis();

                        // 先加入read属性如果可以的话
                        if (readCharacteristic != null) {
                            // The read characteristic is configured first, so its descriptor write
                            // is in flight before the notify one.
                            notifyQueue.offer(readCharacteristic);
                        }
                        // 再加入notify属性如果不一样
                        if (notifyCharacteristic != null && notifyCharacteristic != readCharacteristic) {
                            // A reference comparison: the notify characteristic is skipped only
                            // when it is the very same object as the read one, so one
                            // characteristic is not configured twice.
                            notifyQueue.offer(notifyCharacteristic);
                        }

                        // 检查队列是否为空，避免空队列调用
                        if (notifyQueue.isEmpty()) {
                            // With nothing to configure, the batch ends at once so send is never
                            // held back.
                            descriptorWriteDone = true;
                            descriptorWriteStartTime = 0;
                            Log.d(tag, "No notification characteristics to set, descriptor write completed");
                        } else {
                            // 启动写 descriptor
                            writeNextDescriptor(gatt);
                        }
                        // ============================================

                        if (bleCallback != null) {
                            // Readiness needs the write characteristic plus read or notify.
                            // Example: write present, read null, notify present gives onBleReady.
                            // Descriptor writes may still be in flight, and send waits for them.
                            // This check runs only when bleCallback is set.
                            if (writeCharacteristic != null && (readCharacteristic != null || notifyCharacteristic != null)) {
                                bleCallback.onBleReady();
                            } else {
                                // A service lacking the needed characteristics ends with a full
                                // reset, so there are no further retries.
                                disconnect();
                                bleCallback.onServiceDiscoverFailed();
                                servicesDiscovered = false;
                            }
                        }
                    } else {
                        Log.e(tag, "Target SERVICE_UUID not found in current services!");

                        // 如果没找到，而且没超过最大重试次数，重新发现一次
                        if (discoverRetryCount < maxReconnectCount) {
                            Log.w(tag, "Refreshing device cache and retrying service discovery...");
                            refreshDeviceCache(gatt);
                            discoverRetryCount++;
                            handler.postDelayed(() -> {
                                if (BluetoothClientManager.this.gatt != null) {
                                    BluetoothClientManager.this.gatt.discoverServices();
                                }
                            }, 1000);
                            // Returning here skips the failure callbacks; the next
                            // onServicesDiscovered decides the outcome.
                            return; // 等回调
                        }

                        // 超过重试次数 彻底失败
                        if (bleCallback != null) {
                            Log.d(tag, "onServicesDiscovered onBluetoothServiceDiscoveryError: Final fail");
                            disconnect();
                            bleCallback.onServiceDiscoverFailed();
                        }
                    }
                } else {
                    Log.e(tag, "onServicesDiscovered failed with status: " + status);
                    // A failed discovery status is not retried: the link is reset fully and
                    // reported as onConnectFailed.
                    disconnect();
                    if (bleCallback != null) {
                        bleCallback.onConnectFailed();
                    }
                }
            }
            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                super.onDescriptorWrite(gatt, descriptor, status);

                // Clearing this makes any pending checkDescriptorWriteTimeout for this write do
                // nothing.
                lastDescriptorWriteTime = 0;
                Log.d(tag, "onDescriptorWrite: uuid=" + (descriptor != null ? descriptor.getUuid() : "null") + " status=" + status);
                if (bleCallback != null) {
                    // The next queue entry is written 100 ms later whatever the status, so a
                    // failed descriptor write does not stop the remaining ones.
                    bleCallback.onDescriptorWrite(gatt, descriptor, status);
                }

                // 继续写下一个 descriptor
                handler.postDelayed(() -> writeNextDescriptor(gatt), 100);
            }

            @Override
            public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                super.onMtuChanged(gatt, mtu, status);

                Log.d(tag, "onMtuChanged status=" + status + " mtu=" + mtu);
                // Both branches set mtuSet so the MTU watchdog stands down. A failed exchange
                // waits 1500 ms more before the 500 ms discovery delay, so discovery starts about
                // 2 s after this callback.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // MTU 设置成功
                    mtuSet = true;
                    // The null check is on the callback's handle, but discovery itself runs on the
                    // manager's current gatt field.
                    if (gatt != null) {
                        // 执行 discoverServices
                        scheduleDiscoverServices();
                    }
                } else {
                    // MTU 失败也执行 discoverServices
                    mtuSet = true; // 已收到 MTU 响应
                    if (gatt != null) {
                        handler.postDelayed(() -> scheduleDiscoverServices(), 1500);
                    }
                }
                // Called after discovery has already been scheduled.
                if (bleCallback != null) {
                    bleCallback.onMtuChanged(gatt, mtu, status);
                }

            }
        };

        // The settings are read once here; changing them afterwards has no effect on this manager.
        this.context = context;
        // 拿服务UUID
        serviceUuid = settings.getServiceUuid();
        // 拿写Characteristic UUID
        writeCharacteristicUuid = settings.getWriteCharacteristicUuid();
        // 拿读Characteristic UUID
        readCharacteristicUuid = settings.getReadCharacteristicUuid();
        // 拿通知Characteristic UUID
        notifyCharacteristicUuid = settings.getNotifyCharacteristicUuid();
        // 拿描述符UUID
        descriptorUuid = settings.getDescriptorUuid();
        // 拿MTU大小
        mtuSize = settings.getMtu();

        // 最小23, 最大517
        if (mtuSize < 23) {
            // 23 is the BLE default ATT MTU and 517 the largest allowed. Example: a setting of 600
            // becomes 517, and 10 becomes 23.
            mtuSize = 23;
        } else if (mtuSize > 517) {
            mtuSize = 517;
        }
        Log.d(tag, "MTU from settings: " + mtuSize);
        // 注册BLE回调
        bleCallback = settings.getBleCallback();
        // 注册 BLE 扫描回调
        scanListener = settings.getScanListener();
        // 注册写数据回调监听
        writeListener = settings.getWriteListener();

        // 获取蓝牙适配器对象
        bluetoothAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    /**
     * connect gatt services
     *
     * @param device
     */
    public void connect(BluetoothDevice device) {
        // With Bluetooth off, the state is reset and the device is not stored.
        if (!isBluetoothEnabled()) {
            Log.e(tag, "startConnect: Bluetooth is disabled!");
            disconnect();
            return;
        }

        // Stored so reconnect tasks and watchdogs can reopen the link through connectGatt.
        this.device = device;
        // connect
        stopScan3();
        // 干净清理一次 防上次连接没断
        disconnect();
        // The preceding disconnect closes any earlier link and zeroes every counter, so this
        // attempt starts with a full retry budget.
        gatt = connectGatt();
    }

    /**
     * init BluetoothGatt
     */
    public final BluetoothGatt connectGatt() {
        // Callers assign the result to gatt, so a missing device leaves no current link.
        if (device == null) {
            Log.e(tag, "initBleGatt: mDevice is null!");
            return null;
        }

        // Try to connect
        try {
            // From API 23 on, TRANSPORT_LE forces an LE link; older versions use the overload that
            // has no transport argument.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // autoConnect false asks for a direct connection attempt. The field is assigned
                // here as well as returned.
                gatt = device.connectGatt(
                        context,
                        false,                   // autoConnect = false
                        gattCallback,
                        BluetoothDevice.TRANSPORT_LE // 强制使用 BLE 传输
                );
            } else {
                gatt = device.connectGatt(context, false, gattCallback);
            }

        } catch (Exception e) {
            Log.e(tag, "connectGatt Exception: " + e.getMessage());
            // Callers store this null in gatt, so watchdogs and send see no link.
            return null;
        }
        return gatt;
    }

    /**
     * 蓝牙可用返回true
     *
     * @return
     */
    public boolean isBluetoothEnabled() {
        // False when the adapter is absent or switched off.
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * send data
     *
     * @param data
     */
    public void send(String data) {

        // 非法状态检查
        if (!isBluetoothEnabled()) {
            // The reset sets gatt to null, so execution falls into the not-connected branch below
            // and caches the data.
            Log.w(tag, "Bluetooth disabled during startSend, resetting manager.");
            disconnect();
        }

        Log.d(tag, "startSend state - connected: "+ connected + ", descriptorReady: " + descriptorWriteDone);

        // 判断连接和服务是否可用
        final BluetoothGatt currentGatt = gatt;
        // A snapshot of the current link, so the checks and the write below use the same handle
        // even if a handler task replaces the field.
        if (currentGatt == null || !connected) {
            // 如果没连接，保存数据并稍后重试
            pendingSendData = data;

            Log.d(tag, "准备重连, retrySendData: " + pendingSendData + ", retrySendDataCount: " + retrySendCount + ", retrySendDataMax: " + retrySendMax);
            // 控制重试次数 无重连次数走失败
            if  (retrySendCount < retrySendMax) {
                retrySendCount++;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(tag, "触发重连, 重连次数：" + (retrySendCount + 1));
                        // A new link is opened only when none exists. Otherwise the connection
                        // already in progress delivers the cached data on STATE_CONNECTED.
                        if (gatt == null) {
                            gatt = connectGatt();
                        }
                    }
                }, 1000);
            } else {
                if (bleCallback != null) {
                    disconnect();
                    bleCallback.onServiceDiscoverFailed();
                    Log.d(tag, "onServicesDiscovered onBluetoothServiceDiscoveryError mBleConnectCallback = null");
                }
            }
            return;
        }

        // 判断 descriptor 是否写完
        if (!descriptorWriteDone) {

            // 超时保护 防止卡死
            if (descriptorWriteStartTime > 0 && (System.currentTimeMillis() - descriptorWriteStartTime) > descriptorWriteTotalTimeoutMs) {
                // The limit is 5000 ms from when onServicesDiscovered started the batch. Once it
                // is exceeded, the link is fully reset and this data is dropped.
                Log.e(tag, "Descriptor write total timeout, forcing disconnect and retry");
                disconnect();
                return;
            }

            // 写描述符还没完，稍后重试
            Log.w(tag, "Descriptor write not completed yet, retry send after 100ms");
            // Keeps polling every 100 ms with no count limit until descriptors finish, the total
            // timeout hits, or the link drops.
            handler.postDelayed(() -> retrySend(data), 100);
            return;
        }

        // Looked up on every call. When the service or write characteristic is missing, nothing is
        // written and no listener is notified.
        BluetoothGattService service = currentGatt.getService(serviceUuid);
        if (service != null) {
            BluetoothGattCharacteristic char1 = service.getCharacteristic(writeCharacteristicUuid);
            if (char1 != null) {
                // The whole converted string is set as one value; it is not split by mtuSize.
                char1.setValue(ByteUtils5.toBytes(data));
                boolean writeSuccess = false;
                try {
                    // True only means the stack accepted the write; the outcome arrives later
                    // through onCharacteristicWrite.
                    writeSuccess = currentGatt.writeCharacteristic(char1);
                } catch (Exception e) {
                    Log.e(tag, "writeCharacteristic DeadObjectException or other: " + e.getMessage());
                    // After an exception writeSuccess stays false, so the listener gets onBleError
                    // after the reset.
                    disconnect();
                }

                // 写命令回调
                if (writeListener != null) {
                    if (writeSuccess) {
                        writeListener.onWriteSuccess();
                    } else {
                        writeListener.onBleError(new BleException(-1, "蓝牙发送数据失败"));
                    }
                }
            }
        }
    }

    /**
     * retry send
     *
     * @param data
     */
    public final void retrySend(String data) {
        // Re-enters send with the same data, so all of send's checks run again.
        send(data);
    }

    /**
     * set retry send and reconnect parameters
     *
     * @param retrySendCount
     * @param retrySendMax
     */
    public void setRetryLimits(Integer retrySendCount, Integer retrySendMax) {
        // Replaces both values; passing a count lower than the max restores part of the retry
        // budget.
        this.retrySendCount = retrySendCount;
        this.retrySendMax = retrySendMax;
    }

    /**
     * UUID
     *
     * @param serviceUuid
     * @param writeUuid
     * @param readUuid
     * @param notifyUuid
     */
    public void setUuids(String serviceUuid, String writeUuid, String readUuid, String notifyUuid) {
        // The fields are static, so this affects every instance. UUID.fromString throws for null
        // or malformed text, and descriptorUuid is not changed here.
        this.serviceUuid = UUID.fromString(serviceUuid);
        this.writeCharacteristicUuid = UUID.fromString(writeUuid);
        this.readCharacteristicUuid = UUID.fromString(readUuid);
        this.notifyCharacteristicUuid = UUID.fromString(notifyUuid);
    }

    /**
     * release BluetoothGatt and related resources
     */
    public void disconnect() {
        // Full reset: closes the link and clears every counter, flag, cache and descriptor state,
        // so later retries start from zero.
        Log.d(tag, "mBluetoothGatt disconnect：" + gatt);

        if (gatt != null) {
            try {
                gatt.disconnect();
                gatt.close();
            } catch (Exception e) {
                Log.e(tag, "disconnect or close error: " + e.getMessage());
            }
            // With gatt null, delayed discovery tasks and retries see no link, and send treats the
            // manager as disconnected.
            gatt = null;
        }

        // 清掉所有缓存 防止状态乱
        pendingSendData = null;
        retrySendCount = 0;
        reconnectCount = 0;
        discoverRetryCount = 0;
        connected = false;
        descriptorWriteDone = false;
        mtuRequested = false;
        mtuSet = false;
        servicesDiscovered = false;
        notifyQueue.clear();
        lastDescriptorWriteTime = 0;
        descriptorWriteStartTime = 0;
    }

    /**
     * release BluetoothGatt but keep reconnect and discover retry counters
     */
    public void disconnectWithoutRetry() {
        // Same as disconnect except that reconnectCount and discoverRetryCount are kept, so
        // reconnects triggered by the watchdogs count toward maxReconnectCount.
        Log.d(tag, "mBluetoothGatt disconnectWithOutRetry：" + gatt);

        if (gatt != null) {
            try {
                gatt.disconnect();
                gatt.close();
            } catch (Exception e) {
                Log.e(tag, "disconnect or close error: " + e.getMessage());
            }
            gatt = null;
        }

        // 清掉所有缓存 防止状态乱
        pendingSendData = null;
        retrySendCount = 0;
        connected = false;

        descriptorWriteDone = false;
        mtuRequested = false;
        mtuSet = false;
        servicesDiscovered = false;
        notifyQueue.clear();
        lastDescriptorWriteTime = 0;
        descriptorWriteStartTime = 0;
    }

    /**
     * 延长开始扫描的冷却时间
     *
     * @param durationMs
     */
    public void enforceStartCooldown(long durationMs) {
        // Zero or negative durations are ignored.
        if (durationMs <= 0) {
            return;
        }
        long until = System.currentTimeMillis() + durationMs;
        // Only ever extends the cooldown. Example: cooldown already runs 1000 ms from now, so a
        // call with 300 changes nothing.
        if (until > cooldownUntil) {
            cooldownUntil = until;
            ULog.w(tag, "enforceStartCooldown until +" + durationMs + "ms");
        }
    }

    @SuppressLint("MissingPermission")
    public void startScan() {
        if (!isBluetoothEnabled()) {
            ULog.w(tag, "scanLeDevice skipped: bluetooth disabled");
            return;
        }
        // Permission denial is reported to the listener, but a disabled adapter returns with no
        // callback.
        if (!hasScanPermission()) {
            ULog.w(tag, "scanLeDevice skipped: BLUETOOTH_SCAN permission missing");
            if (scanListener != null) scanListener.onScanFailed(errorPermissionDenied);
            return;
        }
        if (scanning) {
            // Stopping also records lastScanStopTime, so the restart below waits at least
            // scanStopCooldownMs.
            stopScan3();
        }
        cancelPendingScan();
        // Captured by the task; any later startScan or stopScan3 raises scanSession and makes this
        // task discard itself.
        final int session = ++scanSession;
        scanning = true;
        long delay = getRemainingCooldown();
        if (delay > 0) {
            ULog.w(tag, "scanLeDevice soft delay: " + delay + "ms");
        }
        // Posted even without a delay, so the scan starts on the handler after tasks already
        // queued there.
        pendingScanTask = () -> runScan(session);
        if (delay > 0) {
            handler.postDelayed(pendingScanTask, delay);
        } else {
            handler.post(pendingScanTask);
        }
    }

    public final void runScan(int session) {
        pendingScanTask = null;
        // Drops tasks superseded by a newer session or cancelled by stopScan3 while they waited.
        if (session != scanSession || !scanning) {
            ULog.d(tag, "scanLeDevice discarded: session=" + session + " current=" + scanSession + " scanning=" + scanning);
            return;
        }
        // The scanner is null while Bluetooth is off, which is reported as failure code -100.
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        ScanSettings.Builder settingsBuilder = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            settingsBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
            settingsBuilder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE);
        }
        if (bluetoothAdapter.isOffloadedScanBatchingSupported()) {
            // A report delay of 0 asks for individual results instead of batches.
            settingsBuilder.setReportDelay(0L);
        }
        ULog.d(tag, "scanLeDevice start, scanner=" + scanner);
        if (scanner == null) {
            scanning = false;
            if (scanListener != null) {
                scanListener.onScanFailed(-100);
                ULog.w(tag, "scanLeDevice failed: BluetoothLeScanner is null");
            }
            return;
        }
        try {
            lastScanStartTime = System.currentTimeMillis();
            // Null filters scan for all advertising devices; lastScanStartTime is set first so the
            // next start is throttled even if this one throws.
            scanner.startScan(null, settingsBuilder.build(), scanCallback);
            if (scanListener != null) scanListener.onScanStopped();
        } catch (SecurityException e) {
            scanning = false;
            ULog.e(tag, "scanLeDevice startScan SecurityException: " + e.getMessage());
            if (scanListener != null) scanListener.onScanFailed(errorPermissionDenied);
        } catch (Exception e) {
            scanning = false;
            ULog.e(tag, "scanLeDevice startScan exception: " + e.getMessage());
            // ScanCallback.SCAN_FAILED_INTERNAL_ERROR = 3
            if (scanListener != null) scanListener.onScanFailed(3);
        }
    }

    /**
     * Removes the posted scan start, if any; a task that is already running is handled by the
     * session check instead.
     */
    public final void cancelPendingScan() {
        if (pendingScanTask != null) {
            handler.removeCallbacks(pendingScanTask);
            pendingScanTask = null;
        }
    }

    public final boolean hasScanPermission() {
        // Before Android 12, BLUETOOTH_SCAN does not exist, so it is treated as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true;
        return ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the longest of three waits. Example: now 10,000, last start 9,500 gives 300; last
     * stop 9,800 gives 200; cooldown until 10,100 gives 100. The result is 300.
     */
    public final long getRemainingCooldown() {
        long now = System.currentTimeMillis();
        long remain = 0;
        if (now < cooldownUntil) {
            remain = Math.max(remain, cooldownUntil - now);
        }
        if (lastScanStartTime > 0 && now - lastScanStartTime < scanStartMinIntervalMs) {
            remain = Math.max(remain, scanStartMinIntervalMs - (now - lastScanStartTime));
        }
        if (lastScanStopTime > 0 && now - lastScanStopTime < scanStopCooldownMs) {
            remain = Math.max(remain, scanStopCooldownMs - (now - lastScanStopTime));
        }
        return remain;
    }

    /**
     * stop scanning
     */
    public void stopScan3() {
        // Cancelling the pending start and bumping the session also makes any delayed runScan
        // discard itself.
        cancelPendingScan();
        scanSession++;
        scanning = false;
        // Starts the 400 ms cooldown that getRemainingCooldown applies to the next start.
        lastScanStopTime = System.currentTimeMillis();

        if (bluetoothAdapter != null && bluetoothAdapter.getBluetoothLeScanner() != null) {
            try {
                bluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
            } catch (Exception e) {
                Log.e(tag, "stopScan error: " + e.getMessage());
            }
        }
        if (scanListener != null) {
            scanListener.onScanStarted();
        }
    }

    /**
     * take the next characteristic from notifyQueue and write its descriptor
     *
     * @param gatt
     */
    public final void writeNextDescriptor(BluetoothGatt gatt) {
        // 从队列拿下一个
        BluetoothGattCharacteristic characteristic = notifyQueue.poll();

        // An empty queue ends the batch and lets send proceed.
        if (characteristic == null) {
            // 队列空了，全部写完了
            descriptorWriteDone = true;
            descriptorWriteStartTime = 0;

            Log.d(tag, "All descriptors written, descriptor write completed");
            return;
        }

        // On success the chain continues from onDescriptorWrite or from
        // checkDescriptorWriteTimeout, not here.
        boolean success = setNotify(gatt, characteristic, true);

        // A failed start does not block the batch: the next entry follows after 100 ms, or the
        // batch ends when none are left.
        if (!success) {
            // 写失败 直接下一个 不阻塞
            if (notifyQueue.isEmpty()) {
                descriptorWriteDone = true;
                descriptorWriteStartTime = 0;
            } else {
                handler.postDelayed(() -> writeNextDescriptor(gatt), 100);
            }
        }
    }

    /**
     * set notify
     *
     * @param gatt
     * @param characteristic
     * @param enabled
     */
    public final boolean setNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (gatt == null || characteristic == null) return false;
        int props = characteristic.getProperties();
        // Uses the notification value when PROPERTY_NOTIFY is set and the indication value
        // otherwise.
        boolean isNotification = (props & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;

        try {
            // Enables delivery locally on the client; the descriptor write below tells the remote
            // side.
            gatt.setCharacteristicNotification(characteristic, enabled);
        } catch (Exception e) {
            Log.e(tag, "setCharacteristicNotification error: " + e.getMessage());
            return false;
        }

        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(descriptorUuid);
        // False also when descriptorUuid is null or the characteristic has no such descriptor, and
        // the caller then moves to the next entry.
        if (descriptor == null) return false;

        byte[] value;
        if (enabled) {
            value = isNotification ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
        } else {
            value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
        }
        descriptor.setValue(value);

        // 发起写描述符 直接返回
        lastDescriptorWriteTime = System.currentTimeMillis();

        boolean success = false;
        try {
            success = gatt.writeDescriptor(descriptor);
        } catch (Exception e) {
            Log.e(tag, "writeDescriptor error: " + e.getMessage());
        }

        // The per-write watchdog is armed only when the stack accepted the write.
        if (success) {
            // 启动单独超时检查 不卡住连接
            handler.postDelayed(this::checkDescriptorWriteTimeout, singleDescriptorTimeoutMs);
        }

        return success;
    }

    /**
     * continue with the next descriptor if a single write timed out
     */
    public final void checkDescriptorWriteTimeout() {
        // Acts only when no onDescriptorWrite has cleared lastDescriptorWriteTime and the batch is
        // still open; it then skips to the next queue entry on the current link.
        if (!descriptorWriteDone && lastDescriptorWriteTime > 0 && (System.currentTimeMillis() - lastDescriptorWriteTime) > singleDescriptorTimeoutMs) {
            Log.w(tag, "Single Descriptor write timeout, force continuing");
            lastDescriptorWriteTime = 0;
            // 强制写下一个
            if (gatt != null) {
                writeNextDescriptor(gatt);
            }
        }
    }

    /**
     * refresh Android device cache
     */
    public final boolean refreshDeviceCache(BluetoothGatt gatt) {
        // refresh is looked up by reflection at run time. Any failure, such as a missing method or
        // an exception when invoking it, yields false.
        try {
            Method localMethod = gatt.getClass().getMethod("refresh");
            if (localMethod != null) {
                boolean result = (Boolean) localMethod.invoke(gatt);
                Log.d(tag, "refreshDeviceCache result: " + result);
                return result;
            }
        } catch (Exception e) {
            Log.e(tag, "An exception occurred while refreshing device cache");
        }
        return false;
    }
}
