/*
 * Shows a device's H5 control panel in a web view and bridges it to the device. When the web view
 * is ready, the activity joins the websocket event center and the app event bus and registers the
 * page's handlers. For Matter devices it also opens a UDP client, installs a receive callback and
 * starts polling the device's state. Page commands become websocket report messages for remote
 * Matter devices in MQTT mode, and Matter commands otherwise. Device reports from the websocket,
 * Matter responses and UDP are pushed back to the page through callHandler. The public fields and
 * companion accessors give helpers such as DeviceStatusReader, MtOnOffCoroutine and the callback
 * classes access to the activity's state.
 */
package app.symetia

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.CountDownTimer
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.base.BaseWebViewActivity
import app.core.ArouterHelper
import app.core.CommonDialogs
import app.core.DeviceApi2
import app.core.DeviceCallback
import app.core.DeviceCommandBuilder
import app.core.JsonEvent
import app.core.LocationManager2
import app.core.MatterResponseEvent
import app.core.TextResolver
import app.home2.getProductInfo
import cn.com.cynoro.arouter.bean.BeaconPicInfo
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.service.IConfigNetService
import cn.com.cynoro.business.websocket.DeviceStatusManger
import cn.com.cynoro.chip.chiptool.bean.BindDeviceBean
import cn.com.cynoro.chip.chiptool.bean.LightDeviceCacheBean
import cn.com.cynoro.chip.chiptool.callback.MatterUdpRevCallback
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.chip.chiptool.manager.MatterUdpClient
import cn.com.cynoro.distribution.event.IUEventListener
import cn.com.cynoro.distribution.event.UEventCenter
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.CynoroNetClient
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.networkconfig.manager.BluetoothControlManager
import cn.com.cynoro.tool.utils.SigRequestHandler
import com.github.lzyzsd.jsbridge.CallBackFunction
import core.AppEventBus
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import symetia.ctrlColorTemperature1
import symetia.ctrlGoToLiftPercentage1
import symetia.ctrlGoToTiltPercentageSub
import symetia.registerHandlers24
import symetia.registerHandlers25
import symetia.sendCommand26
import symetia.sendCommand27
import symetia.sendCommand28

/**
 * Hosts a device's H5 control panel: the page is handed the device's state, and its commands go to the
 * device over the cloud websocket (remote Matter devices in MQTT mode) or over Matter and the device's
 * UDP channel on the local network.
 */
class SymeTiaActivity : BaseWebViewActivity(), IUEventListener {

    /**
     * logTag and the companion's getLogTag both return this same value.
     */
    val TAG: String = SymeTiaActivity::class.java.simpleName
    val logTag: String get() = TAG

    /** The device whose panel is shown. */
    @get:JvmName("homeDeviceValue")
    @set:JvmName("homeDeviceValue")
    var homeDevice: HomeDevice? = null
    /**
     * The JvmName on the property's getter and setter keeps their JVM names from clashing with
     * this function; all of them read the same field.
     */
    fun getHomeDevice(): HomeDevice? = homeDevice
    val currentHome: HomeDevice? get() = homeDevice

    /** The gateway of a sub device. */
    var parentDevice: HomeDevice? = null

    /**
     * Same JvmName arrangement as homeDevice, so the property getter and getMatterUdpClient can
     * coexist.
     */
    @get:JvmName("matterUdpClientValue")
    var matterUdpClient: MatterUdpClient? = null
    fun getMatterUdpClient(): MatterUdpClient? = matterUdpClient

    @get:JvmName("matterUdpRevCallbackValue")
    var matterUdpRevCallback: MatterUdpRevCallback? = null
    fun getMatterUdpRevCallback(): MatterUdpRevCallback? = matterUdpRevCallback
    /**
     * Only replaces the stored field and does not register it with MatterUdpClient; startSync and
     * onDestroy do the adding and removing.
     */
    fun setSubRevCallback(callback: MatterUdpRevCallback?) {
        matterUdpRevCallback = callback
    }

    /** Resends the UDP status query until the device answers. */
    var countdownTimer: CountDownTimer? = null

