/*
 * Shows the firmware upgrades available for one home device and drives the upgrade down one of
 * three paths. For devices that are not local matter devices, the firmware list comes from the
 * server. Tapping update posts an upgrade request, and progress then arrives as websocket topic
 * events in onReceiveEvent, backed by the status subscription from addSubscribeDevice. For local
 * matter devices, the offered firmware comes from the intent, progress comes through a UDP
 * callback, and countdown timers end an upgrade that stalls. One topic instead starts a Bluetooth
 * upgrade through the presenter and BleManager. The flags otaState, upgrading, timerStarted and
 * the timers are shared by all paths; resetUpdateState and showOtaFinishedDialog end an upgrade,
 * and onDestroy releases the timers, callbacks and subscription.
 */
package garsavo

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import lordero.FirmwareUpgradeInfo
import lordero.MessageRequest as SocketRequest

import app.status.OtaState

import app.adapter.OtaUpgradeAdapter
import app.adapter.NotOtaUpgradeAdapter

import app.ble.BleUpgradePresenter

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.business.websocket.DeviceStatusManger
import cn.com.cynoro.chip.chiptool.callback.MatterUdpRevCallback
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.chip.chiptool.manager.MatterUdpClient
import cn.com.cynoro.distribution.event.IUEventListener
import cn.com.cynoro.distribution.event.UEventCenter
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.CynoroNetClient
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.networkconfig.bean.ExtBluetoothDevice
import cn.com.cynoro.networkconfig.callbacks.IOTACallback
import cn.com.cynoro.networkconfig.manager.BleManager
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog
import cn.com.cynoro.tool.utils.DebounceHelper
import cn.com.cynoro.tool.utils.GetCurrentWifiUtil
import cn.com.cynoro.network.interceptor.Transformer
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.tool.utils.WifiUtils
import cn.com.cynoro.ui.ota.R
import cn.com.cynoro.ui.ota.broadcast.CommonBroadcastReceiver
import cn.com.cynoro.ui.ota.databinding.OtaActivityOtaUpgradeBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken

import app.core.ArouterHelper
import app.core.ClickThrottle
import app.core.DeviceApi
import app.core.DeviceBridge
import app.core.EventDispatcher
import app.core.EventSubscriber
import app.core.HomeDeviceRepository
import app.core.KeepAnnotation
import app.core.LocationUtils
import app.core.Logger2
import core.MatterOnlineEvent
import lordero.MessageRequest
import app.core.NetworkChangedEvent
import app.core.OtaPaths
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog as PendingDialog
import app.core.ReceiverCallbacks

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import java.util.concurrent.TimeUnit

import kotlin.coroutines.suspendCoroutine

/**
 * Manage and upgrade device firmware
 */
