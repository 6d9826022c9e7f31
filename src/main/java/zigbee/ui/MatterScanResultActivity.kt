/*
 * Runs one Matter add in order. initIntentData stores the code, initView starts a three-minute
 * countdown, and initData parses the code into deviceInfo; once location is on, it starts a single
 * BLE search. A device that is found is connected through BluetoothManager, and its connected
 * callback starts pairing on the IO dispatcher. Pairing callbacks, commissioning callbacks, BLE
 * errors and the countdown all end in onAddMtDeviceSuccess or onAddMtDeviceFail, whose isFinishing
 * check lets only the first outcome open the result page. removeConnectionFor tears down the BLE
 * link and the mDNS callback.
 */
package zigbee.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.ArouterHelper
import app.core.BssidUtils
import app.core.DeviceRequests
import app.core.LocalText
import app.core.SetupCodes
import chip.devicecontroller.NetworkLocation
import chip.platform.ChipMdnsCallback
import cn.com.cynoro.chip.chiptool.bean.CHIPDeviceInfo
import cn.com.cynoro.chip.chiptool.callback.GenericChipDeviceListener
import cn.com.cynoro.chip.chiptool.manager.BluetoothManager
import cn.com.cynoro.chip.chiptool.manager.DeviceIdUtil
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.component.base.BaseActivity
import cn.com.cynoro.tool.utils.DebounceHelper
import cn.com.cynoro.tool.utils.GetCurrentWifiUtil
import cn.com.cynoro.ui.config.net.R
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityMatterScanResultBinding
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Adds a Matter device from its setup code (the scanned "MT:" QR code or the typed manual pairing code): finds the
 * device over BLE by the code's discriminator, connects to it (retrying a lost link), commissions it with the
 * code's PIN while a countdown runs, and hands the result on to the add-result page.
 */
@SuppressLint("MissingPermission")
@Route(path = "/cynoRoDevice/MatterScanResultActivity")
class MatterScanResultActivity : BaseActivity<ConfignetActivityMatterScanResultBinding>() {
    /**
     * Used as the log tag for every ULog call in this activity.
     */
    val tag: String = MatterScanResultActivity::class.java.name

    /** The device being added: the setup payload's codes, then its BLE device, MAC and SSID. */
    var deviceInfo: CHIPDeviceInfo? = null
    /**
     * Set when a connection starts and cleared on dismiss; while it is null, removeConnectionFor
     * skips the BLE teardown.
     */
    var bluetoothManager: BluetoothManager? = null

    private var qrCodeText: String? = null
    private var setupPayloadText: String? = null
    /**
     * Decides which of qrCodeText and setupPayloadText holds the code, and is passed on to the BLE
     * search and the result page.
     */
    private var isManualCode = false
    private var isFromBluetooth = false
    /**
     * Stays false unless commissioning succeeds; openAddResult reports it to the result page.
     */
    private var isAddSuccess = false

    /** How many times the BLE link was tried again. */
    private var pageState = 0
    private var isConnecting = false
    private var isPairSuccess = false
    /**
     * Zero until startPairing reserves an id; removeConnectionFor takes zero to mean pairing never
     * began.
     */
    private var mtDeviceId = 0L
    private var resolvedAddress: String? = null
    private var wifiSsid: String? = null
    private var wifiPassword: String? = null
    /**
     * Lets checkLocationSwitchFor start the search only once, however often location is checked
     * again.
     */
    private var searchStarted = false
    private var countDownTimer: CountDownTimer? = null