    /** Resends scene data until the device acknowledges it. */
    var localTimer: CountDownTimer? = null
    /**
     * These accessors read and write localTimer, not countdownTimer.
     */
    fun getCountDownTimer(): CountDownTimer? = localTimer
    fun setCountDownTimer(timer: CountDownTimer?) {
        localTimer = timer
    }

    /** The device information the device sent over UDP; empty until it has answered. */
    var currentUrl: String? = null
    /**
     * Writes currentUrl.
     */
    fun setPendingUrl(json: String?) {
        currentUrl = json
    }

    /** A UDP status query is running. */
    var isBusy = false
    /**
     * Mirrors isBusy and has no state of its own.
     */
    val isPageReady: Boolean get() = isBusy
    var retryCount = 0
    /**
     * Passed with each colour command by dispatchDeviceUpdate.
     */
    var hue = 0
    var saturation = 0
    var switchEnabled = true

    /** The page's callback waiting for the current location. */
    var jsCallback: DeviceCallback? = null
    /**
     * Another name for jsCallback: setting either replaces the callback that getCurrentLocation
     * left waiting.
     */
    var sceneCallback: DeviceCallback?
        get() = jsCallback
        set(value) {
            jsCallback = value
        }

    private var loadingDialog: Dialog? = null
    /**
     * Registered when the activity is constructed, since the activity result API needs
     * registration before the activity starts; the result is ignored. The companion hands it out
     * for gotoAppDetailForResult.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /** The vendor whose Matter controller reaches the device. */
    @get:JvmName("deviceTypeCodeValue")
    val deviceTypeCode: Int? get() = homeDevice?.vendorId?.toIntOrNull()
    /**
     * vendorId parsed as an Int; null when vendorId is missing or not numeric.
     */
    fun getDeviceTypeCode(): Int? = deviceTypeCode

    override fun initIntentData() {
        // Both devices arrive as JSON strings under separate extras and are parsed with the Gson
        // helper.
        homeDevice = GsonUtils.getObject(intent.getStringExtra(TextResolver.resolve("", "")), HomeDevice::class.java)
        parentDevice = GsonUtils.getObject(intent.getStringExtra(TextResolver.resolve("", "")), HomeDevice::class.java)
    }

    override fun onWebViewReady() {
        // Binds this activity as a websocket event listener; onDestroy unbinds it with false and
        // the same arguments.
        UEventCenter.onBindEvent(true, this, TextResolver.resolve("", ""))
        // The isRegistered check keeps a repeated onWebViewReady from registering the activity
        // twice.
        if (!AppEventBus.getDefault().isRegistered(this)) AppEventBus.getDefault().register(this)
        registerHandlers()
        // Only Matter devices get the UDP client, receive callback and state polling. The client
        // is created first because startSync configures and connects it through the nullable
        // field.
        if (HomeDevice.isMatterDevice(homeDevice?.deviceType)) {
            matterUdpClient = MatterUdpClient(this)
            startSync()
            prepareControl()
        }
    }

    override fun onDestroy() {
        UEventCenter.onBindEvent(false, this, TextResolver.resolve("", ""))
        AppEventBus.getDefault().unregister(this)
        // Timers are cancelled and the UDP callback removed, so none of them calls back into a
        // destroyed activity.
        countdownTimer?.cancel()
        localTimer?.cancel()
        matterUdpRevCallback?.let { MatterUdpClient.removeMatterUdpRevCallback(it) }
        super.onDestroy()
    }

    /** A websocket message of the device. */
    override fun onReceiveEvent(event: String?, code: Int?, data: JSONObject?) {
        // Handled on lifecycleScope, so the work is cancelled with the activity; a null event name
        // is passed on as an empty string.
        lifecycleScope.launch { onReceiveEvent(data, event ?: "") }
    }