@KeepAnnotation
@Route(path = "/uaScentota/OtaUpgradeActivity")
class OtaUpgradeActivity : BaseMVPActivity<DeviceBridge.DeviceListener, DeviceBridge.DeviceSource, OtaActivityOtaUpgradeBinding>(),
    IUEventListener, DeviceBridge.DeviceListener {
    val TAG = OtaUpgradeActivity::class.java.name
    lateinit var upgradeAdapter: OtaUpgradeAdapter
    lateinit var firmwareAdapter: NotOtaUpgradeAdapter
    /**
     * Id of the open websocket status subscription, built from the current time in milliseconds;
     * null means no subscription is open, and cancelSubscribe sends the cancel for it and then
     * clears it.
     */
    private var timeId: String? = null
    /**
     * Set in initData from the serializable extra, or from a JSON string extra when that extra is
     * absent.
     */
    internal var homeDevice: HomeDevice? = null
    private var otaTipsDialog: PendingDialog? = null
    /**
     * Set once, by the first progress-zero event, so the finished dialog is shown a single time
     * and later offline or timeout events no longer raise the failure dialog.
     */
    internal var otaCompleted = false
    /**
     * Matter device info JSON from the intent; when that is empty, the first onReportVersionInfo
     * report fills it in.
     */
    private var deviceInfoJson: String? = null
    /**
     * Firmware offered for a matter device; after an upgrade, its version is compared with the
     * version the device reports.
     */
    internal var matterDeviceUpdate: FirmwareUpgradeInfo? = null
    private var versionText: String? = null
    /**
     * Parsed form of deviceInfoJson; its message type must match each UDP status message, or the
     * message is ignored.
     */
    internal var matterInfoJson: JSONObject? = null

    /**
     * Whether it is in the upgrade process
     */
    internal var upgrading = false
    private var deviceOnline = false
    /**
     * Last upgrade flag reported over UDP; null when no matter upgrade is known to be running, and
     * isOtaInProgress reads it.
     */
    private var otaState: Int? = null
    /**
     * Keeps startOtaStatusTimer from starting a second timeout while one is pending.
     */
    private var timerStarted = false
    /**
     * Two-minute timeout that starts when the matter device reports STATE_2.
     */
    private var queryOtaTimer: CountDownTimer? = null
    /**
     * Five-minute timeout started by a local matter update click; its onFinish sets it back to
     * null so a later click can start a new one.
     */
    internal var subscribeTimer: CountDownTimer? = null
    internal var firmwareDownloadTimer: CountDownTimer? = null
     internal var updateRequested = false
    /**
     * True while the matter device is applying firmware, so that coming back online triggers a
     * host service refresh in onMatterOnlineEvent.
     */
    private var matterFirmwareUpgrading = false
    /**
     * Kept after subDeviceOta so onDestroy can disconnect the device and remove its OTA callback.
     */
    private  var bleDevice: ExtBluetoothDevice? = null
    private var iotaCallback: IOTACallback? = null

    /**
     * The presenter supplies findDevice, which subDeviceOta uses to locate the Bluetooth device by
     * MAC.
     */
    override fun createPresenter(): DeviceBridge.DeviceSource =BleUpgradePresenter()

    companion object {
        // 2 * 60 * 1000 = 120,000 ms, the wait after STATE_2 before an upgrade still in progress
        // is treated as timed out.
        const val OTA_TIMEOUT_MS = 2 * 60 * 1000L
        // 5 * 60 * 1000 = 300,000 ms, the wait after a local matter update click.
        const val LONG_TIMEOUT_MS = 5 * 60 * 1000L

        // Packs the device, the matter info JSON and the offered firmware into extras;
        // initIntentData and initData read them back.
        fun launch(
            context: Context,
            homeDevice: HomeDevice?,
            matterInfoJson: String? = null,
            matterDeviceUpdate: FirmwareUpgradeInfo?
        ) {
            val intent = Intent(context, OtaUpgradeActivity::class.java)
            intent.putExtra(OtaPaths.decode("", ""), homeDevice)
            intent.putExtra(OtaPaths.decode("", ""), matterInfoJson)
            intent.putExtra(OtaPaths.decode("", ""), matterDeviceUpdate)
            context.startActivity(intent)
        }
    }

    /**
     * Created only once, in initMatterDeviceUI, and unregistered from MatterUdpClient in
     * onDestroy.
     */
    private var udpCallback: MatterUdpRevCallback? = null
    internal var btUpdateClicked = false

    /**
     * Clears the click and upgrade flags together so a new update click starts from a known state.
     */
    internal fun clearUpgradeState() {
        btUpdateClicked = false
        upgrading = false
    }
    /**
     * Adapter position of the firmware being installed, set either by the click or by the
     * automatic resume in initData.
     */
    internal var selectedIndex: Int? = null
    private var pendingMessage: String? = null
    /**
     * The three topics bound in initData and unbound in onDestroy; onReceiveEvent chooses its
     * branch by comparing against decoded topic names.
     */
    private val eventTopics = arrayOf(
        OtaPaths.decode("", ""),
        OtaPaths.decode("", ""),
        OtaPaths.decode("", "")
    )
    /**
     * Created lazily, so only the local matter path in initData builds it.
     */
    private val wifiUtil by lazy {
        GetCurrentWifiUtil()
    }

    /**
     * Turns the callback-style server query into a suspend call: the coroutine stays suspended
     * until FirmwareListObserver resumes the continuation it is given. Missing device fields are
     * sent as empty strings, and the request is composed with the lifecycle binding and the
     * scheduler transformer.
     */
    internal suspend fun fetchFirmwareList(): List<FirmwareUpgradeInfo>? = suspendCoroutine { cont ->

        val params = mutableMapOf<String, Any>(
            OtaPaths.decode("", "") to (homeDevice?.deviceId ?: ""),
            OtaPaths.decode("", "") to (homeDevice?.familyId ?: ""),
            OtaPaths.decode("", "") to (homeDevice?.parentDeviceId?:""),
            OtaPaths.decode("", "") to (homeDevice?.productId ?:""),
        )

        CynoroNetClient.createApi(DeviceApi::class.java).queryEnableVersions(params)
            .compose(bindToLifecycle())
            .compose(Transformer.switchSchedulers())
            .subscribe(FirmwareListObserver(cont))
    }

    override val layoutResId: Int get() = R.layout.ota_activity_ota_upgrade

    override fun initIntentData() {
        super.initIntentData()
        // Matter device info JSON; initMatterDeviceUI parses it and reads its version text.
        deviceInfoJson = intent.getStringExtra(OtaPaths.decode("", ""))
        ULog.d(TAG, "" + deviceInfoJson)
        matterDeviceUpdate =
            intent.getSerializableExtra(OtaPaths.decode("", "")) as FirmwareUpgradeInfo?
    }

    override fun initData() {
        super.initData()
        // Binds the three event topics; onDestroy unbinds them with the same array.
        UEventCenter.onBindEvent(true, this, *eventTopics)
        homeDevice =
            intent.getSerializableExtra(OtaPaths.decode("", "")) as HomeDevice? ?: GsonUtils.getArrayList(
                intent.getStringExtra(OtaPaths.decode("", "")),
                object : TypeToken<HomeDevice>() {}.type
            )
        // Non-matter and remote matter devices take the server firmware list path; local matter
        // devices take the Wi-Fi and UDP path in the else branch.
        if (!HomeDevice.isMatterDevice(homeDevice?.deviceType) || HomeDevice.isRemoteMatterDevice(homeDevice?.deviceType)) {
            lifecycleScope.launch {
                showLoadingDialog()
                val fU = fetchFirmwareList()
                // A null list from fetchFirmwareList shows the fail view instead of any list.
                if (fU == null) {
                    showEmptyView()
                } else {
                    val firmwareResponse = fU
                    firmwareResponse.let { firmwareUpgradeList ->
                        val filteredList = firmwareUpgradeList.filter {
                            it.state == OtaPaths.decode(
                                "",
                                ""
                            ) || it.state == OtaPaths.decode("", "")
                        }
                        if (filteredList.isNotEmpty()) {
                            upgradeAdapter.setList(filteredList)
                            showListView()
                            // Resumes an upgrade on its own: the first entry with the decoded
                            // state is marked as clicked and selected, the progress panel appears
                            // and a status subscription opens. canUpgradeDevice always holds on
                            // this branch, so only the state decides.
                            filteredList.firstOrNull { it.state == OtaPaths.decode("", "") && canUpgradeDevice() }?.let {
                                btUpdateClicked = true
                                selectedIndex = upgradeAdapter.getItemPosition(it)
                                showUpdateStatus(
                                    getString(R.string.ota_str_get_firmware),
                                    true
                                )
                                addSubscribeDevice()
                            }
                        }
                        // With nothing left after filtering, the updating panel is still shown
                        // with its spinner, and a status subscription opens to wait for pushes.
                        if (filteredList.isEmpty()) {
                            binding.rvOta.visibility = View.GONE
                            binding.layoutUpdating.root.visibility = View.VISIBLE
                            binding.layoutNoUpdate.root.visibility = View.GONE
                            binding.layoutUpdating.progressBar.visibility = View.VISIBLE
                            binding.layoutUpdating.updateTipsText.text = getString(R.string.ota_str_get_firmware)
                            addSubscribeDevice()
                        }
                        // The adapter stays empty only when filtering removed everything. Then the
                        // latest-version view is shown and the full unfiltered list fills both the
                        // upgrade adapter and a new NotOtaUpgradeAdapter on the no-update panel.
                        if (upgradeAdapter.data.isEmpty()) {
                            binding.rvOta.visibility = View.GONE
                            binding.layoutUpdating.root.visibility = View.GONE
                            refreshLatestVersionView()
                            upgradeAdapter.setList(firmwareUpgradeList)
                            firmwareAdapter = NotOtaUpgradeAdapter()
                            firmwareAdapter.setList(firmwareUpgradeList)
                            binding.layoutNoUpdate.otaRecyclerView.adapter = firmwareAdapter
                        }
                    }
                }
                // Runs after either branch, so the loading dialog closes whether or not the list
                // was empty.
                dismissLoadingDialog()
            }
        } else {
            ULog.d(TAG, "mHomeDevice:$homeDevice")
            // Only onError gets the SSID. With the quotes removed, an SSID equal to the MAC
            // without colons (MAC AA:BB:CC:DD:EE:FF against "AABBCCDDEEFF") counts as the device's
            // own hotspot and marks it online. Otherwise onLineState == 1 decides. Either way, the
            // update happens only while deviceOnline is still false.
            wifiUtil.start(this@OtaUpgradeActivity, object : WifiUtils.ConnectCallback {
                override fun onResult(isSuccess: Boolean) {
                    ULog.d(
                        TAG,
                        "initMatterDeviceUI mGetCurrentWifiUtil current wifi isSuccess:$isSuccess"
                    )
                }

                override fun onError(ssid: String) {
                    ULog.d(TAG, "initMatterDeviceUI mGetCurrentWifiUtil current wifi:$ssid")
                    lifecycleScope.launch {
                        val id = ssid.replace("\"", "")
                        val mac = homeDevice?.mac
                        if (mac != null && id == mac.replace(":", "")) {
                            if (!deviceOnline) {
                                ULog.d(
                                    TAG,
                                    "initMatterDeviceUI mGetCurrentWifiUtil SoftAP Wifi matterDeviceOnline:" + deviceOnline
                                )
                                deviceOnline = true
                                refreshLatestVersionView()
                            }
                        } else {
                            if (!deviceOnline) {
                                ULog.d(
                                    TAG,
                                    "initMatterDeviceUI mGetCurrentWifiUtil no SoftAP Wifi matterDeviceOnline:" + deviceOnline
                                )
                                deviceOnline = homeDevice?.onLineState == 1
                                refreshLatestVersionView()
                            }
                        }
                    }
                }
            }, lifecycle)
            // Called right away, without waiting for the Wi-Fi result, so the UDP callback is
            // registered before any report comes in.
            initMatterDeviceUI()
        }
    }

    /**
     * Parses the stored device info for its version, registers the UDP callback once, then lists
     * the offered firmware or falls back to the version or offline view.
     */
    private fun initMatterDeviceUI() {
        if (!deviceInfoJson.isNullOrEmpty()) {
            val infoJson = JSONObject(deviceInfoJson)
            matterInfoJson = infoJson
            // JSONObject.getString throws JSONException when the key is missing, so the info JSON
            // must carry the version field.
            versionText = infoJson.getString(OtaPaths.decode("", ""))
        }
        if (udpCallback == null) {
            udpCallback = object : MatterUdpRevCallback {
                // Messages whose type differs from matterInfoJson's are ignored; with no
                // matterInfoJson, all of them are. STATE_1 and STATE_2 show the percentage, and
                // STATE_2 also starts the two-minute timeout. STATE_0 changes nothing, STATE_3
                // shows its message, and every other flag maps to a failure text and resets. The
                // progress string must parse as an integer, or toInt throws NumberFormatException.
                override fun onOtaUpdateStatus(json: JSONObject) {
                    ULog.d(TAG, "onOtaUpdateStatus:$json")
                    val messageType = json.getInt(OtaPaths.decode("", ""))
                    val replyMsgType= matterInfoJson?.getInt(OtaPaths.decode("", ""))
                    if (replyMsgType != null && replyMsgType == messageType) {
                        val progress = json.getString(OtaPaths.decode("", "")).toInt()
                        val otaFlag = json.getInt(OtaPaths.decode("", ""))
                        // Recorded before branching, so isOtaInProgress and the timers see the
                        // newest flag even when it is a failure.
                        otaState = otaFlag
                        upgrading = true
                        if (otaFlag == OtaState.STATE_1.state || otaFlag == OtaState.STATE_2.state) {
                            HomeDeviceRepository.INSTANCE.setCurrentHomeDevice(homeDevice)
                            if (otaFlag == OtaState.STATE_2.state) {
                                matterFirmwareUpgrading = true
                                updateRequested = true
                                startOtaStatusTimer()
                            }
                            showUpdateStatus(
                                getString(
                                    R.string.ota_str_mt_set_ota_progress,
                                    progress
                                ) + "%",
                                true
                            )
                        } else if (otaFlag != OtaState.STATE_0.state) {
                            if (otaFlag == OtaState.STATE_3.state) {
                                matterFirmwareUpgrading = true
                                showUpdateStatus(OtaState.STATE_3.msg, true)
                            } else {
                                val message = when (otaFlag) {
                                    OtaState.STATE__1.state -> getString(R.string.ota_str_ota_file_download_fail)
                                    OtaState.STATE__2.state -> OtaState.STATE__2.msg
                                    OtaState.STATE__3.state -> OtaState.STATE__3.msg
                                    OtaState.STATE__4.state -> OtaState.STATE__4.msg
                                    OtaState.STATE__5.state -> OtaState.STATE__5.msg
                                    OtaState.STATE__6.state -> OtaState.STATE__6.msg
                                    OtaState.STATE__7.state -> OtaState.STATE__7.msg
                                    else -> getString(R.string.ota_str_firmware_upgrade_failed_tips)
                                }
                                resetUpdateState(message!!)
                            }
                        }
                    }
                }

                // The first report fills an empty deviceInfoJson and runs initMatterDeviceUI
                // again; udpCallback is already set by then, so no second callback is registered.
                override fun onReportVersionInfo(json: JSONObject) {
                    if (deviceInfoJson.isNullOrEmpty()) {
                        deviceInfoJson = json.toString()
                        initMatterDeviceUI()
                    }
                    // While upgrading, the reported current version is compared with
                    // matterDeviceUpdate's version. Target "1.2.0" against reported "1.2.0" shows
                    // the finished dialog; any other value resets with the version-mismatch text.
                    if (upgrading) {
                        val upgradeVersion =
                            JSONObject(deviceInfoJson!!).getString(OtaPaths.decode("", ""))
                        val currentVersion =
                            json.getString(OtaPaths.decode("", ""))
                        val deviceOtaVersion = matterDeviceUpdate?.version
                        Logger2.INSTANCE.d(
                            TAG,
                            "onReportVersionInfo upgradeVersion: $upgradeVersion,currentVersion:$currentVersion,deviceOtaVersion:$deviceOtaVersion"
                        )
                        if (currentVersion != null) {
                            if (currentVersion == deviceOtaVersion) {
                                showUpdateStatus(OtaState.STATE_0.msg, false)
                                // Reads the online/offline entry for the device's node id and
                                // stores it back under the same id; the !! throws when there is no
                                // entry.
                                if (homeDevice?.mtDeviceId != null) {
                                    val device =
                                        MatterCommonHelper.mtDeviceOnlineOffLineMap[homeDevice?.mtDeviceId?.toLong()]
                                    MatterCommonHelper.mtDeviceOnlineOffLineMap[homeDevice?.mtDeviceId?.toLong()!!] =
                                        device!!
                                }
                                showOtaFinishedDialog()
                            } else {
                                resetUpdateState(
                                    getString(R.string.ota_str_version_mismatch_after_update)
                                )
                            }
                        }
                    }
                }

                override fun onRevData(json: JSONObject) {

                }
            }
            // Registers with the UDP client; onDestroy removes the same instance.
            MatterUdpClient.setMatterUdpRevCallback(udpCallback!!)

        }
        // With offered firmware, online comes from onLineState == 1 and the firmware becomes the
        // single list item. Without it, the host service refresh is requested and the version or
        // offline view is shown.
        if (matterDeviceUpdate != null) {
            deviceOnline = homeDevice?.onLineState != null && homeDevice?.onLineState == 1
            upgradeAdapter.addData(matterDeviceUpdate!!)
            showListView()
        } else {
            ULog.d(
                TAG,
                "initMatterDeviceUI matterDeviceUpdate:$matterDeviceUpdate,matterDeviceInfo:$deviceInfoJson"
            )
            ensureHostService()
            binding.rvOta.visibility = View.GONE
            binding.layoutUpdating.root.visibility = View.GONE
            refreshLatestVersionView()
        }
    }

    // Local (non-remote) matter devices are not upgraded through the firmware list
    private fun canUpgradeDevice(): Boolean {
        if (HomeDevice.isMatterDevice(homeDevice?.deviceType) && !HomeDevice.isRemoteMatterDevice(homeDevice?.deviceType)) {
            return false
        }
        return true
    }

    /**
     * For an online local matter device, shows the latest-version text with versionText, or the
     * fail view when there is no version. In every other case, the offline panel is hidden only
     * for online non-mesh devices, and the no-update panel is shown when the device is online or
     * on mesh. An offline mesh device therefore shows both panels, and an offline non-mesh device
     * shows only the offline panel.
     */
    private fun refreshLatestVersionView() {
        if (HomeDevice.isMatterDevice(homeDevice?.deviceType) && homeDevice?.onLineState != null && homeDevice?.onLineState == 1 && !HomeDevice.isRemoteMatterDevice(homeDevice?.deviceType)) {
            if (versionText != null && !versionText.isNullOrEmpty()) {
                binding.layoutNoUpdate.root.visibility = View.VISIBLE
                val sb = StringBuilder()
                sb.append(getString(R.string.ota_str_is_the_latest_version))
                sb.append(if (!versionText.isNullOrEmpty()) "$versionText" else "")
                binding.layoutNoUpdate.lastVersionText.text = sb.toString()
            } else {
                showEmptyView()
            }
        } else {
            binding.layoutDeviceOffline.root.visibility =
                if (HomeDevice.isDeviceOnLine(homeDevice?.onLineState) && !HomeDevice.isMeshDevice(homeDevice?.networkType)) View.GONE else View.VISIBLE
            if (HomeDevice.isDeviceOnLine(homeDevice?.onLineState) || HomeDevice.isMeshDevice(homeDevice?.networkType)) {
                binding.layoutNoUpdate.root.visibility = View.VISIBLE
            } else {
                return
            }
        }
    }

    /**
     * A single timeout that logs each one-second tick. When it finishes and the flag is still 1, 2
     * or 3, the upgrade is reset as timed out. Otherwise timerStarted is cleared, so a later
     * STATE_2 can start a new timer; resetUpdateState clears the flag too.
     */
    private fun startOtaStatusTimer() {
        if (timerStarted) {
            return
        }
        timerStarted = true
        queryOtaTimer = object : CountDownTimer(OTA_TIMEOUT_MS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                ULog.e(
                    TAG,
                    "queryMatterOtaStatus millisUntilFinished:$millisUntilFinished"
                )
            }

            override fun onFinish() {
                ULog.d(TAG, "queryMatterOtaStatus ota onFinish mOtaFlag:$otaState")
                if (isOtaInProgress()) {
                    ULog.d(TAG, OtaPaths.decode("", ""))
                    val message = getString(R.string.ota_str_ota_timeout)
                    resetUpdateState(message)
                    ULog.d(TAG, OtaPaths.decode("", ""))
                } else {
                    timerStarted = false
                }
            }
        }
        queryOtaTimer?.start()
    }

    /**
     * Only STATE_1, STATE_2 and STATE_3 count as running; null and every failure or finished flag
     * do not.
     */
    private fun isOtaInProgress(): Boolean =
        (otaState == OtaState.STATE_1.state || otaState == OtaState.STATE_2.state || otaState == OtaState.STATE_3.state)

    /**
     * Asks the host service to refresh only while no device info is known. If the route lookup
     * gives nothing or something that is not an IHostService, the as? cast yields null and no
     * refresh happens.
     */
    internal fun ensureHostService() {
        if (deviceInfoJson.isNullOrEmpty()) {
            val service =
                ArouterHelper.getInstance().navigateToObject(this, OtaPaths.decode("", "")) as? IHostService
            service?.refresh()
        }
    }

    /**
     * If an upgrade is already running, shows the STATE_2 message without a spinner and sends
     * nothing. Otherwise shows the fetching text and hands off to the two-argument
     * sendMatterOtaInfo.
     */
    internal fun sendMatterOtaInfo(info: FirmwareUpgradeInfo) {
        lifecycleScope.launch {
            if (isOtaInProgress()) {
                showUpdateStatus(
                    OtaState.STATE_2.msg,
                    false
                )
                return@launch
            }
            showUpdateStatus(getString(R.string.ota_str_get_firmware), true)
            sendMatterOtaInfo(info, this@OtaUpgradeActivity)
        }
    }

    /**
     * Replaces the list and no-update panels with the updating panel; the spinner shows only when
     * isProgress is exactly true, so passing null hides it.
     */
    internal fun showUpdateStatus(text: String?, isProgress: Boolean? = true) {
        binding.rvOta.visibility = View.GONE
        binding.layoutUpdating.root.visibility = View.VISIBLE
        binding.layoutNoUpdate.root.visibility = View.GONE
        binding.layoutUpdating.progressBar.visibility = if (isProgress == true) View.VISIBLE else View.GONE
        binding.layoutUpdating.updateTipsText.text = text
    }

    /**
     * Hides the network, no-update and updating panels and shows the fail layout; the list's
     * visibility is left unchanged.
     */
    private fun showEmptyView() {
        binding.networkUnavailable.root.visibility = View.GONE
        binding.layoutNoUpdate.root.visibility = View.GONE
        binding.layoutUpdating.root.visibility = View.GONE
        binding.layoutFail.root.visibility = View.VISIBLE
    }

    /**
     * Does nothing when the adapter is empty, so the panel showing at the time stays visible.
     */
    private fun showListView() {
        if (upgradeAdapter.data.isNotEmpty()) {
            binding.rvOta.visibility = View.VISIBLE
            binding.layoutUpdating.root.visibility = View.GONE
            binding.layoutNoUpdate.root.visibility = View.GONE
        }
    }

    /**
     * upgradeAdapter is lateinit and is created here; any code that reads it before this runs
     * throws UninitializedPropertyAccessException.
     */
    override fun initView() {
        upgradeAdapter = OtaUpgradeAdapter()
        //listen to item button clicks inside items
        upgradeAdapter.addChildClickViewIds(R.id.bt_update)
        binding.rvOta.adapter = upgradeAdapter
        with(ClickThrottle.INSTANCE) {
            // Clicks go through ClickThrottle; only the bt_update child view starts an upgrade.
            ClickThrottle.setOnItemChildClick(upgradeAdapter) { _, view, position ->
                if (view.id == R.id.bt_update) {
                    btUpdateClicked = true
                    val firmwareUpgradeInfo = upgradeAdapter.getItem(position)
                    selectedIndex = position
                    showUpdateStatus(
                        getString(R.string.ota_str_get_firmware),
                        true
                    )
                    // Local matter path. A device info string that is present but empty shows the
                    // offline toast and stops the click. Otherwise it starts the download timer
                    // once, sends the firmware info, and starts the five-minute timeout unless one
                    // is pending.
                    if (HomeDevice.isMatterDevice(homeDevice?.deviceType) && !HomeDevice.isRemoteMatterDevice(homeDevice?.deviceType)) {
                        val info = deviceInfoJson
                        if (info != null && info.isEmpty()) {
                            val message =
                                getString(R.string.ota_str_firmware_upgrade_device_offline_tips)
                            ToastUtils2.showLongText(this@OtaUpgradeActivity, message)
                            return@setOnItemChildClick
                        }
                        // The download timer is created only on the first click and is never set
                        // back to null here, so later clicks reuse the one already started.
                        if (firmwareDownloadTimer == null) {
                            firmwareDownloadTimer = DownloadOtaFileTimer(this@OtaUpgradeActivity).start()
                        }
                        //matter device
                        sendMatterOtaInfo(firmwareUpgradeInfo)
                        // A pending subscribeTimer means a timeout is already running, so a
                        // repeated click does not start another.
                        if (subscribeTimer != null) {
                            return@setOnItemChildClick
                        }
                        lifecycleScope.launch {
                            subscribeTimer = object : CountDownTimer(LONG_TIMEOUT_MS, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                }

                                // Resets as a timeout only when the flag still shows 1, 2 or 3; a
                                // finished or failed upgrade has already cleared or changed
                                // otaState.
                                override fun onFinish() {
                                    subscribeTimer = null
                                    if (isOtaInProgress()) {
                                        resetUpdateState(getString(R.string.ota_str_ota_timeout))
                                    }
                                }
                            }.start()
                        }

                    } else {

                        // Server path: the device ids, with empty strings when missing, and the
                        // chosen firmware's id, signature, size, type, URL and version are posted
                        // to upgradeFirmware, and OtaUpgradeObserver handles the result.
                        val params = mutableMapOf<String, Any>(
                            OtaPaths.decode("", "") to (homeDevice?.deviceId ?: ""),
                            OtaPaths.decode("", "") to (homeDevice?.familyId
                                ?: ""),
                            OtaPaths.decode("", "") to (homeDevice?.productId
                                ?: ""),
                            OtaPaths.decode("", "") to (firmwareUpgradeInfo.id),
                            OtaPaths.decode("", "") to (firmwareUpgradeInfo.sign),
                            OtaPaths.decode("", "") to (firmwareUpgradeInfo.signMethod),
                            OtaPaths.decode("", "") to (firmwareUpgradeInfo.size),
                            OtaPaths.decode("", "") to (firmwareUpgradeInfo.type),
                            OtaPaths.decode("", "") to (firmwareUpgradeInfo.url),
                            OtaPaths.decode("", "") to (firmwareUpgradeInfo.version),

                            )
                        CynoroNetClient.createApi(DeviceApi::class.java)
                            .upgradeFirmware(params)
                            .compose(bindToLifecycle())
                            .compose(Transformer.switchSchedulers())
                            .subscribe(OtaUpgradeObserver(this@OtaUpgradeActivity))
                    }
                }
            }
        }
        // Debounced tap that starts the activity for a decoded intent action in a new task.
        DebounceHelper.debounceClick(binding.networkUnavailable.goSettingsText, 1L) {
            val intent = Intent(OtaPaths.decode("", ""))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    override
    /**
     * Clears the current device, cancels all three timers, removes the UDP callback, cancels the
     * status subscription and unbinds the topics. It then disconnects the Bluetooth device that
     * subDeviceOta found.
     */
    fun onDestroy() {
        super.onDestroy()
        HomeDeviceRepository.INSTANCE.setCurrentHomeDevice(null)
        queryOtaTimer?.cancel()
        subscribeTimer?.cancel()
        firmwareDownloadTimer?.cancel()
        udpCallback?.let {
            MatterUdpClient.removeMatterUdpRevCallback(it)
        }
        cancelSubscribe()
        UEventCenter.onBindEvent(false, this, *eventTopics)

        // The device is always disconnected; removing the OTA callback and turning off reconnect
        // happen only when a callback was also created.
        bleDevice?.let { device->
            BleManager.getInstance().disconnectBleDevice(device.bluetoothDevice.address)
            iotaCallback?.let { callback->
                BleManager.getInstance().removeOtaCallback(device.bluetoothDevice.address, callback)
                disconnectBle(device.bluetoothDevice.address)
            }
        }

    }

    /**
     * matter Device online and offline status
     *
     * @param matterOnlineEvent Online and offline events
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onMatterOnlineEvent(matterOnlineEvent: MatterOnlineEvent) {
        ULog.d(
            TAG,
            "onMatterOnlineEvent \u8bbe\u5907\u5728\u7ebf\u72b6\u6001\uff1a" + matterOnlineEvent.isOnline + ",matterFirmwareUpgrading:" + matterFirmwareUpgrading
        )
        if (HomeDevice.isRemoteMatterDevice(homeDevice?.deviceType)) {
            return
        }
        if (matterOnlineEvent.isOnline && matterFirmwareUpgrading) {
            val service =
                ArouterHelper.getInstance().navigateToObject(this, OtaPaths.decode("", "")) as? IHostService
            service?.refresh()
        }
        homeDevice?.onLineState = if (matterOnlineEvent.isOnline) {
            1
        } else {
            0
        }
        if (upgradeAdapter.data.isNotEmpty()) {
            val mtDeviceId = homeDevice?.mtDeviceId
            if (mtDeviceId != null && mtDeviceId.toLong() == matterOnlineEvent.nodeId && otaState == null) {
                deviceOnline = matterOnlineEvent.isOnline
            }
        }
    }

    /**
     * network change event
     *
     * @param cw network change
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onNetworkChangedEvent(cw: NetworkChangedEvent) {
        val networkType = LocationUtils.getNetworkType(this)
        if (networkType == 2) {
            if (upgradeAdapter.data.isNotEmpty()) {
                ULog.d(TAG, OtaPaths.decode("", ""))
                resetUpdateState()
            }
        } else {
            binding.networkUnavailable.root.visibility = View.VISIBLE
            binding.layoutNoUpdate.root.visibility = View.GONE
            binding.layoutUpdating.root.visibility = View.GONE
        }
    }

    /**
     * The body is read before the topic is checked, and getString throws when the key is missing,
     * so every event must carry a body. Events naming another device id are dropped; events with
     * no device id pass through. Then one topic carries progress, two report the device offline,
     * and one starts the Bluetooth upgrade.
     */
    override fun onReceiveEvent(topic: String?, resultCode: Int?, jsonObject: JSONObject?) {
        ULog.d(
            TAG,
            "topic:$topic,resultCode:$resultCode,jsonObject:$jsonObject"
        )
        val body = jsonObject?.getString(OtaPaths.decode("", ""))
        if (jsonObject != null && jsonObject.has(OtaPaths.decode("", ""))) {
            val deviceId = jsonObject.getString(OtaPaths.decode("", ""))
            if (!homeDevice?.deviceId.equals(deviceId)) {
                return
            }
        }
        when {
            topic.equals(OtaPaths.decode("", "")) -> {
                // Progress is nested: the body holds a status string, which is parsed again as
                // JSON before progress is read from it.
                var bodyObj = JSONObject(body)
                if (bodyObj.has(OtaPaths.decode("", ""))) {
                    val status =
                        bodyObj.getString(OtaPaths.decode("", ""))
                    bodyObj = JSONObject(status)
                    /*Obtain the device upgrade progress percentage*/
                    if (bodyObj.has(OtaPaths.decode("", ""))) {
                        val progress = bodyObj.getInt(OtaPaths.decode("", ""))
                        ULog.d(TAG, "onReceiveEvent progress:$progress,hasOtaComplete:$otaCompleted")
                        // Progress above zero is shown as a percentage without a spinner, zero
                        // means finished, and a negative value shows the failure dialog.
                        if (progress > 0) {
                            showUpdateStatus(
                                getString(
                                    R.string.ota_str_set_ota_progress,
                                    progress
                                ) + "%", false
                            )
                        } else if (progress == 0) {
                            //Make sure this block is executed only once.
                            // When multiple events are received, only the first one is processed
                            if (!otaCompleted) {
                                otaCompleted = true
                                cancelSubscribe()
                                showOtaFinishedDialog()
                            } else {
                                return
                            }
                        } else {
                            showTipsDialog()
                        }
                    }
                }
            }

            OtaPaths.decode("", "") == topic || OtaPaths.decode("", "") == topic -> {
                val message = getString(R.string.ota_str_device_offline_ota_fail)
                // Skipped once the upgrade has completed, so late offline events after success do
                // not raise a failure dialog.
                if (!otaCompleted) showTipsDialog(message)
            }

            OtaPaths.decode("", "") == topic -> {
                subDeviceOta()
            }
        }
    }

    /**
     * Show dialog
     *
     * @param tipsContent content
     */
    internal fun showTipsDialog(
        tipsContent: String? = getString(R.string.ota_str_download_firmware_fail_tips)
    ) {
        if (otaTipsDialog == null) {
            otaTipsDialog = PendingDialog(this)
        }
        otaTipsDialog?.setTitleText("")
        otaTipsDialog?.setMessage(tipsContent!!)
        otaTipsDialog?.setLeftBtnTextColor(Gravity.CENTER)
        otaTipsDialog?.setLeftBtn(
            getString(R.string.ota_str_got_it), object : TestCommonCenterDialog.ClickListener {
                override fun onClick(
                    dialog: Dialog,
                    view: View
                ) {
                    dialog.dismiss()
                    finish()
                }
            }
        )
        if (otaTipsDialog != null && otaTipsDialog?.isShowing == false) {
            otaTipsDialog?.show()
        }
    }

    /**
     * Clears the matter upgrade flags and the current device and cancels only the status timer;
     * the subscribe and download timers keep running. If the activity is not destroyed, it toasts
     * the message or the default failure text, relabels the first list item as retry and shows the
     * list again.
     */
    internal fun resetUpdateState(message: String? = null) {
        otaState = null
        upgrading = false
        timerStarted = false
        matterFirmwareUpgrading = false
        HomeDeviceRepository.INSTANCE.setCurrentHomeDevice(null)
        queryOtaTimer?.cancel()
        binding.layoutUpdating.progressBar.visibility = View.GONE
        if (!isDestroyed) {
            val text =
                message ?: getString(R.string.ota_str_firmware_upgrade_failed_tips)
            ToastUtils2.showLongText(this@OtaUpgradeActivity, text)
            upgradeAdapter.data[0].btUpdateTips = getString(R.string.ota_str_retry_updating_firmware)
            upgradeAdapter.notifyItemChanged(0)
            showListView()
        }
    }

    /**
     * Show upgrade completed dialog
     */
    internal fun showOtaFinishedDialog() {
        ULog.d(TAG, OtaPaths.decode("", ""))
        upgrading = false
        matterFirmwareUpgrading = false
        HomeDeviceRepository.INSTANCE.setCurrentHomeDevice(null)
        if (HomeDevice.isMatterDevice(homeDevice?.deviceType)) {
            queryOtaTimer?.cancel()
            EventDispatcher.getDefault().post(
                MessageRequest()
            )
        }
        binding.layoutUpdating.progressBar.visibility = View.GONE
        binding.layoutUpdating.updatingTitleText.setText(R.string.ota_str_upgrade_completed)
        ULog.d(
            TAG,
            "mOtaTipsDialog:$otaTipsDialog,mOtaTipsDialog isShowing:" + (otaTipsDialog?.isShowing)
        )
        if (otaTipsDialog != null && otaTipsDialog?.isShowing == true) {
            return
        }
        if (otaTipsDialog == null) {
            otaTipsDialog = PendingDialog(this)
        }
        otaTipsDialog?.setTitleText("")
        otaTipsDialog?.setMessage(
            if (HomeDevice.isMatterDevice(homeDevice?.deviceType)) OtaState.STATE_0.msg
            else getString(R.string.ota_str_device_ota_finished_tips)
        )
        otaTipsDialog?.setLeftBtnTextColor(Gravity.CENTER)
        otaTipsDialog?.setLeftBtn(
            getString(R.string.ota_str_back_home), object : TestCommonCenterDialog.ClickListener {
                override fun onClick(
                    dialog: Dialog,
                    view: View
                ) {
                    dialog.dismiss()
                    ArouterHelper.getInstance()
                        .navigateWithFlags(
                            this@OtaUpgradeActivity,
                            OtaPaths.decode("", ""),
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                }
            }
        )
        otaTipsDialog?.show()

    }

    /**
     * Subscribe to device status push
     */
    @SuppressLint("CheckResult")
    internal fun addSubscribeDevice() {
        try {
            val time =
                if (homeDevice?.networkType.equals(OtaPaths.decode("", ""))) 60L else 5L
            lifecycleScope.launch {
                delay(TimeUnit.MINUTES.toMillis(time))
                otaState = null
                if (!otaCompleted) {
                    cancelSubscribe()
                    showTipsDialog()
                }
            }
            // Get current timestamp
            timeId = System.currentTimeMillis().toString()
            Logger2.INSTANCE.d(
                OtaPaths.decode("", ""),
                "uagw_getDeviceInfo onOpen........timeId:$timeId"
            )
            val productId = homeDevice?.productId.toString()
            val deviceId = homeDevice?.deviceId.toString()
            val headers = SocketRequest.Parameter.Headers(true)
            val currentTimeId = timeId
            val parameter =
                if (currentTimeId != null) SocketRequest.Parameter(
                    deviceId, headers, currentTimeId, currentTimeId
                ) else null
            val path = "/device/$productId/$deviceId/**"
            val request = SocketRequest(
                timeId,
                parameter,
                path,
                OtaPaths.decode("", "")
            )
            DeviceStatusManger.getInstance().sendData(GsonUtils.formatString(request))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The presenter looks up the Bluetooth device by MAC in a suspend call. Only when it is found
     * does this register an OTA callback and a broadcast receiver for three decoded actions, and
     * then connect. The receiver's completed callback turns off reconnect for the device.
     */
    private fun subDeviceOta() {

         lifecycleScope.launch {
             val device = getPresenter().findDevice(homeDevice?.mac)
             ULog.d(TAG, "onReceiveEvent scanResult mac:" + device?.scanResult?.device?.address)
             bleDevice = device
             val currentDevice = bleDevice
             if (currentDevice != null) {
                 iotaCallback = OtaCallbackImpl(this@OtaUpgradeActivity, currentDevice)
                 val callbacks = ReceiverCallbacks().onReceived {
                     Logger2.INSTANCE.d(TAG, OtaPaths.decode("", ""))
                 }.onCompleted {
                     Logger2.INSTANCE.d(TAG, OtaPaths.decode("", ""))
                     disconnectBle(currentDevice.bluetoothDevice.address)
                 }
                 CommonBroadcastReceiver().configureFilter { filter ->
                     filter.addAction(OtaPaths.decode("", ""))
                     filter.addAction(OtaPaths.decode("", ""))
                     filter.addAction(OtaPaths.decode("", ""))
                 }.setFactory(callbacks).addLifecycleObserver(
                     this@OtaUpgradeActivity,
                     lifecycle, Lifecycle.Event.ON_CREATE
                 )

                 BleManager.getInstance().addOtaCallback(currentDevice.bluetoothDevice.address, iotaCallback!!)
                 BleManager.getInstance().connectByBluetoothDevice(this@OtaUpgradeActivity, currentDevice)
             }
         }
    }

    /**
     * Only turns off automatic reconnect; the actual disconnect is done separately in onDestroy.
     */
    private fun disconnectBle(address: String) {
        BleManager.getInstance().disableReconnect(address)
    }

    /**
     * Does nothing when no subscription is open. Otherwise it sends a JSON message with a decoded
     * action and the current timeId, then clears timeId so repeated calls send a single cancel.
     */
    internal fun cancelSubscribe() {
        ULog.d(TAG, "cancelSubscribe timeId:$timeId")
        if (timeId == null) return
        val data = JSONObject()
        data.put(OtaPaths.decode("", ""),
            OtaPaths.decode("", ""))
        data.put(
            OtaPaths.decode("", ""),
            timeId
        )
        ULog.d(TAG, "cancelSubscribe data:$data")
        DeviceStatusManger.getInstance().sendData(data.toString())
        timeId = null
    }

    override fun onStateChanged(msg: FirmwareUpgradeInfo, state: Int) {
    }

    /**
     * Stores the presenter's error text in pendingMessage.
     */
    override fun onError(msg: String) {
        pendingMessage = msg
    }
}
