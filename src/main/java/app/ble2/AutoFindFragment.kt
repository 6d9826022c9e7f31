/*
 * Runs the Bluetooth LE discovery screen of device onboarding. It lets a scan start only when
 * location, Bluetooth, runtime permissions and (until the user opts out) Wi-Fi are ready, lists
 * the advertisements it can parse, and sends a tapped device to the matching pairing screen.
 * Control runs from initView through showFirstRunGuide and resetAndStartScan to
 * checkLocationSwitch, which either shows the permission guide or calls startBleScanFlow and then
 * startBleFind. Scan callbacks go to the listener made in registerBle, which logs each
 * advertisement and parses it into the adapter. Shared flags (isScanning, needStopScan, the
 * pending Runnables and the static last start time) limit restarts, and onStop and onDetach undo
 * the scan, the receiver and any GATT links.
 */
package app.ble2

import kotlinx.coroutines.delay
import zigbee.ui.AddZigbeeDevicesSuccessActivity2
import cn.com.cynoro.chip.chiptool.bean.MatterDeviceBean
import app.core.puc
import app.core.HomeBleScanGate
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import zigbee.ui.AddBluetoothDeviceActivity
import zigbee.ui.BindDeviceProgressActivity
import zigbee.ui.ManualAddWifiInputActivity
import adapters.FoundDevicesAdapter
import raltetia.DeviceDetail
import raltetia.DeviceNetworkConfig
import constants.ConfigWayValue
import app.core.ArouterHelper
import app.core.AutoFindContract
import app.core.AutoFindPresenter
import app.core.BleConfigManager
import app.core.CommonDialogs
import app.core.ConfigDecoder
import app.core.DiagnosticsLogger
import core.EventTracker
import app.core.HexUtils
import app.core.MatterBleScanner
import app.core.FamilyInfoProvider
import app.core.KeepAnnotation
import app.core.LocationUtils
import app.core.Logger2
import cn.com.cynoro.networkconfig.manager.BluetoothControlManager
import app.core.MatterDeviceScanner
import app.core.AddMtDeviceEvent
import app.core.BleStateEvent
import app.core.HomeDeviceChangedEvent
import app.core.PermissionRequester
import app.core.ProductIdParser
import app.core.ToastHelper
import app.core.WifiStateEvent
import app.netconfig.dialog.ManualAddDeviceGuideDialog
import cn.com.cynoro.arouter.bean.ExtScanResult
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.MatterExtBluetoothDevice
import cn.com.cynoro.arouter.callback.GetMatterDeviceQRDetailsCallback
import cn.com.cynoro.arouter.service.IHomeService
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.networkconfig.activator.CynoroSmartActivator
import cn.com.cynoro.networkconfig.manager.BleManager
import cn.com.cynoro.tool.component.AppHolder
import cn.com.cynoro.tool.component.base.mvp.BaseMVPFragment
import cn.com.cynoro.tool.dialog.BlePermissionDialog
import cn.com.cynoro.tool.dialog.RequestPermissionDialog
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.tool.utils.ToolExt
import cn.com.cynoro.tool.utils.WifiUtils
import cn.com.cynoro.ui.config.net.R
import cn.com.cynoro.ui.config.net.databinding.ConfignetFragmentAutoFindDeviceBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import app.core.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Acts as the presenter's view: the presenter reports back through onDeviceInfoReceived,
 * addBeanSuccess, onRequestError and showTip. The fragment also owns all scan, dialog and timer
 * state itself.
 */