    /** An attribute the Matter device reported. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatterResponseEvent(event: MatterResponseEvent) {
        // Responses for other Matter nodes are ignored; the node id is compared with mtDeviceId
        // parsed as a Long.
        if (event.nodeId == homeDevice?.mtDeviceId?.toLongOrNull()) {
            lifecycleScope.launch { responseMatterData(event.response) }
        }
    }

    /** A firmware update call for the device. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJsonEvent(event: JsonEvent) {
        onMatterDeviceOTAEvent(event)
    }

    /** The page's calls into the app. */
    private fun registerHandlers() {
        val view = webView ?: return
        // Wraps the bridge callback so helpers get a DeviceCallback that forwards their result
        // string to the page.
        fun callback(function: CallBackFunction) = DeviceCallback { function.onCallBack(it) }
        // Handlers with suspending work launch on lifecycleScope. Those taking a callback answer
        // the page through it; the others only act on the data the page sent.
        view.registerHandler(TextResolver.resolve("", "")) { _, function ->
            lifecycleScope.launch { DeviceStatusReader(this@SymeTiaActivity, callback(function)).read() }
        }
        view.registerHandler(TextResolver.resolve("", "")) { data, _ -> ctrlProperties(data) }
        view.registerHandler(TextResolver.resolve("", "")) { data, _ -> sendCommand26(data, this) }
        view.registerHandler(TextResolver.resolve("", "")) { data, _ -> sendCommand27(data, this) }
        view.registerHandler(TextResolver.resolve("", "")) { data, _ -> sendCommand28(this, data) }
        view.registerHandler(TextResolver.resolve("", "")) { data, _ -> lifecycleScope.launch { registerHandlers14(data) } }
        view.registerHandler(TextResolver.resolve("", "")) { _, function ->
            lifecycleScope.launch { registerHandlers23(callback(function)) }
        }
        view.registerHandler(TextResolver.resolve("", "")) { _, function ->
            lifecycleScope.launch { registerHandlers24(callback(function)) }
        }
        view.registerHandler(TextResolver.resolve("", "")) { _, function ->
            lifecycleScope.launch { registerHandlers25(callback(function)) }
        }
        view.registerHandler(TextResolver.resolve("", "")) { _, function -> getCurrentLocation(callback(function)) }
        view.registerHandler(TextResolver.resolve("", "")) { _, function -> queryDeviceDetails(callback(function)) }
    }

    /**
     * Carries out the properties the page set: a switch ("switch_N") or brightness ("brightness_N") of an
     * endpoint through the device's own control, anything else is sent to the device as it is.
     */
    fun ctrlProperties(data: String?) {
        if (data.isNullOrEmpty()) return
        val properties = JSONObject(data)
        // Only the first key chooses the branch, but every branch receives the whole object.
        val key = properties.keys().asSequence().firstOrNull() ?: return
        // The endpoint is the number after the first underscore: "switch_2" gives 2, while a key
        // with no underscore or a non-numeric suffix gives null and goes to sendPropertiesMessage.
        val endPointId = key.substringAfter('_', "").toIntOrNull()
        lifecycleScope.launch {
            when {
                key.startsWith("switch_") && endPointId != null ->
                    MtOnOffCoroutine(properties.getInt(key), homeDevice, this@SymeTiaActivity, properties, endPointId).run()
                key.startsWith("brightness_") && endPointId != null ->
                    ctrlBrightness(true, endPointId, properties, homeDevice)
                else -> sendPropertiesMessage(properties)
            }
        }
    }

    /** The device's latest properties, its details and its property model, handed to the page as one object. */
    fun queryDeviceDetails(function: DeviceCallback) {
        // Three requests run in sequence, each flatMap starting the next with the same params. The
        // map steps between them and the final observer share one map, and that map is what
        // reaches the page's callback.
        val api = CynoroNetClient.createApi(DeviceApi2::class.java)
        val params: Map<String, Any?> = mapOf(
            TextResolver.resolve("", "") to homeDevice?.deviceId, TextResolver.resolve("", "") to homeDevice?.productId
        )
        val map = HashMap<String, String>()
        api.getLatestProperties(params).compose(SigRequestHandler.INSTANCE.sigTransformer())
            .map(BodyCaptureFunction<Any, Any>(map))
            .flatMap(DeviceDetailsFunction<Any, Any>(api, params))
            .map(BodyStringCaptureFunction<Any, Any>(map))
            .flatMap(StaticDetailsFunction<Any, Any>(api, params))
            .subscribe(MapCollectObserver(map, function, this))
    }

