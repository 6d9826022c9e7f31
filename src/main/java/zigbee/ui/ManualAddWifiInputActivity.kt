/*
 * Collects the Wi-Fi SSID and password for a device being added, and can also ask the device over
 * BLE for the networks it sees. Setup runs as a chain: initData checks the location switch, then
 * the location or BLE permissions. Only when these are held does it either fill a saved password
 * or, in bluetooth-only mode, start deviceScanWifi. That scan shares several flags with its
 * callbacks, the 30-second timeout job and delayReset, and these flags decide whether results are
 * still wanted and when the BLE link is torn down. The next button checks the input, and
 * submitConfig then hands over to the bind-progress page, the presenter or the reset-tips page.
 */
package zigbee.ui

import io.reactivex.rxjava3.functions.Consumer
import adapters.SelectNetworkAdapter
import android.app.Dialog
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.networkconfig.activator.CynoroSmartActivator
import cn.com.cynoro.networkconfig.callbacks.OnBluetoothConfigListener
import cn.com.cynoro.networkconfig.enums.UASActivatorMode
import cn.com.cynoro.networkconfig.manager.BleManager
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity
import cn.com.cynoro.tool.dialog.RequestPermissionDialog
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.tool.utils.ToolExt
import cn.com.cynoro.tool.utils.WebParamHelper
import cn.com.cynoro.tool.utils.WifiUtils
import cn.com.cynoro.ui.config.net.R
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityManualAddWifiInputBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import app.core.ArouterHelper
import common.ClickUtils
import app.core.CommonDialogs
import app.core.CommonDialogs.Companion.DialogCallback
import app.core.DiagnosticsLogger
import app.core.FamilyInfoProvider
import app.core.HomeBleScanGate
import app.core.KeepAnnotation
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import app.core.DiagnosticsLogger.Companion.LoadingListener
import common.LocationDialogHelper
import app.core.LocationUtils
import common.MacUtils
import app.core.MatterBleScanner
import app.core.NetConfigRetryEvent
import common.NetworkConfigHelper
import app.core.PermissionRequester
import common.StringDecoder
import app.core.AllFoundDevicesContract
import app.core.SubmitPresenter
import app.core.Subscribe
import constants.ConfigWayKey
import constants.ConfigWayValue
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import raltetia.CategoryInfo
import raltetia.WifiScanResult
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.json.JSONArray
import tordetia.WifiInputView

@KeepAnnotation
@Route(path = "/cynoRoDevice/ManualAddWifiInputActivity")
class ManualAddWifiInputActivity : BaseMVPActivity<AllFoundDevicesContract.ViewApi, AllFoundDevicesContract.PresenterApi, ConfignetActivityManualAddWifiInputBinding>(), AllFoundDevicesContract.ViewApi {
    private val TAG: String = ManualAddWifiInputActivity::class.java.simpleName
    /**
     * Category passed by startWithConfig; submitConfig turns its networkConfigModel into the list
     * of ways offered when no MAC was given.
     */
    private var deviceConfig: CategoryInfo? = null
    /**
     * A non-empty MAC makes submitConfig open the reset-tips page for that MAC.
     */
    private var deviceMac: String? = null
    private var productId: String? = null
    /**
     * Second MAC used to match scan results besides the BLE address; when the intent gives none,
     * deviceScanWifi parses it from the scan record.
     */
    private var realMac: String? = null
    private var deviceId: String? = null
    /**
     * Trimmed SSID from the input view or from a list pick; bssid is cleared when the SSID is
     * typed and set only by a list pick.
     */
    private var ssid: String? = null
    private var bssid: String? = null
    /**
     * submitConfig tests its prefix to decide whether binding starts from this page.
     */
    private var ssidFromIntent: String? = ""
    private var isFromList = false
    private val dialogHelper = LocationDialogHelper()
    /**
     * Settings dialog created by checkLocaltionPermissionComplete; while it is non-null no second
     * one is built. It is cleared only when the user chooses settings.
     */
    var locationDialog: Dialog? = null
    private var bleDevice: BluetoothDevice? = null
    private var scanResult: ScanResult? = null
    private var isWifiScan = false
    /**
     * Chooses between the general and the 2.4 GHz wording in initView, and is passed on to the
     * bind page.
     */
    private var havedPasswordChecked = false
    private var isConfigFinish = false
    /**
     * Set when the user asks to refresh and the device advertises the expected service. From then
     * on the full BLE permission set is required, and a completed permission check starts
     * deviceScanWifi(true) instead of filling a password.
     */
    private var isBluetoothOnly = false
    /**
     * Equals the last isStart given to deviceScanWifi; onDestroy stops the scan only when it is
     * true, and a matched device without the service UUID clears it.
     */
    private var isReconnect = false
    /**
     * All networks received from the device in this session, each SSID once; later scans only add
     * SSIDs not seen before.
     */
    private val wifiList = mutableListOf<WifiScanResult>()
    /**
     * Explanation dialog of requestLocationPermissions; while it is showing, a further call
     * requests the permissions directly instead of building another dialog.
     */
    private var permissionDialog: RequestPermissionDialog? = null
    /**
     * Becomes true once the page hands over to the bind-progress page, so onDestroy skips
     * delayReset and leaves the BLE link to that page.
     */
    private var isNeedDeviceCancel = false
    /**
     * Whether the current scan delivered a network list; the timeout and the loading cancel reset
     * the link only when it is still false.
     */
    private var isWifiListReceived = false
    /**
     * Timeout coroutine of the current scan; it is cancelled when a list arrives, when a new scan
     * starts, when the device lacks the service UUID and in onDestroy.
     */
    private var job: Job? = null
    /**
     * When true, discovery callbacks are ignored and a list that still arrives only triggers a
     * reset; the loading cancel, the cancel button, a list pick, the timeout and delayReset all
     * set it.
     */
    private var isWifiFinish = false
    /**
     * Makes sure the list is requested only once per started scan, even if pairing succeeds again;
     * deviceScanWifi(true) and delayReset clear it.
     */
    private var isWifiListRequested = false