@KeepAnnotation
class AutoFindFragment :
    BaseMVPFragment<AutoFindContract.IView, AutoFindContract.IPresenter, ConfignetFragmentAutoFindDeviceBinding>(),
    AutoFindContract.IView {

    /**
     * Uses the fully qualified class name, so every ULog line from this screen shares one tag.
     */
    val logTag = AutoFindFragment::class.java.name
    var selectedDeviceName: String? = null

    /**
     * Read from the arguments in initArguments and false when absent. It is passed on unchanged to
     * every pairing screen this fragment opens.
     */
    private var fromHome = false
    /**
     * Set once by registerBle. A non-null value also serves as the signal tryResumeScan checks, so
     * onResume starts nothing until the first-run path has installed the scan callback.
     */
    private var bleDeviceListener: BleConfigManager.Callback2? = null
    var deviceAdapter: FoundDevicesAdapter? = null
    /**
     * Devices bound during this session. Duplicates are kept out by equals, its size becomes the
     * added count, and loadDeviceListAndFinish passes this list to the success screen.
     */
    private val addedHomeDevices = mutableListOf<HomeDevice>()
    /**
     * Copy-on-write list that mirrors what has been handed to the adapter. Each advertisement adds
     * from its own coroutine, and addDeviceToAdapter checks this list for duplicates.
     */
    var uiScanResults = CopyOnWriteArrayList<ExtScanResult>()
    /**
     * One diagnostic line per advertised MAC, replaced by the latest advertisement. The OEM
     * watchdog also treats any entry here as proof that the scan delivered results.
     */
    private val scanLogByMac = ConcurrentHashMap<String, String>()
    private var scanLogDumpTask: Runnable? = null
    /**
     * Together with scanLogDone, limits the snapshot dump to one per attachment: scheduled while a
     * dump is pending, done once it has run. onDetach clears both.
     */
    private var scanLogScheduled = false
    private var scanLogDone = false
    private var mainHandler: Handler? = null
    /**
     * Non-null only while a delayed restart is waiting. tryResumeScan returns early while it is
     * set, so a resume cannot start a second scan next to it.
     */
    private var rapidReenterTask: Runnable? = null
    private var scanRetryTask: Runnable? = null
    private var oemWatchdogTask: Runnable? = null
    /**
     * Counts the forced retries made by the watchdog. scheduleOemWatchdog stops arming at
     * MAX_OEM_RETRY (3), and resetAndStartScan sets the count back to 0.
     */
    private var oemRetryCount = 0
    /**
     * Makes disconnectAppBleDevicesOnOpen run once per attachment. onDetach clears it.
     */
    private var connectedBtChecked = false
    /**
     * GATT links opened only to be torn down again. An entry leaves the list when its disconnected
     * callback fires or when the 3 s timeout runs, and onDetach closes whatever is left.
     */
    private val activeGatts = CopyOnWriteArrayList<BluetoothGatt>()
    /**
     * Adapter index of the item sent to authentication, with -1 meaning none. addBeanSuccess
     * removes the row at this index.
     */
    private var selectedPosition = -1
    private var selectedHomeDevice: HomeDevice? = null
    /**
     * Passed through unchanged as the action argument of presenter.bindDevice.
     */
    var pendingAction = ""
    private var pendingDeviceId: String? = null
    private var deviceTimeoutTimer: Timer? = null
    /**
     * The item currently being connected or opened. The listener's onConnect and the 30 s device
     * timeout both read it.
     */
    private var pendingScanResult: ExtScanResult? = null
    /**
     * Guards startBleFind against a second start. stopBleScan and handleBleScanFailed clear it.
     */
    private var isScanning = false
    /**
     * Wi-Fi counts as a prerequisite while this is true. Tapping the start text on the guide sets
     * it to false, and after that needsPermissionGuide ignores the Wi-Fi state.
     */
    private var needWifi = true
    /**
     * Compared in addBeanSuccess to decide whether the bound device is also submitted as a
     * sub-device of selectedHomeDevice.
     */
    private var pendingKey: String? = null
    var homeDevices: List<HomeDevice> = ArrayList()
    /**
     * When false, onStop leaves the scan running and tryResumeScan skips restarting it. Only the
     * version-five service-UUID branch sets it to false, and the next startBleFind sets it back to
     * true.
     */
    private var needStopScan = true
    private var locationDialog: Dialog? = null
    private var blePermissionDialog: BlePermissionDialog? = null
    private var toastHelper: ToastHelper? = null
    private var gpsReceiver: GpsMonitorReceiver? = null

    /**
     * Created on first use by the discovery callback and released in onDetach.
     */
    private val matterScanner by lazy { MatterDeviceScanner() }

    /**
     * Each launcher is registered as a property initializer because the activity-result API must
     * be registered before the fragment is created; registering later throws.
     */
    private val locationSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onLocationSwitchResult(result)
        }

    private val appSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAppSettingsReturned(result)
        }

    private val bluetoothEnableLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onBluetoothEnableResult(result)
        }

    private val permissionRequestLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onBlePermissionResult(granted)
        }

    /**
     * Calls a BluetoothDevice method through reflection, using a name decoded at runtime. Any
     * failure, or a result that is not a Boolean, returns null, and the caller counts only true as
     * connected.
     */
    private fun isBondedDeviceConnected(device: BluetoothDevice): Boolean? = try {
        val fn = BluetoothDevice::class.java.getDeclaredMethod(ConfigDecoder.decode("", ""))
        fn.isAccessible = true
        fn.invoke(device) as? Boolean
    } catch (_: Throwable) {
        null
    }

    /**
     * Used as the join transform for service UUIDs in describeScanRecord.
     */
    private fun uuidToString(uuid: ParcelUuid) = uuid.uuid.toString()

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        // Missing key yields false, so the screen then behaves as if it was not opened from home.
        fromHome = bundle.getBoolean(ConfigDecoder.decode("", ""), false)
    }

    override fun createPresenter(): AutoFindPresenter = AutoFindPresenter()

    override fun getLayoutResId() = R.layout.confignet_fragment_auto_find_device

    /**
     * Initializes the shared BLE manager with the application context; the !! throws if no
     * application has been recorded yet.
     */
    override fun initData() {
        super.initData()
        BleConfigManager.INSTANCE.init2(AppHolder.getApplication()!!)
        // Handler() binds to the looper of the calling thread. scheduleScanLogDump and
        // connectAndForceDisconnect create a main-looper handler instead when this one is null.
        mainHandler = Handler()
        // Chooses between the permission guide and the list/empty layout before any scan is
        // attempted.
        showPermissionOrFindLayout()
        // The receiver stays registered until onDetach unregisters it.
        registerGpsReceiver()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Scanning starts from here: either at once, or after the first-run guide dialog is
        // dismissed.
        showFirstRunGuide()
        binding.tvAutoFindDeviceNextStep.setOnClickListener {
            showLoadingDialog()
            // The loading dialog is shown and then hidden inside the coroutine before the host
            // activity is finished.
            lifecycleScope.launch {
                DiagnosticsLogger.INSTANCE.hideLoading()
                requireActivity().finish()
            }
        }
        deviceAdapter = FoundDevicesAdapter()
        binding.rvAutoFindDevice.adapter = deviceAdapter
        deviceAdapter?.setItemClickListener(object : FoundDevicesAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, r: ExtScanResult) {
                // Together with the next check, sends every deviceType except 0 and 2 (null
                // included) to the Matter page. Example: type 1 or null returns here; type 0 or 2
                // goes on to the BLE branches.
                if (r.deviceType == null || r.deviceType != 0) {
                    if (r.deviceType == null || r.deviceType != 2) {
                        // Matter devices are handed over to the Matter pairing page
                        val bundle = Bundle()
                        // The Matter bean is looked up by r.mac, which must be non-null here (!!).
                        // Its QR code, the real MAC, the scanned device and the optional
                        // discriminator and Wi-Fi flag travel in the bundle.
                        val bean = deviceAdapter?.getMatterDevice(r.mac!!)
                        bundle.putString(ConfigDecoder.decode("", ""), bean?.qrCode)
                        bundle.putString(ConfigDecoder.decode("", ""), r.matterDevice?.realMacAddress)
                        bundle.putParcelable(ConfigDecoder.decode("", ""), r.scanResult.device)
                        // The discriminator and the Wi-Fi flag are put in the bundle only when the
                        // scan parser supplied them.
                        r.matterDevice?.realDiscriminator?.let {
                            bundle.putInt(ConfigDecoder.decode("", ""), it.toInt())
                        }
                        r.matterDevice?.enableWifi?.let {
                            bundle.putInt(ConfigDecoder.decode("", ""), it.toInt())
                        }
                        bundle.putBoolean(ConfigDecoder.decode("", ""), fromHome)
                        ArouterHelper.getInstance()
                            .navigateWithBundle(requireContext(), ConfigDecoder.decode("", ""), bundle)
                        // Returns here so that none of the connect, authenticate or activity steps
                        // below run for Matter items.
                        return
                    }
                }
                // When service UUIDs were advertised, the first one becomes the activator's OTA
                // service, paired with its default write, indicate and notify characteristics.
                r.scanResult.scanRecord?.serviceUuids?.let { serviceUuids ->
                    if (serviceUuids.isNotEmpty()) {
                        CynoroSmartActivator.getInstance(context).refreshOtaUUID(
                            serviceUuids.first().toString(),
                            CynoroSmartActivator.DEFAULT_WRITE_UUID.toString(),
                            CynoroSmartActivator.DEFAULT_INDICATE_UUID.toString(),
                            CynoroSmartActivator.DEFAULT_NOTIFY_UUID.toString()
                        )
                    }
                }
                showLoadingDialog()
                // Branches are tried in order and the first match wins: feature data, then
                // payload, then service UUID, otherwise a plain product-id device. An
                // advertisement with both payload and service UUID therefore takes the payload
                // path.
                when {
                    // Arms the 30 s timeout, then connects by address. onConnect in the registered
                    // listener continues the flow once the link is up and reads pendingScanResult.
                    MatterBleScanner.defaultParser.hasFeatureData(r.scanResult) -> {
                        startDeviceTimeout()
                        BleConfigManager.INSTANCE.connect(requireContext(), r.scanResult.device.address)
                        pendingScanResult = r
                    }

                    MatterBleScanner.defaultParser.hasPayload(r.scanResult) -> {
                        // Remembered so addBeanSuccess can remove this row once binding succeeds;
                        // the !! throws when the adapter is null.
                        selectedPosition = deviceAdapter?.getItemPosition(r)!!
                        // Both codes are hex slices of one manufacturer data block: characters 0–8
                        // and 8–20. Example: with two characters per byte, bytes 0–3 give the BLE
                        // code and bytes 4–9 the main code.
                        val mainCode = readManufacturerHex(r.scanResult, 8, 20)
                        val matterBleCode = readManufacturerHex(r.scanResult, 0, 8)
                        if (mainCode.isNotEmpty() && matterBleCode.isNotEmpty()) {
                            // Authentication runs only when both slices are non-empty. Its answer
                            // comes back through onDeviceInfoReceived, which calls bindDevice.
                            presenter.toAuthen(mainCode, matterBleCode, r.scanResult.device.address)
                        }
                        Logger2.Logger.d(
                            ConfigDecoder.decode("", ""),
                            "toAuthen() returned: $matterBleCode---$mainCode"
                        )
                    }

                    // Service-UUID devices skip the connect step and open a configuration screen
                    // directly, so the loading dialog is hidden at once.
                    MatterBleScanner.defaultParser.hasServiceUuid(r.scanResult.scanRecord) -> {
                        startDeviceTimeout()
                        DiagnosticsLogger.INSTANCE.hideLoading()

                        // For deviceType 2 the product id is the normalized real MAC (normalized
                        // from an empty string when that is absent). For every other type both
                        // values are the address the scan reported.
                        val productId = if (r.deviceType == null || r.deviceType != 2) {
                            r.scanResult.device.address
                        } else {
                            BluetoothControlManager.normalizeMac(r.realMacAddress ?: "")
                        }
                        // For deviceType 2 the real MAC falls back to the MAC the parser reads
                        // from the advertisement when the scan result has none.
                        val realMac = if (r.deviceType == null || r.deviceType != 2) {
                            r.scanResult.device.address
                        } else {
                            r.realMacAddress ?: MatterBleScanner.defaultParser.getMacAddress(r.scanResult)
                        }
                        // A version-five advertisement without bit six goes to the progress
                        // screen, and the scan is kept alive (needStopScan = false). Every other
                        // case goes to the Wi-Fi input screen first.
                        if (MatterBleScanner.defaultParser.isVersionFiveAdvertisement(r.scanResult) &&
                            !MatterBleScanner.defaultParser.hasBitSixSet(r.scanResult)
                        ) {
                            needStopScan = false
                            EventTracker.onEvent(
                                ConfigDecoder.decode("", ""),
                                ConfigDecoder.decode("", "")
                            )
                            BindDeviceProgressActivity.start(
                                requireContext(),
                                ConfigWayValue.BLEConfig.getWay(),
                                "",
                                "",
                                "",
                                "",
                                "",
                                r.scanResult.device,
                                r.scanResult,
                                productId,
                                realMac,
                                fromHome
                            )
                        } else {
                            EventTracker.onEvent(
                                ConfigDecoder.decode("", ""),
                                ConfigDecoder.decode("", "")
                            )
                            ManualAddWifiInputActivity.startWithScan(
                                requireContext(),
                                productId!!,
                                ConfigDecoder.decode("", ""),
                                r.scanResult.device,
                                r.scanResult,
                                realMac,
                                r.productId,
                                fromHome
                            )
                        }
                        // Finishes the activity in both branches, so this screen is gone once the
                        // configuration screen is open.
                        requireActivity().finish()
                    }

                    else -> {
                        // Kept for the device timeout and onConnect. The product id comes from
                        // manufacturer bytes 0–8 and the oid from bytes 20–22 of the same
                        // advertisement.
                        pendingScanResult = r
                        val productId = ProductIdParser.PARSER.extract(pendingScanResult!!.scanResult, 0, 8)
                        val oid = ProductIdParser.PARSER.extract(pendingScanResult!!.scanResult, 20, 22)
                        AddBluetoothDeviceActivity.start(
                            requireContext(),
                            productId,
                            r.scanResult.device.address,
                            r.realMacAddress ?: r.scanResult.device.address,
                            oid
                        )
                        // Unlike the service-UUID branch, the host activity is not finished here.
                        // Stopping the scan clears isScanning, so a later resume can start
                        // scanning again.
                        stopBleScan()
                        DiagnosticsLogger.INSTANCE.hideLoading()
                    }
                }
            }
        })
    }

    override fun onCheckFailed(message: String) {
    }

    override fun onRequestError(message: String?) {
        DiagnosticsLogger.INSTANCE.hideLoading()
        // A null message is shown as the text "null", because toString on a null String? yields
        // that.
        ToastUtils2.showTextToast(requireContext(), message.toString())
    }

    override fun onDeviceInfoReceived(config: DeviceNetworkConfig) {
        bindDevice(config)
    }

    /**
     * Falls back to an empty family id when no current family is available, and forwards
     * pendingAction unchanged.
     */
    fun bindDevice(config: DeviceNetworkConfig) {
        val familyId = FamilyInfoProvider.getInstance().getCurrentFamily(requireContext())?.id ?: ""
        presenter.bindDevice(config, familyId, pendingAction)
    }

    /**
     * Refreshes the home list, posts a change event, removes the row chosen at tap time, records
     * the device once, updates the added count, optionally submits it as a sub-device, and reveals
     * the next-step button.
     */
    override fun addBeanSuccess(bean: HomeDevice) {
        (ArouterHelper.getInstance().navigateToObject(requireContext(), ConfigDecoder.decode("", "")) as IHomeService)
            .refreshHomeList()
        lifecycleScope.launch {
            EventBus.getDefault().post(HomeDeviceChangedEvent())
        }
        if (selectedPosition != -1) {
            deviceAdapter?.removeAt(selectedPosition)
        }
        // Relies on HomeDevice equality, so a second success for an equal bean does not raise the
        // count.
        if (!addedHomeDevices.contains(bean)) {
            addedHomeDevices.add(bean)
        }
        updateDeviceCount(addedHomeDevices.size)
        if (pendingKey == ConfigDecoder.decode("", "")) {
            submitHomeDevice(bean)
        }
        binding.tvAutoFindDeviceNextStep.visibility = View.VISIBLE
    }

    /**
     * Copies eight fields of each HomeDevice into a DeviceDetail, keeping the list order. An empty
     * input gives an empty list.
     */
    private fun toDeviceItems(devices: List<HomeDevice>): List<DeviceDetail> {
        val result = mutableListOf<DeviceDetail>()
        for (device in devices) {
            result.add(
                DeviceDetail(
                    device.deviceIcon,
                    device.deviceId,
                    device.deviceName,
                    device.id,
                    device.productId,
                    device.roomId,
                    device.mac,
                    device.roomName
                )
            )
        }
        return result
    }

    /**
     * Sends a one-element JSON list of the bound device together with its family id and the
     * selected parent's device and product ids. Missing values become empty strings.
     */
    private fun submitHomeDevice(bean: HomeDevice) {
        val params = ArrayList<HomeDevice>()
        params.add(bean)
        val submit = HashMap<String, Any>()
        submit[ConfigDecoder.decode("", "")] = GsonUtils.formatString(params)
        submit[ConfigDecoder.decode("", "")] = bean.familyId ?: ""
        submit[ConfigDecoder.decode("", "")] = selectedHomeDevice?.deviceId ?: ""
        submit[ConfigDecoder.decode("", "")] = selectedHomeDevice?.productId ?: ""
        presenter.bindSubDevices(submit)
    }

    /**
     * True when detached, when location or Bluetooth is off, or when Wi-Fi is still required and
     * off. Example: location on, Bluetooth on, Wi-Fi off gives true while needWifi is true and
     * false once the user has cleared it.
     */
    private fun needsPermissionGuide(): Boolean {
        if (!isAdded) return true
        val gpsEnabled = LocationUtils.isLocationEnabled(requireContext())
        val bluetoothEnabled = MatterBleScanner.defaultParser.isBleOpen(requireContext())
        val wifiOn = WifiUtils.isWifiEnabled2(requireContext())
        return !(gpsEnabled && bluetoothEnabled && (!needWifi || wifiOn))
    }

    /**
     * Order matters: the retry budget is reset and the scan callback is registered before
     * checkLocationSwitch can start a scan, so no early results or failures are missed.
     */
    private fun resetAndStartScan() {
        ULog.d(logTag, ConfigDecoder.decode("", ""))
        oemRetryCount = 0
        trackPageEnter()
        registerBle()
        checkLocationSwitch()
    }

    private fun showPermissionOrFindLayout() {
        val gpsEnabled = LocationUtils.isLocationEnabled(requireContext())
        val bluetoothEnabled = MatterBleScanner.defaultParser.isBleOpen(requireContext())
        val wifiOn = WifiUtils.isWifiEnabled2(requireContext())
        ULog.d(
            logTag,
            "showPermissionOrFindLayout | needWifi=$needWifi gps=$gpsEnabled$bluetoothEnabled wifi=$wifiOn showGuide=${needsPermissionGuide()}"
        )
        // The guide's check marks are refreshed only when the guide is shown. Otherwise the list
        // or empty layout is chosen by the adapter size.
        if (needsPermissionGuide()) {
            showPermissionGuideLayout()
            updatePermissionCheck(gpsEnabled, bluetoothEnabled, wifiOn)
        } else {
            refreshScanListState()
        }
    }

    fun postDelayedAction(action: () -> Unit) {
        // Runs the action after 1 s on the fragment's handler. Before initData or after onDetach
        // the handler is null and the action is dropped.
        mainHandler?.postDelayed({ action() }, 1000)
    }

    private fun showPermissionGuideLayout() {
        binding.rlAutoFindPermissionNotGranted.root.visibility = View.VISIBLE
        binding.flAutoFindPermissionGranted.visibility = View.GONE
        binding.frNoFound.visibility = View.GONE
    }

    private fun refreshScanListState() {
        // A null adapter counts as zero items and shows the empty state.
        val deviceCount = deviceAdapter?.data?.size ?: 0
        if (deviceCount > 0) {
            showScanList(deviceCount)
        } else {
            showEmptyScanState()
        }
    }

    private fun recheckLocationSwitch() = checkLocationSwitch()

    @SuppressLint("CheckResult")
    private fun ensureLocationPermission() {
        if (hasLocationPermission()) {
            if (canStartBleScan()) {
                ULog.d(logTag, ConfigDecoder.decode("", ""))
                startBleFind()
            } else {
                ULog.d(logTag, ConfigDecoder.decode("", ""))
                requestLocationPermission()
            }
            return
        }
        ULog.d(logTag, ConfigDecoder.decode("", ""))
        RequestPermissionDialog(
            requireContext(),
            getString(R.string.app_name)
        )
            .setTitle(getString(R.string.tool_str_access_location_permission))
            .setMessage(getString(R.string.tool_str_access_location_permission_desc))
            .setCallback { confirm ->
                if (confirm) {
                    ULog.d(logTag, ConfigDecoder.decode("", ""))
                    requestLocationPermission()
                } else {
                    ULog.d(logTag, ConfigDecoder.decode("", ""))
                    showPermissionGuideLayout()
                }
                // The dialog callback must return a value, and it returns the Unit singleton.
                core.Unit.INSTANCE
            }
            .show()
    }

    /**
     * Hides the tip when granted. Otherwise it fills in the permission title and description,
     * joined by a comma, and shows it.
     */
    private fun updateLocationGuideText(granted: Boolean) {
        val tips = binding.layoutPermissionTips.contentLayout
        val visibility = if (granted) {
            View.GONE
        } else {
            binding.layoutPermissionTips.tvPermissionTips.text =
                getString(R.string.tool_str_access_location_permission) +
                    "," +
                    getString(R.string.tool_str_access_location_permission_desc)
            View.VISIBLE
        }
        tips.visibility = visibility
    }

    private fun onAppSettingsReturned(result: ActivityResult) {
        // Whatever the user did in app settings, the permission check runs again from the start.
        ensureLocationPermission()
    }

    private fun onLocationSwitchResult(result: ActivityResult) {
        checkLocationSwitch()
    }

    /**
     * Granting loops back to openBlePermission, which now finds the permission and asks to turn
     * Bluetooth on. Denial leaves the user on the guide.
     */
    private fun onBlePermissionResult(granted: Boolean) {
        if (granted) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            openBlePermission()
        } else {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            Log.e(logTag, ConfigDecoder.decode("", ""))
            showPermissionGuideLayout()
        }
    }

    /**
     * Both outcomes re-run the switch check. If Bluetooth is still off, checkLocationSwitch shows
     * the guide and dialog again.
     */
    private fun onBluetoothEnableResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            checkLocationSwitch()
        } else {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            recheckLocationSwitch()
        }
    }

    private fun requestLocationPermission() {
        updateLocationGuideText(hasLocationPermission())
        // Android 12 and later asks for five permissions, older versions for two. The result
        // arrives asynchronously in onLocationStateChanged.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                ConfigDecoder.decode("", ""),
                ConfigDecoder.decode("", ""),
                ConfigDecoder.decode("", ""),
                ConfigDecoder.decode("", ""),
                ConfigDecoder.decode("", "")
            )
        } else {
            arrayOf(
                ConfigDecoder.decode("", ""),
                ConfigDecoder.decode("", "")
            )
        }

        ULog.d(logTag, "requestPermission | request ${permissions.joinToString()}")
        PermissionRequester(this).request(*permissions).subscribe { granted ->
            ULog.d(logTag, "requestPermission result | granted=$granted")
            onLocationStateChanged(granted)
        }
    }

    /**
     * When granted, starts the scan flow or asks for Bluetooth first. When denied, shows a dialog
     * whose positive button opens app settings and finishes the host activity.
     */
    private fun onLocationStateChanged(enabled: Boolean) {
        updateLocationGuideText(enabled)
        if (enabled) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            if (canStartBleScan()) {
                startBleScanFlow()
            } else {
                openBlePermission()
            }
            return
        }
        ULog.d(logTag, ConfigDecoder.decode("", ""))
        // Returns before any dialog is built, since building it needs a context.
        if (!isAdded) {
            return
        }
        val dialog = locationDialog
        // True whenever a location dialog is already held, shown or not, so no second dialog is
        // built and the Bluetooth step runs instead.
        if (dialog != null || dialog != null && dialog.isShowing) {
            ULog.d(ConfigDecoder.decode("", ""))
            openBlePermission()
            return
        }
        locationDialog = CommonDialogs.showResDialog(
            requireContext(),
            R.string.take_location,
            R.string.request_ble_location,
            R.string.cancel,
            R.string.setting,
            R.color.tool_colorPrimary,
            object : CommonDialogs.Companion.DialogCallback {
                override fun onPositive() {
                    super.onPositive()
                    locationDialog?.dismiss()
                    locationDialog = null
                    openAppSettings(appSettingsLauncher)
                    requireActivity().finish()
                }
            }
        )
    }

    /**
     * Runs in a coroutine because the product check is a suspend call. Items failing the check or
     * already present are dropped; the rest go into both uiScanResults and the adapter.
     */
    fun addDeviceToAdapter(extDeviceScanResult: ExtScanResult) {
        lifecycleScope.launch {
            if (!presenter.checkBleMatterDevice(extDeviceScanResult.productId)) {
                ULog.d(
                    logTag,
                    "addDeviceToAdapter rejected | bleMatterDeviceCheck fail productId=${extDeviceScanResult.productId} mac=${extDeviceScanResult.mac}"
                )
                return@launch
            }
            // Matter items count as duplicates by a non-empty, case-sensitive realMacAddress
            // match, and other items by mac. Example: a Matter item whose realMacAddress is null
            // never matches anything, because entries with empty addresses are skipped.
            val duplicate = if (ExtScanResult.isMatterDevice(extDeviceScanResult.deviceType)) {
                uiScanResults.any {
                    !it.realMacAddress.isNullOrEmpty() &&
                        it.realMacAddress.equals(extDeviceScanResult.realMacAddress, ignoreCase = false)
                }
            } else {
                uiScanResults.any { it.mac == extDeviceScanResult.mac }
            }
            if (duplicate) {
                ULog.d(logTag, "addDeviceToAdapter skipped | duplicate mac=${extDeviceScanResult.mac}")
                return@launch
            }
            ULog.d(
                logTag,
                "addDeviceToAdapter success | mac=${extDeviceScanResult.mac} productId=${extDeviceScanResult.productId} type=${extDeviceScanResult.deviceType}"
            )
            uiScanResults.add(extDeviceScanResult)
            deviceAdapter?.addData(extDeviceScanResult)
        }
    }

    /**
     * Asks the home service for QR details only when the adapter has no Matter bean for this real
     * MAC. On success the bean is stored before the item is added, so a tap can find its QR code;
     * on error only a log line is written.
     */
    fun addMatterBleDevice(
        matterDevice: MatterExtBluetoothDevice,
        result: ExtScanResult,
    ) {
        if (deviceAdapter?.getMatterDevice(matterDevice.realMacAddress) == null) {
            val service = ArouterHelper.getInstance()
                .navigateToObject(requireContext(), ConfigDecoder.decode("", "")) as IHomeService
            service.getMatterDeviceQrDetails(
                requireContext(),
                matterDevice,
                object : GetMatterDeviceQRDetailsCallback {
                    override fun onSuccess(
                        qrDetailsString: String,
                        matterDeviceJson: String,
                    ) {
                        lifecycleScope.launch {
                            // A JSON string that fails to parse stores nothing, but the item is
                            // still offered to addDeviceToAdapter.
                            GsonUtils.getObject(matterDeviceJson, MatterDeviceBean::class.java)?.let {
                                deviceAdapter?.putMatterDevice(matterDevice.realMacAddress, it)
                            }
                            addDeviceToAdapter(result)
                        }
                    }

                    override fun onError(error: String?) {
                        ULog.d(
                            logTag,
                            "addMatterBleDevice | getMatterDeviceQRDetails error=$error mac=${matterDevice.realMacAddress}"
                        )
                    }
                }
            )
        }
    }

    fun updateHomeDevices(devices: List<HomeDevice>) {
        homeDevices = devices
    }

    /**
     * Shows the granted container with its hint texts but hides the result header and the list.
     */
    private fun showEmptyScanState() {
        binding.rlAutoFindPermissionNotGranted.root.visibility = View.GONE
        binding.frNoFound.visibility = View.GONE
        binding.flAutoFindPermissionGranted.visibility = View.VISIBLE
        binding.tvRouter.visibility = View.VISIBLE
        binding.tvDevices.visibility = View.VISIBLE
        binding.llSearchingBleResultTop.visibility = View.GONE
        binding.rvAutoFindDevice.visibility = View.GONE
    }

    /**
     * Only the added count is given, so the total falls back to the adapter size.
     */
    private fun updateDeviceCount(total: Int) {
        updateSearchingText(addedCount = total)
    }

    fun updateScanLayoutCount(total: Int) {
        if (total > 0) {
            showScanList(total)
        } else {
            showEmptyScanState()
        }
    }

    /**
     * Either argument falls back to the adapter: total to its size, the added count to
     * getAddedCount(), each 0 when the adapter is null. Example: showScanList(4) with one added
     * item fills the string with 4 and 1.
     */
    private fun updateSearchingText(
        total: Int? = null,
        addedCount: Int? = null,
    ) {
        binding.tvFrSearchingBleDeviceResult.text =
            getString(
                R.string.confignet_str_searching_ble_device_result,
                total ?: deviceAdapter?.data?.size ?: 0,
                addedCount ?: deviceAdapter?.getAddedCount() ?: 0
            )
    }

    /**
     * Defaults the total to the current adapter size when no count is given.
     */
    private fun showScanList(total: Int = deviceAdapter?.data?.size ?: 0) {
        binding.rlAutoFindPermissionNotGranted.root.visibility = View.GONE
        binding.frNoFound.visibility = View.GONE
        binding.flAutoFindPermissionGranted.visibility = View.VISIBLE
        binding.tvRouter.visibility = View.GONE
        binding.tvDevices.visibility = View.GONE
        binding.llSearchingBleResultTop.visibility = View.VISIBLE
        binding.rvAutoFindDevice.visibility = View.VISIBLE
        updateSearchingText(total)
    }

    /**
     * Both values are used later by addBeanSuccess and submitHomeDevice.
     */
    fun setPendingTarget(action: String, device: HomeDevice) {
        pendingKey = action
        selectedHomeDevice = device
    }

    override fun showTip(message: String) {
        // The helper is built once with 2000 and the application. If there is no application it
        // stays null and the tip is only logged.
        if (toastHelper == null) {
            toastHelper = AppHolder.getApplication()?.let { ToastHelper(it, 2000) }
        }
        Logger2.Logger.d(ConfigDecoder.decode("", ""), "$message")
        toastHelper?.send(message)
        toastHelper?.show()
    }

    /**
     * Checks attachment, the guide and the scan prerequisites in that order, then releases stale
     * links and cancels pending tasks before any start. A start within 5000 ms of the last one is
     * delayed by 400 ms. Example: 3000 ms since the last start gives a 400 ms wait; 6000 ms, or no
     * earlier start, starts at once.
     */
    private fun startBleScanFlow() {
        if (!isAdded) return
        if (needsPermissionGuide()) {
            showPermissionGuideLayout()
            return
        }
        refreshScanListState()
        if (!canStartBleScan()) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            ensureLocationPermission()
            return
        }
        // Runs at most once per attachment and drops leftover links before scanning. Cancelling
        // afterwards leaves only this attempt's rapid-restart, retry or watchdog task alive.
        disconnectAppBleDevicesOnOpen()
        cancelPendingTasks()
        val now = System.currentTimeMillis()
        val lastStart = lastScanStartMillis
        // restarting right after a previous start is delayed a little so the stack is not flooded
        val waitMs = if (lastStart > 0L && now - lastStart < RAPID_REENTER_MS) {
            RAPID_REENTER_DELAY_MS
        } else {
            0L
        }
        if (waitMs <= 0L) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            startBleFind()
            return
        }
        val task = Runnable { onRapidReenterTimeout() }
        rapidReenterTask = task
        ULog.d(logTag, "tryStartBleScan | rapid re-enter, schedule starFind in $waitMs")
        binding.root.postDelayed(task, waitMs)
    }

    /**
     * Checks the state again because the user may have left, or a scan may have started, during
     * the 400 ms wait.
     */
    private fun onRapidReenterTimeout() {
        rapidReenterTask = null
        if (isAdded && !isScanning && canStartBleScan()) {
            startBleFind()
        }
    }

    /**
     * Re-enables onStop stopping, dismisses the permission dialog, refuses a second start, then
     * records the start time, starts the scan and arms the one-time log dump and the watchdog.
     */
    private fun startBleFind() {
        if (!canStartBleScan()) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            return
        }
        needStopScan = true
        blePermissionDialog?.dismiss()
        if (isScanning) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            return
        }
        isScanning = true
        refreshScanListState()
        // Stored in the companion, so a new instance created within 5 s also has its start
        // delayed.
        lastScanStartMillis = System.currentTimeMillis()
        ULog.d(logTag, "starFind | start ble scan needWifi=$needWifi")
        BleConfigManager.INSTANCE.startBluetoothScan(requireContext())
        scheduleScanLogDump()
        scheduleOemWatchdog()
    }

    // some vendors never report a scan failure; retry when no advertisement arrives in time
    private fun scheduleOemWatchdog() {
        // Any earlier watchdog is removed first, so at most one is pending. Arming stops after
        // three retries.
        cancelOemWatchdog()
        val retryCount = oemRetryCount
        if (retryCount >= MAX_OEM_RETRY) {
            ULog.w(
                logTag,
                "oemNoCallbackWatchdog skipped | retryCount=$retryCount reached max"
            )
            return
        }
        val task = Runnable { onOemWatchdogTimeout() }
        oemWatchdogTask = task
        binding.root.postDelayed(task, NO_CALLBACK_WATCHDOG_MS)
    }

    private fun cancelOemWatchdog() {
        // binding.root needs a view, so removal is skipped once the view is gone, while the
        // reference is still cleared.
        oemWatchdogTask?.let { if (view != null) binding.root.removeCallbacks(it) }
        oemWatchdogTask = null
    }

    /**
     * Does nothing if any advertisement has been logged. Otherwise it counts a retry and fakes
     * failure code 6, which schedules a new start after 12 s. Example: three silent windows of 2.5
     * s each bring the count to 3, and no watchdog is armed after that.
     */
    private fun onOemWatchdogTimeout() {
        oemWatchdogTask = null
        if (isAdded && isScanning) {
            if (scanLogByMac.isNotEmpty()) return
            val retry = ++oemRetryCount
            ULog.e(
                logTag,
                "oemNoCallbackWatchdog | no ads after ${NO_CALLBACK_WATCHDOG_MS}ms, force retry #$retry (status=6 may lack onScanFailed)"
            )
            handleBleScanFailed(6)
        }
    }

    /**
     * Does nothing when no scan is marked running. When detached, it skips the manager call but
     * still clears the flag.
     */
    private fun stopBleScan() {
        if (!isScanning) return
        ULog.d(logTag, "stopBleScan | needStopScan=$needStopScan")
        if (isAdded) BleConfigManager.INSTANCE.stopBluetoothScan(requireContext())
        isScanning = false
    }

    /**
     * Clears the three view-posted tasks: rapid restart, scan retry and watchdog. The log dump
     * runs on mainHandler and is cancelled separately.
     */
    private fun cancelPendingTasks() {
        rapidReenterTask?.let { if (view != null) binding.root.removeCallbacks(it) }
        rapidReenterTask = null
        scanRetryTask?.let { if (view != null) binding.root.removeCallbacks(it) }
        scanRetryTask = null
        cancelOemWatchdog()
    }

    @SuppressLint("CheckResult")
    private fun openBlePermission() {
        val sdk = Build.VERSION.SDK_INT
        ULog.d(logTag, "openBlePermission | sdk=$sdk")
        if (sdk >= 31) {
            PermissionRequester(this).request(
                ConfigDecoder.decode("", ""),
                ConfigDecoder.decode("", "")
            ).subscribe { granted ->
                ULog.d(logTag, "openBlePermission BLUETOOTH_SCAN | granted=$granted")
                if (granted) {
                    requestBluetoothAccess()
                } else {
                    ULog.d(logTag, ConfigDecoder.decode("", ""))
                    showPermissionGuideLayout()
                }
            }
        } else {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            bluetoothEnableLauncher.launch(
                Intent(ConfigDecoder.decode("", ""))
            )
        }
    }

    /**
     * Starts scanning if Bluetooth is already on. Otherwise it asks to turn it on, requesting the
     * runtime permission first on API 31 and later when that permission is missing.
     */
    private fun requestBluetoothAccess() {
        if (MatterBleScanner.defaultParser.isBleOpen(requireContext())) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            startBleScanFlow()
            return
        }
        if (Build.VERSION.SDK_INT >= 31) {
            if (ToolExt.hasPermission(requireContext(), ConfigDecoder.decode("", ""))) {
                ULog.d(logTag, ConfigDecoder.decode("", ""))
                bluetoothEnableLauncher.launch(
                    Intent(ConfigDecoder.decode("", ""))
                )
            } else {
                ULog.d(logTag, ConfigDecoder.decode("", ""))
                permissionRequestLauncher.launch(ConfigDecoder.decode("", ""))
            }
        } else {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            bluetoothEnableLauncher.launch(
                Intent(ConfigDecoder.decode("", ""))
            )
        }
    }

    /**
     * Runs on a java.util.Timer thread after 30 s: disconnects the pending device, hides loading
     * and posts checkLocationSwitch to the view's thread, then cancels its own timer.
     */
    private fun startDeviceTimeout() {
        deviceTimeoutTimer = Timer().also { timer ->
            timer.schedule(object : TimerTask() {
                override fun run() {
                    pendingScanResult?.scanResult?.device?.address?.let { mac ->
                        BleConfigManager.INSTANCE.disconnect(mac)
                    }
                    DiagnosticsLogger.INSTANCE.hideLoading()
                    binding.frNoFound.post { checkLocationSwitch() }
                    deviceTimeoutTimer?.cancel()
                }
            }, 30000)
        }
    }

    override fun onResume() {
        super.onResume()
        ULog.d(logTag, "onResume | isScanning=$isScanning needStopScan=$needStopScan")
        // Coming back to the screen may restart a scan that onStop stopped.
        tryResumeScan()
    }

    /**
     * Each guard logs and returns. The scan restarts only when the callback is registered, no
     * guide is needed, prerequisites hold, stopping is allowed, no delayed start is pending and
     * nothing is scanning.
     */
    private fun tryResumeScan() {
        if (bleDeviceListener == null) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            return
        }
        if (needsPermissionGuide()) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            showPermissionGuideLayout()
            return
        }
        if (!canStartBleScan()) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            return
        }
        if (!needStopScan) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            return
        }
        if (rapidReenterTask != null) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            return
        }
        if (isScanning) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            return
        }
        ULog.d(logTag, ConfigDecoder.decode("", ""))
        startBleFind()
    }

    /**
     * Unlike canStartBleScan, ignores permissions; it gates the guide's start button.
     */
    private fun isGpsAndBluetoothReady(): Boolean {
        if (!isAdded) {
            return false
        }
        return LocationUtils.isLocationEnabled(requireContext()) &&
            MatterBleScanner.defaultParser.isBleOpen(requireContext())
    }

    /**
     * Logs each missing prerequisite separately, then returns true only when location, Bluetooth
     * and permission are all present and nothing is blocked. Detached returns false before any
     * context access.
     */
    private fun canStartBleScan(): Boolean {
        if (!isAdded) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            return false
        }

        val gpsEnabled = LocationUtils.isLocationEnabled(requireContext())
        val bluetoothEnabled = MatterBleScanner.defaultParser.isBleOpen(requireContext())
        val permissionOk = hasLocationPermission()
        val blocked = isLocationPrerequisiteMissing(false)

        if (!gpsEnabled) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
        }
        if (!bluetoothEnabled) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
        }
        if (!permissionOk) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
        }
        if (blocked) {
            ULog.d(
                logTag,
                "canStartBleScan=false | prerequisite blocked gps=$gpsEnabled$bluetoothEnabled$permissionOk"
            )
        }

        return gpsEnabled && bluetoothEnabled && permissionOk && !blocked
    }

    // dumps the advertisements collected during the first scan window to the log once
    private fun scheduleScanLogDump() {
        if (scanLogScheduled || scanLogDone) {
            ULog.d(
                logTag,
                "scheduleScanLogDump skipped | scheduled=$scanLogScheduled done=$scanLogDone collected=${scanLogByMac.size}"
            )
            return
        }
        val handler = mainHandler ?: Handler(Looper.getMainLooper()).also { mainHandler = it }
        scanLogByMac.clear()
        ULog.w(logTag, ConfigDecoder.decode("", ""))
        val task = Runnable {
            onScanLogDumpTimeout()
        }
        scanLogDumpTask = task
        scanLogScheduled = true
        handler.postDelayed(task, SCAN_LOG_DELAY_MS)
    }

    private fun cancelScanLogDump() {
        // Removes only a dump that has not run yet. scanLogDone is left as is, so onDetach clears
        // it separately.
        scanLogDumpTask?.let { mainHandler?.removeCallbacks(it) }
        scanLogDumpTask = null
        scanLogScheduled = false
    }

    private fun onScanLogDumpTimeout() {
        scanLogDumpTask = null
        // Marking it done keeps later restarts in this attachment from scheduling another dump.
        scanLogDone = true
        logScanSnapshot()
    }

    /**
     * Writes a summary line, then one numbered line per collected advertisement, such as [2/5]. An
     * empty map writes a separate warning.
     */
    private fun logScanSnapshot() {
        val items = scanLogByMac.values.toList()
        ULog.w(
            logTag,
            "scanSnapshot | after 30s count=${items.size} scanning=$isScanning uiCount=${uiScanResults.size} adapterCount=${deviceAdapter?.data?.size ?: 0}"
        )
        if (items.isEmpty()) {
            ULog.w(logTag, ConfigDecoder.decode("", ""))
        }
        items.forEachIndexed { index, line ->
            ULog.w(logTag, "scanSnapshot device | [${index + 1}/${items.size}] $line")
        }
    }

    /**
     * Central re-check, called from receivers, events, result callbacks and the device timeout. It
     * refreshes the guide, reuses one dialog and rewires its listeners, then starts the flow when
     * location and Bluetooth are on (or stays on the guide while Wi-Fi is still needed), and
     * otherwise shows the guide and dialog.
     */
    private fun checkLocationSwitch() {
        val gpsEnabled = LocationUtils.isLocationEnabled(requireContext())
        val bluetoothEnabled = MatterBleScanner.defaultParser.isBleOpen(requireContext())
        val wifiOn = WifiUtils.isWifiEnabled2(requireContext())
        ULog.d(
            logTag,
            "checkLocationSwitch | gps=$gpsEnabled$bluetoothEnabled wifi=$wifiOn needWifi=$needWifi${hasLocationPermission()}"
        )
        updatePermissionCheck(gpsEnabled, bluetoothEnabled, wifiOn)
        // The dialog is created once and then reused, and its listeners are replaced on every
        // call.
        if (blePermissionDialog == null) {
            blePermissionDialog = BlePermissionDialog(requireContext())
        }
        blePermissionDialog
            ?.setGpsListener(
                LocationUtils.isLocationEnabled(requireContext()),
                object : BlePermissionDialog.OnClickCallback {
                    override fun onClick() {
                        launchLocationSettings()
                    }
                }
            )
            ?.setWifiListener(
                object : BlePermissionDialog.OnClickCallback {
                    override fun onClick() {
                        WifiUtils.startActionActivity(requireContext())
                    }
                }
            )
            ?.setBleListener(
                bluetoothEnabled,
                object : BlePermissionDialog.OnClickCallback {
                    override fun onClick() {
                        openBlePermission()
                    }
                }
            )
        blePermissionDialog
            ?.setWifiEnabled(wifiOn)
            ?.setGpsEnabled(gpsEnabled)
            ?.setBleEnabled(bluetoothEnabled)
        // Wi-Fi is not checked here; needsPermissionGuide decides whether the missing Wi-Fi still
        // blocks.
        if (gpsEnabled && bluetoothEnabled) {
            blePermissionDialog?.dismiss()
            if (needsPermissionGuide()) {
                ULog.d(
                    logTag,
                    "checkLocationSwitch | stay on permission guide, wifi=$wifiOn needWifi=$needWifi"
                )
                showPermissionGuideLayout()
                return
            }
            startBleScanFlow()
            return
        }
        showPermissionGuideLayout()
        // Built only for the log line, listing which of location and Bluetooth is off.
        val blockedReason = buildList {
            if (!gpsEnabled) add(ConfigDecoder.decode("", ""))
            if (!bluetoothEnabled) add(ConfigDecoder.decode("", ""))
        }.joinToString(ConfigDecoder.decode("", ""))
        ULog.d(logTag, "checkLocationSwitch blocked: $blockedReason")
        val dialog = blePermissionDialog
        // Avoids calling show on a dialog that is already visible.
        if (dialog != null && !dialog.isShowing) {
            blePermissionDialog?.show()
        }
    }

    /**
     * Registers four actions. onReceive compares the action against two decoded values, so any
     * other action does nothing.
     */
    private fun registerGpsReceiver() {
        if (gpsReceiver == null) {
            gpsReceiver = GpsMonitorReceiver()
        }
        val filter = IntentFilter()
        filter.addAction(ConfigDecoder.decode("", ""))
        filter.addAction(ConfigDecoder.decode("", ""))
        filter.addAction(ConfigDecoder.decode("", ""))
        filter.addAction(ConfigDecoder.decode("", ""))
        requireContext().registerReceiver(gpsReceiver, filter)
    }

    private fun showFirstRunGuide() {
        // A stored boolean decides whether the guide dialog is shown. Dismissing it saves the flag
        // and only then starts the scan, so the first-ever scan waits for the user.
        if (!TPUtils.getOrDefaultFromDefault(requireContext(), ConfigDecoder.decode("", ""), false)) {
            val dialog: Dialog = ManualAddDeviceGuideDialog(requireContext())
            dialog.show()
            dialog.setOnDismissListener {
                TPUtils.putObjectInDefault(requireContext(), ConfigDecoder.decode("", ""), true)
                resetAndStartScan()
            }
        } else {
            resetAndStartScan()
        }
    }

    /**
     * Inner class so it can reach the fragment's checks. One action triggers checkLocationSwitch
     * inside a coroutine, the other reads the Bluetooth adapter state.
     */
    inner class GpsMonitorReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action ?: return
            if (action == ConfigDecoder.decode("", "")) {
                lifecycleScope.launch {
                    checkLocationSwitch()
                }
            } else if (action == ConfigDecoder.decode("", "")) {
                // A missing extra defaults to 0, which matches none of the four adapter states, so
                // nothing happens. Only the OFF and ON states trigger a re-check.
                when (intent.getIntExtra(ConfigDecoder.decode("", ""), 0)) {
                    BluetoothAdapter.STATE_OFF -> {
                        ULog.d(logTag, ConfigDecoder.decode("", ""))
                        checkLocationSwitch()
                    }

                    BluetoothAdapter.STATE_TURNING_ON -> {
                        ULog.d(logTag, ConfigDecoder.decode("", ""))
                    }

                    BluetoothAdapter.STATE_ON -> {
                        ULog.d(logTag, ConfigDecoder.decode("", ""))
                        checkLocationSwitch()
                    }

                    BluetoothAdapter.STATE_TURNING_OFF -> {
                        ULog.d(logTag, ConfigDecoder.decode("", ""))
                    }
                }
            }
        }
    }

    private fun trackPageEnter() {
        // Paired with EventTracker.onPageEnd in onDetach.
        EventTracker.onPageStart(ConfigDecoder.decode("", ""))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleStateChanged(event: BleStateEvent) {
        // The guard keeps checkLocationSwitch from calling requireContext on a detached fragment.
        if (isAdded) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            checkLocationSwitch()
        }
    }

    /**
     * Used only for diagnostics. Every advertisement cancels the watchdog, and blank or missing
     * addresses are dropped. The line holds the MAC, the name (record name, then device name, then
     * empty), RSSI, the matching field tags, a product-id excerpt and the full record.
     */
    private fun handleScanResult(scanResult: ScanResult) {
        cancelOemWatchdog()
        val mac = scanResult.device.address ?: return
        if (mac.isBlank()) {
            return
        }
        val record = scanResult.scanRecord
        // The record's name comes before the cached device name, and both missing gives an empty
        // string.
        val advName = record?.deviceName ?: scanResult.device.name ?: ""

        val fields = mutableListOf<String>()
        if (MatterBleScanner.defaultParser.hasPayload(scanResult)) fields.add(ConfigDecoder.decode("", ""))
        if (MatterBleScanner.defaultParser.hasFeatureData(scanResult)) fields.add(ConfigDecoder.decode("", ""))
        if (MatterBleScanner.defaultParser.hasServiceUuid(record)) fields.add(ConfigDecoder.decode("", ""))
        if (ProductIdParser.INSTANCE.parse(record, mac) != null) fields.add(ConfigDecoder.decode("", ""))
        val fieldSkip = fields.joinToString(ConfigDecoder.decode("", "")).ifEmpty {
            ConfigDecoder.decode("", "")
        }

        // Any exception during extraction only drops the excerpt instead of aborting the log line.
        val mfgExcerpt = runCatching {
            val head = ProductIdParser.PARSER.extract(scanResult, 0, 8)
            if (head.isNotEmpty()) head else null
        }.getOrNull()

        val line = buildString {
            append(ConfigDecoder.decode("", ""))
            append(mac)
            append(ConfigDecoder.decode("", ""))
            append(advName)
            append(ConfigDecoder.decode("", ""))
            append(scanResult.rssi)
            append(ConfigDecoder.decode("", ""))
            append(fieldSkip)
            if (mfgExcerpt != null) {
                append(ConfigDecoder.decode("", ""))
                append(mfgExcerpt)
            }
            append(ConfigDecoder.decode("", ""))
            append(describeScanRecord(record))
        }
        // A later advertisement from the same MAC overwrites the earlier line.
        scanLogByMac[mac] = line
    }

    /**
     * Stops the scan (errors only logged), clears the running flag and the watchdog, then
     * branches. -101 goes back to the permission check, and any code other than 6 shows a toast.
     * Code 6 replaces any pending retry with one that runs after 12 s.
     */
    private fun handleBleScanFailed(errorCode: Int) {
        ULog.e(logTag, "handleBleScanFailed | errorCode=$errorCode isScanning=$isScanning")
        if (isAdded) {
            try {
                BleConfigManager.INSTANCE.stopBluetoothScan(requireContext())
            } catch (e: Exception) {
                ULog.e(logTag, "handleBleScanFailed stopScan error: ${e.message}")
            }
        }
        isScanning = false
        cancelOemWatchdog()
        if (!isAdded) return

        // Posted to the view so the permission flow runs after the current callback returns.
        if (errorCode == -101) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            binding.root.post { ensureLocationPermission() }
            return
        }
        if (errorCode != 6) {
            binding.root.post { showScanFailedToast() }
            return
        }
        ULog.w(
            logTag,
            "handleBleScanFailed | scanning too frequently, retry in ${SCAN_RETRY_DELAY_MS}ms, oemRetry=$oemRetryCount"
        )
        scanRetryTask?.let {
            if (view != null) binding.root.removeCallbacks(it)
        }
        val task = Runnable { onScanRetryTimeout() }
        scanRetryTask = task
        binding.root.postDelayed(task, SCAN_RETRY_DELAY_MS)
    }

    private fun onScanRetryTimeout() {
        scanRetryTask = null
        // Retries only if still attached, allowed to scan and not already scanning.
        if (isAdded && canStartBleScan() && !isScanning) {
            startBleFind()
        }
    }

    private fun showScanFailedToast() {
        // Uses requireContext, so it is only posted while the fragment is attached.
        ToastUtils2.showTextToast(requireContext(), getString(R.string.confignet_str_ble_scan_failed))
    }

    /**
     * Tears down in order: pending tasks, page tracking, the receiver, both scanners, the toast,
     * the log dump state, open GATT links, the handler's queue, the map and the device timer. The
     * once-per-attachment flags are cleared so a later attach starts fresh.
     */
    override fun onDetach() {
        cancelPendingTasks()
        EventTracker.onPageEnd(ConfigDecoder.decode("", ""))
        super.onDetach()
        gpsReceiver?.let { requireContext().unregisterReceiver(it) }
        BleConfigManager.INSTANCE.release()
        matterScanner.release()
        toastHelper?.cancel()
        toastHelper = null
        cancelScanLogDump()
        scanLogDone = false
        connectedBtChecked = false

        // Each disconnect and close is wrapped separately, so one failing link does not stop the
        // others.
        activeGatts.forEach { gatt ->
            runCatching { gatt.disconnect() }
            runCatching { gatt.close() }
        }
        activeGatts.clear()

        // Removing every callback also cancels pending GATT timeouts and delayed actions.
        mainHandler?.removeCallbacksAndMessages(null)
        mainHandler = null
        scanLogByMac.clear()
        deviceTimeoutTimer?.cancel()
        deviceTimeoutTimer = null
    }

    companion object {
        /**
         * 200 ms wait before re-checking the switches in delayedBluetoothRecheck.
         */
        private const val BLUETOOTH_RECHECK_MICRO_DELAY_MS = 200L
        /**
         * 1100 ms wait before addBeanSuccessDelayed flushes the diagnostics logger.
         */
        private const val ADD_BEAN_STOP_DELAY_MS = 1100L
        /**
         * 30 s after the first scan start, the collected advertisements are logged once.
         */
        const val SCAN_LOG_DELAY_MS = 30_000L
        /**
         * Used with RAPID_REENTER_MS: a start within 5 s of the previous one waits 400 ms.
         */
        const val RAPID_REENTER_DELAY_MS = 400L
        const val RAPID_REENTER_MS = 5_000L
        /**
         * 12 s delay before retrying after failure code 6, whether reported or forced by the
         * watchdog.
         */
        const val SCAN_RETRY_DELAY_MS = 12_000L
        /**
         * 2.5 s with no advertisement arms a forced retry, and at most MAX_OEM_RETRY (3) such
         * retries happen.
         */
        const val NO_CALLBACK_WATCHDOG_MS = 2_500L
        const val MAX_OEM_RETRY = 3

        // start time of the last BLE scan, shared across instances to throttle rapid restarts
        var lastScanStartMillis = 0L

        /**
         * Keys by address, so a device in both lists appears once, keeping its first insertion
         * position and the last object stored. A null list adds nothing.
         */
        @JvmStatic
        fun putDevicesByAddress(
            map: LinkedHashMap<String, BluetoothDevice>,
            list: List<BluetoothDevice>?,
        ) {
            for (device in list ?: emptyList<BluetoothDevice>()) {
                map[device.address] = device
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddMtDeviceSuccessEvent(event: AddMtDeviceEvent) {
        // A register event closes the whole screen. Otherwise only the matching row is removed and
        // the layout recounted.
        if (event.isRegister) {
            requireActivity().finish()
        } else {
            lifecycleScope.launch {
                // Only the adapter row is removed. uiScanResults keeps its entry, so later
                // advertisements from the same device are still treated as duplicates.
                val index = deviceAdapter?.data?.indexOfFirst { it.mac == event.macAddress } ?: -1
                if (index != -1) {
                    withContext(Dispatchers.Main) {
                        deviceAdapter?.removeAt(index)
                        updateScanLayoutCount(deviceAdapter?.data?.size ?: 0)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWifiStateChanged(event: WifiStateEvent) {
        // Wi-Fi changes matter while needWifi is true, so the guide and dialog are re-evaluated.
        if (isAdded) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            checkLocationSwitch()
        }
    }

    /**
     * The result comes back through onLocationSwitchResult, which re-runs checkLocationSwitch.
     */
    private fun launchLocationSettings() =
        locationSettingsLauncher.launch(Intent(ConfigDecoder.decode("", "")))

    /**
     * With isCheckWifi false, only Bluetooth and location decide. This file passes false only.
     */
    private fun isLocationPrerequisiteMissing(isCheckWifi: Boolean): Boolean {
        if (isCheckWifi) {
            return !(MatterBleScanner.defaultParser.isBleOpen(requireContext()) &&
                LocationUtils.isLocationEnabled(requireContext()) &&
                WifiUtils.isWifiEnabled2(requireContext()))
        }
        return !(MatterBleScanner.defaultParser.isBleOpen(requireContext()) &&
            LocationUtils.isLocationEnabled(requireContext()))
    }

    /**
     * Android 12 and later requires coarse, fine and Bluetooth scan permissions, while the connect
     * permission is only logged. Older versions need either location permission. Example: on
     * Android 13 with both location permissions but no scan permission, this returns false.
     */
    private fun hasLocationPermission(): Boolean {
        val ctx = requireContext()
        val coarseLocation = ToolExt.hasPermission(ctx, ConfigDecoder.decode("", ""))
        val fineLocation = ToolExt.hasPermission(ctx, ConfigDecoder.decode("", ""))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val btScan = ToolExt.hasPermission(ctx, ConfigDecoder.decode("", ""))
            val btConnect = ToolExt.hasPermission(ctx, ConfigDecoder.decode("", ""))
            val granted = coarseLocation && fineLocation && btScan
            if (!granted) {
                ULog.d(
                    logTag,
                    "locationPermission | Android12+ coarse=$coarseLocation fine=$fineLocation scan=$btScan connect=$btConnect"
                )
            }
            return granted
        }
        val granted = fineLocation || coarseLocation
        if (!granted) {
            ULog.d(logTag, "locationPermission | coarse=$coarseLocation fine=$fineLocation")
        }
        return granted
    }

    private fun registerBle() {
        // Registers only once. Later calls leave the existing callback in place.
        if (bleDeviceListener != null) {
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            Logger2.Logger.d(logTag, "registerBle mOnDeviceListener:$bleDeviceListener")
            return
        }
        ULog.d(logTag, ConfigDecoder.decode("", ""))
        // Every BLE manager event this screen needs goes through this one object: failures,
        // discoveries and connections.
        val listener = object : BleConfigManager.Callback2 {
            override fun onScanFailed(errorCode: Int) {
                handleBleScanFailed(errorCode)
            }

            override fun onBluetoothDeviceDiscovery(result: ScanResult) {
                // Every advertisement is logged first, even one whose record is then skipped as
                // empty.
                handleScanResult(result)
                val bytes = result.scanRecord?.bytes
                // Only advertisements with raw record bytes are parsed. Parsing runs in a
                // coroutine, and a null result drops the advertisement.
                if (bytes != null && bytes.isNotEmpty()) {
                    lifecycleScope.launch {
                        val extScanResult = matterScanner.parse(result) ?: return@launch
                        val matterDevice = extScanResult.matterDevice
                        // Matter results need QR details before they can be listed. All others are
                        // offered to the adapter directly.
                        if (matterDevice != null) {
                            addMatterBleDevice(matterDevice, extScanResult)
                        } else {
                            addDeviceToAdapter(extScanResult)
                        }
                    }
                    return
                }
                ULog.d(
                    logTag,
                    "deviceDiscovery deferred | scanRecord empty addr=${result.device.address}"
                )
            }

            override fun onConnect(address: String) {
                // Connections not started from a tap in this screen are ignored.
                if (pendingScanResult == null) return
                val scanResult = pendingScanResult?.scanResult!!
                // Only feature-data devices open the progress screen, but the activity is finished
                // whenever a pending item exists.
                if (MatterBleScanner.defaultParser.hasFeatureData(scanResult)) {
                    EventTracker.onEvent(ConfigDecoder.decode("", ""), ConfigDecoder.decode("", ""))
                    BindDeviceProgressActivity.startWithType(
                        requireContext(),
                        ConfigWayValue.BlueToothConfig.getWay(),
                        true,
                        fromHome
                    )
                }
                requireActivity().finish()
            }

            override fun onFailure() {
            }
        }
        bleDeviceListener = listener
        BleConfigManager.INSTANCE.setCallback(listener)
    }

    /**
     * Stops the activator's scan and drops its links while keeping its listeners. Failures are
     * logged, and the reason text is only used for logging.
     */
    private fun releaseActivatorBleLink(reason: String) {
        ULog.d(logTag, "releaseActivatorBleLink | $reason")
        runCatching {
            CynoroSmartActivator.getInstance(requireContext()).apply {
                stopScanBluetoothDevice()
                disconnectBluetoothLinkKeepListeners()
                disconnect()
            }
        }.onFailure {
            ULog.e(logTag, "releaseActivatorBleLink failed: ${it.message}")
        }
    }

    /**
     * Returns an empty list without a manager, without an adapter, or when Bluetooth is off.
     * Otherwise it merges GATT client and server connections with bonded devices reported
     * connected.
     */
    @SuppressLint("MissingPermission")
    private fun getConnectedBluetoothDevices(): List<BluetoothDevice> {
        val manager = requireContext().getSystemService(ConfigDecoder.decode("", "")) as? BluetoothManager
            ?: return emptyList()
        val adapter = manager.adapter ?: return emptyList()
        if (!adapter.isEnabled) {
            return emptyList()
        }

        val merged = LinkedHashMap<String, BluetoothDevice>()
        putDevicesByAddress(merged, manager.getConnectedDevices(BluetoothProfile.GATT))
        putDevicesByAddress(merged, manager.getConnectedDevices(BluetoothProfile.GATT_SERVER))
        // -1 marks a failed count call; the value is only logged.
        val appBleConnected = runCatching { BleManager.getInstance().getConnectedCount() }.getOrDefault(-1)
        ULog.d(
            logTag,
            "connectedBtOnOpen | GATT+SERVER unique=${merged.size}, appBleConnected=$appBleConnected"
        )

        adapter.bondedDevices?.forEach { bonded ->
            val profileState = manager.getConnectionState(
                bonded,
                BluetoothProfile.GATT
            )
            val connectedReflection = isBondedDeviceConnected(bonded)
            // A bonded device counts as connected if either the GATT profile state or the
            // reflective check says so; a null reflection result does not count.
            if (
                profileState == BluetoothProfile.STATE_CONNECTED ||
                connectedReflection == true
            ) {
                merged[bonded.address] = bonded
            }
        }

        return merged.values.toList()
    }

    // drops links to the app's own devices left over from earlier sessions, except home long-connections
    @SuppressLint("MissingPermission")
    private fun disconnectAppBleDevicesOnOpen() {
        // The flag is set before any work, so an exception below still keeps this from running
        // again in this attachment.
        if (!isAdded || connectedBtChecked) {
            return
        }
        connectedBtChecked = true
        try {
            releaseActivatorBleLink(ConfigDecoder.decode("", ""))

            val connectedDevices = getConnectedBluetoothDevices()
            ULog.d(logTag, "connectedBtOnOpen | count=${connectedDevices.size}")
            var uaDisconnected = false
            connectedDevices.forEachIndexed { index, device ->
                val name = runCatching { device.name }.getOrNull() ?: ""
                ULog.d(
                    logTag,
                    "connectedBtOnOpen | [${index + 1}/${connectedDevices.size}] addr=${device.address},name=$name"
                )
                // Only devices whose name starts with the decoded prefix are considered. An
                // unreadable name becomes empty and is skipped.
                if (!name.startsWith(ConfigDecoder.decode("", ""))) {
                    return@forEachIndexed
                }

                if (isDeviceInHome(device.address)) {
                    ULog.d(
                        logTag,
                        "connectedBtOnOpen | keep home long-connect, skip disconnect addr=${device.address},name=$name"
                    )
                    return@forEachIndexed
                }

                ULog.d(
                    logTag,
                    "connectedBtOnOpen | disconnect UA device addr=${device.address},name=$name"
                )
                disconnectDeviceLinks(device)
                uaDisconnected = true
            }

            // The activator link is released a second time only when at least one device was
            // disconnected.
            if (uaDisconnected) {
                releaseActivatorBleLink(ConfigDecoder.decode("", ""))
            }
        } catch (securityException: SecurityException) {
            ULog.e(logTag, "connectedBtOnOpen | missing BLUETOOTH_CONNECT: ${securityException.message}")
        } catch (exception: Exception) {
            ULog.e(logTag, "connectedBtOnOpen | error: ${exception.message}")
        }
    }

    /**
     * A device is protected only while the BLE manager holds a link to it, checked with both the
     * normalized and the raw address. Example: connected and in the home list gives true,
     * connected and absent gives false. An empty home list protects every connected device.
     */
    private fun isDeviceInHome(address: String): Boolean {
        val formatted = BluetoothControlManager.normalizeMac(address)
        val connected = runCatching {
            BleManager.getInstance().isBleConnected(formatted) || BleManager.getInstance().isBleConnected(address)
        }.getOrDefault(false)
        if (!connected) {
            return false
        }
        val homeMacs = runCatching {
            val service = ArouterHelper.getInstance()
                .navigateToObject(requireContext(), ConfigDecoder.decode("", "")) as? IHomeService
            service?.deviceMap?.values?.flatten()?.mapNotNull { it.mac } ?: emptyList()
        }.getOrDefault(emptyList())
        if (homeMacs.isEmpty()) {
            ULog.d(logTag, "connectedBtOnOpen | homeBleMacs empty, protect BleManager connected addr=$formatted")
            return true
        }
        // Compares normalized forms without regard to case, so differences in case or separators
        // between home records and scan addresses do not matter.
        val inHome = homeMacs.any { BluetoothControlManager.normalizeMac(it).equals(formatted, ignoreCase = true) }
        ULog.d(logTag, "connectedBtOnOpen | homeCheck addr=$formatted inHome=$inHome homeSize=${homeMacs.size}")
        return inHome
    }

    @SuppressLint("MissingPermission")
    private fun disconnectDeviceLinks(device: BluetoothDevice) {
        val address = device.address
        runCatching {
            BleManager.getInstance().disconnectBleDevice(address)
        }.onFailure {
            ULog.e(logTag, "disconnect UA via BleManager failed: ${it.message}")
        }
        runCatching {
            BleConfigManager.INSTANCE.disconnect(address)
        }.onFailure {
            ULog.e(logTag, "disconnect UA via FE failed: ${it.message}")
        }
        runCatching {
            BluetoothDevice::class.java.getMethod(ConfigDecoder.decode("", "")).invoke(device)
            ULog.d(logTag, "disconnect UA via BluetoothDevice.disconnect() addr=$address")
        }
        connectAndForceDisconnect(device)
    }

    @SuppressLint("MissingPermission")
    private fun connectAndForceDisconnect(device: BluetoothDevice) {
        if (!isAdded) return

        val callback = object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                when (newState) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        ULog.d(
                            logTag,
                            "forceDisconnectGatt | connected -> disconnect ${device.address}"
                        )
                        runCatching { gatt.disconnect() }
                    }

                    BluetoothProfile.STATE_DISCONNECTED -> {
                        ULog.d(
                            logTag,
                            "forceDisconnectGatt | disconnected -> close ${device.address}"
                        )
                        runCatching { gatt.close() }
                        // Removal here makes the later timeout a no-op for this link.
                        activeGatts.remove(gatt)
                    }
                }
            }
        }

        val gatt: BluetoothGatt? = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                device.connectGatt(
                    requireContext(),
                    false,
                    callback,
                    BluetoothDevice.TRANSPORT_LE
                )
            } else {
                device.connectGatt(requireContext(), false, callback)
            }
        } catch (e: Exception) {
            ULog.e(logTag, "forceDisconnectGatt connectGatt failed: ${e.message}")
            null
        }
        if (gatt == null) return

        activeGatts.add(gatt)
        // Reuses the fragment handler, or creates one on the main looper. onDetach clears its
        // queue, which also drops this timeout.
        val handler = mainHandler ?: Handler(Looper.getMainLooper()).also { mainHandler = it }
        handler.postDelayed({
            forceDisconnectGattTimeout(gatt, device)
        }, 3000)
    }

    private fun forceDisconnectGattTimeout(gatt: BluetoothGatt, device: BluetoothDevice) {
        // Skips links already closed by the callback or by onDetach, so no link is closed twice
        // from here.
        if (!activeGatts.contains(gatt)) return
        ULog.w(logTag, "forceDisconnectGatt | timeout cleanup ${device.address}")
        runCatching { gatt.disconnect() }
        runCatching { gatt.close() }
        activeGatts.remove(gatt)
    }

    /**
     * A null record gives a fixed marker. Otherwise the raw hex, name, flags, TX power, service
     * UUIDs, manufacturer entries and service data are appended, and empty UUID, manufacturer and
     * service-data sections are left out.
     */
    private fun describeScanRecord(record: ScanRecord?): String {
        if (record == null) {
            return ConfigDecoder.decode("", "")
        }
        return buildString {
            append(ConfigDecoder.decode("", ""))
            record.bytes?.let {
                append(ConfigDecoder.decode("", ""))
                append(HexUtils.bytesToHex(it))
            }

            append(ConfigDecoder.decode("", ""))
            append(record.deviceName.orEmpty())

            append(ConfigDecoder.decode("", ""))
            append(record.advertiseFlags)

            append(ConfigDecoder.decode("", ""))
            append(record.txPowerLevel)

            val serviceUuids = record.serviceUuids
            if (!serviceUuids.isNullOrEmpty()) {
                append(ConfigDecoder.decode("", ""))
                append(
                    serviceUuids.joinToString(
                        separator = ConfigDecoder.decode("", ""),
                        transform = ::uuidToString
                    )
                )
            }

            val manufacturerData = record.manufacturerSpecificData
            if (manufacturerData != null && manufacturerData.size() > 0) {
                append(ConfigDecoder.decode("", ""))
                // Separators go between entries only, each written as company id, separator, hex
                // payload.
                for (index in 0 until manufacturerData.size()) {
                    if (index > 0) {
                        append(ConfigDecoder.decode("", ""))
                    }
                    append(manufacturerData.keyAt(index))
                    append(ConfigDecoder.decode("", ""))
                    append(HexUtils.bytesToHex(manufacturerData.valueAt(index)))
                }
                append(ConfigDecoder.decode("", ""))
            }

            val serviceData = record.serviceData
            if (!serviceData.isNullOrEmpty()) {
                append(ConfigDecoder.decode("", ""))
                var first = true
                for (entry in serviceData.entries) {
                    if (!first) {
                        append(ConfigDecoder.decode("", ""))
                    }
                    first = false
                    append(entry.key.uuid)
                    append(ConfigDecoder.decode("", ""))
                    append(HexUtils.bytesToHex(entry.value))
                }
                append(ConfigDecoder.decode("", ""))
            }
            append(ConfigDecoder.decode("", ""))
        }
    }

    /**
     * Reads the manufacturer block stored under id 35210 and slices the hex string from character
     * from up to end, lowercased. Blocks shorter than 10 bytes return an empty string. Example: if
     * each byte renders as two characters, 10 bytes give 20 characters, enough for the 0–8 and
     * 8–20 slices.
     */
    fun readManufacturerHex(result: ScanResult, from: Int, end: Int): String {
        val manufacturerData = result.scanRecord?.manufacturerSpecificData
        val data = manufacturerData?.get(35210)
        val size = data?.size!!
        if (size >= 10) {
            val hex = HexUtils.bytesToHex(data)!!
            return hex.substring(from, end).lowercase(Locale.getDefault())
        }
        return ""
    }

    /**
     * Pending tasks are always cancelled. The scan itself keeps running only when a handoff
     * cleared needStopScan.
     */
    override fun onStop() {
        super.onStop()
        ULog.d(logTag, "onStop | needStopScan=$needStopScan isScanning=$isScanning")
        cancelPendingTasks()
        if (needStopScan) {
            stopBleScan()
        }
    }

    /**
     * Shows a check mark and disables the label for each satisfied item; Bluetooth counts as
     * satisfied only with location on too. The start text is enabled by location and Bluetooth
     * alone. Listeners are replaced on every call.
     */
    private fun updatePermissionCheck(gpsEnabled: Boolean, bluetoothEnabled: Boolean, wifiOn: Boolean) {
        val guide = binding.rlAutoFindPermissionNotGranted
        if (wifiOn) {
            guide.wifiCheckedIcon.visibility = View.VISIBLE
            guide.wifiLabel.isEnabled = false
        } else {
            guide.wifiCheckedIcon.visibility = View.INVISIBLE
            guide.wifiLabel.isEnabled = true
        }
        if (bluetoothEnabled && gpsEnabled) {
            guide.bluetoothCheckedIcon.visibility = View.VISIBLE
            guide.bleLabel.isEnabled = false
        } else {
            guide.bluetoothCheckedIcon.visibility = View.INVISIBLE
            guide.bleLabel.isEnabled = true
        }
        guide.autoFindStartText.isEnabled = isGpsAndBluetoothReady()
        guide.autoFindStartText.setOnClickListener {
            if (!isGpsAndBluetoothReady()) {
                ULog.d(logTag, ConfigDecoder.decode("", ""))
                return@setOnClickListener
            }
            // Opting in here drops Wi-Fi from the prerequisites for the rest of this fragment's
            // life.
            needWifi = false
            ULog.d(logTag, ConfigDecoder.decode("", ""))
            checkLocationSwitch()
        }
        guide.wifiLabel.setOnClickListener { checkLocationSwitch() }
        guide.bleLabel.setOnClickListener { checkLocationSwitch() }
    }

    /**
     * Builds a settings intent whose data is a URI carrying this app's package name, and launches
     * it through the given launcher.
     */
    fun openAppSettings(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(
            Intent().also { intent ->
                intent.action = ConfigDecoder.decode("", "")
                intent.data = Uri.fromParts(
                    ConfigDecoder.decode("", ""),
                    requireContext().packageName,
                    null
                )
            }
        )
    }

    private suspend fun delayedBluetoothRecheck() {
        // Waits 200 ms before re-running the switch check.
        delay(BLUETOOTH_RECHECK_MICRO_DELAY_MS)
        recheckLocationSwitch()
    }

    private suspend fun addBeanSuccessDelayed() {
        delay(ADD_BEAN_STOP_DELAY_MS)
        // Flushes the diagnostics logger on the main thread after the 1100 ms wait.
        withContext(Dispatchers.Main) {
            DiagnosticsLogger.flush()
        }
    }

    // Stores the parsed Matter info, then dispatches the device only if it is still listed and was not known before.
    private suspend fun onAddMatterBleSuccess(
        jsonData: String?,
        mac: String,
        extDeviceScanResult: ExtScanResult
    ) {
        // Parses the Matter JSON. The !! when storing it below throws if parsing returned null.
        val matterDeviceBean: MatterDeviceBean? =
            GsonUtils.getObject(jsonData, MatterDeviceBean::class.java)

        // Read before the put below, so it reflects whether the device was already known before
        // this call.
        val existsMatterDevice = deviceAdapter?.getMatterDevice(extDeviceScanResult.mac!!)

        matterDeviceBean?.productId?.let {
            extDeviceScanResult.productId = it
        }

        deviceAdapter?.putMatterDevice(extDeviceScanResult.mac!!, matterDeviceBean!!)

        // Nothing is dispatched unless the MAC is still in uiScanResults.
        if (uiScanResults.none { it.mac == mac }) {
            return
        }

        if (existsMatterDevice != null) {
            return
        }

        withContext(Dispatchers.Main) {
            Logger2.Logger.log(
                logTag,
                "addMatterBleDevice onSuccess mac: $mac,extDeviceScanResult mac:${extDeviceScanResult.mac},existsMatterDevice:${existsMatterDevice}")
            addDeviceToAdapter(extDeviceScanResult)
        }
    }

    /**
     * Builds the detail list off the main thread, then on Main hands off the scan gate, opens the
     * success screen with the current family id (empty if none) and finishes the activity.
     */
    private suspend fun loadDeviceListAndFinish() {
        val deviceDetails = toDeviceItems(addedHomeDevices)

        withContext(Dispatchers.Main) {
            HomeBleScanGate.instance.handoff(puc.czlkfdo("", ""), puc.czlkfdo("", ""))
            AddZigbeeDevicesSuccessActivity2.start(
                requireContext(),
                deviceDetails,
                FamilyInfoProvider.getInstance().getFamilyInfo(requireContext())?.id ?: ""
            )
            requireActivity().finish()
        }
    }

    /**
     * Removes the same index from uiScanResults and the adapter so the two stay aligned. The index
     * must be valid in both lists, or removeAt throws.
     */
    private suspend fun removeDeletedDevice(deleteIndex: Int) {
        uiScanResults.removeAt(deleteIndex)
        deviceAdapter?.data?.removeAt(deleteIndex)

        deviceAdapter?.notifyItemRemoved(deleteIndex)
        val itemCount = deviceAdapter?.data?.size ?: 0
        updateScanLayoutCount(itemCount)
    }

    class ShowHintRunnable(
        val fragment: AutoFindFragment
    ) : Runnable {
        override fun run() {
            // requireContext throws if the fragment is detached when the runnable runs.
            ToastUtils2.showLongText(fragment.requireContext(), puc.czlkfdo("", ""))
        }
    }
}
