/*
 * Commissions a Matter device that is first looked up by its BLE name, then offers subscribe,
 * read, control and fabric-management calls for commissioned nodes, all through the controller
 * that DeviceRequests returns. pairDevice records the request, finds the cached device and either
 * starts commissionable-node discovery (toDiscoverPairDevice) or opens a BLE link whose connect
 * callback leads to doStartConnectingToDevice. Both routes end in the controller's
 * pairDeviceWithAddress, with ConnectionCallback as the completion listener. ConnectionCallback
 * reports success through pairDeviceSuccess, or tears down through removeConnection and reports
 * failure to the UAPairDeviceCallback. The flags isDoPairDevice and isPairDeviceSuccess, the
 * per-attempt fields paramData, mDeviceInfo and scope, and the companion's per-device callback
 * maps are shared by all these paths. init must run first because it creates the coroutine scope
 * that most pairing steps launch on.
 */
package cn.com.cynoro.chip.chiptool.manager

import android.content.Context
import android.util.Base64
import android.util.Log
import app.core.DeviceRequests
import app.core.HexUtils
import app.core.NumberUtils
import app.core.PathFactory
import app.core.SetupCodes
import chip.devicecontroller.DiscoveredDevice
import chip.devicecontroller.NetworkCredentials
import chip.devicecontroller.NetworkLocation
import chip.devicecontroller.ReportCallback
import chip.devicecontroller.ResubscriptionAttemptCallback
import chip.devicecontroller.SubscriptionEstablishedCallback
import chip.devicecontroller.model.ChipAttributePath
import chip.devicecontroller.model.ChipEventPath
import chip.devicecontroller.model.ChipPathId
import chip.platform.ChipMdnsCallback
import chip.setuppayload.SetupPayload
import cn.com.cynoro.arouter.bean.MatterExtBluetoothDevice
import cn.com.cynoro.chip.chiptool.*
import cn.com.cynoro.chip.chiptool.bean.CHIPDeviceInfo
import cn.com.cynoro.chip.chiptool.bean.DeviceConnectedFabricBean
import cn.com.cynoro.chip.chiptool.bean.DeviceInfoBean
import cn.com.cynoro.chip.chiptool.callback.DeviceOnOffCallback
import cn.com.cynoro.chip.chiptool.callback.DeviceOnlineStateCallback
import cn.com.cynoro.chip.chiptool.callback.DeviceSubscribeCallback
import cn.com.cynoro.chip.chiptool.callback.GenericChipDeviceListener
import cn.com.cynoro.chip.chiptool.callback.ReadDeviceTypeIdCallback
import cn.com.cynoro.chip.chiptool.callback.UAPairDeviceCallback
import cn.com.cynoro.log.ULog
import cn.com.cynoro.sdk.common.exceptions.UAException
import cn.com.cynoro.tool.component.AppHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

/**
 * One shared instance is reached through getInstance; its pairing state is per attempt and is
 * overwritten by each pairDevice call.
 */
class UAMTSmartActivatorImpl : UAMTSmartActivator {

    /**
     * The companion holds state for the whole process: the two pairing flags and five maps keyed
     * by device id or pointer, which every subscribe, read, cancel and unpair method below reads
     * or clears.
     */
    companion object {
        /**
         * Set to false when pairDevice starts and on a non-zero onPairingComplete, and to true in
         * pairDeviceSuccess. toDiscoverPairDevice skips its second discovery when it is true, and
         * removeConnection skips stopDevicePairing when it is true.
         */
        @Volatile
        internal var isPairDeviceSuccess: Boolean = false
        /**
         * Passed as the first argument of setDeviceAttestationFailureCallback in setPemCert.
         */
        const val DEFAULT_FAIL_SAFE_EXPIRY_TIMEOUT_SECS = 180
        /**
         * onCommissioningComplete treats an errorCode equal to this value as success and any other
         * value as failure.
         */
        private const val STATUS_PAIRING_SUCCESS = 0
        /**
         * Registration methods add a callback only when the key is absent, so the first callback
         * registered for a device stays until removeSubscribeDevice, cancelSubscriptions or
         * unpairDevice removes it.
         */
        internal val deviceSubscribeCallbackMap = HashMap<Long, DeviceSubscribeCallback>()
        internal val deviceOnOffCallbackMap = HashMap<Long, DeviceOnOffCallback>()
        /**
         * One ReportCallback per device is shared by every subscribe and read method. Whichever
         * method runs first picks its type; for example, if subscribeAttributeValueForDevice runs
         * first, a later subscribeDeviceState reuses that AttributeValueReportCallback instead of
         * creating a DeviceStateReportCallback.
         */
        internal val deviceReportCallbackMap = HashMap<Long, ReportCallback>()
        /**
         * Read by every subscription-established callback to report a device as online (state 1),
         * and iterated in full by the resubscription callback in subscribeDeviceState to report
         * devices as offline.
         */
        private val deviceStateCallbackMap = HashMap<Long, DeviceOnlineStateCallback>()
        /**
         * One established-callback object per device. Each object finds its own device id by
         * searching this map for itself by identity, so removing the entry makes later online
         * notifications from that object find no device and do nothing.
         */
        private val deviceSubscriptionEstablishedCallbackMap =
            HashMap<Long, SubscriptionEstablishedCallback>()

        /**
         * Guards against starting a second commissioning while one is running.
         * doStartConnectingToDevice sets it; removeConnection and onCommissioningComplete clear
         * it; continueCommissioning only forwards to the controller while it is true.
         */
        @Volatile
        internal var isDoPairDevice: Boolean = false

        /**
         * Does the same work as the instance init but creates no coroutine scope, so scope-based
         * pairing steps do nothing until the instance init or pairDevice has run.
         */
        fun init(context: Context, matterConfig: MatterConfig) {
            // Logging is initialised once per process; later calls see sIsInitialized and skip it.
            if (ULog.sIsInitialized.not())
                ULog.LogInitializer().initLog(
                    context,
                    false,
                    false
                )
            matterConfig.fabricId?.let {
                DeviceRequests.setFabricId(it.toLong())
            }
            // Each entry is treated as Base64 text, decoded with Base64.DEFAULT and added to the
            // controller as a trusted attestation certificate. The log line prints the whole list
            // once per entry.
            matterConfig.pemCert?.let { certs ->
                for (cert in certs) {
                    ULog.d("MatterDeviceSyncConfigManager.kt", "证书字符串：$certs")
                    val result = Base64.decode(cert.toByteArray(), Base64.DEFAULT)
                    DeviceRequests.controller().addTrusrDeviceAttestation(result)
                }
            }
        }

        /**
         * The lazy delegate in Holder uses Kotlin's default synchronized mode, so concurrent first
         * calls still receive the same instance.
         */
        fun getInstance(): UAMTSmartActivatorImpl {
            return Holder.instance
        }

    }

    object Holder {
        val instance by lazy { UAMTSmartActivatorImpl() }

    }

    internal val TAG = "UAMTSI"
    /**
     * Replaced on each pairDevice call that takes the BLE route, after the previous GATT is
     * closed. Its connectionId decides whether removeConnection tears the BLE link down.
     */
    internal var bluetoothManager: BluetoothManager? = null
    /**
     * When non-null, it receives the success and failure notifications of a pairing attempt.
     * removeConnection and pairDeviceWithAddressFail clear it.
     */
    internal var matterExtBluetoothDevice: MatterExtBluetoothDevice? = null
    /**
     * Resolved on first access from AppHolder; the !! throws if the application is not available
     * at that moment.
     */
    internal val context: Context by lazy { AppHolder.getApplication()?.applicationContext?.applicationContext!! }
    /**
     * A new instance is made for each pairDevice call and is registered as the controller's
     * completion listener right before each pairDeviceWithAddress call.
     */
    internal var connectionCallback: ConnectionCallback? = null
    internal var mCallback: UAPairDeviceCallback? = null

    // 记录最新的配网信息
    internal var networkCredentials: NetworkCredentials? = null
    /**
     * The cached entry for the device being paired. It supplies discriminator, setupPinCode and
     * vendorId, and holds the address used by doStartConnectingToDevice.
     */
    internal var mDeviceInfo: CHIPDeviceInfo? = null
    /**
     * The current request; its mtDeviceId is the node id that commissioning assigns and that mDNS
     * resolution is matched against.
     */
    internal var paramData: CommissioningRequest? = null
    /**
     * A MainScope made by init and remade by pairDevice. removeConnection(true) cancels it, after
     * which launches on it do not run until a new scope is made.
     */
    internal var scope: CoroutineScope? = null

