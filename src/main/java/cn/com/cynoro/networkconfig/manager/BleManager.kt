/*
 * Manages Bluetooth LE links to many devices, keyed by MAC address, each through its own
 * connection manager object that sits in a concurrent map and is created on first use. Connections
 * pass through startConnect and doConnect. These cap live links with an LRU cache of seven,
 * install the connection, notify and provisioning listeners, and then start the link, after which
 * those listeners drive the bind, session and OTA exchanges. Incoming notify frames are parsed on
 * the main thread by handleNotify. It advances a per-MAC 4-bit sequence, streams firmware packets
 * in windows sized by per-MAC frame size and limit maps, reassembles split frames and decodes data
 * points. Most results go out to every callback registered in otaCallbacks under any key, and mesh
 * operations are forwarded to each manager's mesh instance.
 */
package cn.com.cynoro.networkconfig.manager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.collection.LruCache
import cn.com.cynoro.log.ULog
import cn.com.cynoro.networkconfig.activator.CynoroSmartActivator
import cn.com.cynoro.networkconfig.bean.ExtBluetoothDevice
import cn.com.cynoro.networkconfig.callbacks.IDeviceObserver
import cn.com.cynoro.networkconfig.callbacks.IOTACallback
import cn.com.cynoro.networkconfig.enums.DataPointType
import cn.com.cynoro.networkconfig.enums.StandardBleOtaResultType
import cn.com.cynoro.tool.component.AppHolder
import app.core.BleDataUtils as BleCmdBuilder
import core.ByteUtils
import app.core.DebugLog
import no.nordicsemi.android.ble.observer.ConnectionObserver as DeviceConnectionObserver
import app.core.DpPointData as DpData
import common.HashUtil
import common.HexConverter
import common.HexUtil
import common.LogUtil
import common.MacUtils
import app.core.MeshBleManager as MyBleManager
import app.core.OtaCmdUtil as OtaCmdBuilder
import app.core.StandardBleSession as SessionInfo
import common.SessionStore
import app.core.MeshSmartActivatorManager as UAMeshSmartActivatorManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import no.nordicsemi.android.ble.observer.BondingObserver
import no.nordicsemi.android.mesh.Group
import no.nordicsemi.android.mesh.MeshBeacon
import no.nordicsemi.android.mesh.bean.ProvisioningNodeBean
import no.nordicsemi.android.mesh.manager.ProvisioningManager
import no.nordicsemi.android.mesh.provisionerstates.ProvisioningState
import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode
import no.nordicsemi.android.mesh.utils.StaticOOBType
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.Delegates

/**
 * Used as a process-wide singleton. getInstance builds the one instance and, while doing so,
 * creates the shared LRU cache. An instance made with the public constructor before getInstance
 * has run would hit an uninitialized mLruDevices on any connect or disconnect. Per-MAC state lives
 * in several plain maps beside the concurrent manager map. Notify parsing and timers run on the
 * main looper, while list writes and clear() run on other threads.
 */
class BleManager{

    /**
     * Passed unchanged to connectToDevice for every new link, so changing it affects only
     * connections started afterwards.
     */
    private var autoReconnect = false

    /**
     * 按 mac 地址分组的蓝牙 OTA 回调
     */
    private val otaCallbacks = mutableMapOf<String, MutableList<IOTACallback>>()
    private var deviceObserver: IDeviceObserver? = null

    /**
     * Assigned only by initMeshManager; getMeshActivatorManager throws
     * UninitializedPropertyAccessException if called before that.
     */
    private lateinit var mUAMeshSmartActivatorManager: UAMeshSmartActivatorManager

    /**
     * 返回 Mesh 通信管理器
     *
     * @return UAMeshSmartActivatorManager
     */
    fun getMeshActivatorManager(): UAMeshSmartActivatorManager {
        return mUAMeshSmartActivatorManager
    }

    var deviceId: String by Delegates.observable("") { _, _, _ -> }

    var productId: String by Delegates.observable("") { _, _, _ -> }

    private var maxConnections = 7

    /**
     * Main-looper handler. Notify data is parsed on it, and the 10-second connect and bind
     * timeouts and the 3-second reconnect delay are posted to it, so those steps run one at a time
     * on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** 设备数据监听器（单监听） */
    private var deviceDataListener: ((BluetoothDevice, String) -> Unit)? = null

    // ---------- Ble 监听器集合（多监听） ----------
    interface BleCallback {
        fun onBleConnected(deviceMac: String)
        fun onBleNotifyData(deviceMac: String, data: ByteArray)
        fun onBleDisconnected(deviceMac: String)
        fun onBleConnecting(deviceMac: String)
        fun onBleConnectFailed(deviceMac: String)
    }

    /**
     * Ble 连接状态回调抽象
     * 根据需求选择实现，不关心的回调可以不重写
     */
    open class BleCallbackAdapter(var mac: String) : BleCallback {
        override fun onBleConnected(deviceMac: String) {}
        override fun onBleNotifyData(deviceMac: String, data: ByteArray) {}
        override fun onBleDisconnected(deviceMac: String) {}
        override fun onBleConnecting(deviceMac: String) {}
        override fun onBleConnectFailed(deviceMac: String) {}
    }

    /** 写入结果回调 */
    interface WriteCallback {
        fun onWriteResult(code: Int)
    }

    // 存放多个监听器
    private val bleListeners = mutableListOf<BleCallbackAdapter>()

    // 允许外部注册
    fun addListener(listener: BleCallbackAdapter) {
        // Registration keeps duplicates, and removeListener uses list equality, so it drops only
        // the first matching entry. The list is not synchronized, so add and remove belong on one
        // thread.
        bleListeners.add(listener)
    }

    // 允许外部移除
    fun removeListener(listener: BleCallbackAdapter) {
        bleListeners.remove(listener)
    }

    /**
     * MAX_CONNECTIONS is the capacity of the LRU cache and the threshold that startConnect and
     * isLruFull compare against.
     */
    companion object {
        const val MODE_ONE = 1
        const val MODE_TWO = 2
        const val MODE_MINUS_ONE = -1
        const val MODE_MINUS_TWO = -2
        const val MAX_CONNECTIONS = 7
        private val TAG = "BleManager"

        // 用 LRU 缓存来管理已连接的蓝牙设备，最大容量为 7
        private lateinit var mLruDevices: LruCache<String, BluetoothDevice>

        /**
         * The lazy delegate is synchronized by default, so concurrent first calls still build a
         * single instance and a single LRU cache.
         */
        private val sInstance: BleManager by lazy { createInstance() }

        fun getInstance(): BleManager = sInstance

        /**
         * Only warms up the activator singleton with the given context; it does not build this
         * manager or the LRU cache.
         */
        fun initSdk(context: Context) {
            CynoroSmartActivator.getInstance(context)
        }

        /**
         * The cache is created here, before the instance exists, because mLruDevices is a lateinit
         * in the companion and every connect and disconnect path reads it.
         */
        private fun createInstance(): BleManager {
            mLruDevices = LruCache(MAX_CONNECTIONS)
            return BleManager()
        }

    }

    // ----------------------------
    // Application Context
    // ----------------------------
    val context: Context? by lazy { AppHolder.getApplication().applicationContext }

    /**
     * Returns the live mutable list stored for that key, typed as read-only, or null when nothing
     * was registered. The key is whatever tag addOtaCallback received.
     */
    fun getOtaCallbacks(macAddress: String): List<IOTACallback>? {
        return otaCallbacks[macAddress]
    }

    /** 是否蓝牙开启 / 连接状态查询 */
    fun isBluetoothEnabled(): Boolean {
        // getDefaultAdapter returns null on hardware without Bluetooth, which counts as disabled
        // here.
        val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
        return defaultAdapter != null && defaultAdapter.isEnabled
    }

    fun isBleConnected(mac: String): Boolean {
        // Reads the manager map directly, so an unknown MAC yields false without creating a
        // manager, unlike most queries below.
        return bleManagers[mac]?.isConnected == true
    }

    /**
     * Counts managers whose link reports connected, so unlike getLruSize it does not depend on
     * onDeviceConnected having filled the cache.
     */
    fun getConnectedCount(): Int = bleManagers.values.count { it?.isConnected == true }

    fun getConnectionState(mac: String): Int {
        // Goes through getOrCreateBleManager, so asking about an unknown MAC registers a new idle
        // manager for it. The -1 fallback applies only when that lookup gives null, and the
        // application context must be non-null.
        val bleManager = getOrCreateBleManager(mac, context!!)

        return bleManager?.connectionState ?: -1
    }

    /** 当前 LRU 已经装入的蓝牙设备数量 */
    fun getLruSize(): Int {
        // LruCache 的 snapshot() 会返回一个包含所有缓存项的副本
        return mLruDevices.snapshot().size
    }

    /** 判断 LRU 是否已经满容量 */
    fun isLruFull(): Boolean {
        // Uses equality with the capacity. LruCache trims entries beyond its max size, so the
        // snapshot size cannot exceed seven.
        return mLruDevices.snapshot().size == MAX_CONNECTIONS
    }
    /**
     * A MAC is added when its link is confirmed usable: a non-FEC1 connect, a 0x11 reply with
     * status 1, or a successful 0x13 bind. It is removed by disconnectBleDevice and
     * disconnectDevice. Presence here keeps the startConnect timeout and the connect-result
     * handler from tearing the link down, and reconnectIfNeeded requires it. The set is a plain
     * HashSet touched from the main looper and from caller threads.
     */
    private val manualDisconnectDevices = HashSet<String>()

    fun getManualDisconnectList(): List<String> {
        return manualDisconnectDevices.toList()
    }
    fun isManuallyDisconnected(mac: String): Boolean =
        manualDisconnectDevices.contains(mac)
    // ----------------------------
    // 成员变量
    // ----------------------------
    private val bleManagers = ConcurrentHashMap<String, MyBleManager>()
    /**
     * Session values created by createSession, read back when a 0x13 bind reply succeeds and saved
     * to SessionStore; a later createSession for the same MAC replaces them.
     */
    private val sessionInfos = mutableMapOf<String, SessionInfo>()
    /**
     * Per-MAC reassembly buffer for split 0x04 frames, created on the first fragment and closed
     * and removed once the last fragment arrives.
     */
    private val receiveBuffers = mutableMapOf<String, ByteArrayOutputStream>()
    /**
     * Frame size in bytes used to cut the firmware image. setBleFirmwareUpdate sets 120, a FEC1
     * 0x23 reply overrides it, and resetFrameCounters sets 0. After a reset, OTA divisions by it
     * fail until it is set again.
     */
    private var frameSizes = mutableMapOf<String, Int>()
    /**
     * Highest packet index allowed in one window, as reported by the device in its 0x23 reply;
     * getRemainPacketCount caps each window to it.
     */
    private var frameLimits = mutableMapOf<String, Int>()
    /**
     * Message sequence per MAC, stamped into most outgoing frames. Each OTA-channel notify
     * advances it from 0 up to 15 and back to 0. It is reset to 0 on connect and when a
     * lost-packet reply restarts a window.
     */
    private var sequenceNumbers = mutableMapOf<String, Int>()

    /**
     * 设置是否自动重连
     * @param flag 自动重连标志位
     */
    fun setAutoReconnect(flag: Boolean) { autoReconnect = flag }