    private val gpsMonitorReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Runs the suspend handler in lifecycleScope, which is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch { gpsMonitorReceiverOnReceive(this@MatterScanResultActivity) }
        }
    }

    private val pairingListener = object : GenericChipDeviceListener() {
        override fun onPairingComplete(code: Int) {
            ULog.d(tag, "onPairingComplete code:$code")
            // Handled on the main thread because an outcome finishes this activity and opens
            // another; a nonzero code ends the add, while zero leaves the result to
            // onCommissioningComplete.
            lifecycleScope.launch(Dispatchers.Main) {
                pairingCompleteToast(this@MatterScanResultActivity, code)
                if (code != 0) onAddMtDeviceFail()
            }
        }

        override fun onCommissioningComplete(nodeId: Long, errorCode: Int) {
            ULog.d(tag, "onCommissioningComplete nodeId:$nodeId errorCode:$errorCode")
            lifecycleScope.launch(Dispatchers.Main) {
                // Only errorCode 0 counts as an added device; any other code fails the add.
                if (errorCode == 0) onAddMtDeviceSuccess() else onAddMtDeviceFail()
            }
        }

        override fun onError(error: Throwable?) {
            ULog.e(tag, "pairing onError:$error")
            lifecycleScope.launch(Dispatchers.Main) { onAddMtDeviceFail() }
        }
    }

    private val bleCallback = object : BluetoothManager.Callback {
        override fun onDeviceConnected() {
            // A connected BLE link leads straight to commissioning.
            startPairing()
        }

        override fun onBleAddressUpdated(address: String) {
            // Stores the address that startPairing prefers over the MAC.
            deviceInfo?.setPairDeviceIpAddress(address)
        }

        override fun onNetworkLocationUpdated(networkLocation: NetworkLocation?) {}

        override fun onCommissioningComplete(vendorId: Long, code: Int, l: NetworkLocation?) {}

        override fun onResetToDefaults(location: NetworkLocation) {}

        override fun onError(location: NetworkLocation, tr: Throwable?) {
            // a lost link is retried by ConnectStatusCallback; a device that cannot be reached at all ends the add
            if (tr != null) lifecycleScope.launch(Dispatchers.Main) { onAddMtDeviceFail() }
        }
    }

    override val layoutResId: Int
        get() = R.layout.confignet_activity_matter_scan_result

    override fun initContentView() {
        binding = ConfignetActivityMatterScanResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initIntentData() {
        super.initIntentData()
        isManualCode = intent.getBooleanExtra(LocalText.decode("", ""), false)
        isFromBluetooth = intent.getBooleanExtra(LocalText.decode("", ""), false)
        val code = intent.getStringExtra(LocalText.decode("", ""))
        // initData and openAddResult read whichever of the two fields is set.
        if (isManualCode) setupPayloadText = code else qrCodeText = code
        ULog.d(tag, "isManualCode:$isManualCode code:$code")
    }

    override fun initView() {
        // Cancelling only finishes the activity; onDestroy then stops the timer and closes the
        // link.
        DebounceHelper.debounceClick(binding.tvCancel, 1L) { finish() }
        countDownTimer = object : CountDownTimer(PAIRING_TIMEOUT_MS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 125000 ms left gives 125 s, shown as 2 minutes and 5 seconds.
                val seconds = millisUntilFinished / 1000
                updateTickText(this@MatterScanResultActivity, seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                // Reaching zero without a result counts as a failed add.
                onAddMtDeviceFail()
            }
        }.start()
    }

    override fun initData() {
        super.initData()
        val code = qrCodeText ?: setupPayloadText
        // A null code is parsed as an empty string, and any parse exception becomes null, so a bad
        // code fails the add.
        val payload = try {
            SetupCodes.toSetupPayload(code ?: "")
        } catch (e: Exception) {
            ULog.e(tag, "invalid setup code:$code")
            null
        }
        if (payload == null) {
            onAddMtDeviceFail()
            // Returning here skips registerReceiver, so onDestroy must cope with a receiver that
            // was never registered.
            return
        }
        deviceInfo = CHIPDeviceInfo.fromSetupPayload(payload)
        GetCurrentWifiUtil().start(this, SsidCallback(this), lifecycle)
        DeviceRequests.setMdnsCallback(object : ChipMdnsCallback {
            override fun handleServiceResolve(
                instanceName: String?, serviceType: String?, hostName: String?, address: String?, port: Int,
                textEntries: Map<String, ByteArray>?, callbackHandle: Long, contextHandle: Long
            ) {
                // A resolve with no address is ignored; otherwise the address is kept for
                // updateAddressFor before the main-thread coroutine runs.
                resolvedAddress = address ?: return
                lifecycleScope.launch(Dispatchers.Main) { ServiceResolveCoroutine(this@MatterScanResultActivity).run() }
            }

            override fun handleServiceBrowse(
                instanceName: Array<String>?, serviceType: String?, callbackHandle: Long, contextHandle: Long
            ) {
                ServiceBrowseLogCoroutine(instanceName ?: return, this@MatterScanResultActivity).run()
            }
        })
        // Watches for location providers turning on or off, because the BLE search waits for
        // location.
        registerReceiver(gpsMonitorReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        checkLocationSwitchFor(this)
    }

    fun getPageState(): Int = pageState

    fun setPageState(state: Int) {
        pageState = state
    }

    fun isConnectingOf(): Boolean = isConnecting

    fun isPairSuccessOf(): Boolean = isPairSuccess

    fun setConnecting(connecting: Boolean) {
        isConnecting = connecting
    }

    /** The commissioned device was resolved on the network: the controller reaches it at its new address. */
    fun updateAddressFor() {
        val address = resolvedAddress ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                DeviceRequests.controller().updateAddress(this@MatterScanResultActivity, mtDeviceId, address)
            } catch (e: Exception) {
                ULog.e(tag, "updateAddress error:$e")
            } finally {
                // Cleared whether or not the address update succeeded.
                isConnecting = false
            }
        }
    }

    /** Opens the BLE link to the found device; its state changes go to ConnectStatusCallback. */
    fun startConnectingFromWait() {
        // The search completes asynchronously, so the activity may already be closing when it
        // calls this.
        if (isFinishing || isDestroyed) return
        val manager = BluetoothManager(bleCallback)
        // Each connection gets a new manager, kept in bluetoothManager for removeConnectionFor.
        manager.connectBleCallBack = ConnectStatusCallback(this)
        bluetoothManager = manager
        manager.connectDevice(this, deviceInfo?.mac)
    }

    private fun startPairing() {
        // A null deviceInfo means no payload was parsed, so nothing is paired.
        val info = deviceInfo ?: return
        val controller = DeviceRequests.getControllerForVendor(info.vendorId)
        controller.setCompletionListener(pairingListener)
        // An attestation failure is logged and handed to a dialog on the main thread; the
        // fail-safe is 180 seconds, the same length as the countdown.
        controller.setDeviceAttestationFailureCallback(FAIL_SAFE_EXPIRY_TIMEOUT_SECS) { devicePtr, errorCode ->
            ULog.e(tag, "device attestation failed errorCode:$errorCode")
            lifecycleScope.launch(Dispatchers.Main) {
                ShowAttestationDialogCoroutine(this@MatterScanResultActivity, controller, devicePtr).run()
            }
        }
        // The id is only reserved here; onAddMtDeviceSuccess records it as used.
        mtDeviceId = DeviceIdUtil.INSTANCE.nextAvailableId
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher. It targets the BLE-updated address if one has arrived,
            // else the MAC, at MATTER_PORT, with the code's discriminator and PIN.
            controller.pairDeviceWithAddress(
                mtDeviceId, info.pairDeviceIpAddress ?: info.mac, MATTER_PORT, info.discriminator,
                info.setupPinCode, null
            )
        }
    }

    /** Ends the BLE link; a pairing that has not succeeded is stopped. When dismissing, the search ends too. */
    fun removeConnectionFor(isDismiss: Boolean) {
        val manager = bluetoothManager
        if (manager != null) {
            // A pairing that has an id but has not succeeded is stopped; a failure to stop is only
            // logged, so the link is still closed.
            if (!isPairSuccess && mtDeviceId != 0L) {
                try {
                    DeviceRequests.controller().stopDevicePairing(mtDeviceId)
                } catch (e: Exception) {
                    ULog.e(tag, "stopDevicePairing error:$e")
                }
            }
            val connectionId = manager.connectionId
            manager.onCloseBleComplete(connectionId)
            manager.closeGatt()
            // A connection id of zero is treated as no registered connection, so nothing is
            // removed.
            if (connectionId != 0) DeviceRequests.androidPlatform.bleManager.removeConnection(connectionId)
        }
        if (isDismiss) {
            // Only a dismiss drops the manager and the mDNS callback, so later resolves no longer
            // reach this activity.
            bluetoothManager = null
            DeviceRequests.setMdnsCallback(null)
        }
    }

    fun onAddMtDeviceFail() {
        // Several sources can report failure; the first one finishes the activity, and later calls
        // return here.
        if (isFinishing) return
        countDownTimer?.cancel()
        // The timer stops first so it cannot fire again; then the link closes, the result opens
        // and this page finishes.
        removeConnectionFor(true)
        openAddResult()
        finish()
    }

    private fun onAddMtDeviceSuccess() {
        if (isFinishing) return
        // Set before removeConnectionFor so the commissioned pairing is not stopped; isAddSuccess
        // is set before openAddResult so the result page shows success.
        isPairSuccess = true
        isAddSuccess = true
        countDownTimer?.cancel()
        // Moves the next free id past this one (device 7 makes it 8) and records the device
        // locally.
        DeviceIdUtil.INSTANCE.setNextAvailableId(this, mtDeviceId + 1)
        DeviceIdUtil.INSTANCE.addDeviceToLocal(this, mtDeviceId)
        removeConnectionFor(true)
        openAddResult()
        finish()
    }

    /**
     * Opens the add-result page (AddMatterSuccessActivity): whether pairing succeeded, the code, the device info,
     * how the code was entered.
     */
    private fun openAddResult() {
        AddMatterSuccessActivity.launch(
            this, isAddSuccess, qrCodeText ?: setupPayloadText, null, deviceInfo, isManualCode, isFromBluetooth
        )
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        try {
            // unregisterReceiver throws IllegalArgumentException when initData returned before
            // registering.
            unregisterReceiver(gpsMonitorReceiver)
        } catch (e: IllegalArgumentException) {
            ULog.d(tag, "gps receiver was not registered")
        }
        // The same teardown as the add outcomes; it does nothing to BLE when no manager exists.
        removeConnectionFor(true)
        super.onDestroy()
    }

    companion object {
        /**
         * 180000 ms, three minutes for the whole add.
         */
        private const val PAIRING_TIMEOUT_MS = 180_000L
        private const val FAIL_SAFE_EXPIRY_TIMEOUT_SECS = 180
        /**
         * The Matter operational port, used for every pairing call here.
         */
        private const val MATTER_PORT = 5540

        fun launch2(context: Context, code: String, isManualCode: Boolean) {
            val intent = Intent(context, MatterScanResultActivity::class.java)
            intent.putExtra(LocalText.decode("", ""), code)
            intent.putExtra(LocalText.decode("", ""), isManualCode)
            context.startActivity(intent)
        }

        fun startWithPairingCode(context: Context, code: String, isManualCode: Boolean?) {
            // A null flag counts as a scanned code.
            launch2(context, code, isManualCode == true)
        }

        fun isAddSuccessOf(activity: MatterScanResultActivity): Boolean = activity.isAddSuccess

        fun getQrCodeText(activity: MatterScanResultActivity): String? = activity.qrCodeText

        fun getSetupPayloadText(activity: MatterScanResultActivity): String? = activity.setupPayloadText

        fun getDeviceInfo(activity: MatterScanResultActivity): CHIPDeviceInfo? = activity.deviceInfo

        fun isManualCodeOf(activity: MatterScanResultActivity): Boolean = activity.isManualCode

        fun isFromBluetoothOf(activity: MatterScanResultActivity): Boolean = activity.isFromBluetooth

        fun getBindingOf(activity: MatterScanResultActivity): ConfignetActivityMatterScanResultBinding =
            activity.binding

        fun setWifiCredentialsFor(activity: MatterScanResultActivity, ssid: String, password: String) {
            activity.wifiSsid = ssid
            activity.wifiPassword = password
            // Keeps both credentials and copies the SSID into deviceInfo when it exists.
            activity.deviceInfo?.setSsid(ssid)
        }

        /** With location on, the BLE search starts (once); with it off, the user is asked to turn it on. */
        fun checkLocationSwitchFor(activity: MatterScanResultActivity) {
            if (!BssidUtils.isLocationEnabled(activity)) {
                // With location off, the status asks the user to turn it on, and the search does
                // not start.
                activity.binding.tvStatus.setText(R.string.confignet_str_matter_open_location)
                return
            }
            activity.binding.tvStatus.setText(R.string.confignet_str_matter_pairing)
            // The status is refreshed on every call, but the search starts only once.
            if (activity.searchStarted) return
            activity.searchStarted = true
            activity.lifecycleScope.launch { awaitBleSearch(activity) }
        }

        /**
         * Scans BLE for the Matter device whose advertised discriminator matches the setup code (only the upper
         * 4 bits when the code carries the short one), then connects to it; no device found ends the add.
         */
        suspend fun awaitBleSearch(activity: MatterScanResultActivity) {
            val info = activity.deviceInfo ?: return
            val found = BluetoothManager().getBluetoothDevice(info.discriminator, activity.isManualCode)
            withContext(Dispatchers.Main) {
                // No matching device ends the add as a failure.
                if (found == null) {
                    ULog.e(activity.tag, "no Matter device found over BLE")
                    activity.onAddMtDeviceFail()
                    return@withContext
                }
                info.mBluetoothDevice = found.bluetoothDevice
                // The found device's address becomes the MAC used to connect, and the fallback
                // target for pairing.
                info.mac = found.bluetoothDevice.address
                activity.startConnectingFromWait()
            }
        }
    }
}