    //失败重连一次
    internal var reTryPairDeviceCount = 1

    internal val connectBleCallback = PairConnectCallback(this)

    /**
     * Receives the DeviceInfoBean built by readDeviceInfo; set through onGetDeviceInfoWithDevice.
     */
    private var listener: ((mtDeviceId: Long, DeviceInfoBean) -> Unit)? = null

    /**
     * lateinit: parseOperationalCredentialsData invokes it directly, so
     * onDeviceConnectedFabricOnSuccess must be called first or an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var deviceConnectedFabricListener: (List<DeviceConnectedFabricBean>) -> Unit

    /**
     * Must run before pairing because it creates the scope. The certificate loop matches the
     * companion version.
     */
    override fun init(context: Context, matterConfig: MatterConfig) {
        if (ULog.sIsInitialized.not())
            ULog.LogInitializer().initLog(
                context,
                false,
                false
            )
        scope = MainScope()
        matterConfig.fabricId?.let {
            DeviceRequests.setFabricId(it.toLong())
        }
        matterConfig.pemCert?.let { certs ->
            for (cert in certs) {
                ULog.d("MatterDeviceSyncConfigManager.kt", "证书字符串：$certs")
                val result = Base64.decode(cert.toByteArray(), Base64.DEFAULT)
                DeviceRequests.controller().addTrusrDeviceAttestation(result)
            }
        }
    }

    /**
     * Reached from the BLE manager's onDeviceConnected. It switches to IO and goes either through
     * discovery or straight to pairing by address, based on DeviceRequests.isrPairDeviceInfoAsyn.
     */
    internal fun startConnectingToDevice() {
        ULog.d(TAG, "开始一次配网流程")
        // 确保控制器已创建
        DeviceRequests.controller()
        scope?.launch {
            withContext(Dispatchers.IO) {
                // This check is repeated inside doStartConnectingToDevice. The discovery branch
                // has no check of its own, so this is the only guard on that route.
                if (!isDoPairDevice) {
                    if (DeviceRequests.isrPairDeviceInfoAsyn) {
                        toDiscoverPairDevice()
                    } else {
                        doStartConnectingToDevice()
                    }
                } else {
                    Log.d(TAG, "已经在执行一次配网，无需再次执行")
                }
            }
        }
    }

    /**
     * 重新配网结束或者配网失败后调用
     * */
    internal fun addMtDeviceFail(e: UAException) {
        removeConnection(false)
        reTryPairDeviceCount = 0
        mCallback?.onPairDeviceFail(e)
    }

    /**
     * Sets the success flag before notifying, so a removeConnection that runs afterwards skips
     * stopDevicePairing.
     */
    internal fun pairDeviceSuccess(wifiLevel: Int, nodeId: Long) {
        isPairDeviceSuccess = true
        reTryPairDeviceCount = 0
        mCallback?.onPairDeviceComplete(wifiLevel, nodeId)
    }

    /**
     * 解析MT配网码
     */
    override fun parsePairCode(pairCode: String): SetupPayload {
        return SetupCodes.toSetupPayload(pairCode)
    }

    /**
     * 配网
     */
    override fun pairDevice(paramData: CommissioningRequest, callback: UAPairDeviceCallback) {
        isPairDeviceSuccess = false
        // Cancelling the old scope stops coroutines from an earlier attempt, such as the 32-second
        // wait in toDiscoverPairDevice, before the new scope is created.
        scope?.cancel()
        scope = MainScope()
        connectionCallback = ConnectionCallback()
        mCallback = callback
        this.paramData = paramData
        // 记录最新的配网信息
        val wifiCredentials = NetworkCredentials.WiFiCredentials(paramData.ssid, paramData.pwd)
        networkCredentials = NetworkCredentials.forWiFi(wifiCredentials)
        // The !! cannot fail here because scope was assigned two statements earlier on this
        // thread.
        scope!!.launch {
            withContext(Dispatchers.IO) {
                ULog.d(TAG, "当前p设备ble名称:${paramData.mtMachineCode.deviceName}")
                val mBluetoothDevice = UAMTDeviceCacheUtil.getInstance()
                    .getMtDeviceByDeviceName(paramData.mtMachineCode.deviceName)
                if (mBluetoothDevice != null) {
                    mDeviceInfo = mBluetoothDevice
                    if (DeviceRequests.isrPairDeviceInfoAsyn) {
                        toDiscoverPairDevice()
                    } else {
                        // The GATT of any earlier manager is closed before a new manager is
                        // created, so no stale connection stays open.
                        bluetoothManager?.closeGatt()
                        bluetoothManager =
                            BluetoothManager(object : BluetoothManager.Callback {
                                // A completed BLE connection hands over to
                                // startConnectingToDevice, which picks the next step.
                                override fun onDeviceConnected() {
                                    startConnectingToDevice()
                                }

                                // The reported address is stored as the pair-device IP address
                                // that doStartConnectingToDevice later reads.
                                override fun onBleAddressUpdated(address: String) {
                                    mDeviceInfo?.setPairDeviceIpAddress(address)
                                }

                                override fun onNetworkLocationUpdated(networkLocation: NetworkLocation?) {

                                }

                                // Only logs. Success and failure of the attempt are decided in
                                // ConnectionCallback.onCommissioningComplete instead.
                                override fun onCommissioningComplete(
                                    vendorId: Long,
                                    code: Int,
                                    l: NetworkLocation?
                                ) {
                                    Log.d(TAG, "vendorId:" + vendorId)
                                    Log.d(TAG, "code:" + code)
                                    Log.d(TAG, "l:" + l)

                                }

                                override fun onResetToDefaults(location: NetworkLocation) {

                                }

                                // Tears down without cancelling the scope, then reports failure
                                // code 10004 both to the extension device (by enum name) and to
                                // the caller.
                                override fun onError(location: NetworkLocation, tr: Throwable?) {
                                    // 停止配网，删除本地配网的设备
                                    removeConnection(false)
                                    Log.d(TAG, "配网失败超时")
                                    // 发送配网失败消息
                                    matterExtBluetoothDevice?.rspPairDeviceFail(
                                        null,
                                        PairDeviceErrorCode.MATTER_PAIR_DEVICE_10004.name
                                    )
                                    mCallback?.onPairDeviceFail(
                                        UAException(
                                            PairDeviceErrorCode.MATTER_PAIR_DEVICE_10004.code,
                                            PairDeviceErrorCode.MATTER_PAIR_DEVICE_10004.name
                                        )
                                    )
                                }
                            })
                        // Connects by the MAC stored in the cached device entry.
                        bluetoothManager?.connectDevice(context, mBluetoothDevice.mac)

                    }
                } else {
                    // No cached device matches the BLE name, so the attempt fails at once with
                    // 10001.
                    val uaException = UAException(
                        PairDeviceErrorCode.MATTER_PAIR_DEVICE_10001.code,
                        PairDeviceErrorCode.MATTER_PAIR_DEVICE_10001.msg
                    )
                    addMtDeviceFail(uaException)
                }
            }
        }
    }

    /**
     * The on... setters store one listener each and return this, so registrations can be chained;
     * a later call replaces the earlier listener.
     */
    fun onCloseShareDeviceSuccess(event: () -> Unit): UAMTSmartActivatorImpl {
        closeShareDeviceSuccessListener = event
        return this@UAMTSmartActivatorImpl
    }

    fun onShareDeviceError(event: (errorCode: Int, nodeId: Long) -> Unit): UAMTSmartActivatorImpl {
        shareDeviceErrorListener = event
        return this@UAMTSmartActivatorImpl
    }

    fun onShareDeviceSuccess(event: (mtDeviceId: Long, qrCode: String, manualCode: String) -> Unit): UAMTSmartActivatorImpl {
        shareDeviceSuccessListener = event
        return this@UAMTSmartActivatorImpl
    }

    fun onGetDeviceInfoWithDevice(event: (mtDeviceId: Long, DeviceInfoBean) -> Unit): UAMTSmartActivatorImpl {
        listener = event
        return this@UAMTSmartActivatorImpl

    }