    /**
     * Main-looper handler for the delayed link teardown in delayReset and after pairing.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val adapterWifi by lazy {
        SelectNetworkAdapter()
    }

    /**
     * All launchers are created as field initializers because AndroidX requires
     * registerForActivityResult before the activity is started. Coming back from the location
     * settings screen runs checkLocationSwitch again.
     */
    private val enableLocationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onLocationSwitchResult)

    /**
     * Coming back from the permission settings screen opened by checkLocaltionPermissionComplete
     * checks location permission again.
     */
    private val enableBluetoothLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onLocationPermissionResult)

    /**
     * Result of the BLE intent: RESULT_OK starts the device scan, and any other result shows a
     * dialog that offers to ask again.
     */
    private val blePermissionForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onBlePermissionResult)

    /**
     * A granted permission goes back to openBlePermission; a denial is only logged.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), this::onBlePermissionGranted)

    private fun onLocationSwitchResult(result: ActivityResult) {
        checkLocationSwitch()
    }

    private fun onLocationPermissionResult(result: ActivityResult) {
        checkLocationPermission()
    }

    private fun onBlePermissionResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            lifecycleScope.launch {
                startDeviceScan()
            }
        } else {
            requestAgain()
        }
    }

    private fun onBlePermissionGranted(granted: Boolean) {
        if (granted) {
            openBlePermission()
        } else {
            Log.e(TAG, StringDecoder.decode("", ""))
        }
    }

    /**
     * onPositive submits the config as entered; onNegative does nothing and the page stays open.
     */
    fun showFiveGWarning() {
        CommonDialogs.showTwoButtonDialog(this, getString(R.string.confignet_str_prompt), getString(R.string.confignet_str_connected_5g_wifi_dialog_msg), R.string.confirm,
            R.string.confignet_str_5g_wifi_try_anyway, R.color.tool_colorPrimary, object : DialogCallback {
                override fun onPositive() {
                    submitConfig()
                }

                override fun onNegative() {
                }
            })
    }

    override val layoutResId: Int get() = R.layout.confignet_activity_manual_add_wifi_input

    /**
     * Flags are reset before the location chain starts, because checkLocationSwitch leads to
     * checkLocationPermission, which reads isBluetoothOnly.
     */
    override fun initData() {
        super.initData()
        isBluetoothOnly = false
        isNeedDeviceCancel = false
        // Attached here and released in onDestroy.
        dialogHelper.attach(this)
        checkLocationSwitch()
    }

    override fun initIntentData() {
        super.initIntentData()
        // A missing boolean extra reads as false, and an extra that is not a CategoryInfo leaves
        // deviceConfig null through the safe cast.
        deviceConfig = intent.getSerializableExtra(StringDecoder.decode("", "")) as? CategoryInfo
        deviceMac = intent.getStringExtra(StringDecoder.decode("", ""))
        productId = intent.getStringExtra(StringDecoder.decode("", ""))
        ssidFromIntent = intent.getStringExtra(StringDecoder.decode("", ""))
        isFromList = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        scanResult = intent.getParcelableExtra(StringDecoder.decode("", ""))
        bleDevice = intent.getParcelableExtra(StringDecoder.decode("", ""))
        realMac = intent.getStringExtra(StringDecoder.decode("", ""))
        deviceId = intent.getStringExtra(StringDecoder.decode("", ""))
        isWifiScan = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        havedPasswordChecked = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        isConfigFinish = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {
        // The scan gate is acquired for the page's life and released in onDestroy.
        HomeBleScanGate.instance.acquire(StringDecoder.decode("", ""))
        // The input starts in the mode that onResume, fillSavedPassword, a list pick and
        // submitFromButton later turn off with disableReturnCurrentWifi.
        binding.manualInputView.setNeedReturnCurrentWifi(true)
        // With havedPasswordChecked the general Wi-Fi title and icon are shown and the tip and
        // settings link are hidden; otherwise the 2.4 GHz title, icon, tip and settings link are
        // shown.
        binding.wifiTitleText.text = getString(if (havedPasswordChecked) R.string.select_wifi_title else R.string.select_24g_wifi_title)
        binding.wifiTipText.visibility = if (havedPasswordChecked) View.GONE else View.VISIBLE
        binding.select24gSettingText.visibility = if (!havedPasswordChecked) View.VISIBLE else View.GONE
        binding.wifiIconView.setImageResource(if (havedPasswordChecked) R.mipmap.confignet_ic_wifi else R.mipmap.confignet_ic_24g_wifi)
        binding.closeText.setOnClickListener {
            finish()
        }
        binding.select24gSettingText.setOnClickListener {
            // Opens a page by route path, with the default web parameters in the bundle.
            val params = Bundle()
            params.putString(StringDecoder.decode("", ""), WebParamHelper.buildParam(WebParamHelper.getDefaultParam()))
            params.putString(StringDecoder.decode("", ""), "")
            ArouterHelper.getInstance().navigateWithBundle(this, StringDecoder.decode("", ""), params)
        }

        binding.nextStepText.setOnClickListener {
            // Checks run in order and the first failure shows its toast and stops. A null ssid
            // passes the empty check, but the button stays disabled until an SSID is set.
            if (ClickUtils.isDoubleClick()) return@setOnClickListener
            if (ssid?.isEmpty() == true) {
                ToastUtils2.showShortMessage(this, getString(R.string.confignet_str_ssid_cannot_be_empty))
                return@setOnClickListener
            }
            if (binding.manualInputView.getPasswordInput().isEmpty()) {
                ToastUtils2.showShortMessage(this, getString(R.string.confignet_str_ssid_pwd_not_empty))
                return@setOnClickListener
            }
            // Example: a 31-character SSID passes and a 32-character one is rejected; a
            // 64-character password passes and a 65-character one is rejected.
            if (!ssid.isNullOrEmpty() && ssid!!.length > 31) {
                ToastUtils2.showShortMessage(this, getString(R.string.confignet_str_ssid_too_long))
                return@setOnClickListener
            }
            if (binding.manualInputView.getPasswordInput().length > 64) {
                ToastUtils2.showShortMessage(this, getString(R.string.confignet_str_password_too_long))
                return@setOnClickListener
            }
            submitFromButton()
        }

        KeyboardVisibilityEvent.setEventListener(
                this,
                object : KeyboardVisibilityEventListener {
                    override fun onVisibilityChanged(isOpen: Boolean) {
                        ULog.d("onVisibilityChanged() called with: isOpen = $isOpen")
                        // The keyboard state is read again after 300 ms instead of using isOpen,
                        // so the status bar follows the state after the animation. A finishing
                        // activity is left alone.
                        binding.wifiStatusBar.postDelayed({
                            if (!isFinishing) {
                                binding.wifiStatusBar.visibility =
                                    if (KeyboardVisibilityEvent.isKeyboardVisible(this@ManualAddWifiInputActivity)) {
                                        View.GONE
                                    } else {
                                        View.VISIBLE
                                    }
                            }
                        }, 300)
                    }
                }
            )

        // Stays disabled until onWifiChanged or a list pick supplies a non-empty SSID.
        binding.nextStepText.isEnabled = false

        binding.manualInputView.setOnWifiSSidChangedListener(object : WifiInputView.OnWifiSsidChangedListener {
            override fun onRefreshRequested() {
                // A known BLE device without the expected service UUID sends the user to the Wi-Fi
                // screen of WifiUtils. Otherwise, including when there is no BLE info at all, the
                // page switches to bluetooth-only mode and runs the location and permission chain
                // again, which ends in a device scan.
                if (!MatterBleScanner.defaultParser.hasServiceUuid(scanResult?.scanRecord) && (scanResult != null || bleDevice != null)) {
                    binding.manualInputView.setNeedReturnCurrentWifi(true)
                    WifiUtils.startActionActivity(this@ManualAddWifiInputActivity)
                } else {
                    isBluetoothOnly = true
                    binding.manualInputView.disableReturnCurrentWifi()
                    checkLocationSwitch()
                }
            }

            override fun onWifiChanged(ssid: String?) {
                // Repeating the same SSID while a password is already typed is ignored, so the
                // typed password is not overwritten.
                if (this@ManualAddWifiInputActivity.ssid == ssid?.trim() && binding.manualInputView.getPasswordInput().isNotEmpty()) {
                    return
                }
                this@ManualAddWifiInputActivity.ssid = ssid?.trim() ?: ""
                this@ManualAddWifiInputActivity.bssid = ""
                binding.nextStepText.isEnabled = !TextUtils.isEmpty(this@ManualAddWifiInputActivity.ssid)
                // Fills the password saved for this SSID, or clears the field when none is saved.
                val password = loadSavedPassword()
                binding.manualInputView.setPassword(password)
            }
        })
        binding.networkList.adapter = adapterWifi
        binding.networkList.layoutManager = LinearLayoutManager(this)
        // A pick ends the scan, takes the SSID and BSSID of the chosen network, fills its saved
        // password and hides the list. isWifiFinish makes later discovery callbacks be ignored.
        adapterWifi.setOnItemClickListener { adapter, _, position ->
            binding.manualInputView.disableReturnCurrentWifi()
            stopDeviceScan()
            val data = adapter.getItem(position) as WifiScanResult
            ssid = data.ssid?.trim() ?: ""
            bssid = data.bssid?.trim() ?: ""
            binding.manualInputView.setSSID(ssid ?: "")
            binding.nextStepText.isEnabled = !TextUtils.isEmpty(ssid)
            val password = loadSavedPassword()
            binding.manualInputView.setPassword(password)
            binding.deviceConnectingLayout.visibility = View.GONE
            isWifiFinish = true
        }
        // Cancel hides the list and ends the scan the same way a pick does, without changing the
        // SSID.
        binding.cancelText.setOnClickListener {
            binding.deviceConnectingLayout.visibility = View.GONE
            isWifiFinish = true
            stopDeviceScan()
        }
    }

    override fun onDestroy() {
        HomeBleScanGate.instance.release(StringDecoder.decode("", ""))
        dismissLoadingDialog()
        super.onDestroy()
        // The timeout coroutine is cancelled explicitly, and the link is reset after 100 ms unless
        // the bind page has taken over. Any exception during this teardown is printed, so the rest
        // of onDestroy still runs.
        job?.cancel()
        try {
            if (isReconnect) {
                stopDeviceScan()
            }
            if (!isNeedDeviceCancel) {
                delayReset(100)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
        dialogHelper.release()
        binding.manualInputView.setOnWifiSSidChangedListener(null)
    }

    @Subscribe
    fun onNetConfigRetry(event: NetConfigRetryEvent) {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Once coarse location is held, the input leaves its current-Wi-Fi mode on the next
        // resume.
        if (binding.manualInputView.isNeedReturnCurrentWifi()) {
            if (hasCoarseLocation()) {
                binding.manualInputView.disableReturnCurrentWifi()
            }
        }
    }

    override fun createPresenter() = SubmitPresenter()

    /**
     * When isFromScan is true, the full BLE set must be held, otherwise coarse location. If it is
     * already held, the request finishes at once. Otherwise an explanation dialog comes first and
     * the system request runs only after the user agrees.
     */
    fun requestLocationPermissions(
        locationPermissionNames: Array<String>,
        isFromScan: Boolean
    ) {
        val result = if (isFromScan) initBlePermission() else hasCoarseLocation()
        if (result) {
            checkLocaltionPermissionComplete(true)
            return
        }
        // The granted value is passed on, but checkLocaltionPermissionComplete checks the real
        // state again anyway.
        val startScan: () -> Disposable = {
            PermissionRequester(this).request(*locationPermissionNames).subscribe { granted ->
                checkLocaltionPermissionComplete(granted)
            }
        }
        // The dialog is already showing, so the permissions are requested directly instead of
        // stacking a second dialog.
        if (permissionDialog?.isShowing == true) {
            startScan()
            return
        }
        permissionDialog = RequestPermissionDialog(this, getString(R.string.app_name))
            .setTitle(getString(R.string.tool_str_access_location_permission))
            .setMessage(getString(R.string.tool_str_access_location_permission_desc))
            .setCallback { agreed ->
                if (agreed) {
                    startScan()
                } else {
                    ULog.d(TAG, StringDecoder.decode("", ""))
                    // A declined dialog still finishes with the current permission state, so
                    // permissions granted earlier let the flow go on.
                    checkLocaltionPermissionComplete(if (isFromScan) initBlePermission() else hasCoarseLocation())
                }
                core.Unit.INSTANCE
            }
        permissionDialog?.show()
    }

    /**
     * Whether every permission of [getRequiredPermissions] is granted.
     */
    fun initBlePermission(): Boolean {
        return getRequiredPermissions().all { ToolExt.hasPermission(this, it) }
    }

    fun hasCoarseLocation(): Boolean {
        return ToolExt.hasPermission(this, StringDecoder.decode("", ""))
    }

    /**
     * Five permissions are required on Android 12 (API 31) and above, two below it.
     */
    fun getRequiredPermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        } else {
            arrayOf(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }
    }

    override fun onConnectFailed(s: String?) {
        // Only a non-null message is shown.
        s?.let {
            showToast(this, it)
        }
    }

    /**
     * Scanning stops and the scan listener is cleared before the bind page starts. The gate is
     * handed over, not released, and isNeedDeviceCancel keeps onDestroy from resetting the link.
     * The page closes one second later.
     */
    override fun onDeviceBound(result: String) {
        isNeedDeviceCancel = true
        CynoroSmartActivator.getInstance(this).stopScanBluetoothDevice()
        CynoroSmartActivator.getInstance(this).initWifiScan(null)
        HomeBleScanGate.instance.handoff(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        BindDeviceProgressActivity.start(
            this,
            ConfigWayValue.BLEConfig.way,
            "",
            result,
            ssid ?: "",
            bssid ?: "",
            binding.manualInputView.getPasswordInput(),
            bleDevice,
            scanResult,
            productId,
            realMac,
            isWifiScan,
            isConfigFinish,
            havedPasswordChecked
        )
        binding.nextStepText.postDelayed({
            finish()
        }, 1000)
    }

    /**
     * Connects to the device over BLE. When [isStart] is true the device is also asked
     * for its Wi-Fi scan list, with a timeout.
     */
    fun deviceScanWifi(isStart: Boolean) {
        // isStart true starts a fresh session, with the loading dialog, the 30 s timeout and a
        // one-time list request after pairing. isStart false marks the session finished, so
        // discovery is ignored. If the device is still connected, deviceScanWifiList is called
        // with false and the link is reset after 300 ms.
        isReconnect = isStart
        isWifiListReceived = false
        if (isStart) {
            isWifiListRequested = false
        }
        // Any earlier timeout is dropped so it cannot fire during the new call.
        job?.cancel()
        if (isStart) {
            isWifiFinish = false
            showLoadingDialog(true, object : LoadingListener {
                // Cancelling the loading dialog ends the session; the link is reset after one
                // second only when no list has arrived yet.
                override fun onCancel() {
                    isWifiFinish = true
                    if (!isWifiListReceived) {
                        delayReset(1000)
                    }
                }
            })
            // After 30000 ms without a list, and while the page is still alive, the list is
            // hidden, the user is told the request timed out, the scan is stopped and the link is
            // reset after one second.
            job = lifecycleScope.launch {
                delay(30000)
                if (!isWifiListReceived && !isFinishing && !isDestroyed) {
                    binding.deviceConnectingLayout.visibility = View.GONE
                    isWifiFinish = true
                    dismissLoadingDialog()
                    ToastUtils2.showLongMessage(this@ManualAddWifiInputActivity, getString(R.string.confignet_str_execute_timeout))
                    stopDeviceScan()
                    delayReset(1000)
                }
            }
        } else {
            isWifiFinish = true
        }
        // Service choice example: services [X, target] pick target; [Y] alone picks Y; [Y, Z]
        // without target pick nothing and the activator's UUIDs stay unchanged. Only the service
        // UUID is replaced; write, indicate and notify keep their defaults.
        scanResult?.let { result ->
            // Prefer the activator's service UUID, else the only advertised one
            val serviceUuids = result.scanRecord?.serviceUuids
                ?.mapNotNull { it?.uuid?.toString() }
                ?: emptyList()

            val target = CynoroSmartActivator.SERVICE_UUID.toString()
            val pick = serviceUuids.firstOrNull { it.equals(target, ignoreCase = true) }
                ?: serviceUuids.singleOrNull()

            if (!pick.isNullOrEmpty()) {
                ULog.d(TAG, "override SERVICE_UUID=$pick (services=$serviceUuids)")
                CynoroSmartActivator.getInstance(this).refreshOtaUUID(
                    pick,
                    CynoroSmartActivator.DEFAULT_WRITE_UUID.toString(),
                    CynoroSmartActivator.DEFAULT_INDICATE_UUID.toString(),
                    CynoroSmartActivator.DEFAULT_NOTIFY_UUID.toString()
                )
            } else {
                ULog.w(TAG, "skip override SERVICE_UUID (services=$serviceUuids)")
            }

            // A MAC given in the intent wins; an empty or missing one is parsed from the scan
            // record.
            realMac = realMac?.takeIf { it.isNotEmpty() } ?: MatterBleScanner.defaultParser.getMacAddress(result)
        }
        ULog.d(TAG, "startFindDevice bleDevice mac:${bleDevice?.address}, realMac: $realMac")
        CynoroSmartActivator.getInstance(this).initWifiScan(object : OnBluetoothConfigListener {
            override fun onBluetoothDeviceDiscovery(result: ScanResult) {
                val deviceName = result.scanRecord?.deviceName ?: ""
                // Results that arrive after the session has ended are ignored.
                if (isWifiFinish) return
                val resultMac = result.device.address
                // A result matches by BLE address or, when realMac is known, by the MAC parsed
                // from its record, ignoring case.
                val isMatchByDevice = resultMac == bleDevice?.address
                val isMatchByRealMac = realMac?.isNotEmpty() == true &&
                        realMac.equals(MatterBleScanner.defaultParser.getMacAddress(result), ignoreCase = true)

                if (isMatchByDevice || isMatchByRealMac) {
                    ULog.d(
                        TAG,
                        "onBluetoothDeviceDiscovery " +
                                "result.device.address: ${result.device.address}" +
                                "bleDevice?.address: ${bleDevice?.address}" +
                                "realMac: ${realMac}deviceName: $deviceName" +
                                "result realMac : ${MatterBleScanner.defaultParser.getMacAddress(result)}"
                    )
                    // The first scan result is kept; bleDevice always follows the stored result,
                    // not necessarily this one.
                    if (scanResult == null) {
                        scanResult = result
                    }
                    bleDevice = scanResult?.device

                    // Without the service UUID, the loading and timeout end and the user is sent
                    // to the Wi-Fi screen of WifiUtils, but the connect below still runs.
                    if (!MatterBleScanner.defaultParser.hasServiceUuid(scanResult?.scanRecord)) {
                        dismissLoadingDialog()
                        isReconnect = false
                        job?.cancel()
                        binding.manualInputView.setNeedReturnCurrentWifi(true)
                        WifiUtils.startActionActivity(this@ManualAddWifiInputActivity)
                    } else {
                        binding.manualInputView.disableReturnCurrentWifi()
                    }
                    ULog.d(TAG, StringDecoder.decode("", ""))

                    val serviceUuids = result.scanRecord?.serviceUuids
                        ?.mapNotNull { it?.uuid?.toString() }
                        ?: emptyList()

                    val target = CynoroSmartActivator.SERVICE_UUID.toString()
                    val pick = serviceUuids.firstOrNull { it.equals(target, ignoreCase = true) }
                        ?: serviceUuids.singleOrNull()

                    if (!pick.isNullOrEmpty()) {
                        ULog.d(TAG, "override SERVICE_UUID=$pick (services=$serviceUuids)")
                        CynoroSmartActivator.getInstance(this@ManualAddWifiInputActivity).refreshOtaUUID(
                            pick,
                            CynoroSmartActivator.DEFAULT_WRITE_UUID.toString(),
                            CynoroSmartActivator.DEFAULT_INDICATE_UUID.toString(),
                            CynoroSmartActivator.DEFAULT_NOTIFY_UUID.toString()
                        )
                    } else {
                        ULog.w(TAG, "skip override SERVICE_UUID (services=$serviceUuids)")
                    }
                    // The service is chosen again from this fresh result, then the link is opened
                    // and scanning stops, so only the first match is connected.
                    CynoroSmartActivator.getInstance(this@ManualAddWifiInputActivity)
                        .connectBluetoothDevice(result)
                    CynoroSmartActivator.getInstance(this@ManualAddWifiInputActivity)
                        .stopScanBluetoothDevice()
                }
            }

            override fun onBluetoothPairingSuccess(activator: CynoroSmartActivator?) {
                ULog.d(TAG, "onBluetoothPairingSuccess activator：$activator")
                // A non-start session asks with false and tears the link down 300 ms later,
                // clearing any stale GATT for this MAC; a start session requests the list once,
                // and repeats are only logged.
                if (!isStart) {
                    CynoroSmartActivator.getInstance(mContext).deviceScanWifiList(
                        UASActivatorMode.UASActivatorModeBLE,
                        false
                    )
                    mainHandler.postDelayed({
                        CynoroSmartActivator.getInstance(mContext).stopScanBluetoothDevice()
                        CynoroSmartActivator.getInstance(this@ManualAddWifiInputActivity).disconnectBluetoothLinkKeepListeners()
                        CynoroSmartActivator.getInstance(this@ManualAddWifiInputActivity).initWifiScan(null)
                        val address = bleDevice?.address
                        if (address != null) {
                            BleManager.getInstance().clearStaleProvisioningGatt(MacUtils.format(address))
                        }
                    }, 300)
                    return
                }
                if (isWifiListRequested) {
                    ULog.w(TAG, StringDecoder.decode("", ""))
                    return
                }
                isWifiListRequested = true
                CynoroSmartActivator.getInstance(mContext).deviceScanWifiList(
                    UASActivatorMode.UASActivatorModeBLE,
                    true
                )
            }

            override fun onWifiListScan(json: String?) {
                super.onWifiListScan(json)
                // If the list arrives after the session has ended, the link is reset after 100 ms;
                // otherwise the list layout is shown. Either way the timeout and the loading
                // dialog end.
                if (!isWifiFinish) {
                    binding.deviceConnectingLayout.visibility = View.VISIBLE
                } else {
                    delayReset(100)
                }
                isWifiListReceived = true
                job?.cancel()
                dismissLoadingDialog()

                // Each entry is an array [ssid, bssid, signal]. Example:
                // [["A","x",-40],["A","y",-60],["B","z",-50]] with B already listed adds only A
                // with bssid x, because distinctBy keeps the first. Entries with an empty SSID or
                // wrong types are dropped, and invalid JSON is only logged.
                if (!json.isNullOrEmpty()) {
                    ULog.d(TAG, "扫描到的WIFI数据为：" + json)
                    try {
                        val jsonArray = JSONArray(json)

                        // SSIDs already in the list are skipped
                        val existingSsids = wifiList.map { it.ssid }.toHashSet()

                        val wifiScanResults: ArrayList<WifiScanResult> = ArrayList()
                        for (i in 0 until jsonArray.length()) {
                            // A malformed entry is skipped
                            val wifiScanResult = try {
                                val wifiEntry = jsonArray.getJSONArray(i)
                                val ssid = wifiEntry.getString(0)
                                val bssid = wifiEntry.getString(1)
                                val signalStrength = wifiEntry.getInt(2)

                                if (ssid.isNullOrEmpty()) null else WifiScanResult(ssid, bssid, signalStrength)
                            } catch (e: Exception) {
                                null
                            }
                            if (wifiScanResult != null) {
                                wifiScanResults.add(wifiScanResult)
                            }
                        }

                        val newWifiList = wifiScanResults.filter {
                            !existingSsids.contains(it.ssid)
                        }.distinctBy { it.ssid }

                        if (newWifiList.isNotEmpty()) {
                            wifiList.addAll(newWifiList)
                            // The adapter gets a copy, so later additions to wifiList do not
                            // change its data behind its back.
                            adapterWifi.setNewData(ArrayList(wifiList))
                        }
                    } catch (e: Exception) {
                        ULog.e(TAG, "onWifiListScan parse error: ${e.message}")
                    }
                }
            }
        })
        // An already connected device is reused instead of being scanned for again: a non-start
        // call asks with false and resets the link after 300 ms, and a start call connects with
        // the stored scan result.
        if (bleDevice?.address?.isNotEmpty() == true && BleManager.getInstance().isDeviceConnected(MacUtils.format(bleDevice?.address!!))) {
            ULog.d(TAG, StringDecoder.decode("", ""))
            if (!isStart) {
                CynoroSmartActivator.getInstance(mContext).deviceScanWifiList(
                    UASActivatorMode.UASActivatorModeBLE,
                    false
                )
                delayReset(300)
            } else {
                CynoroSmartActivator.getInstance(this).connectBluetoothDevice(scanResult)
            }
        } else if (bleDevice != null || !realMac.isNullOrEmpty()) {
            CynoroSmartActivator.getInstance(this).scanBluetoothDevice(this)
        }
    }

    /**
     * The flags change at once, so callbacks that arrive during the delay see a finished session.
     * After the delay the scan stops, the link is dropped while its listeners are kept, the
     * activator is initialised with null and any stale GATT for the device's MAC is cleared.
     */
    fun delayReset(delay: Long) {
        isWifiListReceived = false
        isWifiListRequested = false
        isWifiFinish = true
        mainHandler.postDelayed({
            CynoroSmartActivator.getInstance(mContext).stopScanBluetoothDevice()
            CynoroSmartActivator.getInstance(this).disconnectBluetoothLinkKeepListeners()
            CynoroSmartActivator.getInstance(this).initWifiScan(null)
            CynoroSmartActivator.getInstance(this).init(null)
            val address = bleDevice?.address
            if (address != null) {
                BleManager.getInstance().clearStaleProvisioningGatt(MacUtils.format(address))
            }
        }, delay)
    }

    /**
     * Location switched off shows a dialog whose confirm opens the settings intent; its result
     * comes back into this method. When location is on, the chain goes on to the permissions.
     */
    private fun checkLocationSwitch() {
        ULog.d(TAG, StringDecoder.decode("", ""))
        if (!LocationUtils.isLocationEnabled(this)) {
            dialogHelper.show(
                R.string.request_location,
                R.string.request_location_mes,
                callback = object : LocationDialogHelper.Callback {
                    override fun onConfirm() {
                        enableLocationLauncher.launch(Intent(StringDecoder.decode("", "")))
                    }
                },
            )
        } else {
            checkLocationPermission()
        }
    }

    private fun checkLocationPermission() {
        // Bluetooth-only mode needs the full BLE set; otherwise two location permissions are
        // requested only when coarse location is missing.
        if (isBluetoothOnly) {
            ULog.d(TAG, "checkLocationPermission wifiScan ${getPermissionStatus()}")
            requestLocationPermissions(getRequiredPermissions(), true)
        } else {
            ULog.d(TAG, "checkLocationPermission start... ${getPermissionStatus()}")
            if (!hasCoarseLocation()) {
                requestLocationPermissions(
                    arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                    false
                )
            } else {
                checkLocaltionPermissionComplete(true)
            }
        }
    }

    private fun requestAgain() {
        ULog.d(TAG, StringDecoder.decode("", ""))
        // Cancel only closes the dialog; the settings button starts the BLE permission flow again.
        CommonDialogs.showResDialog(
            this,
            R.string.request_ble,
            R.string.request_ble_mes,
            R.string.cancel,
            R.string.setting, R.color.tool_colorPrimary, object : DialogCallback {
                override fun onPositive() {
                    super.onPositive()
                    openBlePermission()
                }
            })
    }

    private fun openBlePermission() {
        // On Android 12 and above, two permissions are requested and requestLocationPermission
        // follows whatever the result. Below it, the intent is launched and its result goes to
        // onBlePermissionResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissions = arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            PermissionRequester(this).request(*permissions).subscribe {
                requestLocationPermission()
            }
        } else {
            blePermissionForResult.launch(Intent(StringDecoder.decode("", "")))
        }
    }

    fun requestLocationPermission() {
        // On Android 12 and above, the intent is launched only when the checked permission is
        // held; otherwise it is requested, and a grant comes back through openBlePermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ToolExt.hasPermission(this, StringDecoder.decode("", ""))) {
                blePermissionForResult.launch(Intent(StringDecoder.decode("", "")))
            } else {
                locationPermissionLauncher.launch(StringDecoder.decode("", ""))
            }
        } else {
            blePermissionForResult.launch(Intent(StringDecoder.decode("", "")))
        }
    }

    private fun checkLocaltionPermissionComplete(granted: Boolean) {
        // The granted argument is only logged; the decision uses the permission state checked
        // again here. Held permissions lead to a device scan in bluetooth-only mode, otherwise to
        // a password fill.
        val actuallyGranted = if (isBluetoothOnly) initBlePermission() else hasCoarseLocation()
        ULog.d(TAG, "checkLocaltionPermissionComplete granted:$granted actuallyGranted:$actuallyGranted ${getPermissionStatus()}")
        if (actuallyGranted) {
            if (isBluetoothOnly) {
                deviceScanWifi(true)
            } else {
                fillSavedPassword()
            }
        } else {
            // Once the settings dialog has been built, later calls return early until the user
            // chooses settings, which clears it and opens the settings page; the result of that
            // page checks location permission again.
            if (locationDialog != null || locationDialog?.isShowing == true) {
                ULog.d(TAG, StringDecoder.decode("", ""))
                return
            }
            locationDialog = CommonDialogs.showResDialog(mContext,
                R.string.take_location,
                R.string.take_location_device_mes,
                R.string.manual_input,
                R.string.setting, R.color.tool_colorPrimary, object : DialogCallback {
                    override fun onPositive() {
                        locationDialog?.dismiss()
                        locationDialog = null
                        NetworkConfigHelper.openPermissionSettings(enableBluetoothLauncher)
                    }
                })
        }
    }

    fun fillSavedPassword() {
        if (binding.manualInputView.isNeedReturnCurrentWifi()) {
            binding.manualInputView.disableReturnCurrentWifi()
        }
        // A password already typed for the same SSID is kept.
        if (ssid == binding.manualInputView.getSSIDInput() && binding.manualInputView.getPasswordInput().isNotEmpty()) {
            return
        }
        val password = loadSavedPassword()
        binding.manualInputView.setPassword(password)
    }

    fun loadSavedPassword(): String {
        // The key is the fixed prefix plus the SSID, so "Home" reads save_wifi_password_Home and a
        // null SSID reads save_wifi_password_null; an empty or missing value gives an empty
        // string.
        val key = "save_wifi_password_$ssid"
        val defaultString = ""
        val savedPassword = TPUtils.getOrDefaultFromDefault(this, key, defaultString)
        return if (TextUtils.isEmpty(savedPassword)) defaultString else savedPassword!!
    }

    fun getPermissionStatus(): String {
        val hasFine = ToolExt.hasPermission(this, StringDecoder.decode("", ""))
        val hasCoarse = ToolExt.hasPermission(this, StringDecoder.decode("", ""))
        return "fine=$hasFine coarse=$hasCoarse"
    }

    fun startDeviceScan() {
        deviceScanWifi(true)
    }

    /**
     * Ends the session through deviceScanWifi(false), then passes null to initWifiScan.
     */
    fun stopDeviceScan() {
        deviceScanWifi(false)
        CynoroSmartActivator.getInstance(this).initWifiScan(null)
    }

    fun submitFromButton() {
        binding.manualInputView.disableReturnCurrentWifi()
        submitConfig()
    }

    fun submitConfig() {
        // This prefix on the intent SSID makes the page bind here and return, instead of opening
        // the reset-tips page and finishing.
        val isNoConfig = ssidFromIntent?.startsWith(StringDecoder.decode("", "")) == true
        if (isNoConfig) {
            showLoadingDialog()
            // A commissionable scan result goes straight to the bind page with an empty result
            // string, with the same handover steps as onDeviceBound; any other device is submitted
            // to the presenter with empty strings for missing family, product or device ids.
            if (MatterBleScanner.defaultParser.isCommissionable(scanResult)) {
                isNeedDeviceCancel = true
                CynoroSmartActivator.getInstance(this).stopScanBluetoothDevice()
                CynoroSmartActivator.getInstance(this).initWifiScan(null)
                HomeBleScanGate.instance.handoff(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                BindDeviceProgressActivity.start(
                    this,
                    ConfigWayValue.BLEConfig.way,
                    "",
                    "",
                    ssid ?: "",
                    bssid ?: "",
                    binding.manualInputView.getPasswordInput(),
                    bleDevice,
                    scanResult,
                    productId,
                    realMac,
                    isWifiScan,
                    isConfigFinish,
                    havedPasswordChecked
                )
                binding.nextStepText.postDelayed({
                    finish()
                }, 1000)
            } else {
                val presenter = getPresenter()
                presenter.submit(FamilyInfoProvider.getInstance().getFamilyInfo(this)?.id ?: "", productId ?: "", deviceId ?: "")
            }
            return
        } else if (!TextUtils.isEmpty(deviceMac)) {
            // A MAC from the intent opens the reset-tips page for that MAC only.
            ResetDeviceTipsActivity.start(this, deviceMac!!, isWifiScan)
        } else {
            val wayList = mutableListOf<Int>()
            // Each known key of networkConfigModel adds its matching way in the model's order, and
            // unknown keys are dropped. For example, a model listing the SmartConfig and then the
            // BLEConfig key gives [SmartConfig value, BLEConfig value], and a null config gives an
            // empty list.
            val split = deviceConfig?.networkConfigModel?.split(StringDecoder.decode("", ""))
            split?.forEach {
                if (it == ConfigWayKey.SmartConfig.way) {
                    wayList.add(ConfigWayValue.SmartConfig.way)
                } else if (it == ConfigWayKey.APConfig.way) {
                    wayList.add(ConfigWayValue.APConfig.way)
                } else if (it == ConfigWayKey.BLEConfig.way) {
                    wayList.add(ConfigWayValue.BLEConfig.way)
                } else if (it == ConfigWayKey.BLEConfig.way) {
                    wayList.add(ConfigWayValue.BLEConfig.way)
                } else if (it == ConfigWayKey.ZigBeeConfig.way) {
                    wayList.add(ConfigWayValue.ZigBeeConfig.way)
                }
            }
            val list = NetworkConfigHelper.fromWays(wayList)
            ResetDeviceTipsActivity.startWithConfigs(this, list, ssid ?: "", bssid ?: "", binding.manualInputView.getPasswordInput(), isWifiScan)
        }
        // Both the MAC and the config routes close this page after starting the next one.
        finish()
    }

    companion object {
        /**
         * Besides the extras, the category is also stored as JSON in default preferences before
         * the page opens.
         */
        fun startWithConfig(context: Context, categoryInfo: CategoryInfo, isFromWifi: Boolean, isFromRecommend: Boolean? = false, isReconnect: Boolean? = false) {
            val intent = Intent(context, ManualAddWifiInputActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), categoryInfo)
                putExtra(StringDecoder.decode("", ""), isFromWifi)
                TPUtils.setObjectInDefault(context, StringDecoder.decode("", ""), GsonUtils.formatString(categoryInfo))
                putExtra(StringDecoder.decode("", ""), isFromRecommend)
                putExtra(StringDecoder.decode("", ""), isReconnect)
            }
            context.startActivity(intent)
        }

        fun startWithScan(context: Context, mac: String, ssid: String, bleDevice: BluetoothDevice?, scanResult: ScanResult?, productId: String? = null, zigbeeId: String? = null, isWifiScan: Boolean? = false, isBleScan: Boolean? = false, isRegister: Boolean? = false) {
            val intent = Intent(context, ManualAddWifiInputActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), mac)
                putExtra(StringDecoder.decode("", ""), ssid)
                // The scan result and the BLE device are put only when they are non-null, so
                // initIntentData then reads null for them.
                scanResult?.let { putExtra(StringDecoder.decode("", ""), it) }
                bleDevice?.let { putExtra(StringDecoder.decode("", ""), it) }
                putExtra(StringDecoder.decode("", ""), productId)
                putExtra(StringDecoder.decode("", ""), zigbeeId)
                putExtra(StringDecoder.decode("", ""), isWifiScan)
                putExtra(StringDecoder.decode("", ""), isBleScan)
                putExtra(StringDecoder.decode("", ""), isRegister)
            }
            context.startActivity(intent)
        }

        fun startWithSsid(context: Context, ssid: String) {
            val intent = Intent(context, ManualAddWifiInputActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), ssid)
            }
            context.startActivity(intent)
        }

        fun launch(context: Context, deviceName: String, deviceJson: String, isFromRecommend: Boolean? = false) {
            val intent = Intent(context, ManualAddWifiInputActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), deviceName)
                putExtra(StringDecoder.decode("", ""), deviceJson)
                putExtra(StringDecoder.decode("", ""), isFromRecommend)
            }
            context.startActivity(intent)
        }
    }

    private suspend fun startScanAfterBlePermission() {
        startDeviceScan()
    }

    /**
     * Rx consumer for a permission result: the emitted value must be a Boolean and is only logged.
     * The real state, either the full BLE set or coarse location, is checked again and passed to
     * checkLocaltionPermissionComplete.
     */
    class PermissionRecheckConsumer(
        private val checkBle: Boolean,
        private val activity: ManualAddWifiInputActivity,
    ) : Consumer<Any> {
        override fun accept(o: Any) {
            val rxResult = o as Boolean
            val recheck = if (checkBle) activity.initBlePermission() else activity.hasCoarseLocation()
            ULog.d(
                activity.TAG,
                "requestLocationPermissions rxResult=$rxResult recheck=$recheck ${activity.getPermissionStatus()}",
            )
            activity.checkLocaltionPermissionComplete(recheck)
        }
    }
}