    /**
     * 设置帧尺寸映射
     * @param map 帧尺寸映射表
     */
    fun setFrameSizes(map: MutableMap<String, Int>) { frameSizes = map }

    /**
     * 设置帧长度限制映射
     * @param map 帧长度限制映射表
     */
    fun setFrameLimits(map: MutableMap<String, Int>) { frameLimits = map }

    /**
     * 设置序列号映射
     * @param map 序列号映射表
     */
    fun setSequenceNumbers(map: MutableMap<String, Int>) { sequenceNumbers = map }

    /**
     * 获取帧尺寸映射
     * @return 帧尺寸映射表
     */
    fun getFrameSizesMap(): Map<String, Int> = frameSizes

    /**
     * 获取帧长度限制映射
     * @return 帧长度限制映射表
     */
    fun getFrameLimitsMap(): Map<String, Int> = frameLimits

    /**
     * 获取序列号映射
     * @return 序列号映射表
     */
    fun getSequenceNumbers(): Map<String, Int> = sequenceNumbers

    /**
     * 设置设备数据监听器
     */
    fun setDeviceDataListener(deviceData: (BluetoothDevice, String) -> Unit) {
        deviceDataListener = deviceData
    }

    /** ---------- 外部回调设置 ---------- */
    /**
     * 设置设备状态观察者
     * @param observer 设备状态观察者接口
     */
    fun setDeviceObserver(observer: IDeviceObserver) {
        deviceObserver = observer
    }

    /**
     * 清除设备状态观察者
     */
    fun clearDeviceObserver() {
        deviceObserver = null
    }

    fun getDeviceObserver(): IDeviceObserver? = deviceObserver

    /**
     * 根据MAC地址移除OTA回调
     * @param macAddress 设备MAC地址
     */
    fun removeOtaCallbacks(macAddress: String) {
        // Drops every callback registered under that key at once, whereas removeOtaCallback
        // removes a single listener.
        otaCallbacks.remove(macAddress)
    }

    /**
     * 移除手动断开连接标志
     * @param mac 设备MAC地址
     */
    fun removeManualDisconnect(mac: String) {
        // Clearing the flag re-arms the startConnect timeout and the connect-result teardown for
        // that MAC, and stops reconnectIfNeeded from scheduling a reconnect.
        manualDisconnectDevices.remove(mac)
    }