    /**
     * Share listeners are invoked by openPairingWindowWithDeviceId; each is null until its setter
     * runs, and a null listener is skipped.
     */
    private var shareDeviceErrorListener: ((errorCode: Int, nodeId: Long) -> Unit)? = null
    private var shareDeviceSuccessListener: ((mtDeviceId: Long, qrCode: String, manualCode: String) -> Unit)? =
        null
    private var closeShareDeviceSuccessListener: (() -> Unit)? = null
    private var onMoveToColorTemperatureListener: ((mtDeviceId: Long, colorTemp: Int) -> Unit)? =
        null

    /**
     * Launches discovery only while a request is recorded; if paramData has been lost the attempt
     * fails with 10001.
     */
    internal fun discoverPairDevice() {
        scope?.launch {
            withContext(Dispatchers.IO) {
                if (paramData != null) {
                    toDiscoverPairDevice()
                } else {
                    ULog.d(
                        TAG,
                        "配网数据意外丢失"
                    )
                    val uaException = UAException(
                        PairDeviceErrorCode.MATTER_PAIR_DEVICE_10001.code,
                        PairDeviceErrorCode.MATTER_PAIR_DEVICE_10001.msg
                    )
                    addMtDeviceFail(uaException)
                }
            }
        }
    }

    /**
     * Pairs with an address found by discovery. The completion listener is set before the pairing
     * call so the result reaches ConnectionCallback. A port of 0 falls back to 5540, so port 0
     * becomes 5540 and 5541 stays 5541.
     */
    internal fun pairDeviceWithAddress(device: DiscoveredDevice) {
        val chipDeviceController = DeviceRequests.controller()
        chipDeviceController.setCompletionListener(connectionCallback)
        val ipAddress = device.ipAddress
        val port = if (device.port != 0) device.port else 5540
        val discriminator = device.discriminator.toInt()
        ULog.d(
            TAG,
            "pairDeviceWithAddress mMtDeviceId: ${paramData?.mtDeviceId}<->ipAddress:$ipAddress<->port:$port<->discriminator:$discriminator"
        )
        scope?.launch {
            withContext(Dispatchers.IO) {
                // Runs on IO. paramData and setupPinCode are unwrapped with !!, so a missing value
                // throws inside this coroutine instead of starting pairing.
                chipDeviceController.pairDeviceWithAddress(
                    paramData?.mtDeviceId!!,
                    device.ipAddress,
                    port,
                    device.discriminator.toInt(),
                    mDeviceInfo?.setupPinCode!!,
                    null,
                )
            }
        }
    }

    /**
     * Removing the mDNS callback stops further resolve events from reaching this instance.
     */
    internal fun pairDeviceWithAddressFail() {
        DeviceRequests.setMdnsCallback(null)
        matterExtBluetoothDevice = null
    }