    /** Hands the page the current location, after the location permission is granted. */
    fun getCurrentLocation(function: DeviceCallback) {
        // Kept on the activity because the location and dialog callbacks below receive only the
        // activity, not the page's callback.
        jsCallback = function
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The location manager is started and asked for a fix in one expression; the result
            // comes back through CurrentLocationCallback.
            LocationManager2().apply { start(this@SymeTiaActivity) }.requestLocation(CurrentLocationCallback(this))
        } else {
            // Without permission, a confirm dialog is shown and kept in loadingDialog. Its
            // listener gets only the activity, which exposes the dialog and settings launcher
            // through the companion.
            loadingDialog = CommonDialogs.Companion().createCenterDialog(
                this, TextResolver.resolve("", ""), TextResolver.resolve("", ""), TextResolver.resolve("", ""),
                TextResolver.resolve("", ""), cn.com.cynoro.tool.R.color.tool_colorPrimary,
                ConfirmDialogListener(this)
            )
        }
    }

    /** Connects the device's UDP channel and listens for what it reports. */
    fun startSync() {
        val device = homeDevice ?: return
        // A missing or non-numeric discriminator leaves the client's discriminator unset.
        device.discriminator?.toLongOrNull()?.let { matterUdpClient?.setDiscriminator(it) }
        // The old callback is removed before the new one is set, so a repeated start does not
        // leave two callbacks receiving the same packets.
        matterUdpRevCallback?.let { MatterUdpClient.removeMatterUdpRevCallback(it) }
        // The callback is tied to the device's Matter node id, which is null when mtDeviceId is
        // missing or not numeric.
        matterUdpRevCallback = H5MatterUdpCallback(this, device.mtDeviceId?.toLongOrNull())
        MatterUdpClient.setMatterUdpRevCallback(matterUdpRevCallback!!)
        matterUdpClient?.starConnect { }
    }

    /** Asks the device for its state until it answers. */
    fun prepareControl() {
        // Starts queryMatterUdpConnectStatus, which does the repeated asking.
        queryMatterUdpConnectStatus()
    }

    /** Stops asking the device for its state. */
    fun runStopScan() {
        countdownTimer?.cancel()
        // Clears isBusy together with cancelling the timer, so isPageReady reads false afterwards.
        isBusy = false
    }

    /** Hands data to the H5 page. */
    fun refreshRedPoint(data: String?) {
        // Every push to the page through callHandler from this class goes through here, including
        // updateLightState and the BLE state from handleNotifyValue; the page's reply is not
        // awaited.
        webView?.callHandler(TextResolver.resolve("", ""), data, null)
    }

    fun convertMapToJson(map: Map<String, String>, callback: DeviceCallback) {
        callback.onResult(JSONObject(map).toString())
    }

    /** Devices reached over the cloud websocket rather than locally. */
    fun isHomeDeviceSupported(device: HomeDevice?): Boolean =
        HomeDevice.isRemoteMatterDevice(device?.deviceType) && MatterCommonHelper.INSTANCE.isOpenMatterMqttMode()

    /** Devices whose attributes are read locally over Matter. */
    fun isDeviceTypeSupported(deviceType: Int?): Boolean = HomeDevice.isLanMatterDevice(deviceType)

    /** Refreshes the switch and power-on state of each endpoint of the device. */
    fun refreshPage() {
        // matterMultiplexSupport holds the device's endpoint ids as JSON. When the parse gives
        // null, a single endpoint 1 is assumed, and the list goes to applyEndpoints as a
        // JSONArray.
        val ids = GsonUtils.getArrayList<List<Int>>(homeDevice?.matterMultiplexSupport ?: "", IntListTypeToken().type)
        applyEndpoints(JSONArray(ids ?: listOf(1)))
    }

    fun applyStatusBarColor(endPointId: Int) {
        // Refreshes the endpoint's multiplex plug state in a coroutine; nothing here touches a
        // status bar.
        lifecycleScope.launch { refreshMatterMultiplexPlug(endPointId) }
    }

    fun setPageIndex(endPointId: Int) {
        // Refreshes the endpoint's power-on state in a coroutine.
        lifecycleScope.launch { onRefreshMatterStartUpOnOffStatus(endPointId) }
    }

    /** Keeps the delays that the page set for the device's endpoints. */
    fun updateNativeCacheFromH5(delays: JSONArray) {
        // Stored as a JSON string under the device's delay key, which fetchReportData reads back;
        // nothing is stored without a deviceId.
        homeDevice?.deviceId?.let {
            cn.com.cynoro.datahelper.TPUtils.putObjectInDefault(this, app.core.StoreKeys.delayKey(it), delays.toString())
        }
    }

    /**
     * Builds an object with the key's value and a one-element array holding endPointId. A null
     * value is written as JSON null, because org.json's put with null would remove the key.
     */
    private fun endpointJson(key: String, value: Any?, endPointId: Int): JSONObject = JSONObject().apply {
        put(key, value ?: JSONObject.NULL)
        put(TextResolver.resolve("", ""), JSONArray().apply { put(endPointId) })
    }

    /** Reports a brightness to the page. */
    fun applyH5Update(device: HomeDevice?, brightness: Int, endPointId: Int) {
        // The brightness is cached per Matter node, not per endpoint, and only when mtDeviceId
        // parses; the page is told in either case.
        device?.mtDeviceId?.toLongOrNull()?.let {
            val bean = MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[it] ?: LightDeviceCacheBean()
            bean.brightness = brightness
            MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[it] = bean
        }
        reportBrightness1(endpointJson("brightness_$endPointId", brightness, endPointId))
    }

    /** Reports a switch state to the page. */
    fun updateOnOffState(device: HomeDevice?, powerState: Int, endPointId: Int) {
        device?.mtDeviceId?.toLongOrNull()?.let {
            // The node's endpoint map is copied into a new mutable map before the endpoint's state
            // is set, so the cached map is replaced rather than changed in place.
            MatterCommonHelper.mtSocketDeviceEndpointIdSwitchMap[it] =
                (MatterCommonHelper.mtSocketDeviceEndpointIdSwitchMap[it] ?: HashMap()).toMutableMap().apply { this[endPointId] = powerState }
        }
        reportSwitchState(endpointJson("switch_$endPointId", powerState, endPointId))
    }

    /** Reports a power-on state to the page; [save] keeps it in the device cache too. */
    fun updateStartUpOnOff(device: HomeDevice?, value: Int?, endPointId: Int, save: Boolean) {
        val mtDeviceId = device?.mtDeviceId?.toLongOrNull()
        // Cached only when save is true and mtDeviceId parses; the page gets the value regardless.
        if (save && mtDeviceId != null) {
            MatterCommonHelper.mtStartUpOnOffEndpointIdSwitchMap[mtDeviceId] =
                (MatterCommonHelper.mtStartUpOnOffEndpointIdSwitchMap[mtDeviceId] ?: HashMap()).toMutableMap().apply { this[endPointId] = value }
        }
        logStartUpToH5(endpointJson("startUpOnOff_$endPointId", value, endPointId))
    }

    fun updateLightState(bean: LightDeviceCacheBean) {
        refreshRedPoint(GsonUtils.formatString(bean))
    }

    fun updateRevDataState(data: JSONObject) {
        runOnRevData(data)
    }

    fun syncGroupSwitchState(device: HomeDevice, endpointMap: Map<Int, Int>) {
        lifecycleScope.launch { responseSocketSwitch(device, endpointMap) }
    }

    fun processJsonDevices(devices: JSONArray) {
        SubDeviceReadPropertyTask(devices, this).run()
    }

    /** The bind data stored for the device. */
    fun fetchReportData(deviceId: String): Any? =
        GsonUtils.getArray(cn.com.cynoro.datahelper.TPUtils.getOrDefaultFromDefault(this, app.core.StoreKeys.delayKey(deviceId), ""), Any::class.java)

    /** Hands the page the bind result when the gateway could not be written. */
    fun callDeviceListSync(
        mtDeviceId: Long, endPointIds: ArrayList<Int>, successDevices: ArrayList<BindDeviceBean>,
        failDevices: ArrayList<BindDeviceBean>, function: DeviceCallback?
    ) {
        ULog.d(TAG, "bind failed mtDeviceId:$mtDeviceId,endPointIds:$endPointIds")
        // Both lists of bound devices go into the first array, failed ones before successful ones;
        // the second array is always empty.
        val result = JSONObject().apply {
            put(TextResolver.resolve("", ""), JSONArray(GsonUtils.formatString(failDevices + successDevices)))
            put(TextResolver.resolve("", ""), JSONArray())
        }
        function?.onResult(result.toString())
    }

    /** Sends the on/off of [endPointId] to the device. */
    fun queryDeviceState(powerState: Boolean, endPointId: Int, device: HomeDevice?) {
        val target = device ?: return
        // Remote Matter devices in MQTT mode get a websocket report with switch_N as 1 or 0,
        // stamped with the current time in milliseconds. Other devices get a Matter switch
        // command, and nothing is sent when mtDeviceId is null.
        if (isHomeDeviceSupported(target)) {
            val properties = JSONObject().put("switch_$endPointId", if (powerState) 1 else 0)
            DeviceStatusManger.getInstance().sendData(
                DeviceCommandBuilder.INSTANCE.buildReportMessage(
                    System.currentTimeMillis().toString(), target.productId!!, target.deviceId!!, properties.toString()
                )
            )
        } else {
            val mtDeviceId = target.mtDeviceId ?: return
            lifecycleScope.launch { matterSwitchCmdTask(mtDeviceId, powerState, endPointId) }
        }
    }

    /** Sends the power-on state of [endPointId]. */
    fun callSwitchCommand(startUpOnOff: Int?, endPointId: Int, device: HomeDevice?) {
        if (device == null) return
        // A null power-on state is sent as JSON null; the device argument is only checked for
        // null, and sendPropertiesMessage decides the target.
        sendPropertiesMessage(JSONObject().put("startUpOnOff_$endPointId", startUpOnOff ?: JSONObject.NULL))
    }

    // Commands for one member device of a group: the device's own (non-group) branch of each control.

    fun sendDeviceCommand(properties: JSONObject, device: HomeDevice?, endpointId: Int?, hasEndpoint: Boolean) {
        // Runs the brightness control for the given member device in a coroutine, with hasEndpoint
        // and endpointId as the page gave them.
        lifecycleScope.launch { ctrlBrightness(hasEndpoint, endpointId, properties, device) }
    }

    fun ctrlBrightnessSubDevice(properties: JSONObject, device: HomeDevice, endpointId: Int?, hasEndpoint: Boolean) {
        ctrlBrightnessTask(this, properties, device, endpointId, hasEndpoint)
    }

    fun sendDeviceInfo(properties: JSONObject, device: HomeDevice) {
        ctrlBorderTask(this, properties, device)
    }

    suspend fun dispatchDeviceUpdate(properties: JSONObject, device: HomeDevice) {
        // Sends the activity's stored hue and saturation along with the properties.
        ctrlColor(device, properties, hue, saturation)
    }

    fun dispatchR3Update(properties: JSONObject, device: HomeDevice) {
        lifecycleScope.launch {
            // The colour temperature is read as an Int from the properties; getInt throws if that
            // key is missing, which ends the coroutine.
            ctrlColorTemperature1(properties, device, properties.getInt(TextResolver.resolve("", "")))
        }
    }

    fun invokeGoToTiltPercentageSubDevice(properties: JSONObject, device: HomeDevice) {
        ctrlGoToTiltPercentageSub(properties, device)
    }

    suspend fun invokeWindowWorkModeSubDevice(properties: JSONObject, device: HomeDevice) {
        ctrlWindowWorkMode(properties, device)
    }

    suspend fun sendSubDeviceOnOffCommand(properties: JSONObject, endPointId: Int, switchValue: Int, device: HomeDevice) {
        MtOnOffCoroutine(switchValue, device, this, properties, endPointId).run()
    }

    /** Opens the app's system settings page, where a denied permission can be granted. */
    fun gotoAppDetailForResult(launcher: ActivityResultLauncher<Intent>) {
        // Opens the system settings page for this app's package through the given launcher.
        launcher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
    }

    companion object {
        /**
         * The companion gives static access to the activity's state, including private fields such
         * as loadingDialog and settingsLauncher.
         */
        @JvmStatic
        fun getLogTag(activity: SymeTiaActivity): String = activity.TAG

        @JvmStatic
        fun getHomeDevice(activity: SymeTiaActivity): HomeDevice? = activity.homeDevice

        @JvmStatic
        fun getParentDevice(activity: SymeTiaActivity): HomeDevice? = activity.parentDevice

        @JvmStatic
        fun getMatterUdpClient(activity: SymeTiaActivity): MatterUdpClient? = activity.matterUdpClient

        @JvmStatic
        fun getLoadingDialog(activity: SymeTiaActivity): Dialog? = activity.loadingDialog

        @JvmStatic
        fun setDialog(activity: SymeTiaActivity, dialog: Dialog?) {
            activity.loadingDialog = dialog
        }

        @JvmStatic
        fun getSettingsLauncher(activity: SymeTiaActivity): ActivityResultLauncher<Intent> = activity.settingsLauncher

        @JvmStatic
        fun setSwitchEnabled(activity: SymeTiaActivity, enabled: Boolean) {
            activity.switchEnabled = enabled
        }

        /** The product's metadata, which tells how the device's BLE data is laid out. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun fetchParamsAsync(activity: SymeTiaActivity, productId: String): Map<String, Any>? {
            // The result is cast safely, so a missing service, or one that is not an
            // IConfigNetService, returns null.
            val service = ArouterHelper.getInstance()
                .navigateToObject(activity, TextResolver.resolve("", "")) as? IConfigNetService ?: return null
            val json = service.getProductInfo(productId) ?: return null
            // Empty metadata is treated as none and returns null, just as missing product info
            // does.
            return GsonUtils.getObject(json, BeaconPicInfo::class.java)?.metadata?.takeIf { it.isNotEmpty() } as Map<String, Any>?
        }

        /** Reads the device's BLE data with the product's metadata and hands the state to the page. */
        @JvmStatic
        fun handleNotifyValue(activity: SymeTiaActivity, value: ByteArray, params: Map<String, Any>) {
            // The page is called on the UI thread, as WebView calls must be.
            BluetoothControlManager.getInstance(activity).formatDeviceStatusData(value, params, object : BluetoothControlManager.StatusCallback {
                override fun onStatusReceived(data: JSONObject) {
                    activity.runOnUiThread { activity.refreshRedPoint(data.toString()) }
                }
            })
        }

        @JvmStatic
        fun dispatchS3Update(activity: SymeTiaActivity, properties: JSONObject, device: HomeDevice) {
            // Forwards to the activity's colour-temperature control for the member device.
            activity.ctrlColorTemperatureSubDevice(properties, device)
        }

        @JvmStatic
        fun invokeT3(activity: SymeTiaActivity, properties: JSONObject, device: HomeDevice) {
            // Launched on the activity's lifecycleScope, so it is cancelled with the activity.
            activity.lifecycleScope.launch { activity.ctrlGoToLiftPercentage1(properties, device) }
        }

        @JvmStatic
        fun applyTiltPercentage(activity: SymeTiaActivity, properties: JSONObject, device: HomeDevice) {
            // Same as invokeT3, but for the tilt percentage.
            activity.lifecycleScope.launch { activity.ctrlGoToTiltPercentage(properties, device) }
        }
    }
}