    /**
     * 移除BleManager实例，并通知断开
     * @param mac 设备MAC地址
     */
    private fun removeBleManager(mac: String) {
        try {
            val bleManager = bleManagers[mac]
            // The flag is read before it is reset so that callbacks can tell a requested
            // disconnect from a dropped link.
            val isUserDisconnect = bleManager?.isUserDisconnect
            bleManager?.isUserDisconnect = false
            // Detaching the observer stops this manager from forwarding further link events to the
            // handlers that doConnect installed.
            bleManager?.connectionObserver = null
            DebugLog.log(TAG, "getMyBleManagerByMac bleManager remove mac:$mac")
            bleManagers.remove(mac)
            // The disconnect is broadcast to callbacks under every key, not only those registered
            // for this MAC. Iterating a copy of the outer map lets a callback add or remove keys
            // without a ConcurrentModificationException.
            for ((_, callbacks) in LinkedHashMap(otaCallbacks)) {
                for (cb in callbacks) {
                    cb.onDisconnected(mac, isUserDisconnect == true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 重置帧计数器
     * @param mac 设备MAC地址
     */
    fun resetFrameCounters(mac: String) {
        // Called on every onDeviceConnected, so each new link starts with sequence 0. The frame
        // size is zeroed too and must be set again, as setBleFirmwareUpdate does, before any OTA
        // packet arithmetic runs.
        frameSizes[mac] = 0
        sequenceNumbers[mac] = 0
    }

    /**
     * 获取Mesh地址
     * @param mac 设备MAC地址
     * @return Mesh地址，不存在则返回null
     */
    fun getMeshAddress(mac: String): Int? {
        // Creates a manager for an unknown MAC as a side effect; the result is null when the
        // manager has no mesh instance.
        return getOrCreateBleManager(mac)?.meshManagerInstance?.unicastAddress
    }

    /**
     * 通过 Mesh 发送 DP 数据
     * @param mac 设备MAC地址
     * @param second 用于标识的整数参数
     * @param dpDataMap DP数据映射表
     * @param flags 标志位
     */
    fun sendDpData(mac: String, second: Int, dpDataMap: Map<Int, DpData>, flags: Int? = null, additional: String?) {
        val bleManager = getOrCreateBleManager(mac)
        // Forwards the arguments unchanged to the mesh instance; nothing is sent when there is no
        // mesh instance, and no result is reported here.
        bleManager?.meshManagerInstance?.setMeshCommonCmd(second, dpDataMap, flags, additional)
    }

    fun isNodeIdentity(mac: String, serviceData: ByteArray): Boolean? {
        val bleManager = getOrCreateBleManager(mac)
        // Both identity checks delegate beacon parsing of the advertised service data to the mesh
        // instance, and return null when no mesh instance exists.
        return bleManager?.meshManagerInstance?.isNodeIdentityAdvertised(serviceData)
    }

    fun isNetworkIdentity(mac: String, serviceData: ByteArray): Boolean? {
        val bleManager = getOrCreateBleManager(mac)
        return bleManager?.meshManagerInstance?.isNetworkIdentityAdvertised(serviceData)
    }

    /**
     * 发送 Mesh 命令
     * @param mac 设备MAC地址
     * @param messageType 消息类型
     * @param opcode 操作码
     * @param payload 载荷数据
     */
    fun sendMeshCommand(mac: String, messageType: Int, opcode: Int, payload: Int? = null) {
        val bleManager = getOrCreateBleManager(mac)
        // Delegates to the mesh instance's brightness sender with the three values unchanged.
        bleManager?.meshManagerInstance?.sendMeshLightBrightness(messageType, opcode, payload)
    }

    /**
     *获取绑定指令
     */
    fun getBindCmd(mac: String, isHex: Boolean): ByteArray {
        // The current sequence is read but not advanced. doConnect chooses isHex from the device's
        // isRequiredBinding flag.
        return BleCmdBuilder.buildSessionCommand(sequenceNumbers[mac] ?: 0, isHex, mac)
    }

    /** ---------- 会话管理 ---------- */
    /**
     * @param mac 设备MAC地址
     * @param productId 产品ID
     * @param timestamp 会话标识
     */
    fun createSession(mac: String, productId: String, timestamp: Int) {
        // The session value comes from the SHA-256 hex of productId, timestamp and MAC joined in
        // that order. The last 8 of the 32 hash bytes become a long through ByteUtils, with false
        // as its second argument.
        val seq = sequenceNumbers[mac] ?: 0
        val hashBytes = HexConverter.hex2bytes(HashUtil.toSha256Hex("$productId$timestamp$mac"))
        val randomValue = ByteUtils.bytesToLong(hashBytes.copyOfRange(hashBytes.size - 8, hashBytes.size), false)

        // Stored before the packet is written so that the 0x13 bind reply handler can save these
        // values.
        sessionInfos[mac] = SessionInfo(timestamp, randomValue.toString(), productId)
        val bytes = BleCmdBuilder.buildSessionPacket(seq, timestamp, productId, mac, randomValue)
        // Throws NullPointerException if the builder returns null; nothing is written when no
        // manager exists for the MAC.
        writeNoResp(mac, bytes!!)
    }

    fun isConnectToNetwork(mac: String): Boolean? {
        val bleManager = getOrCreateBleManager(mac)
        return bleManager?.isConnectToNetwork
    }

    /**
     * 判断设备是否为 FEC1 Mesh 设备
     */
    fun isMeshDevice(mac: String): Boolean {
        // Checks the service UUID recorded on the device object, not the live GATT services. It
        // returns false when no device was set, because a null receiver compares unequal.
        val bleManager = getOrCreateBleManager(mac, context!!)
        val meshDevice = bleManager?.connectedDevice
        return meshDevice?.extServiceUUID.equals("0000FEC1-0000-1000-8000-00805f9b34fb", ignoreCase = true)
    }

    /**
     * 判断设备是否为 FFB0 设备
     */
    fun isFfb0Device(mac: String): Boolean {
        // Same check as isMeshDevice, against the FFB0 service UUID.
        val bleManager = getOrCreateBleManager(mac, context!!)
        val meshDevice = bleManager?.connectedDevice
        return meshDevice?.extServiceUUID.equals("0000FFB0-0000-1000-8000-00805f9b34fb", ignoreCase = true)
    }
    /**
     * 获取指定 MAC 的设备对象记录的连接状态。
     */
    fun isDeviceConnected(mac: String): Boolean {
        val bleManager = getOrCreateBleManager(mac, context!!)
        // Reflects the isConnected flag that onDeviceConnected and onDeviceDisconnected keep on
        // the device object, and defaults to false when no device is attached.
        return bleManager?.connectedDevice?.isConnected ?: false
    }
    /**
     * 是否处于允许 OTA 升级的状态
     */
    fun isOtaCapable(mac: String): Boolean {

        val bleManager = getOrCreateBleManager(mac, context!!)

        // isUpgradeAllowed is set by a 0x23 reply with allow 1 and cleared by sendResetCommand;
        // OTA packet sending and 0x24 handling both check it.
        return bleManager != null && bleManager.isUpgradeAllowed
    }
    /** Drops a link to [mac] that the system still holds from an earlier provisioning. */
    fun clearStaleProvisioningGatt(mac: String) {
        // disconnectBleDevice marks the link as user-initiated, so the resulting
        // onDeviceDisconnected removes the manager.
        if (isSystemConnected(mac)) {
            disconnectBleDevice(mac)
        }
    }

    @SuppressLint("MissingPermission")
    fun isSystemConnected(mac: String?): Boolean {
        // Asks the system BluetoothManager rather than the local manager map, so it also sees GATT
        // links that this map does not track. Returns false for a null or empty MAC, a missing
        // context or service, a disabled adapter, or any exception, such as an invalid address
        // passed to getRemoteDevice.
        var connected = false
        if (!mac.isNullOrEmpty()) {
            // MacUtils.format normalizes the address before getRemoteDevice, which rejects badly
            // formed strings.
            val validMac = MacUtils.format(mac)
            try {
                val ctx = context
                if (ctx != null) {
                    val manager = ctx
                        .getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
                    val adapter = manager?.adapter
                    if (adapter != null && adapter.isEnabled
                        && manager!!.getConnectionState(adapter.getRemoteDevice(validMac), BluetoothProfile.GATT) == BluetoothProfile.STATE_CONNECTED) {
                        connected = true
                    }
                }
            } catch (e: Exception) {
                ULog.e(TAG, "isConnected error: ${e.message}")
            }
        }
        return connected
    }

    /**
     * 设置 OTA Notify UUID
     */
    fun setNotifyOtaUuid(mac: String, notifyOtaUUID: String) {
        val bleManager = getOrCreateBleManager(mac, context!!)
        // Each UUID setter below creates the manager on demand and stores the value on it; no GATT
        // operation happens here.
        bleManager?.setNotifyOtaUuid(notifyOtaUUID)
    }

    /**
     * 设置 Notify UUID
     */
    fun setNotifyUuid(mac: String, notifyUUID: String) {
        val bleManager = getOrCreateBleManager(mac, context!!)
        bleManager?.setNotifyUuid(notifyUUID)
    }

    /**
     * 设置一些常用 UUID
     */
    fun setServiceUuid(mac: String, serviceUUID: String) {
        val bleManager = getOrCreateBleManager(mac, context!!)
        bleManager?.setServiceUuid(serviceUUID)
    }

    fun setWriteOtaUuid(mac: String, writeOtaUUID: String) {
        val bleManager = getOrCreateBleManager(mac, context!!)
        bleManager?.setWriteOtaUuid(writeOtaUUID)
    }

    fun setWriteUuid(mac: String, writeUUID: String) {
        val bleManager = getOrCreateBleManager(mac, context!!)
        bleManager?.setWriteUuid(writeUUID)
    }

    fun setUuids(mac: String, serviceUUID: String, writeUUID: String, notifyUUID: String) {
        val bleManager = getOrCreateBleManager(mac, context!!)
        // Sets the service, write and notify UUIDs together through one call on the manager.
        bleManager?.applyCustomGattUuid(serviceUUID, writeUUID, notifyUUID)
    }

    /**
     * 注册 Notify
     */
    fun registerNotify(mac: String, serviceUUID: UUID, charUUID: UUID, callback: ((ByteArray) -> Unit)? = null) {
        val bleManager = getOrCreateBleManager(mac)
        // The boolean result of enableCustomNotify is dropped here; openNotify is the variant that
        // returns it.
        bleManager?.enableCustomNotify(serviceUUID, charUUID, callback)
    }

    /**
     * 打开 Notify
     */
    fun openNotify(mac: String, serviceUUID: UUID, notifyUUID: UUID, callback: ((ByteArray) -> Unit)? = null): Boolean {
        val bleManager = getOrCreateBleManager(mac)
        // False when no manager was obtained or when the manager reports that the notify could not
        // be enabled.
        return bleManager != null && bleManager.enableCustomNotify(serviceUUID, notifyUUID, callback)
    }

    /**
     * Expands a 16-bit short UUID string into the standard Bluetooth base UUID; for example "FFB0"
     * becomes 0000FFB0-0000-1000-8000-00805f9b34fb.
     */
    private fun toShortUuid(shortUuid: String): UUID =
        UUID.fromString("0000${shortUuid}-0000-1000-8000-00805f9b34fb")

    /**
     * 加密标志位（首字节 bit4）
     */
    private fun isEncrypted(bytes: ByteArray): Boolean {
        // Example: a first byte of 0x31 masks to 0x10 and shifts to 1, so the frame is encrypted,
        // while 0x21 gives 0. An empty array throws NoSuchElementException, which the notify
        // handler catches and logs.
        return (bytes.first().toInt() and 0x10) shr 4 == 1
    }

    /**
     *
     *查询标准蓝牙物模型属性
     */
    fun getBlePhyModelProp(mac: String): ByteArray {
        val seq = sequenceNumbers[mac] ?: 0
        // The sequence is read, not advanced; the MAC only selects which counter is used.
        return BleCmdBuilder.buildEncryptedFrame(seq)
    }
    /** 将 MAC 地址和可选名称构建成 ExtBluetoothDevice 对象 */
    fun createExtDevice(context: Context, mac: String, name: String? = null): ExtBluetoothDevice {
        // getRemoteDevice throws IllegalArgumentException for an invalid address. The remaining
        // constructor arguments are fixed defaults carrying no connection or mesh data.
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val bleDevice = adapter.getRemoteDevice(mac)
        return ExtBluetoothDevice(bleDevice!!, name ?: "", null, false, null, null, null, null, null, false, null, 2044, null)

    }
    fun addOtaCallback(tag: String, listener: IOTACallback) {
        // Keys are arbitrary tags, not necessarily MACs, because events are delivered to callbacks
        // under every key. A missing or empty list is replaced by a new one. Otherwise the
        // listener is appended unless that instance is already present, so a listener is never
        // stored twice under one tag.
        val callbacks = otaCallbacks[tag]
        if (callbacks == null || callbacks.isEmpty()) {
            val list = mutableListOf<IOTACallback>()
            list.add(listener)
            otaCallbacks[tag] = list
        }
        else{
            val list = otaCallbacks[tag]!!
            if(!list.contains(listener)){
                list.add(listener)
                otaCallbacks[tag] = list
            }
        }
    }

    fun removeOtaCallback(macAddress: String, listener: IOTACallback) {
        otaCallbacks[macAddress]?.remove(listener)
        ProvisioningManager.INSTANCE.provisioningUnicastAddresss.clear()
    }

    fun setOTAFile(mac: String, externalFilesDir: String): BleManager {
        // Applies only when a manager already exists for this MAC; otherwise the path is logged
        // and ignored. Returns this for chaining.
        val bleManager = bleManagers[mac]
        LogUtil.d(TAG, "setOTAFile: $externalFilesDir")
        bleManager?.setOtaFile(File(externalFilesDir))
        return this
    }

    fun disconnectBleDevice(mac: String) {
        // Flagging the manager as user-disconnected before the disconnect makes
        // onDeviceDisconnected remove it and report onDisconnected with true. Removing the MAC
        // from the confirmed set keeps reconnectIfNeeded from reconnecting it.
        getOrCreateBleManager(mac)?.isUserDisconnect = true
        manualDisconnectDevices.remove(mac)
        isBleConnected(mac)
        LogUtil.d(TAG, "disconnectBleDevice mac:" + mac + ",isUserDisconnect:" + getOrCreateBleManager(mac)?.isUserDisconnect)
        disconnectAndRemove(mac)
    }

    /**
     * 设置 mac 对应设备的状态标志
     */
    fun setReconnectState(mac: String, stop: Boolean) {
        // Creates the manager on demand. The manager's own reconnect logic consumes the stop flag,
        // and setBleFirmwareUpdate sets it to true after starting an update.
        getOrCreateBleManager(mac, context!!)?.setStopReconnect(stop)

    }

    fun disableReconnect(mac: String) = setReconnectState(mac, false)

    private fun getOrCreateBleManager(
        mac: String,
        context: Context? = null

    ): MyBleManager? {
        // Returns the existing manager, or creates, registers and returns a new one. The context
        // parameter is not read: creation uses the application context property, which must be
        // available.
        val bleManager: MyBleManager?
        if (bleManagers.containsKey(mac)) {
            bleManager = bleManagers[mac]
        } else {
            bleManager = MyBleManager(this.context!!)
            bleManagers[mac] = bleManager
            DebugLog.log(
                TAG, "getMyBleManagerByMac " + "bleManager:" + bleManager)
        }

        return bleManager

    }

    private fun getOtaFileBytes(mac: String): ByteArray? {
        // Null when no manager exists or it holds no loaded file. Callers apply !!, so OTA steps
        // run without a file throw.
        return bleManagers[mac]?.otaFileBytes
    }

    fun getProvisionedNode(mac: String, unicastAddress: Int): ProvisionedMeshNode? {
        val bleManager = getOrCreateBleManager(mac)
        return bleManager?.meshManagerInstance?.getNode(unicastAddress)
    }

    fun initMeshManager() {
        val applicationContext = AppHolder.getApplication().applicationContext
        // Builds the activator manager with the application context and then initializes its mesh
        // manager; this must run before getMeshActivatorManager.
        mUAMeshSmartActivatorManager = UAMeshSmartActivatorManager(applicationContext, null)
        mUAMeshSmartActivatorManager.initMeshManager(AppHolder.getApplication().applicationContext)
    }

    /**
     * 空实现
     */
    fun clearState() {

    }
/**
 * 清理未配网设备 单播地址缓存
 */
fun clearProvisioningAddresses() {
    ProvisioningManager.INSTANCE.provisioningUnicastAddresss.clear()
}
    /**
     * 根据mac地址断开设备
     */
    fun disconnectDevice(mac: String, callback: ((BluetoothDevice) -> Unit)? = null) {
        // Same steps as disconnectBleDevice, except that the optional callback is forwarded to the
        // manager's disconnect.
        getOrCreateBleManager(mac)?.isUserDisconnect = true
        manualDisconnectDevices.remove(mac)
        isBleConnected(mac)
        ULog.d(TAG, "disconnectBleDevice mac:" + mac + ",isUserDisconnect:" + getOrCreateBleManager(mac)?.isUserDisconnect)
        disconnectInternal(mac, callback)
    }

    private fun disconnectInternal(mac: String, callback: ((BluetoothDevice) -> Unit)? = null) {
        // Dropping the LRU entry first frees a slot for the next startConnect before the
        // disconnect callback arrives.
        mLruDevices.remove(mac)
        LogUtil.i("\u4e3b\u52a8disconnect: $mac")
        checkConnected(mac)
        bleManagers[mac]?.disconnectDevice(callback)
    }

    private fun disconnectAndRemove(mac: String) {
        mLruDevices.remove(mac)
        LogUtil.i("\u4e3b\u52a8disconnect: $mac")
        checkConnected(mac)
        bleManagers[mac]?.disconnectDevice(null)
    }

    private fun checkConnected(mac: String) {
        val bleManager = getOrCreateBleManager(mac, context!!)
        // Only logs when no Bluetooth device is attached; the disconnect request that follows is
        // still issued.
        if (bleManager?.connectedDevice?.bluetoothDevice == null) {
            ULog.d(TAG,
                "\u672a\u5efa\u7acb\u8fde\u63a5\uff0c\u4e0d\u53ef\u4f7f\u7528writeCharacteristic\u65b9\u6cd5,mac:" + mac)
        }
    }

    fun resetConnection(mac: String) {
        getOrCreateBleManager(mac, context!!)?.resetMeshState()
    }

    /**
     * 清理所有设备的连接状态
     */
    fun clear() {
        // Runs on a GlobalScope coroutine, so it returns before the managers are disconnected or
        // closed. Connected managers get a disconnect and the rest are closed, then the map is
        // emptied. The LRU cache, the confirmed set and the per-MAC maps are left as they are.
        GlobalScope.launch {
            bleManagers.values.forEach { manager ->
                if (manager.isConnected) {
                    manager.disconnectDevice(null)
                } else {
                    manager.close()
                }
            }
            bleManagers.clear()
        }
    }

    // ----------------------------
    // 连接
    // ----------------------------
    fun connectByMac(context: Context, mac: String) {
        // The supplied context is used only to build the device object; the connection itself uses
        // the application context.
        val device = createExtDevice(context, mac)
        startConnect(this.context!!, device)
    }

    fun connectByBluetoothDevice(context: Context, device: ExtBluetoothDevice, connectToNetwork: Boolean? = false) {
        LogUtil.d(TAG, "connectByBluetoothDevice: " + device.bluetoothDevice.address)
        // The flag must be set before startConnect, which reads isConnectToNetwork to decide
        // whether to arm the 10-second timeout.
        val bleManager = getOrCreateBleManager(device.bluetoothDevice.address, context)
        bleManager?.setConnectToNetwork(connectToNetwork ?: false)
        startConnect(context.applicationContext, device)
    }

    fun connectMeshDevice(context: Context, device: ExtBluetoothDevice, connectToNetwork: Boolean) {
        LogUtil.w(TAG, "connectMeshDevice1 ExtBluetoothDevice: $device")
        val bleManager = getOrCreateBleManager(device.bluetoothDevice.address)
        bleManager?.setConnectToNetwork(connectToNetwork)
        // The network flag is already applied to the manager when this check returns early, and no
        // connection is attempted.
        if (device.unicastAddress == null) {
            ULog.e(TAG, "unicastAddress is null not connect mesh...")
            return
        }
        bleManager?.meshManagerInstance?.setSelectMeshNode(device.unicastAddress!!)
        startConnect(context, device)
    }

    fun connectMeshDeviceByMac(context: Context, mac: String, unicastAddress: Int, connectToNetwork: Boolean, meshData: String?) {
        // Builds a fresh device object with the unicast address and mesh data attached, then
        // follows the same path as connectMeshDevice.
        val device = createExtDevice(context, mac)
        device.unicastAddress = unicastAddress
        device.setMeshData(meshData)
        LogUtil.w(TAG, "connectMeshDevice2 ExtBluetoothDevice: $device")
        connectMeshDevice(context, device, connectToNetwork)
    }

    fun provisionMeshDevice(context: Context, extDevice: ExtBluetoothDevice, staticOOBType: StaticOOBType, nodeName: String) {
        extDevice.isFastProvisioning
        // Requires a scan result with a device address and a non-null endPoint; if either is
        // missing, NullPointerException is thrown before provisioning starts.
        val bleManager = getOrCreateBleManager(extDevice.scanResult?.device?.address!!, context)
        bleManager?.connectedDevice = extDevice
        val bean = ProvisioningNodeBean()
        bean.scanResult = extDevice.scanResult
        val beacon: MeshBeacon? = bleManager?.meshManagerInstance?.getMeshBeacon(extDevice.scanResult!!)
        if (beacon != null) {
            bean.beacon = beacon
        }
        val secret = extDevice.secret
        bean.productID = extDevice.productID
        // The bean carries the MAC with colons removed; for example AA:BB:CC:DD:EE:FF becomes
        // AABBCCDDEEFF.
        bean.mac = extDevice.bluetoothDevice.address.replace(":", "")
        bean.secret = secret
        bean.isFastProvisioning = extDevice.isFastProvisioning
        bean.endPoint = extDevice.endPoint!!
        // Provisioning starts on the mesh instance before the connection below is opened. This
        // callback only logs success; outcomes reach this class through the protocol state
        // listener that doConnect sets.
        bleManager?.meshManagerInstance?.startProvisioning(bean, staticOOBType, nodeName) { code, msg, _ ->
            if (code == 0) {
                ULog.d(TAG, "starConnectMeshDevice code:$code,msg:$msg")
            }
        }
        // connectToNetwork keeps its default of false here.
        connectByBluetoothDevice(context.applicationContext, extDevice)
    }

    fun startConnect(context: Context, device: ExtBluetoothDevice) {
        // At capacity, the first snapshot entry is the least recently accessed device, and it is
        // disconnected as a user disconnect to make room, which also removes its manager. The
        // logged address is that of the new device, not the evicted one.
        if (mLruDevices.size() >= MAX_CONNECTIONS) {
            val eldest = mLruDevices.snapshot().entries.iterator().next().value
            LogUtil.i("\u8d85\u51fa\u6700\u5927\u8fde\u63a5\u6570\u65ad\u5f00\u8bbe\u5907\uff1a" + device.bluetoothDevice.address)
            disconnectBleDevice(eldest.address)
        }
        LogUtil.i("startConnect init: \u8fde\u63a5\u7684\u8bbe\u5907\u540d\uff1a" + device.bluetoothDevice.address)
        val bleManager = getOrCreateBleManager(device.bluetoothDevice.address, context)
        if (bleManager != null) {
            val current = bleManager.connectedDevice
            if (current != null) {
                // A service UUID already known for this MAC is copied onto the new device object,
                // so the FEC1 and FFB0 checks keep working after connectedDevice is replaced
                // below.
                val uuid = current.extServiceUUID
                if (uuid != null && uuid.length > 0) {
                    device.setExtServiceUUID(bleManager.connectedDevice?.extServiceUUID!!)
                }
            }
        }
        if (bleManager != null && bleManager.isConnectToNetwork) {
            // 超时仍未连上则断开
            handler.postDelayed({
                if (!bleManager.isConnected && !manualDisconnectDevices.contains(device.bluetoothDevice.address)) {
                    disconnectBleDevice(device.bluetoothDevice.address)
                }
            }, 10000L)
        }
        // The device must be attached before doConnect, whose listeners read connectedDevice for
        // the service UUID and the binding flag.
        bleManager?.connectedDevice = device
        bleManager?.applyDefaultUuids()
        doConnect(bleManager, device)
    }

    private fun reconnectIfNeeded(device: ExtBluetoothDevice) {
        // Removes the device from the LRU and stops if the cache is still full. It reconnects
        // after 3 seconds only for MACs in the confirmed set, and only if the adapter is enabled
        // at that moment.
        mLruDevices.remove(device.bluetoothDevice.address)
        if (isLruFull()) {
            LogUtil.i("\u4e0d\u8fdb\u884c\u91cd\u8fde\uff0c\u8bbe\u5907\u8fde\u63a5\u6570\u91cf\u8fbe\u5230\u4e0a\u9650\uff1a"
                    + mLruDevices.snapshot().size)
            return
        }
        if (manualDisconnectDevices.contains(device.bluetoothDevice.address)) {
            handler.postDelayed({
                val systemService = context?.getSystemService(Context.BLUETOOTH_SERVICE)
                if ((systemService as BluetoothManager).adapter.isEnabled) {
                    LogUtil.i("\u91cd\u8fde\u8bbe\u5907>>>>>>>>>>>>>>>>:" + device.bluetoothDevice.address)
                    connectByBluetoothDevice(context!!, device)
                } else {
                    LogUtil.i("\u84dd\u7259\u529f\u80fd\u5173\u95ed\uff0c\u5ffd\u7565\u91cd\u8fde\u8bbe\u5907>>>>>>>>>>>>>>>>:"
                            + device.bluetoothDevice.address)
                }
            }, 3000L)
        }
    }

    private fun bindMeshMessageListener(bleManager: MyBleManager) {
        // Called from doConnect and again after provisioning succeeds. Each mesh message is
        // forwarded to callbacks under every key.
        bleManager.setMeshMessageListener { device, src, meshMessage ->
            LogUtil.d(TAG, "updateMeshMessage updateMeshMessageListener setSubscribeMeshMessage src" + src
                    + ",meshMessage address: " + meshMessage?.src + ",device mac:" + device?.address)

            // 创建一个副本快照，防止在遍历过程中 Map 结构被修改
            val snapshot = LinkedHashMap(otaCallbacks)
            for ((_, callbacks) in snapshot) {
                for (cb in callbacks) {
                    cb.updateMeshMessage(device, src, meshMessage)
                }
            }
        }
    }

    private fun notifyConnected(device: BluetoothDevice?) {
        // A null device or address throws NullPointerException inside the loop.
        for ((_, callbacks) in LinkedHashMap(otaCallbacks)) {
            for (cb in callbacks) {
                cb.onConnect(device?.address!!)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun doConnect(bleManager: MyBleManager?, device: ExtBluetoothDevice) {
        // A manager reporting connectionState 1 is left alone and no listeners are reinstalled.
        // Past this point the manager must be non-null, or the !! below throws.
        if (bleManager != null && bleManager.connectionState == 1) {
            LogUtil.i("\u4e0d\u8fde\u63a5\uff0c\u5f53\u524d" + device.bluetoothDevice.address
                    + "\u8fde\u63a5\u72b6\u6001: " + bleManager.connectionState)
            return
        }
        LogUtil.i("\u5141\u8bb8\u8fde\u63a5\uff0c\u5f53\u524d" + device.bluetoothDevice.address
                + "\u8fde\u63a5\u72b6\u6001: " + bleManager?.connectionState)
        bleManager!!
        bindMeshMessageListener(bleManager)
        // Runs when the manager reports a connection. An FEC1 device must first accept a bind
        // command, which is written without response; if its write callback has not fired within
        // 10 seconds, the link is disconnected. Other devices are confirmed immediately.
        bleManager.setConnectListener { bluetoothDevice ->
            if (bleManager.connectedDevice?.extServiceUUID.equals("0000FEC1-0000-1000-8000-00805f9b34fb", true)) {
                val mac = bleManager.connectedDevice?.bluetoothDevice?.address!!
                var bindCmdWritten = false
                writeNoResp(
                    mac,
                    if (bleManager.connectedDevice?.isRequiredBinding == true) getBindCmd(mac, true) else getBindCmd(mac, false),
                    object : WriteCallback {
                        override fun onWriteResult(code: Int) {
                            bindCmdWritten = true
                        }
                    })
                // 绑定指令未写出则断开
                handler.postDelayed({
                    if (!bindCmdWritten) {
                        disconnectBleDevice(mac)
                    }
                }, 10000L)
            } else {
                // Adding the MAC marks the link confirmed, which disarms the startConnect timeout
                // and the connect-result teardown.
                manualDisconnectDevices.add(device.bluetoothDevice.address)
                val snapshot = LinkedHashMap(otaCallbacks)
                // onConnect is withheld from mesh devices that are neither connecting to a network
                // nor provisioned; those receive onConnect later from PROVISIONING_SUCCESS.
                // onMTUResultSuccess goes to all callbacks in either case, with value 0.
                if (!bleManager.isMeshDevice || bleManager.isMeshDevice && (bleManager.isConnectToNetwork || bleManager.isProvisioningComplete)) {
                    for ((_, callbacks) in snapshot) {
                        for (cb in callbacks) {
                            cb.onConnect(bluetoothDevice?.address!!)
                        }
                    }
                }
                for ((_, callbacks) in snapshot) {
                    for (cb in callbacks) {
                        cb.onMTUResultSuccess(bluetoothDevice?.address!!, 0)
                    }
                }
            }
        }
        // Notify data is posted to the main looper and parsed there. The catch clauses cover short
        // frames (IndexOutOfBoundsException), bad ranges or hex (IllegalArgumentException,
        // including NumberFormatException), a zero frame size (ArithmeticException) and empty
        // arrays (NoSuchElementException), each logged with the raw bytes. Other exceptions, such
        // as NullPointerException, are not caught.
        bleManager.setDeviceDataListener { bluetoothDevice, service, character, value, isOta ->
            handler.post {
                try {
                    handleNotify(value, bluetoothDevice, isOta, bleManager, service, character)
                } catch (e: IndexOutOfBoundsException) {
                    logMalformedNotify(bluetoothDevice, value, e)
                } catch (e: IllegalArgumentException) {
                    logMalformedNotify(bluetoothDevice, value, e)
                } catch (e: ArithmeticException) {
                    logMalformedNotify(bluetoothDevice, value, e)
                } catch (e: NoSuchElementException) {
                    logMalformedNotify(bluetoothDevice, value, e)
                }
            }
        }
        // The observer is installed only once per manager; removeBleManager clears it when the
        // manager leaves the map.
        if (bleManager.connectionObserver == null) {
            bleManager.connectionObserver = object : DeviceConnectionObserver {
                override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
                    LogUtil.i("onDeviceFailedToConnect: \u8bbe\u5907\u8fde\u63a5\u5931\u8d25\u8d85\u65f6reason:" + reason
                            + ",mLruDevices size:" + mLruDevices.snapshot().size)
                }

                override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
                    val manager = bleManagers[device.address]
                    // The slot is freed on every disconnect, whoever started it, so startConnect
                    // and reconnectIfNeeded see the reduced count.
                    mLruDevices.remove(device.address)
                    val isMeshDevice = manager?.isMeshDevice
                    LogUtil.i("onDeviceDisconnected: \u8bbe\u5907\u65ad\u5f00\u8fde\u63a5" + device.address + "<->reason:"
                            + reason + ",mLruDevices size:" + mLruDevices.snapshot().size
                            + ",isUserDisconnect:" + manager?.isUserDisconnect
                            + ",isProvisioningComplete:" + manager?.isProvisioningComplete
                            + ",connectToNetwork:" + manager?.isConnectToNetwork + ",isMeshDevice:" + isMeshDevice)
                    manager?.meshManagerInstance?.clearProvisionedMeshNode()
                    manager?.connectedDevice?.isConnected = false
                    val isUserDisconnect = manager?.isUserDisconnect
                    // The manager is discarded when the device is mesh and provisioned or
                    // network-bound, when it is not mesh, or when the disconnect was
                    // user-requested. A mesh device dropped before provisioning or network binding
                    // keeps its manager in the map. When no manager exists, isMeshDevice is null
                    // and nothing is removed.
                    if (isMeshDevice == true && (manager!!.isProvisioningComplete || manager.isConnectToNetwork)
                        || isMeshDevice == false || isUserDisconnect == true) {
                        DebugLog.log(TAG,
                            "onDeviceDisconnected mac:" + device.address + ">>>>>>>>>>>>>>>>>>>>>>>>>>>")
                        removeBleManager(device.address)
                    }
                    // The mesh layer is told about the disconnect even after removal from the map,
                    // because the local reference is still held.
                    if (manager != null && manager.isMeshDevice) {
                        manager.meshManagerInstance?.bleMeshManagerCallbacks?.onDeviceDisconnected(device)
                    }
                }

                override fun onDeviceConnected(device: BluetoothDevice) {
                    // The LRU entry is added only once the link is up, so pending connections do
                    // not count toward the seven-device cap.
                    mLruDevices.put(device.address, device)
                    bleManagers[device.address]?.connectedDevice?.isConnected = true
                    LogUtil.i("onDeviceConnected: \u8bbe\u5907\u5df2\u8fde\u63a5 " + device.address + ",mLruDevices size:"
                            + mLruDevices.snapshot().size)
                    bleManagers[device.address]?.meshManagerInstance?.bleMeshManagerCallbacks?.onDeviceConnected(device)
                    // Resets the sequence and frame size for the fresh link; see
                    // resetFrameCounters.
                    resetFrameCounters(device.address)
                }

                override fun onDeviceConnecting(device: BluetoothDevice) {
                    LogUtil.i("onDeviceConnecting: \u8bbe\u5907\u8fde\u63a5\u4e2d..." + device.address + ",mLruDevices size:"
                            + mLruDevices.snapshot().size)
                    bleManagers[device.address]?.meshManagerInstance?.bleMeshManagerCallbacks?.onDeviceConnecting(device)
                }

                override fun onDeviceDisconnecting(device: BluetoothDevice) {
                    LogUtil.i("onDeviceDisconnecting: \u8bbe\u5907\u65ad\u5f00\u8fde\u63a5\u4e2d..." + device.address
                            + ",mLruDevices size:" + mLruDevices.snapshot().size)
                    bleManagers[device.address]?.meshManagerInstance?.bleMeshManagerCallbacks?.onDeviceDisconnecting(device)
                }

                @SuppressLint("MissingPermission")
                override fun onDeviceReady(device: BluetoothDevice) {
                    LogUtil.i("onDeviceReady name: " + device.name + "<->address: " + device.address + ",mLruDevices size:"
                            + mLruDevices.snapshot().size)
                    val manager = bleManagers[device.address]
                    manager?.setDeviceReady(true)
                    manager?.meshManagerInstance?.bleMeshManagerCallbacks?.onDeviceReady(device)
                }
            }
        }
        // An empty bonding observer is attached once, so bonding events are accepted without any
        // handling here.
        if (bleManager.bondingObserver == null) {
            bleManager.bondingObserver = object : BondingObserver {
                override fun onBondingRequired(device: BluetoothDevice) {}
                override fun onBonded(device: BluetoothDevice) {}
                override fun onBondingFailed(device: BluetoothDevice) {}
            }
        }
        // Provisioning outcomes: success stores the unicast address on the device, reports
        // onConnect and binds the mesh message listener again. Failure, or an unassigned
        // provisioner, marks the link user-disconnected, removes the manager and resets its mesh
        // state.
        bleManager.setProtocolStateListener { bluetoothDevice, state, unicastAddress ->
            when (state) {
                ProvisioningState.States.PROVISIONING_SUCCESS -> {
                    ULog.d(TAG, "Mesh \u914d\u7f51\u5b8c\u6210\u4e86...mac:" + bluetoothDevice?.address
                            + ",mUnicastAddress:" + unicastAddress)
                    bleManager.connectedDevice?.unicastAddress = unicastAddress
                    notifyConnected(bluetoothDevice)
                    bindMeshMessageListener(bleManager)
                }
                ProvisioningState.States.PROVISIONING_FAILED, ProvisioningState.States.PROVISIONER_UNASSIGNED -> {
                    ULog.e(TAG, "Mesh \u914d\u7f51\u5931\u8d25...state\uff1a" + state + ",mac address:" + bluetoothDevice?.address)
                    if (bluetoothDevice != null && bluetoothDevice.address != null) {
                        bleManager.isUserDisconnect = true
                        removeBleManager(bluetoothDevice.address)
                    }
                    bleManager.resetMeshState()
                }
                else -> {}
            }
        }
        // The result callback decides whether to keep the link. If the MAC is connected and the
        // status is not 133, an unconfirmed MAC is reported through connectTimeout and
        // disconnected, while a confirmed mesh device that is not network-bound is disconnected
        // and flagged for forced reconnect. If it is not connected, or the status is 133, the
        // manager is removed without a disconnect request.
        bleManager.connectToDevice(device.bluetoothDevice, autoReconnect) { bluetoothDevice, status ->
            val connected = isBleConnected(bluetoothDevice.address)
            LogUtil.i("\u5efa\u7acb\u84dd\u7259\u8fde\u63a5\u5931\u8d25\u4e86>>>>>>>>>>>>>>>>>>>,status:" + status
                    + "<->mac:" + bluetoothDevice.address + ",isConnected:" + connected + ",connected size:"
                    + mLruDevices.snapshot().size)
            if (connected && (status == null || status != 133)) {
                ULog.d(TAG, "mManualDisconnectDevices has contains address:" + bluetoothDevice.address
                        + ", is contains:" + manualDisconnectDevices.contains(bluetoothDevice.address))
                if (!manualDisconnectDevices.contains(bluetoothDevice.address)) {
                    for ((_, callbacks) in LinkedHashMap(otaCallbacks)) {
                        for (cb in callbacks) {
                            cb.connectTimeout(bluetoothDevice.address)
                        }
                    }
                    disconnectBleDevice(bluetoothDevice.address)
                } else if (bleManager.isMeshDevice && !bleManager.isConnectToNetwork) {
                    disconnectBleDevice(bluetoothDevice.address)
                    bleManager.setForceReconnect()
                }
                bleManager.connectedDevice
            } else {
                removeBleManager(bluetoothDevice.address)
            }
        }
    }

    private fun logMalformedNotify(device: BluetoothDevice?, value: ByteArray?, e: Exception) {
        ULog.e(TAG, "notify data parse error, mac:" + device?.address + ", error:" + e.message
                + ", data:" + HexUtil.byte2hex(value))
    }

    /**
     * 处理设备 notify 上来的数据，isOta 为 true 时按标准蓝牙协议解析
     */
    private fun handleNotify(
        value: ByteArray?,
        device: BluetoothDevice?,
        isOta: Boolean?,
        bleManager: MyBleManager,
        serviceUuid: UUID,
        charUuid: UUID
    ) {
        ULog.e(TAG, "mac:" + device?.address!! + "<->\u54cd\u5e94\u7684\u6570\u636eByteArray: " + HexUtil.byte2hex(value))
        val mac: String = device!!.address!!
        val bytes = value!!
        // OTA-channel frames carry the command type in byte 1, a key byte at index 3 and the body
        // from index 4. Frames on other channels are passed through to onNotify untouched.
        if (isOta == true) {
            ULog.d(TAG, "openOTANotify BleNotifyResponse: " + mac + ", " + String(bytes))
            // Each OTA-channel frame advances the MAC's sequence: 14 becomes 15, and 15 stores 0
            // while the local seq stays 15. Replies built below take this local value as their
            // sequence.
            var seq = sequenceNumbers[mac] ?: 0
            if (seq < 15) {
                seq++
                sequenceNumbers[mac] = seq
            } else {
                sequenceNumbers[mac] = 0
            }
            // Byte 1 as two hex digits. 21, 23, 24 and 26 match as strings; anything else is
            // parsed as a number in the last branch, so for example "2F" becomes 47.
            val cmdType = HexUtil.byte2hex(bytes.copyOfRange(1, 2))
            // Frames shorter than 4 bytes throw here, before any branch runs, and the notify
            // handler logs them.
            val payload = bytes.copyOfRange(4, bytes.size)
            ULog.d(TAG, "cmdType:" + cmdType + "<->payload:" + HexUtil.byte2hex(payload))
            when (cmdType) {
                "21" -> {
                    // 0x21 is the version reply. A first payload byte of FF reports unsupported
                    // firmware; otherwise the remaining bytes are the version, decoded byte-wise
                    // for FEC1 devices and from its hex string for others.
                    if (HexUtil.byte2hex(payload.copyOfRange(0, 1)) == "FF") {
                        for ((_, callbacks) in LinkedHashMap(otaCallbacks)) {
                            for (cb in callbacks) {
                                cb.firmwareNotSupported(mac)
                            }
                        }
                    } else {
                        val versionBytes = payload.copyOfRange(1, payload.size)
                        val version = if (isMeshDevice(mac)) {
                            ByteUtils.bytesToVersion(versionBytes)
                        } else {
                            ByteUtils.hexToVersion(HexUtil.byte2hex(versionBytes))
                        }
                        for ((_, callbacks) in LinkedHashMap(otaCallbacks)) {
                            for (cb in callbacks) {
                                cb.resultVersion(mac, version!!)
                            }
                        }
                    }
                }
                "23" -> {
                    // 0x23 is the upgrade permission reply, and a first payload byte of 1 allows
                    // the upgrade. Callbacks hear the decision before any packet is sent.
                    val allow = HexUtil.byte2hex(payload.copyOfRange(0, 1)).toInt(16)
                    for ((_, callbacks) in LinkedHashMap(otaCallbacks)) {
                        for (cb in callbacks) {
                            cb.setAllowUpgrade(mac, allow == 1)
                        }
                    }
                    if (allow == 1) {
                        bleManager.isUpgradeAllowed = true
                        // FEC1 devices give the frame size and window limit in payload bytes 5 and
                        // 6. Other devices give only the limit, as a hex number built from payload
                        // bytes 4 onward, and keep the frame size set by setBleFirmwareUpdate.
                        if (isMeshDevice(mac)) {
                            payload.copyOfRange(1, 5)
                            frameSizes[mac] = payload.copyOfRange(5, 6)[0].toInt()
                            frameLimits[mac] = payload.copyOfRange(6, 7)[0].toInt()
                            LogUtil.d(TAG, "startConnect: ")
                            // Worked example: a 1000-byte image with frame size 120 needs 9
                            // frames, so the count is 8. With a limit of 4, the first window sends
                            // frames 0 to 4, and each frame index equals its packet sequence.
                            val limit = getRemainPacketCount(mac, 0)
                            if (limit >= 0) {
                                for (i in 0..limit) {
                                    sendOtaPacket(mac, frameSizes[mac]!!, i, i, seq, frameLimits[mac]!!)
                                }
                            }
                        } else {
                            payload.copyOfRange(2, 3)
                            payload.copyOfRange(1, 4)
                            frameLimits[mac] = HexConverter.byte2hex(payload.copyOfRange(4, payload.size), false).toInt(16)
                            val limit = getRemainPacketCount(mac, 0)
                            if (limit >= 0) {
                                for (i in 0..limit) {
                                    sendOtaPacket(mac, frameSizes[mac]!!, i, i, seq, frameLimits[mac]!!)
                                }
                            }
                        }
                    } else {
                        ULog.d(TAG,
                            "onNotify: \u4e0d\u652f\u6301\u56fa\u4ef6\u5347\u7ea7>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
                    }
                }
                "24" -> {
                    // 0x24 reports how many bytes the device has received. Without upgrade
                    // permission the counters are reset and nothing is sent.
                    if (!isOtaCapable(mac)) {
                        resetFrameCounters(mac)
                    } else {
                        // Payload byte 0 packs the device's packet sequence and total frame count,
                        // which ByteUtils splits apart; the rest of the payload is the received
                        // length.
                        val seqBytes = payload.copyOfRange(0, 1)
                        val receiverLength = ByteUtils.bytesToInt(payload.copyOfRange(1, payload.size))
                        val bleSeq = ByteUtils.getSeq(HexUtil.byte2hex(seqBytes))
                        val totalFrame = ByteUtils.getTotalFrame(HexUtil.byte2hex(seqBytes))
                        // Progress in whole percent: 600 of 1200 bytes gives 50. currentByteIndex
                        // is the next frame number, for example 600 / 120 = 5.
                        val uploadProgress = receiverLength * 100 / getOtaFileBytes(mac)?.size!!
                        LogUtil.d(TAG,
                            "toConnectBle xxxx size: " + getOtaFileBytes(mac)?.size!! + ",mac:" + mac + ",bleSeq:" + bleSeq
                                    + ",totalFrame:" + totalFrame + ",receiverLength:" + receiverLength + ",uploadProgress:" + uploadProgress)
                        val currentByteIndex = receiverLength / frameSizes[mac]!!
                        for ((_, callbacks) in LinkedHashMap(otaCallbacks)) {
                            for (cb in callbacks) {
                                cb.setOTAProgress(mac, uploadProgress, uploadProgress == 100)
                            }
                        }
                        LogUtil.d(TAG, "toConnectBle xxxx uploadProgress: $uploadProgress,currentByteIndex:$currentByteIndex")
                        // At 100 percent, the 0x25 command is sent on the OTA channel instead of
                        // more data.
                        if (uploadProgress == 100) {
                            writeNoResp(true, mac, OtaCmdBuilder.get0x25Cmd(seq)!!)
                        } else {
                            val packetCount = getRemainPacketCount(mac, receiverLength)
                            // If the device has not yet seen the whole window, only the next
                            // single packet is sent, with sequence bleSeq + 1 (or 0 when nothing
                            // has been received yet) at frame currentByteIndex. Once the window is
                            // complete and bytes remain, a new window starts at currentByteIndex
                            // with sequences counting from 0.
                            if (bleSeq < totalFrame) {
                                val sendSeq = if (receiverLength != 0) bleSeq + 1 else 0
                                LogUtil.d(TAG, "toConnectBle xxxx bleSeq: $bleSeq,to device sendSeq:$sendSeq")
                                sendOtaPacket(mac, frameSizes[mac]!!, currentByteIndex, sendSeq, seq, packetCount)
                            } else if (receiverLength < getOtaFileBytes(mac)?.size!! && packetCount >= 0) {
                                for (i in 0..packetCount) {
                                    sendOtaPacket(mac, frameSizes[mac]!!, currentByteIndex + i, i, seq, packetCount)
                                }
                            }
                        }
                    }
                }
                "26" -> {
                    // 0x26 carries the final result; the payload read as one hex number equal to 1
                    // means success.
                    val result = HexUtil.byte2hex(payload).toInt(16)
                    LogUtil.d(TAG, "toConnectBle xxxx firmwareUpdateResult: $result")
                    for ((_, callbacks) in LinkedHashMap(otaCallbacks)) {
                        for (cb in callbacks) {
                            cb.firmwareUpdateResult(mac, result == 1)
                        }
                    }
                }
                else -> {
                    // Other commands may be XOR-masked with the key byte at index 3 when bit 4 of
                    // byte 0 is set. data holds the unmasked body, while payload above keeps the
                    // raw bytes.
                    val encrypted = isEncrypted(bytes)
                    val keyBytes = bytes.copyOfRange(3, 4)
                    var data: ByteArray? = bytes.copyOfRange(4, bytes.size)
                    if (encrypted) {
                        data = BleCmdBuilder.xorBytes(data, keyBytes.first())
                    }
                    when (cmdType!!.toInt(16)) {
                        4 -> {
                            // 分包数据：低 4 位为当前包序号，高 4 位为总包序号
                            val packetFlag = bytes.copyOfRange(2, 3).first()
                            // Example: a flag byte of 0x32 gives current 2 and total 3, so the
                            // fragment is buffered and parsing waits; 0x33 completes the message.
                            val current = (packetFlag.toInt() and 0xf).toByte()
                            val total = (packetFlag.toInt() and 0xf0) shr 4
                            val stream = receiveBuffers.getOrPut(mac) { ByteArrayOutputStream() }
                            // Whole frames, headers included, are appended. The assembled buffer
                            // therefore has the first fragment's header at bytes 0 to 3, with
                            // later headers sitting inside the body.
                            stream.write(bytes)
                            if (current.toInt() == total) {
                                val allBytes = stream.toByteArray()
                                // The encryption flag and key for the assembled message come from
                                // the first fragment's header.
                                val allEncrypted = isEncrypted(allBytes)
                                val allKey = allBytes.copyOfRange(3, 4)
                                var body: ByteArray? = allBytes.copyOfRange(4, allBytes.size)
                                if (allEncrypted) {
                                    body = BleCmdBuilder.xorBytes(body, allKey.first())
                                }
                                body!!
                                // Only a body whose first byte is 2 is decoded as data points. The
                                // point list runs from body byte 3 up to, but not including, the
                                // final byte.
                                if (HexUtil.byte2hex(body.copyOfRange(0, 1)).toInt(16) == 2) {
                                    try {
                                        ULog.e(TAG, "\u6807\u51c6\u84dd\u7259\u534f\u8bae\u539f\u59cb\uff1a" + HexUtil.byte2hex(allBytes))
                                        ULog.e(TAG, "\u6807\u51c6\u84dd\u7259\u534f\u8baepayload\uff1a" + HexUtil.byte2hex(body))
                                        HexUtil.byte2hex(body.copyOfRange(1, 3)).toInt(16)
                                        val dpBytes = body.copyOfRange(3, body.size - 1)
                                        val dpMap = LinkedHashMap<Int, Any>()
                                        var index = 0
                                        // 每个 DP：id(1) + 类型(1) + 长度(2) + 数据
                                        while (dpBytes.size > index) {
                                            val dpId = HexUtil.byte2hex(dpBytes.copyOfRange(index, index + 1)).toInt(16)
                                            val type = dpBytes.copyOfRange(index + 1, index + 2).first().toInt()
                                            val lengthStart = index + 2
                                            index += 4
                                            // Worked example: dpBytes 01 02 00 04 00 00 01 2C
                                            // gives id 1, type 2 and length 4. index moves to 4
                                            // and next to 8, so the value bytes are 00 00 01 2C,
                                            // which become 300 if the type is boolean, int or
                                            // enum.
                                            val next = HexUtil.byte2hex(dpBytes.copyOfRange(lengthStart, index)).toInt(16) + index
                                            // Boolean, int and enum values become Int through a
                                            // hex long, strings are decoded as UTF-8 text, and raw
                                            // values stay as hex. Any other type adds no entry but
                                            // still advances the index.
                                            if (type != DataPointType.BOOLEAN.value.toInt() && type != DataPointType.INT.value.toInt()
                                                && type != DataPointType.ENUM.value.toInt()) {
                                                if (type == DataPointType.STRING.value.toInt()) {
                                                    dpMap[dpId] = String(dpBytes.copyOfRange(index, next), StandardCharsets.UTF_8)
                                                } else if (type == DataPointType.RAW.value.toInt()) {
                                                    dpMap[dpId] = HexUtil.byte2hex(dpBytes.copyOfRange(index, next))
                                                }
                                            } else {
                                                // Parsing through Long lets 4-byte values with the
                                                // top bit set survive before narrowing; for example
                                                // FF FF FF FF becomes -1.
                                                dpMap[dpId] = HexUtil.byte2hex(dpBytes.copyOfRange(index, next)).toLong(16).toInt()
                                            }
                                            index = next
                                        }
                                        // The decoded map keeps point order and goes to callbacks
                                        // under every key. A parse failure in this block is caught
                                        // and logged here, not by the notify handler.
                                        for ((_, callbacks) in LinkedHashMap(otaCallbacks)) {
                                            for (cb in callbacks) {
                                                cb.onResponseBlePointData(mac, dpMap)
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        ULog.e(TAG,
                                            "\u6807\u51c6\u84dd\u7259\u534f\u8bae\u56de\u590dCMD_4\u89e3\u6790\u5f02\u5e38\uff0c\u5b9e\u9645\u7684\u6570\u636e\uff1a"
                                                    + HexUtil.byte2hex(body))
                                    }
                                } else {
                                    ULog.e(TAG,
                                        "\u6807\u51c6\u84dd\u7259\u534f\u8bae\u56de\u590d\u7684\u4fe1\u606f\u4e0d\u7b26\u5408\u9884\u671f\uff1a"
                                                + HexUtil.byte2hex(body))
                                }
                                // The buffer is dropped after any complete message, decoded or
                                // not, so the next fragment starts a new one.
                                receiveBuffers[mac]?.close()
                                receiveBuffers.remove(mac)
                            }
                        }
                        17 -> {
                            val body = data!!
                            body.copyOfRange(0, 1)
                            // The 0x11 body is a chain of type-length-value fields, and byte 1 is
                            // the length of the first value. Example: 01 01 02 gives statusEnd 3
                            // and status 2.
                            val statusEnd = HexUtil.byte2hex(body.copyOfRange(1, 2)).toInt(16) + 2
                            val status = HexUtil.byte2hex(body.copyOfRange(2, statusEnd)).toInt(16)
                            when (status) {
                                // Status 0 marks the device as failed and disconnects it, status 1
                                // confirms the link and reports onConnect, and status 2 carries
                                // further text fields.
                                0 -> {
                                    bleManager.connectedDevice?.setConnectDeviceFail(true)
                                    disconnectBleDevice(mac)
                                }
                                1 -> {
                                    manualDisconnectDevices.add(mac)
                                    for ((_, callbacks) in LinkedHashMap(otaCallbacks)) {
                                        for (cb in callbacks) {
                                            cb.onConnect(mac)
                                        }
                                    }
                                }
                                2 -> {
                                    // Each later field starts where the previous one ended, at
                                    // offsets statusEnd, end2 + statusEnd and end3 + end2 +
                                    // statusEnd, and each has its length in its second byte.
                                    // Fields three and four are decoded as ASCII and passed to
                                    // onResultDeviceData.
                                    val part2 = body.copyOfRange(statusEnd, body.size)
                                    HexUtil.byte2hex(part2.copyOfRange(0, 1))
                                    val end2 = HexUtil.byte2hex(part2.copyOfRange(1, 2)).toInt(16) + 2
                                    ByteUtils.bytesToNumberString(part2.copyOfRange(2, end2))
                                    val part3 = body.copyOfRange(end2 + statusEnd, body.size)
                                    HexUtil.byte2hex(part3.copyOfRange(0, 1))
                                    val end3 = HexUtil.byte2hex(part3.copyOfRange(1, 2)).toInt(16) + 2
                                    val first = HexUtil.bytesToAscii(part3.copyOfRange(2, end3))
                                    val part4 = body.copyOfRange(end3 + end2 + statusEnd, body.size)
                                    HexUtil.byte2hex(part4.copyOfRange(0, 1))
                                    val lengthHex = HexUtil.byte2hex(part4.copyOfRange(1, 2))
                                    val second = HexUtil.bytesToAscii(part4.copyOfRange(2, lengthHex.toInt(16) + 2))
                                    for ((_, callbacks) in LinkedHashMap(otaCallbacks)) {
                                        for (cb in callbacks) {
                                            cb.onResultDeviceData(mac, first!!, second!!, status)
                                        }
                                    }
                                    LogUtil.d(TAG, "toConnectBle: ")
                                }
                                else -> {
                                    ULog.e(TAG,
                                        "\u6807\u51c6\u84dd\u7259\u534f\u8bae0x11\u6307\u4ee4\u89e3\u6790\u5f02\u5e38\uff0cpayload\u5185\u5bb916\u8fdb\u5236\uff1a"
                                                + HexUtil.byte2hex(body))
                                }
                            }
                        }
                        19 -> {
                            // 0x13 is the bind result, and a first unmasked byte of 1 means
                            // success.
                            val bindSuccess = data!!.first().toInt() == 1
                            for ((_, callbacks) in otaCallbacks) {
                                for (cb in callbacks) {
                                    cb.onBindDeviceResult(mac, bindSuccess)
                                }
                            }
                            // A failed bind disconnects the device as a user disconnect.
                            if (!bindSuccess) {
                                disconnectBleDevice(mac)
                            } else {
                                // On success, the session stored by createSession is saved as JSON
                                // under the MAC, with missing values left out of the object. The
                                // link is then confirmed and onConnect is sent.
                                val json = JSONObject()
                                val info = sessionInfos[mac]
                                json.put("session_key", info?.sessionKey)
                                json.put("session_id", info?.sessionId)
                                json.put("product_Id", info?.productId)
                                SessionStore.save(mac, json)
                                manualDisconnectDevices.add(mac)
                                for ((_, callbacks) in LinkedHashMap(otaCallbacks)) {
                                    for (cb in callbacks) {
                                        cb.onConnect(mac)
                                    }
                                }
                            }
                        }
                        37 -> {
                            LogUtil.d(TAG, "\u505c\u6b62OTA\u7ed3\u679c::" + payload.last().toInt())
                        }
                        47 -> {
                            // 0x2F is handled only while the manager is in OTA mode; otherwise the
                            // frame is ignored.
                            if (!bleManager.isOtaMode) {
                                return
                            }
                            // Payload byte 0 is the result code and the rest is the received
                            // length. index is the next frame number, for example 2400 / 120 = 20.
                            val result = payload.copyOfRange(0, 1)[0].toInt()
                            LogUtil.d(TAG, "startConnect: " + HexUtil.byte2hex(keyBytes))
                            val receivedLength = ByteUtils.byteArrayToInt(payload.copyOfRange(1, payload.size))
                            val index = receivedLength / frameSizes[mac]!!
                            // RESULT_0 and RESULT_2 continue the transfer, and RESULT_1 reports
                            // 100 percent and the final result. RESULT_3 to RESULT_5 and unknown
                            // codes are only logged, and nothing further is sent.
                            if (result != StandardBleOtaResultType.RESULT_0.type
                                && result != StandardBleOtaResultType.RESULT_2.type) {
                                if (result == StandardBleOtaResultType.RESULT_1.type) {
                                    for ((_, callbacks) in LinkedHashMap(otaCallbacks)) {
                                        for (cb in callbacks) {
                                            cb.setOTAProgress(mac, 100, true)
                                            cb.firmwareUpdateResult(mac, result == 1)
                                        }
                                    }
                                    LogUtil.d(TAG, "\u5347\u7ea7\u6210\u529f:::::::::::::::: ")
                                } else if (result == StandardBleOtaResultType.RESULT_3.type) {
                                    LogUtil.d(TAG, "crc32\u6821\u9a8c\u5931\u8d25:::::::::::::::: ")
                                } else if (result == StandardBleOtaResultType.RESULT_4.type) {
                                    LogUtil.d(TAG, "flash\u5199\u5931\u8d25:::::::::::::::: ")
                                } else if (result == StandardBleOtaResultType.RESULT_5.type) {
                                    LogUtil.d(TAG, "flash\u8bfb\u5931\u8d25:::::::::::::::: ")
                                } else {
                                    LogUtil.d(TAG, "2F\u8fd4\u56de\u672a\u77e5\u6307\u4ee4\uff1a" + HexUtil.byte2hex(bytes))
                                }
                            } else {
                                sendNextOtaPackets(receivedLength, mac, index, result, seq, payload)
                            }
                        }
                    }
                }
            }
        } else {
            // Frames on other channels go to onNotify unparsed, together with their service and
            // characteristic UUIDs.
            for ((_, callbacks) in LinkedHashMap(otaCallbacks)) {
                for (cb in callbacks) {
                    cb.onNotify(device.address!!, serviceUuid, charUuid, bytes)
                }
            }
        }
    }

    // ----------------------------
    // OTA
    // ----------------------------
    fun setBleFirmwareUpdate(mac: String, otaVersion: String, firmwarePath: String, type: Int) {
        // Order matters here. The command is built from the current sequence, the frame size is
        // fixed at 120 bytes and the file is loaded into an existing manager before the start
        // command is written, so later 0x23 and 0x24 replies can size packets. If the builder
        // returns null, the method returns before writing and before the reconnect stop is set.
        LogUtil.d(TAG, "setBleFirmwareUpdate: $firmwarePath")
        val seq = sequenceNumbers[mac] ?: 0
        val bytes = if (isMeshDevice(mac)) OtaCmdBuilder.getFileInfoCmd(seq, otaVersion, firmwarePath)
        else OtaCmdBuilder.getOtaUpgradeCmd(seq, otaVersion, firmwarePath, type)
        frameSizes[mac] = 120
        setOTAFile(mac, firmwarePath)
        writeNoResp(true, mac, bytes ?: return)
        setReconnectState(mac, true)
    }

    fun sendOtaPacket(mac: String, frameSize: Int, frameIndex: Int, currentSeq: Int, msgSeq: Int, actualPacketCount: Int) {
        // FEC1 devices may send without upgrade permission; other devices without it get their
        // counters reset and nothing is sent.
        if (!isOtaCapable(mac) && !isMeshDevice(mac)) {
            resetFrameCounters(mac)
            return
        }
        // The header encodes the window's packet count and this packet's sequence. FEC1 packets
        // use only its first byte, in a 0x2E command; other devices use the whole header, in a
        // 0x2F command.
        val header = ByteUtils.buildFrameHeader(actualPacketCount, currentSeq)
        val packet = if (isMeshDevice(mac)) {
            OtaCmdBuilder.get0x2ECmd(header[0], frameSize, frameIndex, msgSeq, getOtaFileBytes(mac))
        } else {
            LogUtil.d(TAG,
                "toConnectBle xxxx otaFirmwareUpgrade actualPacketCount:" + actualPacketCount + ",currentSeq:" + currentSeq
                        + ",totalFrameHex:" + HexUtil.byte2hex(header))
            OtaCmdBuilder.get0x2FCmd(header, frameSize, frameIndex, msgSeq, getOtaFileBytes(mac))
        }
        writeNoResp(true, mac, packet!!)
    }

    private fun sendNextOtaPackets(receivedLength: Int, mac: String, index: Int, result: Int, seq: Int, payload: ByteArray) {
        // Progress is reported before sending; for example, 3600 of 12000 bytes gives 30.
        val progress = receivedLength * 100 / getOtaFileBytes(mac)?.size!!
        for ((_, callbacks) in LinkedHashMap(otaCallbacks)) {
            for (cb in callbacks) {
                cb.setOTAProgress(mac, progress, progress == 100)
            }
        }
        ULog.d(TAG, "\u5f53\u524dOTA\u8fdb\u5ea6>>>>>>>>>>>>$progress")
        val packetCount = getRemainPacketCount(mac, receivedLength)
        if (packetCount >= 0) {
            var i = 0
            // result does not change inside the loop. For RESULT_0, frames index to index +
            // packetCount are sent with sequences 0 to packetCount, and then the method returns.
            // For RESULT_2 the loop is skipped, the MAC's sequence is set to 0, and the method
            // calls itself once with result 0 and sequence 0, which resends the same window.
            while (result != StandardBleOtaResultType.RESULT_2.type) {
                sendOtaPacket(mac, frameSizes[mac]!!, index + i, i, seq, packetCount)
                if (i == packetCount) {
                    return
                }
                i++
            }
            ULog.e(TAG, "\u4e22\u5305\u4e0d\u8fdb\u884c\u4e0b\u4e00\u6b21\u5206\u5305\u53d1\u9001>>>$mac")
            sequenceNumbers[mac] = 0
            sendNextOtaPackets(receivedLength, mac, index, 0, 0, payload)
            return
        }
    }

    /**
     * 本轮还需发送的分包数（减一），不超过设备给出的帧上限
     */
    private fun getRemainPacketCount(mac: String, receivedLength: Int): Int {
        // Returns the number of packets left minus one, capped by the device's limit. Worked
        // example: a 1000-byte file with frame size 120 and 240 bytes received leaves 760 bytes,
        // or 6 full frames plus a 40-byte tail, which makes 7; minus one gives 6. With a limit of
        // 4 the result is 4, and callers loop 0..4 for five packets. A fully received file gives
        // -1, which callers skip.
        val frameSize = frameSizes[mac]!!
        val fileSize = getOtaFileBytes(mac)?.size!!
        // Clamping keeps a reported length larger than the file from making remain negative.
        val remain = fileSize - receivedLength.coerceIn(0, fileSize)
        val count = remain / frameSize + (if (remain % frameSize > 0) 1 else 0) - 1
        return Math.min(count, frameLimits[mac]!!)
    }

    // ----------------------------
    // Mesh 操作
    // ----------------------------
    fun removeMeshNode(mac: String, unicastAddress: Int? = null, release: Boolean) {
        // A null unicast address is passed through to resetNode; release additionally resets the
        // manager's mesh state.
        val bleManager = getOrCreateBleManager(mac)
        bleManager?.meshManagerInstance?.resetNode(unicastAddress)
        if (release && bleManager != null) {
            bleManager.resetMeshState()
        }
    }

    fun sendMeshConfig(macAddress: String, param1: Int, param2: Int, param3: Int, block: (Int) -> Unit) {
        val bleManager = getOrCreateBleManager(macAddress)
        // This method and the group, room, rename and status methods below only forward to the
        // manager's mesh instance. They create the manager if needed and do nothing when there is
        // no mesh instance.
        bleManager?.meshManagerInstance?.doScene(param1, param2, param3, block)
    }

    fun createGroup(mac: String, groupName: String, unicastAddressList: List<Int>): Group? {
        val bleManager = getOrCreateBleManager(mac)
        return bleManager?.meshManagerInstance?.createGroup(groupName, unicastAddressList)
    }

    fun createRoom(mac: String, roomName: String, address: Int, list: List<Int>? = null) {
        val bleManager = getOrCreateBleManager(mac)
        bleManager?.meshManagerInstance?.createRoomGroup(address, roomName, list)
    }

    fun addGroupMembers(mac: String, groupAddress: Int, unicastAddressList: List<Int>, flag: Boolean? = false) {
        val bleManager = getOrCreateBleManager(mac)
        bleManager?.meshManagerInstance?.addGroupSubscriptions(groupAddress, unicastAddressList)
    }

    fun removeGroupMembers(mac: String, groupAddress: Int, unicastAddressList: List<Int>) {
        val bleManager = getOrCreateBleManager(mac)
        bleManager?.meshManagerInstance?.removeGroupSubscriptions(groupAddress, unicastAddressList, null)
    }

    fun sendMeshControl(mac: String, address: Int, on: Boolean, value1: Int? = 1, value2: Int? = 1, value3: Int? = 1, value4: Int? = null) {
        val bleManager = getOrCreateBleManager(mac)
        // The three optional values default to 1, but a caller passing null for any of them gets
        // NullPointerException.
        bleManager?.meshManagerInstance?.sendGenericOnOff(address, on, value1!!, value2!!, value3!!, value4)
    }

    fun renameDevice(mac: String, address: Int, deviceName: String) {
        val bleManager = getOrCreateBleManager(mac)
        bleManager?.meshManagerInstance?.renameNode(address, deviceName)
    }

    fun renameGroup(mac: String, address: Int, groupName: String) {
        val bleManager = getOrCreateBleManager(mac)
        bleManager?.meshManagerInstance?.renameGroup(address, groupName)
    }

    fun queryMeshState(mac: String, address: Int? = null, flag: Boolean) {
        val bleManager = getOrCreateBleManager(mac)
        bleManager?.meshManagerInstance?.getMeshDeviceStatus(flag, address)
    }

    // ----------------------------
    // 蓝牙操作方法
    // ----------------------------
    fun sendMeshPacket(mac: String, address: Int, flags: Int, opCode: Int, params: Int? = null) {

        val bleManager = getOrCreateBleManager(mac)

        bleManager?.meshManagerInstance?.setMeshColorTemperature(address, flags, opCode, params)

    }

    /**
     * 发送 0x20 指令
     */
    fun sendDeviceInfoRequest(mac: String) {
        val seq = sequenceNumbers[mac] ?: 0
        // The 0x20 command goes out on the OTA channel; the sequence is read, not advanced.
        val bytes = OtaCmdBuilder.get0x20Cmd(seq)
        writeNoResp(true, mac, bytes)
    }
    /**
     * 发送 251 指令，值为 0
     */
    fun sendCmd251Alt(mac: String) {
        val seq = sequenceNumbers[mac] ?: 0
        // The 251, 252 and 250 frames are built from the current sequence and a value, and are
        // skipped without error when the builder returns null.
        val bytes = BleCmdBuilder.buildCommandFrame(seq, 251, 0)
        if (bytes != null) {
            writeNoResp(mac, bytes)
        }
    }

    /**
     * 发送 252 指令
     */
    fun sendCmd252(mac: String) {
        val seq = sequenceNumbers[mac] ?: 0
        val bytes = BleCmdBuilder.buildCommandFrame(seq, 252, 0)
        if (bytes != null) {
            writeNoResp(mac, bytes)
        }
    }

    fun sendFlagCommand(mac: String) {
        val seq = sequenceNumbers[mac] ?: 0
        // Throws if the builder returns null, unlike the 251 and 252 senders.
        writeNoResp(mac, BleCmdBuilder.emptyResponse(seq)!!)
    }

    /**
     *通用单 value 发送
     */
    fun sendCmdValue(mac: String, value: Int) {
        sequenceNumbers[mac]
        writeNoResp(mac, BleCmdBuilder.emptyHeader(value)!!)
    }

    /**
     * 发送 253 内容指令
     */
    fun sendContent(mac: String, content: String ) {
        val seq = sequenceNumbers[mac] ?: 0
        val bytes= BleCmdBuilder.buildStringFrame(seq, 253, content)
        if (bytes != null) {
            writeNoResp(mac, bytes)
        }
    }

    /**
     * 发送 251 指令，值为 1
     */
    fun sendPrivateCmd251(mac: String) {
        val seq = sequenceNumbers[mac] ?: 0
        val bytes = BleCmdBuilder.buildCommandFrame(seq, 251, 1)
        if (bytes != null) {
            writeNoResp(mac, bytes)
        }
    }

    fun sendResetCommand(mac: String) {
        val bleManager = getOrCreateBleManager(mac, context!!)
        bleManager?.isUpgradeAllowed = false

        val seq = sequenceNumbers[mac] ?: 0
        // Clears upgrade permission first, so later 0x24 replies stop sending data. It then sends
        // 0x25 on the regular channel, unlike the OTA-channel 0x25 sent at 100 percent.
        val bytes = OtaCmdBuilder.get0x25Cmd(seq)
        writeNoResp(mac, bytes!!)
    }
    fun sendConfigCommand(mac: String, config: Int) {
        val seq = sequenceNumbers[mac] ?: 0
        val bytes = BleCmdBuilder.buildCommandFrame(seq, 250, config)
        if (bytes != null) {
            writeNoResp(mac, bytes)
        }
    }
    /**
     * 组合发送 BLE 指令
     */
    fun sendBlePacket(seqOverride: Int, mac: String, cmd: Int, p1: Int, p2: Int, p3: Int, p4: Int, p5: Int) {
        // The caller supplies the sequence instead of the per-MAC counter.
        val bytes = BleCmdBuilder.buildSwitchFrame(seqOverride, cmd, p1, p2, p3, p4, p5)
        writeNoResp(mac, bytes!!)
    }

    /**
     * 批量发送 DP 指令，按特定格式拆分后写入。
     */
    fun sendDpList(isKed: Boolean, parentId: Int, mac: String, dpDataMap: Map<Int, DpData>) {
        sequenceNumbers[mac]
        // A map that is already a HashMap is passed as it is; any other map is copied first.
        val ops = BleCmdBuilder.buildStandardBleCmd(isKed, parentId, dpDataMap as? HashMap<Int, DpData> ?: HashMap(dpDataMap))
        // Frames are written back to back, without the 200 ms gap of the list form of writeNoResp.
        for (i in 0 until ops.size) {
            writeNoResp(mac, ops[i])
        }
    }

    fun sendDpMapList(isAa55: Boolean, mac: String, dpDataMap: Map<Int, DpData>) {
        val seq = sequenceNumbers[mac] ?: 0
        val items = BleCmdBuilder.buildPassThroughCmd(isAa55, seq, dpDataMap as? HashMap<Int, DpData> ?: HashMap(dpDataMap))
        for (i in 0 until items.size) {
            writeNoResp(mac, items[i])
        }
    }

    @Throws(IOException::class)
    fun sendBulkData(mac: String, param1: Int, byteArray: ByteArray, below: Int, above: Int, callback: ((Int) -> Unit)? = null
    ) {
        val bleManager = getOrCreateBleManager(mac)
        // Declared to throw IOException; the work itself is delegated to the mesh instance.
        bleManager?.meshManagerInstance?.sendParametersWithTid(param1, byteArray, below, above, callback)
    }

    fun sendMeshWithCallback(macAddress: String, param1: Int, meshmol: Int, value: Int, block: (Int) -> Unit
    ) {

        val bleManager = getOrCreateBleManager(macAddress)
         bleManager?.meshManagerInstance?.deleteScene(param1, meshmol, value, block)
    }

    fun sendDpDataWithBlock(mac: String, messageType: Int, mesh: Int,
        dpDataMap: Map<Int, DpData>,
        flag: Int? = null,
        block: (Int) -> Unit
    ) {
        val bleManager = getOrCreateBleManager(mac)
        bleManager?.meshManagerInstance?.setMeshSceneCommonCmd(messageType, mesh, dpDataMap, flag, block)

    }

    fun setMeshFlag(mac: String, flag: Int? = null) {

        val bleManager = getOrCreateBleManager(mac)
        bleManager?.meshManagerInstance?.setUnicastAddress(flag)
    }

    fun writeData(flag: Boolean? = false, mac: String, byteArray: ByteArray) {
        // Writes only to an existing manager and, unlike writeNoResp, writes no log line and
        // passes no callback.
        bleManagers[mac]?.writeData(flag, byteArray, null)
    }

    fun writeCharacteristic(
        macAddress: String,
        byteArray: ByteArray,
        callback: WriteCallback? = null,
        serviceUUID: UUID,
        writeCharUUID: UUID
    ) {
        val bleManager = getOrCreateBleManager(macAddress)
        // Writes to an explicit service and characteristic pair, creating the manager if needed.
        bleManager?.extWriteCharacteristic(byteArray, serviceUUID, writeCharUUID, callback)
    }

    /**
     * 在子线程中逐包写入，包间间隔 200ms
     */
    fun writeNoResp(mac: String, values: List<ByteArray>) {
        // Writes run on a new thread with a 200 ms pause between packets and none after the last.
        // The call returns at once, and failures are not reported.
        Thread {
            val size = values.size
            for (i in 0 until size) {
                writeNoResp(mac, values[i])
                if (i < values.size - 1) {
                    try {
                        Thread.sleep(200L)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }.start()
    }

    fun writeNoResp(
    mac: String,
    value: ByteArray,
    callback: WriteCallback? = null
  ) {
        // Non-OTA write, forwarded to the four-argument overload.
        writeNoResp(false, mac, value, callback)
    }

    fun writeNoResp(
        isOTA: Boolean,
        mac: String,
        value: ByteArray,
        callback: WriteCallback? = null
    ) {
        ULog.d(TAG, "\u5f00\u59cb\u53d1\u9001\u6570\u636e: mac: " + mac + ", value: " + HexUtil.byte2hexString(value, true))
        // The write is dropped without error when no manager exists for the MAC.
        bleManagers[mac]?.writeData(isOTA, value, callback)
    }

}