    /**
     * Asks the controller for the node's current IP address and writes it back through
     * updateAddress, using the instance's own application context. Any exception, including one
     * from paramData being null, is only logged.
     */
    internal fun updateAddress(context: Context) {
        scope?.launch {
            withContext(Dispatchers.IO) {
                val controller = DeviceRequests.controller()
                try {
                    val ipAddress = controller.getIpAddress(paramData!!.mtDeviceId)
                    Log.d(TAG, "Discovered Node basic info address: $ipAddress")
                    Log.d(
                        TAG,
                        "Discovered Node: " + paramData!!.mtDeviceId + "<->" + paramData!!.mtMachineCode.mtMachineCode
                    )
                    controller.updateAddress(
                        this@UAMTSmartActivatorImpl.context,
                        paramData!!.mtDeviceId,
                        ipAddress
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Log.e(TAG, "updateAddress >> ERROR", ex)
                }
            }
        }
    }

    /**
     * 获取connectedDeviceId对应的设备请求ip地址
     */
    override suspend fun getIpAddress(connectedDeviceId: Long): String? {
        return getDeviceIpAddress(connectedDeviceId, true)
    }

    /**
     * Cancels the scope as well as tearing down, so pending discovery or pairing coroutines stop;
     * the mDNS callback is then removed.
     */
    override fun stopPairDevice(mtDeviceId: Long) {
        removeConnection(true)
        pairDeviceWithAddressFail()
        reTryPairDeviceCount = 0
    }


    /**
     * Two stages: an unfiltered discovery on the vendor's controller, a fixed 32000 ms wait, then,
     * if pairing has not succeeded, a discovery filtered by discriminator on the main thread.
     * delay is cancellable, so cancelling the scope during the wait ends the attempt.
     */
    internal suspend fun toDiscoverPairDevice() {
        DeviceRequests.getControllerForVendor(mDeviceInfo?.vendorId).discoverCommissionableNodes()
        delay(32000)
        ULog.e(TAG, "发现服务超时结束，显示一次配网UI")
        withContext(Dispatchers.Main) {
            if (!isPairDeviceSuccess) {
                val deviceInfo = mDeviceInfo
                val discover = deviceInfo?.discriminator
                val setupPinCode = deviceInfo?.setupPinCode
                ULog.d(
                    TAG,
                    "toDiscoverPairDevice->当前配网的设备:$paramData<->" +
                            "discriminator:${discover}"
                )
                // Both listeners are registered before the filtered discovery starts, so a result
                // that arrives quickly is not missed.
                DeviceRequests.onDeviceDiscoveryFailed {
                    ULog.e(
                        TAG,
                        "onDeviceDiscoveryFail......"
                    )
                    // A discovery failure is reported with code 10003 and the literal message
                    // "error".
                    matterExtBluetoothDevice?.rspPairDeviceFail(null, "配网扫描服务超时")
                    mCallback?.onPairDeviceFail(
                        UAException(
                            PairDeviceErrorCode.MATTER_PAIR_DEVICE_10003.code,
                            "error"
                        )
                    )
                }
                DeviceRequests.onDeviceDiscoveredListener {
                    ULog.e(
                        TAG,
                        "onDeviceDiscoverStop......"
                    )
                    // The first device that discovery reports is paired by address without further
                    // matching.
                    pairDeviceWithAddress(it)
                }
                ULog.d(TAG, "开始配网")
                // Both values are unwrapped with !!, so a missing discriminator or PIN throws here
                // on the main thread.
                DeviceRequests.controller().discoverCommissionableNodes(
                    discover?.toInt()!!,
                    NumberUtils.getDiscriminatorValue(setupPinCode!!)
                )
            }
        }
    }

    /**
     * 配网结束或者配网取消，调用
     *
     * 1、断开 BluetoothManager
     * 2、断开 BluetoothGatt
     * 3、remove Bluetooth 缓存
     */
    internal fun removeConnection(isDismiss: Boolean) {
        isDoPairDevice = false
        // The teardown runs when there is no manager or its connectionId is non-zero; a manager
        // with connectionId 0 skips everything except clearing the flag and the optional scope
        // cancel.
        if (bluetoothManager == null || bluetoothManager?.connectionId != 0) {
            ULog.e(
                TAG,
                "removeConnection->" +
                        "mMtDeviceId:${paramData?.mtDeviceId}<->" +
                        "vendorId:${mDeviceInfo?.vendorId}<->" +
                        "connId:${bluetoothManager?.connectionId}<->" +
                        "isPairDeviceSuccess:${isPairDeviceSuccess}<->" +
                        "matterExtBluetoothDevice:${matterExtBluetoothDevice}"
            )
            // Commissioning is stopped on the controller only when it has not succeeded and only
            // when the extension device is set; any exception from that call is printed and
            // ignored.
            if ((paramData == null || paramData!!.mtDeviceId != 0L) && !isPairDeviceSuccess) {
                if (matterExtBluetoothDevice != null) {
                    try {
                        ULog.e(TAG, "stopDevicePairing....")
                        DeviceRequests.controller().stopDevicePairing(paramData?.mtDeviceId!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            matterExtBluetoothDevice = null
            val manager = bluetoothManager
            if (manager != null) {
                // The id is read once so the manager, the platform BLE manager and the removal all
                // receive the same value.
                val connectionId = manager.connectionId
                bluetoothManager?.onCloseBleComplete(connectionId)
                bluetoothManager?.closeGatt()
                DeviceRequests.androidPlatform.bleManager?.onCloseConnection(connectionId)
                try {
                    DeviceRequests.androidPlatform.bleManager?.removeConnection(
                        bluetoothManager?.connectionId!!
                    )
                    // The controller is closed inside the same try, so if removeConnection throws,
                    // close is skipped.
                    DeviceRequests.controller().close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (isDismiss) {
            scope?.cancel()
        }
    }

    /**
     * Installs an mDNS callback that matches resolved services against the current request, either
     * by the broadcast discriminator or by the operational instance name, and starts pairing when
     * one matches.
     */
    internal fun setNsdCallback() {
        DeviceRequests.setMdnsCallback(object : ChipMdnsCallback {
            override fun handleServiceResolve(
                instanceName: String?,
                serviceType: String?,
                hostName: String?,
                address: String?,
                port: Int,
                attributes: Map<String, ByteArray>?,
                callbackHandle: Long,
                contextHandle: Long
            ) {
                ULog.d(TAG, "handleServiceResolve instanceName:$instanceName" +
                        "<->serviceType:$serviceType" +
                        "<->hostName:$hostName" +
                        "<->address:$address" +
                        "<->port:$port")
                val mMtDeviceId = paramData?.mtDeviceId
                // The instance name to look for is compressed fabric id and node id, each as 16
                // hex digits, joined by a dash and uppercased. For fabric 0x1234 and mtDeviceId
                // 255 it is 0000000000001234-00000000000000FF. toULong makes a negative fabric id
                // print as unsigned hex.
                val compressedFabricIdContent =
                    DeviceRequests.controller().compressedFabricId.toULong().toString(16).padStart(
                        16, '0'
                    )

                val mMtDeviceIdContent = paramData?.mtDeviceId?.toString(16)?.padStart(16, '0')

                val foundService =
                    ("$compressedFabricIdContent-$mMtDeviceIdContent").uppercase()
                Log.d(
                    TAG, "doStartConnectingToDevice compressedFabricIdContent: " +
                            "$compressedFabricIdContent<->mMtDeviceIdContent:$mMtDeviceIdContent"
                )
                var discriminator: Int? = null
                if (!attributes.isNullOrEmpty()) {
                    // The TXT attribute D is read as UTF-8 decimal text; a non-numeric value makes
                    // toInt throw.
                    val discriminatorBytes = attributes["D"]
                    if (discriminatorBytes != null && discriminatorBytes.isNotEmpty()) {
                        val broadcastDiscriminator = String(discriminatorBytes, Charsets.UTF_8).toInt()
                        discriminator = broadcastDiscriminator
                        ULog.d(
                            TAG,
                            "当前广播discriminator:${broadcastDiscriminator}当前chip discriminator:${mDeviceInfo?.discriminator}"
                        )
                        // discriminator 高位相同时视为二次配网
                        if (broadcastDiscriminator shr 8 and 0xFF == (mDeviceInfo?.discriminator!! shr 8 and 0xFF)) {
                            // VP is split on + and the two parts are only logged.
                            val vendorId = attributes["VP"]
                                ?.let { String(it, Charsets.UTF_8) }
                            if (vendorId != null) {
                                if (vendorId.contains("+")) {
                                    val split = vendorId.split("+")
                                    ULog.d(
                                        TAG,
                                        "当前广播vendorId：${split[0]}<->mtProductId:${split[1]}"
                                    )
                                }
                            }
                            ULog.d(TAG, "当前二次配网的discrimitor的高四位相同，执行二次配网逻辑")
                            mDeviceInfo?.setPairDeviceIpAddress(address)
                            scope?.launch {
                                // On a discriminator match, pairing starts with the resolved
                                // address and the reported port, or 5540 when the port is 0.
                                doStartConnectingToDevice(if (port != 0) port else 5540)
                            }
                        }
                    }
                }
                ULog.d(TAG, "instanceName:$instanceName<->foundService:$foundService")
                // The comparison ignores case. The second dash-separated part is parsed as hex, so
                // 00000000000000FF gives 255, and that value must equal the requested mtDeviceId.
                if (instanceName.equals(foundService, true)) {
                    val split = instanceName?.split("-")
                    if (split?.isNotEmpty() == true) {
                        val serviceDeviceId = split[1].toLong(16)
                        ULog.d(
                            TAG,
                            "serviceDeviceId:$serviceDeviceId<->mMtDeviceId:$mMtDeviceId<->address:$address<->port:$port"
                        )
                        if (paramData != null && serviceDeviceId == paramData?.mtDeviceId!!) {
                            ULog.d(
                                TAG,
                                "匹配成功serviceDeviceId:$serviceDeviceId<->mMtDeviceId:$mMtDeviceId<->address:$address<->port:$port"
                            )
                            scope?.launch {
                                val device = DiscoveredDevice()
                                device.ipAddress = address
                                device.port = port
                                // The discriminator comes from the D attribute when present,
                                // otherwise from the cached device, otherwise 0.
                                device.discriminator =
                                    (discriminator ?: mDeviceInfo?.discriminator ?: 0).toLong()
                                pairDeviceWithAddress(device)
                            }
                            mDeviceInfo?.setPairDeviceIpAddress(address)
                        }
                    }
                    // Inside a name match, a resolve with no host, address, port or attributes
                    // counts as failure 10003 and the mDNS callback is removed.
                    if (hostName.isNullOrEmpty() && address.isNullOrEmpty() && port == 0 && attributes.isNullOrEmpty()) {
                        scope?.launch {
                            pairDeviceWithAddressFail()
                            mCallback?.onPairDeviceFail(
                                UAException(
                                    PairDeviceErrorCode.MATTER_PAIR_DEVICE_10003.code,
                                    PairDeviceErrorCode.MATTER_PAIR_DEVICE_10003.msg
                                )
                            )
                        }
                    }
                }
            }

            // Only logs the browsed service types; matching happens in handleServiceResolve.
            override fun handleServiceBrowse(
                type: Array<out String>?,
                serviceType: String,
                callbackHandle: Long,
                contextHandle: Long
            ) {
                ULog.d(
                    TAG,
                    "handleServiceBrowse serviceType: $serviceType<->callbackHandle:$callbackHandle<->contextHandle$contextHandle"
                )
                if (!type.isNullOrEmpty()) {
                    for (value in type) {
                        Log.d(TAG, "handleServiceResolve value:$value")
                    }
                }
            }
        })
    }

    /**
     * Connects to the desired operational device.
     */
    internal fun doStartConnectingToDevice(port: Int = 5540) {
        if (isDoPairDevice) {
            ULog.d(TAG, "已经在执行一次配网，无需再次执行")
            return
        }
        isDoPairDevice = true
        val chipDeviceController = DeviceRequests.controller()
        scope?.launch {
            withContext(Dispatchers.IO) {
                val request = paramData
                val address = mDeviceInfo?.pairDeviceIpAddress
                ULog.d(
                    TAG,
                    "doStartConnectingToDevice address: $address<->request:$request<->port:$port"
                )
                if (request != null && address != null) {
                    // The listener is registered again because pairDeviceWithAddress may have
                    // replaced it on the shared controller.
                    chipDeviceController.setCompletionListener(connectionCallback)
                    chipDeviceController.pairDeviceWithAddress(
                        request.mtDeviceId,
                        address,
                        port,
                        mDeviceInfo?.discriminator!!.toInt(),
                        mDeviceInfo?.setupPinCode!!,
                        null,
                    )
                }
            }
        }
    }

    /**
     * Adds the given certificates to the controller, then registers an attestation-failure
     * handler. Every error code leads to continueCommissioning(devicePtr, false) and failure 10004
     * with an empty message; the branches differ only in their log text.
     */
    internal suspend fun setPemCert(pemCerts: List<String>?) {
        val chipDeviceController = DeviceRequests.controller()
        if (pemCerts != null) {
            for (pemCert in pemCerts) {
                ULog.d(TAG, "证书字符串：$pemCerts")
                val result = Base64.decode(pemCert.toByteArray(), Base64.DEFAULT)
                chipDeviceController.addTrusrDeviceAttestation(result)
            }
        }
        chipDeviceController.setDeviceAttestationFailureCallback(
            DEFAULT_FAIL_SAFE_EXPIRY_TIMEOUT_SECS
        ) { devicePtr, errorCode ->
            Log.d(
                TAG, "Device attestation errorCode: $errorCode"
            )
            scope?.launch {
                // The log text calls 196 a vendor-id mismatch and 197 a revoked certificate; other
                // codes are handled the same way.
                if (errorCode == 196) {
                    Log.e(
                        TAG,
                        "Device attestation errorCode: VendorId mismatch. Canceling commissioning"
                    )
                    chipDeviceController.continueCommissioning(devicePtr, false)
                    mCallback?.onPairDeviceFail(
                        UAException(
                            PairDeviceErrorCode.MATTER_PAIR_DEVICE_10004.code,
                            ""
                        )
                    )
                } else if (errorCode == 197) {
                    Log.e(
                        TAG,
                        "Detected a revoked attestation certificate. Canceling commissioning"
                    )
                    chipDeviceController.continueCommissioning(devicePtr, false)
                    mCallback?.onPairDeviceFail(
                        UAException(
                            PairDeviceErrorCode.MATTER_PAIR_DEVICE_10004.code,
                            ""
                        )
                    )
                } else {
                    Log.e(TAG, "Device attestation errorCode: $errorCode")
                    chipDeviceController.continueCommissioning(devicePtr, false)
                    mCallback?.onPairDeviceFail(
                        UAException(
                            PairDeviceErrorCode.MATTER_PAIR_DEVICE_10004.code,
                            ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Forwards the caller's choice to the controller only while a pairing is in progress;
     * otherwise it reports failure 10004.
     */
    fun continueCommissioning(devicePtr: Long, ignoreAttestationFailure: Boolean) {
        val chipDeviceController = DeviceRequests.controller()
        if (isDoPairDevice) {
            chipDeviceController.continueCommissioning(devicePtr, ignoreAttestationFailure)
        } else {
            mCallback?.onPairDeviceFail(
                UAException(
                    PairDeviceErrorCode.MATTER_PAIR_DEVICE_10004.code,
                    PairDeviceErrorCode.MATTER_PAIR_DEVICE_10004.msg
                )
            )
        }
    }

    /**
     * 按 FabricDescriptor 的字段编号解析已连接的 fabric 列表
     */
    @Throws(JSONException::class)
    private fun parseOperationalCredentialsData(jsonObject: JSONObject) {
        // Without a value key nothing is produced and the listener is not called. Missing field
        // keys leave the bean's defaults; the vendor id is read as an int and stored as text.
        if (jsonObject.has("value")) {
            val jsonArray = jsonObject.getJSONArray("value")
            val list = ArrayList<DeviceConnectedFabricBean>()
            for (index in 0 until jsonArray.length()) {
                val item = jsonArray.getJSONObject(index)
                val bean = DeviceConnectedFabricBean()
                if (item.has("1")) {
                    bean.rootPublicKey = item.getString("1")
                }
                if (item.has("2")) {
                    bean.vendorId = item.getInt("2").toString()
                }
                if (item.has("3")) {
                    bean.fabricId = item.getLong("3")
                }
                if (item.has("4")) {
                    bean.nodeId = item.getLong("4")
                }
                if (item.has("5")) {
                    bean.label = item.getString("5")
                }
                if (item.has("254")) {
                    bean.fabricIndex = item.getInt("254")
                }
                list.add(bean)
            }
            deviceConnectedFabricListener(list)
        }
    }

    /**
     * code becomes the UAException code. Messages come from msg in some places and from the
     * constant's name, or a raw error code, in others.
     */
    enum class PairDeviceErrorCode(val code: Int, val msg: String) {
        MATTER_PAIR_DEVICE_10001(10001, "未扫描发现Matter蓝牙设备"),
        MATTER_PAIR_DEVICE_10002(10002, "配网失败超时，蓝牙无法建立连接"),
        MATTER_PAIR_DEVICE_10003(10003, "未发现配网广播服务"),
        MATTER_PAIR_DEVICE_10004(10004, "配网失败超时")
    }

    /**
     * 回调接受类
     */
    inner class ConnectionCallback : GenericChipDeviceListener() {
        /**
         * Clears the in-progress flag and closes the controller before the launched block runs. On
         * code 0 it records the device and reports success; on any other code it tears down and
         * reports 10004 with the code as the message.
         */
        override fun onCommissioningComplete(nodeId: Long, errorCode: Int) {
            ULog.d(
                TAG,
                "onCommissioningComplete->当前配网结束nodeId:${nodeId}<->errorCode:${errorCode}"
            )
            isDoPairDevice = false
            DeviceRequests.controller().close()
            scope?.launch {
                if (errorCode == STATUS_PAIRING_SUCCESS) {
                    // 发送配网成功消息
                    paramData?.let {
                        matterExtBluetoothDevice?.rspPairDeviceSuccess(it.mtDeviceId, nodeId)
                        // The saved pair maps the node id to the BLE MAC; the address is unwrapped
                        // with !!, so a missing BLE device throws inside this coroutine.
                        SPHelper.savePairDevice(
                            it.mtDeviceId.toString(),
                            mDeviceInfo?.mBluetoothDevice?.address!!
                        )
                        Log.d(TAG, "保存配网使用设备的序列")
                    }
                    // The current Wi-Fi level is passed with the node id to the caller's
                    // completion callback.
                    pairDeviceSuccess(NetWorkUtils.getWifiLevel(context), nodeId)
                } else {
                    // 发送配网失败消息
                    matterExtBluetoothDevice?.rspPairDeviceFail(
                        paramData?.mtDeviceId,
                        "$errorCode"
                    )
                    removeConnection(false)
                    mCallback?.onPairDeviceFail(
                        UAException(
                            PairDeviceErrorCode.MATTER_PAIR_DEVICE_10004.code,
                            "$errorCode"
                        )
                    )
                }
            }
        }

        override fun onConnectDeviceComplete() {
            Log.d(TAG, "onConnectDeviceComplete")
        }

        override fun onStatusUpdate(status: Int) {
            Log.d(TAG, "Pairing status update: $status")
        }

        /**
         * A zero code does nothing here, so success is reported only by onCommissioningComplete; a
         * non-zero code clears the success flag, tears down and reports 10004.
         */
        override fun onPairingComplete(code: Int) {
            Log.d(TAG, "onPairingComplete->code:$code")
            if (code != 0) {
                isPairDeviceSuccess = false
                scope?.launch {
                    matterExtBluetoothDevice?.rspPairDeviceFail(
                        paramData?.mtDeviceId,
                        "code:$code"
                    )
                    removeConnection(false)
                    mCallback?.onPairDeviceFail(
                        UAException(
                            PairDeviceErrorCode.MATTER_PAIR_DEVICE_10004.code,
                            "code:$code"
                        )
                    )
                }
            }
        }

        override fun onPairingDeleted(code: Int) {
            Log.d(TAG, "onPairingDeleted: $code")
        }

        override fun onError(error: Throwable?) {
            Log.d(TAG, "onError: $error")
        }

        override fun onOpCSRGenerationComplete(csr: ByteArray) {
            Log.d(TAG, String(csr))
        }

        override fun onCloseBleComplete() {
            Log.d(TAG, "onCloseBleComplete")
        }
    }

    /**
     * Reads each basic field one after another, suspending on each read. The device type is the
     * first entry of the type list, or 0 when there is none, and endpoints default to an empty
     * list before the listener receives the bean.
     */
    override suspend fun readDeviceInfo(mtDeviceId: Long) {
        val deviceInfoBean = DeviceInfoBean()
        deviceInfoBean.ipAddress = DeviceRequests.controller().getIpAddress(mtDeviceId)
        deviceInfoBean.vendorId = readVendorIDAttribute(mtDeviceId)
        deviceInfoBean.vendorName = readVendorName(mtDeviceId)
        deviceInfoBean.productId = readProductIDAttribute(mtDeviceId)
        deviceInfoBean.softwareVersion = readSoftwareVersion(mtDeviceId)
        deviceInfoBean.productName = readProductNameAttribute(mtDeviceId)
        deviceInfoBean.mac = readMacAddress(mtDeviceId)
        val deviceTypeList = readDeviceTypeListAttribute(deviceId = mtDeviceId)
        deviceInfoBean.deviceType =
            (deviceTypeList?.firstOrNull()?.deviceType ?: 0L).toInt()
        val readEndpointListsAttribute = readPartsListAttribute2(mtDeviceId)
        deviceInfoBean.endPointIds = readEndpointListsAttribute ?: emptyList()
        listener?.let { it1 -> it1(mtDeviceId, deviceInfoBean) }
    }

    suspend fun shutdownSubscriptions(devicePtr: Long, subscriptionId: Int) {
        shutdownSubscriptions2(devicePtr, subscriptionId)
    }

    /**
     * The revoke result is passed to block; a false result comes with an Exception carrying a
     * fixed message.
     */
    override suspend fun closePairingWindowWithDeviceId(
        devicePtr: Long,
        block: (
            status: Boolean,
            devicePtr: Long,
            Exception?,
        ) -> Unit,
    ) {
        val result: Boolean = revokeCommissioning2(devicePtr, null)
        val exception = if (!result) Exception("退出配网fail") else null
        block(result, devicePtr, exception)
        ULog.d(TAG, "退出配网result：$result")
    }

    /**
     * openPairingWindowWithPin takes fabricIndex before duration, so the two are passed in the
     * opposite order to this method's parameters. The discriminator is normalised first. Status 0
     * calls the success listener with empty strings for missing codes; any other status calls the
     * error listener.
     */
    override suspend fun openPairingWindowWithDeviceId(
        devicePtr: Long,
        duration: Int,
        fabricIndex: Int,
        discriminator: Int,
        setupPinCode: Long
    ) {
        openPairingWindowWithPin(
            devicePtr,
            fabricIndex,
            duration,
            SetupCodes.normalizeDiscriminator(discriminator),
            setupPinCode
        ) { status, nodeId, qrCode, manualCode ->
            if (status == 0) {
                shareDeviceSuccessListener?.invoke(nodeId, qrCode ?: "", manualCode ?: "")
            } else {
                shareDeviceErrorListener?.invoke(status, nodeId)
            }
        }
    }

    /**
     * Registers callbacks per device (first registration wins), then subscribes to the given
     * attribute paths with no event paths, auto-resubscribe on, existing subscriptions not kept,
     * and a resubscription callback that does nothing.
     */
    override suspend fun subscribeAttributeValueForDevice(
        devicePtr: Long,
        pathList: List<ChipAttributePath>,
        callback: DeviceSubscribeCallback
    ) {
        if (!deviceSubscribeCallbackMap.containsKey(devicePtr))
            deviceSubscribeCallbackMap[devicePtr] = callback
        val reportCallback: ReportCallback =
            if (deviceReportCallbackMap[devicePtr] != null) {
                deviceReportCallbackMap[devicePtr]!!
            } else {
                val reportCallback: ReportCallback =
                    AttributeValueReportCallback()
                deviceReportCallbackMap[devicePtr] = reportCallback
                reportCallback
            }
        val subscriptionCallback: SubscriptionEstablishedCallback =
            deviceSubscriptionEstablishedCallbackMap[devicePtr]
                ?: object : SubscriptionEstablishedCallback {
                    override fun onSubscriptionEstablished() {}

                    // Reports online state 1 with reason 0 to the device's state callback, if one
                    // is registered, after finding the device id by its own identity in the map.
                    override fun onSubscriptionEstablished(                    iStatus:          Int,
                                                                               subscriptionId: Long ) {
                        ULog.d(
                            TAG,
                            "在线,设备ID："+ subscriptionId
                        )
                        val deviceId = deviceSubscriptionEstablishedCallbackMap.entries.find { (_, value) ->
                            value == this
                        }?.key
                        val callback = deviceStateCallbackMap[deviceId]
                        callback?.onDeviceOnlineState(iStatus, subscriptionId, 1, 0)
                    }
                }.let {
                    deviceSubscriptionEstablishedCallbackMap[devicePtr] = it
                    it
                }
        val autoResubscribe = true
        val resubscriptionAttemptCallback = ResubscriptionAttemptCallback { _, _, _ -> }
        subscribeToPaths(
            devicePtr, null, subscriptionCallback,
            resubscriptionAttemptCallback,
            reportCallback, pathList, emptyList(), autoResubscribe, keepSubscriptions = false
        )
    }

    /**
     * Only the first call for a device subscribes; later calls only log. Both the state callback
     * and the subscription stay until cancelSubscriptions, unpairDevice or
     * removeSubscribeDeviceState.
     */
    suspend fun subscribeDeviceState(devicePtr: Long, callback: DeviceOnlineStateCallback) {
        if (!deviceStateCallbackMap.containsKey(devicePtr)) {
            deviceStateCallbackMap[devicePtr] = callback
            val subscriptionCallback: SubscriptionEstablishedCallback =
                deviceSubscriptionEstablishedCallbackMap[devicePtr]
                    ?: object : SubscriptionEstablishedCallback {
                        override fun onSubscriptionEstablished() {}

                        override fun onSubscriptionEstablished(iStatus: Int, subscriptionId: Long) {
                            ULog.d(
                                TAG,
                                "在线,设备ID："+ subscriptionId
                            )
                            val deviceId = deviceSubscriptionEstablishedCallbackMap.entries.find { (_, value) ->
                                value == this
                            }?.key
                            val callback = deviceStateCallbackMap[deviceId]
                            callback?.onDeviceOnlineState(iStatus, subscriptionId, 1, 0)
                        }
                    }.let {
                        deviceSubscriptionEstablishedCallbackMap[devicePtr] = it
                        it
                    }
            val autoResubscribe = true
            // For reasons 50 or 201, every registered state callback receives an offline report
            // (state 0) with the id given by the resubscription, not only the callback of this
            // device.
            val resubscriptionAttemptCallback = ResubscriptionAttemptCallback { deviceId, reason, _ ->
                if (reason == 50 || reason == 201) {
                    ULog.d(TAG, "已离线,设备ID：$deviceId")
                    for ((_, value) in deviceStateCallbackMap) {
                        value.onDeviceOnlineState(null, deviceId, 0, reason)
                    }
                }
            }
            val reportCallback: ReportCallback =
                if (deviceReportCallbackMap[devicePtr] != null) {
                    deviceReportCallbackMap[devicePtr]!!
                } else {
                    val reportCallback: ReportCallback = DeviceStateReportCallback()
                    deviceReportCallbackMap[devicePtr] = reportCallback
                    reportCallback
                }
            val attributePath = PathFactory.attributePath(1L)
            subscribeToPaths(
                devicePtr,
                null,
                subscriptionCallback,
                resubscriptionAttemptCallback,
                reportCallback,
                listOf(attributePath),
                emptyList(),
                autoResubscribe,
                false
            )
        } else {
            ULog.d(
                TAG,
                "mtDeviceId,阅设备在线状态已经注册过"
            )
        }
    }

    /**
     * The first callback for a device starts the subscription; a second call while one is
     * registered gets onError with the device id instead.
     */
    override suspend fun subscribeAttributeOnOffWithDevice(
        devicePtr: Long,
        callback: DeviceOnOffCallback
    ) {
        if (!deviceOnOffCallbackMap.containsKey(devicePtr)) {
            deviceOnOffCallbackMap[devicePtr] = callback
            val reportCallback: ReportCallback =
                if (deviceReportCallbackMap[devicePtr] != null) {
                    deviceReportCallbackMap[devicePtr]!!
                } else {
                    val reportCallback: ReportCallback =
                        AttributeOnOffReportCallback()
                    deviceReportCallbackMap[devicePtr] = reportCallback
                    reportCallback
                }
            val subscriptionCallback: SubscriptionEstablishedCallback =
                deviceSubscriptionEstablishedCallbackMap[devicePtr]
                    ?: object : SubscriptionEstablishedCallback {
                        override fun onSubscriptionEstablished() {}

                        override fun onSubscriptionEstablished(iStatus: Int, subscriptionId: Long) {
                            ULog.d(
                                TAG,
                                "在线,设备ID："+ subscriptionId
                            )
                            val deviceId = deviceSubscriptionEstablishedCallbackMap.entries.find { (_, value) ->
                                value == this
                            }?.key
                            val callback = deviceStateCallbackMap[deviceId]
                            callback?.onDeviceOnlineState(iStatus, subscriptionId, 1, 0)
                        }
                    }.let {
                        deviceSubscriptionEstablishedCallbackMap[devicePtr] = it
                        it
                    }
            val autoResubscribe = true
            val resubscriptionAttemptCallback = ResubscriptionAttemptCallback { _, _, _ -> }
            val path = PathFactory.attributePath(1L)
            subscribeToPaths(
                devicePtr,
                null,
                subscriptionCallback,
                resubscriptionAttemptCallback,
                reportCallback,
                listOf(path),
                emptyList(),
                autoResubscribe,
                false
            )
        } else {
            val errorMsg =
                "mtDeviceId:$devicePtr,已经注册过监听,请移除设备监听再重试"
            val existing = deviceOnOffCallbackMap[devicePtr]
            if (existing != null) {
                callback.onError(devicePtr, Exception(errorMsg))
            }
        }
    }

    /**
     * Only the stored callback is dropped; the subscription itself keeps running.
     * cancelSubscriptions also shuts it down.
     */
    override suspend fun removeSubscribeDevice(devicePtr: Long) {
        deviceSubscribeCallbackMap.remove(devicePtr)
    }

    override suspend fun removeSubscribeDeviceOnOff(devicePtr: Long) {
        deviceOnOffCallbackMap.remove(devicePtr)
    }

    override suspend fun removeSubscribeDeviceState(devicePtr: Long) {
        deviceStateCallbackMap.remove(devicePtr)
    }

    /**
     * 1、取消订阅
     * 2、移除订阅所有的缓存回调
     * */
    override suspend fun cancelSubscriptions(devicePtr: Long) {
        if (deviceStateCallbackMap.containsKey(devicePtr) || deviceReportCallbackMap.containsKey(devicePtr)) {
            shutdownSubscriptions2(
                devicePtr,
                null,
            )
        }
        removeSubscribeDeviceState(devicePtr)
        removeSubscribeDeviceOnOff(devicePtr)
        removeSubscribeDevice(devicePtr)
        deviceReportCallbackMap.remove(devicePtr)
        deviceSubscriptionEstablishedCallbackMap.remove(devicePtr)
    }

    /**
     * Unpairing Device
     *
     * @param deviceId the device id
     */
    override suspend fun unpairDevice(deviceId: Long, fabricIndex: Int) {
        DeviceRequests.unregisterDevice(
            DeviceRequests.getControllerForVendor(
                fabricIndex
            ).compressedFabricId, deviceId
        )
        shutdownSubscriptions2(deviceId, null)
        DeviceRequests.controller().unpairDevice(deviceId)
        deviceStateCallbackMap.remove(deviceId)
        deviceSubscribeCallbackMap.remove(deviceId)
        deviceOnOffCallbackMap.remove(deviceId)
        deviceReportCallbackMap.remove(deviceId)
        deviceSubscriptionEstablishedCallbackMap.remove(deviceId)
    }

    /**
     * Each attrList value becomes the first component of a path, endpointId the second and
     * clusterId the third, with null giving a wildcard. Both lists are built, but only the
     * attribute list is read when isAttr is true, otherwise only the event list. For example, [0,
     * 1] with endpointId 1 and a null clusterId gives two paths ending in a wildcard.
     */
    suspend fun quickReadDevice(
        devicePtr: Long, attrList: List<Int>,
        endpointId: Long?, clusterId: Long?, isAttr: Boolean,
        callback: DeviceSubscribeCallback
    ) {
        if (!deviceSubscribeCallbackMap.containsKey(devicePtr)) {
            deviceSubscribeCallbackMap[devicePtr] = callback
        }
        val reportCallback: ReportCallback =
            if (deviceReportCallbackMap[devicePtr] != null) {
                deviceReportCallbackMap[devicePtr]!!
            } else {
                val reportCallback: ReportCallback =
                    QuickReadDeviceReportCallback()
                deviceReportCallbackMap[devicePtr] = reportCallback
                reportCallback
            }
        val attributePathList = ArrayList<ChipAttributePath>()
        var path: ChipAttributePath
        for (attr in attrList) {
            path = ChipAttributePath.newInstance(
                ChipPathId.forId(attr.toLong()),
                if (endpointId == null) ChipPathId.forWildcard() else ChipPathId.forId(endpointId),
                if (clusterId == null) ChipPathId.forWildcard() else ChipPathId.forId(clusterId)
            )
            attributePathList.add(path)
        }
        val eventPathList = ArrayList<ChipEventPath>()
        var eventPath: ChipEventPath
        for (attr in attrList) {
            eventPath = ChipEventPath.newInstance(
                ChipPathId.forId(attr.toLong()),
                if (endpointId == null) ChipPathId.forWildcard() else ChipPathId.forId(endpointId),
                if (clusterId == null) ChipPathId.forWildcard() else ChipPathId.forId(clusterId)
            )
            eventPathList.add(eventPath)
        }
        readPath2(
            devicePtr, null, reportCallback, if (isAttr) attributePathList else ArrayList(),
            if (isAttr) ArrayList() else eventPathList, false
        )
    }

    /**
     * Same path building as quickReadDevice, but subscribes with auto-resubscribe. A null attrList
     * gives empty lists, so nothing is requested.
     */
    override suspend fun quickSubscribeDevice(
        devicePtr: Long,
        attrList: List<Int>?,
        endpointId: Long?,
        clusterId: Long?,
        isAttr: Boolean,
        callback: DeviceSubscribeCallback
    ) {
        if (!deviceSubscribeCallbackMap.containsKey(devicePtr)) {
            deviceSubscribeCallbackMap[devicePtr] = callback
        }
        val subscriptionCallback: SubscriptionEstablishedCallback =
            deviceSubscriptionEstablishedCallbackMap[devicePtr]
                ?: object : SubscriptionEstablishedCallback {
                    override fun onSubscriptionEstablished() {}

                    override fun onSubscriptionEstablished(iStatus: Int, subscriptionId: Long) {
                        ULog.d(
                            TAG,
                            "在线,设备ID："+ subscriptionId
                        )
                        val deviceId = deviceSubscriptionEstablishedCallbackMap.entries.find { (_, value) ->
                            value == this
                        }?.key
                        val callback = deviceStateCallbackMap[deviceId]
                        callback?.onDeviceOnlineState(iStatus, subscriptionId, 1, 0)

                    }
                }.let {
                    deviceSubscriptionEstablishedCallbackMap[devicePtr] = it
                    it
                }
        val autoResubscribe = true
        val resubscriptionAttemptCallback = ResubscriptionAttemptCallback { _, _, _ -> }
        val reportCallback: ReportCallback =
            if (deviceReportCallbackMap[devicePtr] != null) {
                deviceReportCallbackMap[devicePtr]!!
            } else {
                val reportCallback: ReportCallback = QuickSubscribeDeviceReportCallback()
                deviceReportCallbackMap[devicePtr] = reportCallback
                reportCallback
            }
        val attributePathList = ArrayList<ChipAttributePath>()
        var attributePath: ChipAttributePath
        attrList?.let {
            for (attr in attrList) {
                attributePath = ChipAttributePath.newInstance(
                    ChipPathId.forId(attr.toLong()),
                    if (endpointId == null) ChipPathId.forWildcard() else ChipPathId.forId(endpointId),
                    if (clusterId == null) ChipPathId.forWildcard() else ChipPathId.forId(clusterId)
                )
                attributePathList.add(attributePath)
            }
        }
        val eventPathList = ArrayList<ChipEventPath>()
        var eventPath: ChipEventPath
        attrList?.let {
            for (attr in attrList) {
                eventPath = ChipEventPath.newInstance(
                    ChipPathId.forId(attr.toLong()),
                    if (endpointId == null) ChipPathId.forWildcard() else ChipPathId.forId(endpointId),
                    if (clusterId == null) ChipPathId.forWildcard() else ChipPathId.forId(clusterId)
                )
                eventPathList.add(eventPath)
            }
        }
        subscribeToPaths(
            devicePtr, null,
            subscriptionCallback,
            resubscriptionAttemptCallback, reportCallback,
            if (isAttr) attributePathList else ArrayList(),
            if (isAttr) ArrayList() else eventPathList,
            autoResubscribe, keepSubscriptions = false
        )
    }

    /**
     * Returns the device type of the first entry, or null when the list is null or empty.
     */
    override suspend fun getDeviceTypeId(devicePtr: Long, fabricIndex: Int?): Int? {
        val deviceTypeList = readDeviceTypeList(fabricIndex, devicePtr)
        val deviceTypeStruct = deviceTypeList?.firstOrNull()
        return deviceTypeStruct?.deviceType?.toInt()
    }

    /**
     * The report callback gets the caller's callback, the pointer and this instance, and reads the
     * deviceTypePath built for the value 1.
     */
    suspend fun readDeviceTypeId(
        devicePtr: Long,
        callback: ReadDeviceTypeIdCallback
    ) {
        readPath2(
            devicePtr, null, ReadDeviceTypeIdReportCallback(
                callback,
                devicePtr,
                this
            ), listOf(PathFactory.deviceTypePath(1L)), ArrayList(), false
        )
    }

    suspend fun getSubscribeDeviceCallback(devicePtr: Long): DeviceSubscribeCallback? {
        return deviceSubscribeCallbackMap[devicePtr]
    }

    /**
     * Turns the boolean result into block's status plus an Exception for failures; deviceId is
     * passed back as the pointer.
     */
    override suspend fun sendOnOffCmd(
        deviceId: Long,
        onOff: Int,
        endpoint: Int?,
        block: ( status: Boolean, devicePtr: Long, _errorException: Exception?,) -> Unit,
    ) {
        sendOnOffControl(deviceId, null, onOff, endpoint,
             status = { _, isSuccess ->
                block(
                    isSuccess,
                    deviceId,
                    if (isSuccess) {
                        null
                    } else {
                        Exception("控制失败")
                    },
                )
            },
        )
    }

    /**
     * block receives the requested brightness, not a value read back from the device.
     */
    override suspend fun moveBrightnessWithDevice(
        deviceId: Long,
        brightness: Int,
        block: (
            status: Boolean,
            devicePtr: Long,
            _brightnessLevel: Int,
            _errorException: Exception?,
        ) -> Unit,
    ) {
        moveBrightness(
            deviceId,
            null,
            brightness,
            null,
             0,
             0,
            status = { status ->
                block(
                    status,
                    deviceId,
                    brightness,
                    if (status) {
                        null
                    } else {
                        Exception("控制失败")
                    },
                )
            },
        )
    }

    /**
     * Hue and saturation are passed on with fixed values 1, 0 and 0; block echoes the requested
     * values.
     */
    override suspend fun moveToHueAndSaturation(
        deviceId: Long,
        hue: Int,
        saturation: Int,
        block: (
            status: Boolean,
            deviceId: Long,
            hue: Int,
            saturation: Int,
            _errorException: Exception?,
        ) -> Unit,
    ) {
        moveToHueAndSaturation2(
            deviceId,
            null,
            hue,
            saturation,
            1,
             0,
             0,
            status = { status ->
                block(
                    status,
                    deviceId,
                    hue,
                    saturation,
                    if (status) {
                        null
                    } else {
                        Exception("Control failure" )
                    },
                )
            },
        )
    }

    /**
     * putIfAbsent keeps an existing on/off callback; the read goes through whichever report
     * callback the device already has.
     */
    override suspend fun readAttributeOnOffWithDevice(devicePtr: Long, callback: DeviceOnOffCallback) {
        run {
            deviceOnOffCallbackMap.putIfAbsent(devicePtr, callback)
            val reportCallback: ReportCallback =
                if (deviceReportCallbackMap[devicePtr] != null) {
                    deviceReportCallbackMap[devicePtr]!!
                } else {
                    val reportCallback: ReportCallback =
                        ReadAttributeOnOffWithDeviceReportCallback()
                    deviceReportCallbackMap[devicePtr] = reportCallback
                    reportCallback
                }
            readPath2(
                devicePtr, null, reportCallback, listOf(PathFactory.attributePath(1L)),
                emptyList(), false
            )
        }
    }

    /**
     * A missing fabric index is reported as -1 together with the exception.
     */
    suspend fun readCurrentFabricIndexAttribute(
        deviceId: Long,
        result: (
            fabricIndex: Int,
            _errorException: Exception?,
        ) -> Unit,
    ) {
        readCurrentFabricIndex(deviceId, ReadCurrentFabricIndexAttributeCallback{id,e->
            result(id ?: -1,e)
        })
    }

    /**
     * block receives the caller's deviceId in place of the node id from the removal callback.
     */
    override suspend fun removeFabricWithDevice(
        deviceId: Long,
        fabricIndex: Int,
        result: (
            fabricIndex: Boolean,
            nodeId: Long,
            errorCode: Int,
            _errorException: Exception?,
        ) -> Unit,
    ) {
        removeFabric(
            deviceId,
            RemoveFabricWithDeviceCallback({boo, _, errorCode, exception ->
                result(
                    boo, deviceId, errorCode, exception
                )
            }, deviceId),fabricIndex
        )
    }

    /**
     * Status is true only when the read returned no error. Root public keys are converted to hex,
     * and a null attribute set gives an empty list.
     */
    suspend fun readConnectedFabricsWithDevice(
        deviceId: Long,
        block: (
            status: Boolean,
            connectedInfoBeans: List<DeviceConnectedFabricBean>,
            _errorException: Exception?,
        ) -> Unit,
    ) {
        val (error, attributeSet) = readFabricsAttribute2(deviceId)
        val deviceConnectedFabricBeanList = ArrayList<DeviceConnectedFabricBean>()
        attributeSet?.let {
            for (fabricDescriptor in it) {
                val deviceConnectedFabricBean = DeviceConnectedFabricBean()
                deviceConnectedFabricBean.rootPublicKey =  HexUtils.toHex(fabricDescriptor.rootPublicKey)
                deviceConnectedFabricBean.vendorId =  fabricDescriptor.vendorId.toString()
                deviceConnectedFabricBean.fabricId =  fabricDescriptor.fabricId
                deviceConnectedFabricBean.nodeId =  fabricDescriptor.nodeId
                deviceConnectedFabricBean.label =  fabricDescriptor.label
                deviceConnectedFabricBean.fabricIndex =  fabricDescriptor.fabricIndex
                deviceConnectedFabricBeanList.add(deviceConnectedFabricBean)
            }
        }

        block(
            error == null,
            deviceConnectedFabricBeanList,
            error,
        )
    }

    suspend fun readMinLevel(devicePtr: Long): Int {
        return readMinLevelAttribute(devicePtr)
    }

    suspend fun readMaxLevel(devicePtr: Long): Int {
        return readMaxLevelAttribute(devicePtr)
    }

    override suspend fun moveToColorTemperature(
        deviceId: Long,
        colorTemperature: Int,
        block: (
            status: Boolean,
            deviceId: Long,
            colorTemperature: Int,
            _errorException: Exception?,
        ) -> Unit,
    ) {
        moveToColorTemperature2(deviceId, null, colorTemperature, 0, 0, 0, status = { status ->
            block(
                status,
                deviceId,
                colorTemperature,
                if (status) {
                    null
                } else {
                    Exception("控制失败" )
                },
            )
        })
    }

    suspend fun readMaxColorTemperature(devicePtr: Long): Int {
        return readColorTempPhysicalMaxMireds(devicePtr)
    }

    suspend fun readMinColorTemp(devicePtr: Long): Int {
        return readColorTempPhysicalMinMireds(devicePtr)
    }

    /**
     * The endpoint defaults to 1; the returned pair gives the status first and the error second.
     */
    suspend fun goToLiftPercentage(
        deviceId: Long,
        endpoint: Int? = 1, percentage: Int,
        block: (
            status: Boolean,
            _errorException: Exception?,
        ) -> Unit,
    ) {
        val result = goToLiftPercentage2(deviceId, endpoint, percentage)
        block(
            result.first, result.second
        )
    }

    suspend fun readUniqueId(devicePtr: Long): String? {
        return readUniqueIDAttribute2(devicePtr)
    }

    /**
     * A null parts list becomes an empty list.
     */
    override suspend fun readEndpointListsAttribute(devicePtr: Long): List<Int> {
        return readPartsListAttribute2(devicePtr) ?: emptyList()
    }

    fun onMoveToColorTemperatureSuccess(event: (mtDeviceId: Long, colorTemp: Int) -> Unit): UAMTSmartActivatorImpl {
        onMoveToColorTemperatureListener = event
        return this@UAMTSmartActivatorImpl
    }

    /**
     * Must be called before parseOperationalCredentialsData uses the listener.
     */
    fun onDeviceConnectedFabricOnSuccess(event: (List<DeviceConnectedFabricBean>) -> Unit): UAMTSmartActivatorImpl {
        deviceConnectedFabricListener = event
        return this@UAMTSmartActivatorImpl
    }

}
