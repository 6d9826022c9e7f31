/*
 * Shows the progress of adding a device after network setup and moves it through find, register
 * and initialize steps. Intent extras feed a config flow on the CynoroSmartActivator singleton:
 * Wi-Fi broadcast or hotspot config, a direct BLE connect, or a BLE scan. Its callbacks then lead
 * to presenter calls that register or poll the device. A main-thread Handler runs an MM:SS
 * countdown and a blinking signal animation, and if the countdown hits zero before zbHomeDevice is
 * built, the page closes through NetConfigFeedbackActivity. The shared flags isRegistering,
 * isAlreadyBound and isBluetoothOnly gate repeated step changes, and two latches make Bluetooth
 * config wait for both ids before addDeviceByNonce. Success builds zbHomeDevice and goes through
 * dowloadPlate, and onDestroy detaches the handler, observer and activator listener.
 */
package zigbee.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import raltetia.DeviceSummary2
import constants.ConfigWayValue
import app.core.ActivityMarker
import app.core.BleDataUtils
import app.core.CountdownTimer
import core.EventTracker
import app.core.FamilyInfoProvider
import app.core.HomeDeviceContract
import app.core.Logger2
import common.MacUtils
import app.core.MatterBleScanner
import app.core.PageRoute
import app.core.PermissionRequester
import app.core.ProductCache
import app.core.puc
import app.home.device.DeviceAddPresenter
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.networkconfig.activator.CynoroSmartActivator
import cn.com.cynoro.networkconfig.callbacks.IDeviceObserver
import cn.com.cynoro.networkconfig.callbacks.OnBluetoothConfigListener
import cn.com.cynoro.networkconfig.entity.DeviceInfo
import cn.com.cynoro.networkconfig.enums.ConfigError
import cn.com.cynoro.networkconfig.enums.RegionChannel
import cn.com.cynoro.networkconfig.enums.UASActivatorMode
import cn.com.cynoro.networkconfig.manager.BleManager
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog
import cn.com.cynoro.tool.utils.AppConfig2
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.tool.utils.ToolExt
import cn.com.cynoro.ui.config.net.R
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityBindDeviceProgressBinding
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Acts as the presenter's view, the activator's Bluetooth config listener and the BleManager
 * device observer, so presenter results and provisioning callbacks all arrive as overrides on this
 * one instance and share its fields.
 */
@ActivityMarker
@PageRoute("")
class BindDeviceProgressActivity :
    BaseMVPActivity<HomeDeviceContract.View, HomeDeviceContract.Presenter, ConfignetActivityBindDeviceProgressBinding>(),
    HomeDeviceContract.View, OnBluetoothConfigListener, IDeviceObserver {

    /**
     * Uses the fully qualified class name as the tag for every log line here.
     */
    private val TAG: String = BindDeviceProgressActivity::class.java.name

    /**
     * Holds the find-device icon animation so onDestroy can drop the reference.
     */
    var mAnimation: Animation? = null
    /**
     * Holds the seconds left on the visible countdown: 120 from startCountdown, 60 once
     * registering starts. Each tick decrements before it renders, so starting at 120 the first
     * text shown is 01:59.
     */
    private var countdownSeconds = COUNTDOWN_TOTAL
    private var productId: String? = null
    /**
     * Stays empty until deviceReceive or a successful onConfigCompletion sets it. The
     * Bluetooth-config registration only calls addDeviceByNonce when this is non-empty.
     */
    private var deviceId: String = ""
    /**
     * Compared against ConfigWayValue way values to choose the flow; initIntentData defaults it to
     * SmartConfig.way when the extra is absent.
     */
    private var networkType: Int? = null
    private var deviceConnectToken: String? = null
    private var wifiSsid: String? = null
    private var wifiKeyword: String? = null
    private var wifiPassword: String? = null
    /**
     * When true, this activity registers itself as the BleManager device observer right after the
     * find step starts.
     */
    private var isReconnect = false
    private var bleDevice: BluetoothDevice? = null
    private var scanResult: ScanResult? = null
    private var zbHomeDevice: HomeDevice? = null
    private var countdownTimer: CountdownTimer? = null
    /**
     * Each latch starts at one and is counted down once by deviceReceive or productReceive and
     * never reset, so a later await returns at once.
     */
    private val deviceIdLatch = CountDownLatch(1)
    private val productIdLatch = CountDownLatch(1)
    private var mac: String? = null
    private var realMac: String? = null
    /**
     * Passed unchanged to the success and feedback pages. dowloadPlate treats isAddDone == true as
     * an already-added device and closes the page.
     */
    private var isFromList: Boolean? = false
    private var isAddDone: Boolean? = false
    /**
     * Only forwarded to the feedback page in finishWithResult.
     */
    private var isRealReconnect = false
    /**
     * Set from the commissionable check on the scan result. When true it skips status polling, the
     * jump to the success page in showInitAnimation and the registration after config completion,
     * and it forces isBluetoothOnly to false.
     */
    private var isAlreadyBound = false
    /**
     * Guards startRegisterDevice so it runs once per find attempt. startFindDevice clears it, and
     * onBluetoothPairingSuccess and onRouterConnectSuccess stop early while it is set.
     */
    private var isRegistering = false
    /**
     * Selects the presenter's direct add path in initData and is passed through to
     * startConfigWifi.
     */
    private var isBluetoothOnly = false
    /**
     * errorMessage and errorCode come from setErrorState and queryErrorMessage from the status
     * query. resolveErrorMessage prefers them in that order.
     */
    private var errorMessage: String? = null
    private var errorCode: Int? = null
    private var queryErrorMessage: String? = null
    /**
     * Set only in onConfigCompletion from the callback argument. Until then the enable-Bluetooth
     * result and scanAddDevice calls through it do nothing.
     */
    var mActivator: CynoroSmartActivator? = null

    /**
     * Built in the activity's field initialisers, so it runs on the main looper. It is nullable so
     * onDestroy can drop it, which turns every later handler?. post into a no-op.
     */
    @SuppressLint("HandlerLeak")
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Each tick decrements the counter, renders it and schedules the next tick one
                // second later while the count is above zero.
                MSG_COUNTDOWN -> {
                    countdownSeconds--
                    val mins = countdownSeconds / 60
                    val secs = countdownSeconds % 60
                    // Prefixes the minutes with a single 0 and pads the seconds below 10, so 65
                    // seconds renders as 01:05.
                    binding.timeText.text = "0$mins:${if (secs < 10) "0$secs" else secs}"
                    if (countdownSeconds > 0) {
                        sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L)
                    } else if (zbHomeDevice == null) {
                        finishWithResult(false, true)
                    }
                }

                // Cycles every second through three states: show icon 1, then also show icon 2,
                // then hide both. Only removeMessages in showInitAnimation or onDestroy breaks the
                // loop.
                MSG_BLINK -> {
                    if (binding.registerLargeSignal1Icon.visibility != View.VISIBLE) {
                        binding.registerLargeSignal1Icon.visibility = View.VISIBLE
                    } else if (binding.registerLargeSignal2Icon.visibility != View.VISIBLE) {
                        binding.registerLargeSignal2Icon.visibility = View.VISIBLE
                    } else if (binding.registerLargeSignal2Icon.visibility == View.VISIBLE) {
                        binding.registerLargeSignal2Icon.visibility = View.INVISIBLE
                        binding.registerLargeSignal1Icon.visibility = View.INVISIBLE
                    }
                    sendEmptyMessageDelayed(MSG_BLINK, 1000L)
                }
            }
        }
    }

    /**
     * Receives the result of the intent launched by openBlePermission. RESULT_OK stops any running
     * scan and restarts scanning 50 ms later; any other result closes the page.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        ULog.d(TAG, "resultCode:${result.resultCode}")
        if (result.resultCode == Activity.RESULT_OK) {
            mActivator?.stopScanBluetoothDevice()
            // Posting the restart puts it on a later pass of the main looper, after the stop call
            // has returned.
            handler?.postDelayed(
                {
                    scanAddDevice()
                },
                50L
            )
        } else {
            finish()
        }
    }

    /**
     * A granted permission re-enters openBlePermission, which now takes its launch branch. A
     * denial only logs and leaves the page waiting on the countdown.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        // 处理权限请求结果
        if (isGranted) {
            // 权限被授予，继续执行任务
            openBlePermission()
        } else {
            // 权限被拒绝，显示提示信息
            Log.e(TAG, puc.czlkfdo("", ""))
        }
    }

    /**
     * Scans through mActivator rather than the singleton, so nothing happens before
     * onConfigCompletion has stored an activator. Matches arrive in onBluetoothDeviceDiscovery.
     */
    private fun scanAddDevice() {
        mActivator?.scanBluetoothDevice(this)
    }

    /**
     * On API 31 and above it checks a runtime permission first and, if that is missing, requests
     * it; the result callback then calls this method again. Older versions launch the intent
     * directly.
     */
    private fun openBlePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ToolExt.hasPermission(this, puc.czlkfdo("", ""))) {
                activityResultLauncher.launch(Intent(puc.czlkfdo("", "")))
            } else {
                requestPermissionLauncher.launch(puc.czlkfdo("", ""))
            }
        } else {
            activityResultLauncher.launch(Intent(puc.czlkfdo("", "")))
        }
    }

    /**
     * Runs after a delay, so it rechecks finishing and isAlreadyBound at that moment instead of
     * trusting the values from when it was posted.
     */
    private fun queryStatusIfNeeded() {
        if (isFinishing) return
        if (isAlreadyBound) return
        queryDeviceStatus()
    }

    /**
     * Feeds the two description strings to the background view and starts it.
     */
    private fun initDescriptions() {
        binding.backgroundView.setTextList(
            listOf(
                getString(R.string.bind_device_desc1),
                getString(R.string.bind_device_desc2)
            )
        )
        binding.backgroundView.start()
    }

    /**
     * Resets the registration guard, starts a 300000 ms CountdownTimer and drops any stale GATT
     * link. It then takes this activity as the activator's callback target and branches. Bluetooth
     * config goes straight to registration. Other non-BLE types set the region and start Wi-Fi
     * config, using hotspot mode for APConfig and broadcast otherwise. BLEConfig connects a known
     * scan result or scans for the device.
     */
    private fun startFindDevice() {
        isRegistering = false
        // Replaces the field with a new timer on each call. onDestroy cancels whichever timer is
        // current.
        countdownTimer = CountdownTimer().also { it.start(this, 300000L) }
        ULog.d(TAG, "startFindDevice networkType:$networkType")
        clearStaleProvisioningGatt()
        // Hands this activity to the activator as its callback target; onDestroy undoes this with
        // init(null).
        CynoroSmartActivator.getInstance(this).init(this)
        if (networkType != ConfigWayValue.BLEConfig.way) {
            if (isBlueToothConfig()) {
                startRegisterDevice()
            } else {
                if (AppConfig2.companion.isServiceEnvG()) {
                    BleDataUtils.setRegionType(RegionChannel.AWS.type)
                } else {
                    BleDataUtils.setRegionType(RegionChannel.OTHER.type)
                }
                // Only APConfig uses hotspot mode; every other non-BLE, non-Bluetooth type uses
                // broadcast.
                val mode = if (networkType != ConfigWayValue.APConfig.way) {
                    UASActivatorMode.UASActivatorModeBroadcast
                } else {
                    UASActivatorMode.UASActivatorModeHotspot
                }
                // Null SSID, keyword and password are sent as empty strings, and the current flags
                // tell the activator whether the device is Bluetooth-only or already bound.
                CynoroSmartActivator.getInstance(this).startConfigWifi(
                    mode,
                    wifiSsid ?: "",
                    wifiKeyword ?: "",
                    wifiPassword ?: "",
                    deviceConnectToken, Int.MAX_VALUE, isBluetoothOnly, isAlreadyBound
                )
            }
        } else {
            ULog.d(TAG, "startFindDevice bleDevice mac:${bleDevice?.address}, realMac: $realMac")
            val result = scanResult
            // With a scan result from the intent or an earlier discovery, it connects directly and
            // skips scanning.
            if (result != null) {
                ULog.d(TAG, puc.czlkfdo("", ""))
                CynoroSmartActivator.getInstance(this).connectBluetoothDevice(result)
            } else {
                // With neither a device nor a real MAC, onBluetoothDeviceDiscovery could never
                // match, so it starts nothing and the page waits on its countdown.
                if (bleDevice == null && realMac.isNullOrEmpty()) {
                    return
                }
                CynoroSmartActivator.getInstance(this).scanBluetoothDevice(this)
            }
        }
    }

    /**
     * Moves the UI to the initialize step. It stops the blink loop, swaps the frames and starts a
     * separately loaded rotation on each of two icons.
     */
    private fun showInitAnimation() {
        handler?.removeMessages(MSG_BLINK)
        binding.findLargeFrame.visibility = View.GONE
        binding.registerLargeLayout.visibility = View.GONE
        binding.initLargeFrame.visibility = View.VISIBLE
        binding.initSmallFrame.isSelected = true
        binding.bindDeviceInitLine.isSelected = true
        binding.initText.isSelected = true
        binding.progressTitleText.text = getString(R.string.bind_device_init_title)

        val rotateAnim = AnimationUtils.loadAnimation(this, R.anim.confignet_bind_device_rotate)
        rotateAnim.interpolator = LinearInterpolator()
        binding.initIcon.startAnimation(rotateAnim)
        val rotateAnim1 = AnimationUtils.loadAnimation(this, R.anim.confignet_bind_device_rotate)
        rotateAnim1.interpolator = LinearInterpolator()
        binding.initLargeCircleIcon.startAnimation(rotateAnim1)
        // An already bound device never leaves this page through the success screen from here.
        if (!isAlreadyBound) {
            gotoAddDeviceActivity()
        }
    }

    /** 切到注册步骤；蓝牙配网时等 deviceId 和 productId 都收到后再绑定设备。 */
    private fun startRegisterDevice() {
        // Returns at once on any call after the first until startFindDevice clears the flag.
        if (isRegistering) return
        isRegistering = true

        // Removing the pending tick before restarting keeps only one tick chain running; two
        // chains would take two seconds off per second.
        handler?.removeMessages(MSG_COUNTDOWN)
        countdownSeconds = COUNTDOWN_SHORT
        handler?.sendEmptyMessage(MSG_COUNTDOWN)
        binding.findDeviceSmallIcon.clearAnimation()

        binding.progressTitleText.text = getString(R.string.bind_device_register_title)
        binding.findLargeFrame.visibility = View.GONE
        binding.registerLargeLayout.visibility = View.VISIBLE
        binding.findDeviceSmallIcon.isSelected = true
        binding.registerSmallFrame.isSelected = true
        binding.bindDeviceRegisterLine.isSelected = true
        binding.registerText.isSelected = true
        // Starts the blink loop one second after the register layout appears.
        handler?.sendEmptyMessageDelayed(MSG_BLINK, 1000L)

        // Bluetooth config registers the device itself instead of polling, once both ids have
        // arrived from the device.
        if (isBlueToothConfig()) {
            lifecycleScope.launch {
                // 等待 deviceId 和 productId 都收到
                withContext(Dispatchers.IO) {
                    // Each await blocks an IO thread for up to 10 seconds, so the wait is up to 20
                    // seconds in total. The timeout result is ignored and the fields are checked
                    // instead.
                    deviceIdLatch.await(10L, TimeUnit.SECONDS)
                    productIdLatch.await(10L, TimeUnit.SECONDS)
                }
                Logger2.INSTANCE.d(TAG, "startRegisterDevice returned: $deviceId -- $productId")
                // If either id is still empty, or no family is found, no add request is made and
                // the page waits for the countdown.
                if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(productId)) {
                    FamilyInfoProvider.getInstance().getFamilyInfo(this@BindDeviceProgressActivity)
                        ?.id?.let { familyId ->
                            getPresenter().addDeviceByNonce(
                                deviceId, familyId, productId!!, puc.czlkfdo("", ""),
                                ProductCache.instance.getDeviceSecret()
                            )
                        }
                }
            }
            // Keeps Bluetooth config out of the status polling below.
            return
        }
        // Other config types learn the outcome by presenter polling, which is skipped for already
        // bound devices.
        if (!isAlreadyBound) {
            queryDeviceStatus()
        }
    }

    /** 系统仍连着旧的 BLE 设备时，先释放旧的预配链路再断开。 */
    private fun clearStaleProvisioningGatt() {
        // A known scan result means the direct-connect path will be used, so the existing link is
        // left alone.
        if (scanResult != null) {
            ULog.d(TAG, puc.czlkfdo("", ""))
            return
        }
        val address = bleDevice?.address
        if (!address.isNullOrEmpty()) {
            // Acts only when the system still reports a connection to the intent's device address.
            if (BleManager.getInstance().isSystemConnected(address)) {
                ULog.w(TAG, "clearStaleProvisioningGatt | addr=$address")
                // Keeps the config listener, since startFindDevice sets it again right after this
                // call.
                releaseBleLink(puc.czlkfdo("", ""), clearListener = false)
                // Any exception from the disconnect is swallowed so the find step still starts.
                runCatching {
                    BleManager.getInstance().disconnectBleDevice(MacUtils.format(address))
                }
            }
        }
    }

    /**
     * Shows the presenter's request error as a toast; a null message is ignored.
     */
    override fun onRequestError(errMsg: String?) {
        if (errMsg != null) {
            showToast(this, errMsg)
        }
    }

    /**
     * Stores the token delivered by the presenter and then runs the same start sequence as the
     * non-direct branch of initData.
     */
    override fun scanAddDeviceQuery(token: String) {
        deviceConnectToken = token
        startFindDevice()
        if (isReconnect) {
            BleManager.getInstance().setDeviceObserver(this)
        }
    }

    /** 初始发现态：第 1 步高亮。 */
    private fun highlightStepsIdle() {
        binding.findDeviceText.isSelected = true
        binding.findDeviceSmallFrame.isSelected = true
        binding.findDeviceSmallIcon.isSelected = false
    }

    //通过这个接口获取到deviceId
    override fun deviceReceive(deviceId: String) {
        // 收到设备信息，拿到deviceId
        ULog.d(TAG, "deviceReceive deviceId:$deviceId")
        deviceIdLatch.countDown()
        this@BindDeviceProgressActivity.deviceId = deviceId
    }

    /**
     * Serves as the common end of a successful add. With isAddDone true it finishes after 500 ms,
     * so the success jump posted at 1500 ms later sees isFinishing and does nothing. Bluetooth
     * config jumps to the success page; other types show the initialize step first.
     */
    private fun dowloadPlate() {
        saveWifiPassword()
        if (isAddDone == true) {
            ToastUtils2.showShortResMessage(this, R.string.confignet_str_add_device_success)
            handler?.postDelayed({ finish() }, 500L)
        }
        if (isBlueToothConfig()) {
            gotoAddDeviceActivity()
            return
        }
        showInitAnimation()
    }

    /**
     * Maps known config error codes to localized texts; any other code falls back to the given
     * message, or an empty string when that is null.
     */
    private fun resolveErrorMessageText(code: Int, message: String?): String {
        return when (code) {
            ConfigError.BLEConfigNotWifi.code -> getString(R.string.confignet_str_err_wifi_connect_failed)
            ConfigError.BLEConfigFailConnectService.code -> getString(R.string.confignet_str_err_wifi_service_failed)
            ConfigError.BLEConfigWrongPassword.code -> getString(R.string.confignet_str_err_wifi_password_error)
            ConfigError.BLEConfigRepeatedAddDevice.code -> getString(R.string.confignet_str_err_config_not_add_network)
            ConfigError.BLEConfigRepeatedAddNetwork.code -> getString(R.string.confignet_str_err_config_not_add_device)
            ConfigError.BLEConfigNotIP.code -> getString(R.string.confignet_str_ip_failed)
            ConfigError.TimeOut.code -> getString(R.string.confignet_str_err_timeout)
            else -> message.orEmpty()
        }
    }

    override val layoutResId: Int get() = R.layout.confignet_activity_bind_device_progress

    /**
     * Waits 1500 ms, then opens the success page and finishes, but only if the page is not already
     * finishing and zbHomeDevice has been built by then.
     */
    private fun gotoAddDeviceActivity() {
        handler?.postDelayed(
            {
                if (!isFinishing) {
                    zbHomeDevice?.let {
                        AddDeviceSuccessActivity.start(this, it, isFromList)
                        finish()
                    }
                }
            },
            1500L
        )
    }

    /**
     * Resolves the error text and code, records an event, opens the feedback page with the current
     * state and closes this page.
     */
    private fun finishWithResult(isSuccess: Boolean, isTimeout: Boolean) {
        val (messageText, messageCode) = resolveErrorMessage(isTimeout)
        EventTracker.onEvent(puc.czlkfdo("", ""), puc.czlkfdo("", ""))
        NetConfigFeedbackActivity.Companion.start(
            this, networkType, productId, isSuccess, bleDevice, scanResult, mac,
            isFromList, isAddDone, isRealReconnect, messageText, messageCode
        )
        finish()
    }

    /**
     * Derives the Bluetooth-only and already-bound flags from the scan result, with already-bound
     * winning. A Bluetooth-only device that is not bound is added through the presenter using
     * empty-string fallbacks; everything else starts the find step.
     */
    override fun initData() {
        super.initData()
        isRegistering = false
        isBluetoothOnly = MatterBleScanner.defaultParser.hasVersionFourAdvertisement(scanResult)
        isAlreadyBound = MatterBleScanner.defaultParser.isCommissionable(scanResult)
        if (isAlreadyBound) isBluetoothOnly = false
        if (isBluetoothOnly && !isAlreadyBound) {
            getPresenter().startAddDevice(
                productId ?: "",
                mac ?: "",
                FamilyInfoProvider.getInstance().getFamilyInfo(this)?.id ?: "",
                null, null, null
            )
        } else {
            startFindDevice()
            if (isReconnect) {
                BleManager.getInstance().setDeviceObserver(this)
            }
        }
    }

    /**
     * Reads the extras written by the companion starters. Missing extras become null, or false for
     * flags.
     */
    override fun initIntentData() {
        super.initIntentData()
        productId = intent.getStringExtra(puc.czlkfdo("", ""))
        networkType = intent.getIntExtra(puc.czlkfdo("", ""), ConfigWayValue.SmartConfig.way)
        deviceConnectToken = intent.getStringExtra(puc.czlkfdo("", ""))
        wifiSsid = intent.getStringExtra(puc.czlkfdo("", ""))
        wifiKeyword = intent.getStringExtra(puc.czlkfdo("", ""))
        wifiPassword = intent.getStringExtra(puc.czlkfdo("", ""))
        bleDevice = intent.getParcelableExtra(puc.czlkfdo("", ""))
        scanResult = intent.getParcelableExtra(puc.czlkfdo("", ""))
        isRealReconnect = intent.getBooleanExtra(puc.czlkfdo("", ""), false)
        isReconnect = intent.getBooleanExtra(puc.czlkfdo("", ""), false)
        mac = intent.getStringExtra(puc.czlkfdo("", ""))
        realMac = intent.getStringExtra(puc.czlkfdo("", ""))
        ULog.d(
            TAG, "productId:$productId,deviceConnectToken:$deviceConnectToken" +
                    "$wifiSsid$wifiKeyword$isReconnect,mac:$mac,networkType:$networkType"
        )
        isFromList = intent.getBooleanExtra(puc.czlkfdo("", ""), false)
        isAddDone = intent.getBooleanExtra(puc.czlkfdo("", ""), false)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.confignet_pageBg).statusBarDarkFont(true).fitsSystemWindows(true)
            .navigationBarColor(R.color.confignet_pageBg).init()
    }

    /**
     * Keeps the screen on while the page is open and wires the cancel text to a confirm dialog;
     * only the confirm button finishes the page. It then starts the description view, countdown,
     * radar animation and step highlight.
     */
    override fun initView() {
        EventTracker.onPageStart(puc.czlkfdo("", ""))
        // 保持当前屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.progressCancelText.setOnClickListener {
            TestCommonCenterDialog(this).setTitleText("")
                .setMessageRes(R.string.bind_device_cancel_confirm)
                .setLeftBtnRes(R.string.cancel, object : TestCommonCenterDialog.ClickListener {
                    override fun onClick(dialog: Dialog, view: View?) {
                        dialog.dismiss()
                    }
                })
                .setRightBtnRes(R.string.confirm, object : TestCommonCenterDialog.ClickListener {
                    override fun onClick(dialog: Dialog, view: View?) {
                        dialog.dismiss()
                        finish()
                    }
                }, false)
                .show()
        }
        initDescriptions()
        startCountdown()
        startRotateAnimation()
        highlightStepsIdle()
    }

    /** 启动 / 重置预计倒计时（MM:SS，handler 中计时）。 */
    private fun startCountdown() {
        handler?.removeMessages(MSG_COUNTDOWN)
        countdownSeconds = COUNTDOWN_TOTAL
        handler?.sendEmptyMessage(MSG_COUNTDOWN)
    }

    /**
     * A null error is not retryable. The listed BLE connection, discovery, match and availability
     * codes lead onConfigCompletion to request permissions and reopen Bluetooth.
     */
    private fun isRetryableError(error: ConfigError?): Boolean {
        if (error == null) return false
        return error.code == ConfigError.BLEConnectFailed.code ||
                error.code == ConfigError.BLEDiscoverServiceFailed.code ||
                error.code == ConfigError.BLEGetDeviceInfoFailed.code ||
                error.code == ConfigError.BLEMatchFailed.code ||
                error.code == ConfigError.BLEDeviceNotFound.code ||
                error.code == ConfigError.BLENotAvailable.code
    }

    /**
     * Only the BlueToothConfig way counts here; BLEConfig is handled separately.
     */
    private fun isBlueToothConfig(): Boolean {
        return networkType == ConfigWayValue.BlueToothConfig.way
    }

    /**
     * Starts two separately loaded rotations, and keeps the second in mAnimation so onDestroy can
     * drop it.
     */
    private fun startRotateAnimation() {
        val anim = AnimationUtils.loadAnimation(this, R.anim.confignet_bind_device_rotate)
        anim.interpolator = LinearInterpolator()
        binding.findDeviceRadarIcon.startAnimation(anim)
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.confignet_bind_device_rotate_fd_360)
        mAnimation?.interpolator = LinearInterpolator()
        binding.findDeviceSmallIcon.startAnimation(mAnimation)
    }

    /**
     * Only shows a toast, so the page keeps running until the countdown or another callback ends
     * it.
     */
    override fun onAddDeviceFailed(errorMsg: String, errMsg: String) {
        showToast(this, errorMsg)
        Logger2.INSTANCE.d(TAG, "onDeviceActiveStateSuccess() returned: $errMsg --- $errorMsg")
    }

    /**
     * Builds the device from the server reply plus the locally known deviceId, productId and mac,
     * then runs the success flow.
     */
    override fun onAddDeviceSuccess(device: HomeDevice?) {
        Logger2.INSTANCE.d(TAG, puc.czlkfdo("", ""))
        zbHomeDevice = HomeDevice(
            id = device?.id,
            deviceId = deviceId,
            deviceIcon = device?.deviceIcon,
            deviceName = device?.deviceName,
            deleted = 1,
            familyId = FamilyInfoProvider.getInstance().getFamilyInfo(this)?.id ?: "",
            productId = productId,
            mac = mac
        )
        dowloadPlate()
    }

    /**
     * For AP config, both posts below use 1500 ms and run in posting order, so showInitAnimation
     * runs before finish. Its own 1500 ms success jump then finds the page finishing and skips.
     */
    override fun onAddNetWorkSuccess(
        activator: CynoroSmartActivator?,
        success: Boolean,
        error: ConfigError?,
        deviceInfo: DeviceInfo?
    ) {
        super<OnBluetoothConfigListener>.onAddNetWorkSuccess(activator, success, error, deviceInfo)
        Logger2.INSTANCE.d(
            TAG,
            "配网 onConfigCompletion() called with: success = $success, error = ${error?.msg}, deviceInfo = ${
                GsonUtils.formatString(deviceInfo)
            }"
        )
        val delay = if (networkType == ConfigWayValue.APConfig.way) 1500L else 0L
        handler?.postDelayed({
            if (!isFinishing) {
                showInitAnimation()
            }
        }, delay)
        ToastUtils2.showTextToast(this, getString(R.string.confignet_str_add_device_success), 0)
        saveWifiPassword()
        // Releases the BLE link and also clears the config listener, so no more activator
        // callbacks reach this page.
        releaseBleLink(puc.czlkfdo("", ""))
        handler?.postDelayed({
            if (!isFinishing) {
                finish()
            }
        }, 1500L)
    }

    /**
     * Accepts a scan result whose address matches the intent's device, or whose parsed MAC equals
     * realMac ignoring case. A match replaces scanResult, recomputes both flags, connects and
     * stops scanning.
     */
    override fun onBluetoothDeviceDiscovery(result: ScanResult) {
        val deviceName = result.scanRecord?.deviceName
        Logger2.INSTANCE.d(
            TAG,
            "onBluetoothDeviceDiscovery deviceName: $deviceName,result address:${result.device.address}" +
                    ",bleDevice address:${bleDevice?.address},realMac: $realMac"
        )
        // Only logs; a matching address here has no other effect.
        if (result.device.address == puc.czlkfdo("", "")) {
            ULog.d(TAG, "onBluetoothDeviceDiscovery connectBluetoothDevice service mac:${result.device.address}")
        }
        val isSameDevice = result.device.address == bleDevice?.address
        val isSameRealMac = !realMac.isNullOrEmpty() &&
                realMac.equals(MatterBleScanner.defaultParser.getMacAddress(result), ignoreCase = true)
        if (isSameDevice || isSameRealMac) {
            scanResult = result
            isBluetoothOnly = MatterBleScanner.defaultParser.hasVersionFourAdvertisement(result)
            isAlreadyBound = MatterBleScanner.defaultParser.isCommissionable(scanResult)
            if (isAlreadyBound) {
                isBluetoothOnly = false
            }
            ULog.d(TAG, "onBluetoothDeviceDiscovery connectBluetoothDevice name=$deviceName")
            // When the advertisement lists service UUIDs, the first one becomes the activator's
            // service UUID, with its write, indicate and notify UUIDs kept as constants.
            if (result.scanRecord?.serviceUuids != null) {
                val serviceUuids = result.scanRecord?.serviceUuids
                if (!serviceUuids.isNullOrEmpty()) {
                    CynoroSmartActivator.getInstance(this).refreshOtaUUID(
                        result.scanRecord?.serviceUuids?.firstOrNull().toString(),
                        CynoroSmartActivator.WRITE_UUID.toString(),
                        CynoroSmartActivator.INDICATE_UUID.toString(),
                        CynoroSmartActivator.NOTIFY_UUID.toString()
                    )
                }
            }
            CynoroSmartActivator.getInstance(this).connectBluetoothDevice(result)
            CynoroSmartActivator.getInstance(this).stopScanBluetoothDevice()
        }
    }

    /**
     * Once BLE pairing succeeds, it sends the Wi-Fi credentials over BLE, unless registration has
     * already begun.
     */
    override fun onBluetoothPairingSuccess(activator: CynoroSmartActivator?) {
        ULog.d(
            TAG,
            "onBluetoothPairingSuccess callback, mIstartRegister=$isRegistering, deviceId=$deviceId, productId=$productId"
        )
        if (isRegistering) {
            ULog.d(TAG, puc.czlkfdo("", ""))
            return
        }
        ULog.d(TAG, puc.czlkfdo("", ""))
        // Sets the region type only when the service environment check is true; otherwise the
        // region set earlier stays.
        if (AppConfig2.companion.isServiceEnvG()) {
            if (AppConfig2.companion.isServiceEnvG()) {
                BleDataUtils.setRegionType(RegionChannel.AWS.type)
            } else {
                BleDataUtils.setRegionType(RegionChannel.OTHER.type)
            }
        }
        CynoroSmartActivator.getInstance(this).startConfigWifi(
            UASActivatorMode.UASActivatorModeBLE,
            wifiSsid ?: "",
            wifiKeyword ?: "",
            wifiPassword ?: "",
            deviceConnectToken, Int.MAX_VALUE, isBluetoothOnly, isAlreadyBound
        )
    }

    /**
     * Handles the final result of config. A BLEConfigFinish error on an unbound device schedules a
     * status query; any other error is recorded and shown. A failure then either asks for
     * permissions or stops. Success stores the ids and, unless the device is already bound,
     * schedules registration.
     */
    @SuppressLint("CheckResult")
    override fun onConfigCompletion(
        activator: CynoroSmartActivator?,
        success: Boolean,
        error: ConfigError?,
        deviceInfo: DeviceInfo?
    ) {
        // Keeps the callback's activator for the enable-Bluetooth result handler and
        // scanAddDevice.
        mActivator = activator
        ULog.d(
            TAG,
            "配网 onConfigCompletion() called with: success = $success, error = ${error?.msg}, deviceInfo = ${
                GsonUtils.formatString(deviceInfo)
            }"
        )

        if (error != null) {
            if (error.code == ConfigError.BLEConfigFinish.code && !isAlreadyBound) {
                val delay = if (networkType == ConfigWayValue.APConfig.way) 1500L else 0L
                handler?.postDelayed({ queryStatusIfNeeded() }, delay)
            } else {
                setErrorState(error.code, error.msg ?: "")
                ToastUtils2.showTextToast(this, resolveErrorMessageText(error.code, error.msg), 0)
                ULog.d(TAG, resolveErrorMessageText(error.code, error.msg))
            }
        }
        if (!success) {
            if (isRetryableError(error)) {
                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    arrayOf(
                        puc.czlkfdo("", ""),
                        puc.czlkfdo("", ""),
                        puc.czlkfdo("", ""),
                        puc.czlkfdo("", "")
                    )
                } else {
                    arrayOf(
                        puc.czlkfdo("", ""),
                        puc.czlkfdo("", "")
                    )
                }
                // Only a granted result reopens Bluetooth; a refusal leaves the page waiting on
                // its countdown.
                PermissionRequester(this).request(*permissions).subscribe { granted ->
                    ULog.d(TAG, "onConfigCompletion granted:$granted")
                    if (granted) {
                        openBlePermission()
                    }
                }
            } else {
                ULog.d(
                    TAG,
                    "onConfigCompletion skip openBle/scan | code=${error?.code} msg=${error?.msg}"
                )
            }
            return
        }
        // Calling toString on a null value gives the text "null", so these fields are never left
        // empty after a success.
        deviceId = deviceInfo?.deviceId.toString()
        productId = deviceInfo?.productId.toString()
        if (isAlreadyBound) {
            return
        }
        val delay = if (networkType == ConfigWayValue.APConfig.way) 1500L else 0L
        handler?.postDelayed({
            if (!isFinishing) {
                startRegisterDevice()
            }
        }, delay)
    }

    /**
     * Runs its cleanup inside one try block, so an exception stops the remaining steps and is only
     * printed. The handler is nulled after its queue is cleared, which makes any later post a
     * no-op.
     */
    override fun onDestroy() {
        EventTracker.onPageEnd(puc.czlkfdo("", ""))
        super.onDestroy()
        try {
            BleManager.getInstance().clearDeviceObserver()
            binding.findDeviceRadarIcon.clearAnimation()
            binding.backgroundView.stop()
            mAnimation = null
            handler?.removeCallbacksAndMessages(null)
            handler = null
            CynoroSmartActivator.getInstance(this).init(null)
            CynoroSmartActivator.getInstance(this).stopConfigWifi()
            countdownTimer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ends the page through the feedback screen with isSuccess true and no timeout.
     */
    override fun onDeviceActiveStateFailed(error: DeviceSummary2?) {
        Logger2.INSTANCE.d(TAG, "onDeviceActiveStateFailed() returned: $error")
        finishWithResult(true, false)
    }

    /**
     * Uses the product name when it is non-empty and the device name otherwise, then runs the
     * success flow.
     */
    override fun onDeviceActiveStateSuccess(device: DeviceSummary2) {
        Logger2.INSTANCE.d(TAG, "onDeviceActiveStateSuccess() returned: $device")
        zbHomeDevice = HomeDevice(
            id = device.id,
            deviceId = deviceId,
            deviceIcon = device.deviceIcon,
            deviceName = (if (!device.productName.isNullOrEmpty()) device.productName else device.deviceName)!!,
            deleted = 1,
            familyId = FamilyInfoProvider.getInstance().getFamilyInfo(this)?.id ?: "",
            productId = productId,
            mac = mac,
            groupSupport = device.groupSupport
        )
        dowloadPlate()
    }

    /**
     * Blank messages are ignored. Others are kept for the feedback page and do not end this page.
     */
    override fun onQueryDeviceActiveStateError(errMsg: String?) {
        if (!errMsg.isNullOrBlank()) {
            queryErrorMessage = errMsg
            ULog.e(TAG, errMsg)
        }
    }

    /**
     * Schedules registration after the AP-specific delay, unless registration has already started.
     */
    override fun onRouterConnectSuccess() {
        super<OnBluetoothConfigListener>.onRouterConnectSuccess()
        if (!isRegistering) {
            val delay = if (networkType == ConfigWayValue.APConfig.way) 1500L else 0L
            handler?.postDelayed({
                if (!isFinishing) {
                    startRegisterDevice()
                }
            }, delay)
        }
    }

    /**
     * Setting the flag first makes onBluetoothPairingSuccess and onRouterConnectSuccess skip their
     * own later steps.
     */
    override fun onRouterConnecting() {
        super<OnBluetoothConfigListener>.onRouterConnecting()
        isRegistering = true
        val delay = if (networkType == ConfigWayValue.APConfig.way) 1500L else 0L
        handler?.postDelayed({
            if (!isFinishing) {
                startRegisterDevice()
            }
        }, delay)
    }

    /**
     * Releases the productId wait, stores the id and also caches it in ProductCache.
     */
    override fun productReceive(productId: String) {
        ULog.d(TAG, "productReceive productId:$productId")
        productIdLatch.countDown()
        this@BindDeviceProgressActivity.productId = productId
        ProductCache.instance.setProductId(productId)
    }

    /**
     * Starts presenter polling with empty strings in place of null product, mac and token.
     */
    private fun queryDeviceStatus() {
        ULog.d(
            TAG,
            "queryStatus deviceId: $deviceId, mac: $mac, productId: $productId, deviceConnectToken: $deviceConnectToken"
        )
        getPresenter().startPolling(
            productId ?: "",
            deviceId,
            mac ?: "",
            deviceConnectToken ?: ""
        )
    }

    /**
     * Stores the raw code with the localized text, so resolveErrorMessage returns both.
     */
    private fun setErrorState(code: Int, message: String) {
        errorCode = code
        errorMessage = resolveErrorMessageText(code, message)
    }

    /** 释放当前 BLE 预配链路；clearListener 为 true 时同时清掉配网回调。 */
    private fun releaseBleLink(reason: String, clearListener: Boolean = true) {
        ULog.d(TAG, "releaseBleProvisioningLink | $reason clearListener=$clearListener")
        try {
            val activator = CynoroSmartActivator.getInstance(this)
            activator.stopScanBluetoothDevice()
            activator.disconnectBluetoothLinkKeepListeners()
            activator.disconnect()
            if (clearListener) {
                activator.init(null)
            }
        } catch (e: Exception) {
            ULog.e(TAG, "releaseBleProvisioningLink error: ${e.message}")
        }
    }

    /**
     * Returns the first source available: a recorded config error, then a query error with no
     * code, then for timeouts the timeout text with its code, else a null pair. For example, with
     * only a query error set and isTimeout true, it returns that message and null.
     */
    private fun resolveErrorMessage(isTimeout: Boolean): Pair<String?, Int?> {
        if (!errorMessage.isNullOrBlank() || errorCode != null) {
            return errorMessage to errorCode
        }
        if (!queryErrorMessage.isNullOrBlank()) {
            return queryErrorMessage to null
        }
        if (isTimeout) {
            return getString(R.string.confignet_str_err_timeout) to
                    ConfigError.TimeOut.code
        }
        return null to null
    }

    /**
     * Keys the stored password by SSID; a null SSID becomes the text "null" in the key.
     */
    private fun saveWifiPassword() {
        TPUtils.putObjectInDefault(this, "save_wifi_password_$wifiSsid", wifiPassword)
    }

    override fun createPresenter(): DeviceAddPresenter = DeviceAddPresenter()

    /**
     * These callbacks from the implemented interfaces are not used on this page.
     */
    override fun createNonceResult(nonce: String?) {
    }

    override fun onMTUChanged(activator: CynoroSmartActivator?, mtu: Int) {
    }

    override fun onPermissionDenied() {
    }

    override fun onWifiChanged(wifiName: String?) {
    }

    override fun queryDeviceIdResult(result: String?) {
    }

    /**
     * MSG_COUNTDOWN and MSG_BLINK are the handler's message ids; the two counts are countdown
     * lengths in seconds.
     */
    companion object {
        const val MSG_COUNTDOWN = 1
        const val MSG_BLINK = 2
        const val COUNTDOWN_TOTAL = 120
        const val COUNTDOWN_SHORT = 60

        /**
         * Writes every setting as an intent extra and skips the nullable device, scan result and
         * MAC extras when they are null, so the activity reads null for them.
         */
        fun start(
            context: Context,
            networkType: Int?,
            productId: String?,
            deviceConnectToken: String?,
            wifiSsid: String,
            wifiKeyword: String,
            wifiPassword: String,
            bleDevice: BluetoothDevice?,
            scanResult: ScanResult?,
            mac: String? = null,
            realMac: String? = null,
            isAddDone: Boolean,
            isReconnect: Boolean? = false,
            isRealReconnect: Boolean? = false
        ) {
            val intent = Intent(context, BindDeviceProgressActivity::class.java)
            intent.putExtra(puc.czlkfdo("", ""), productId)
            intent.putExtra(puc.czlkfdo("", ""), networkType)
            intent.putExtra(puc.czlkfdo("", ""), deviceConnectToken)
            intent.putExtra(puc.czlkfdo("", ""), wifiSsid)
            intent.putExtra(puc.czlkfdo("", ""), wifiKeyword)
            intent.putExtra(puc.czlkfdo("", ""), wifiPassword)
            if (scanResult != null) {
                intent.putExtra(puc.czlkfdo("", ""), scanResult)
            }
            if (bleDevice != null) {
                intent.putExtra(puc.czlkfdo("", ""), bleDevice)
            }
            if (mac != null) {
                intent.putExtra(puc.czlkfdo("", ""), mac)
            }
            if (realMac != null) {
                intent.putExtra(puc.czlkfdo("", ""), realMac)
            }
            intent.putExtra(puc.czlkfdo("", ""), isAddDone)
            intent.putExtra(puc.czlkfdo("", ""), isReconnect)
            intent.putExtra(puc.czlkfdo("", ""), isRealReconnect)
            context.startActivity(intent)
        }

        /**
         * Passes deviceName in the wifiKeyword position, so it arrives as wifiKeyword. The token,
         * device, scan result and realMac are null and isAddDone is false.
         */
        fun launch(
            context: Context,
            networkType: Int?,
            wifiSsid: String?,
            wifiPassword: String?,
            deviceName: String,
            mac: String,
            productId: String
        ) {
            start(context, networkType, productId, null, wifiSsid ?: "", deviceName, wifiPassword ?: "", null, null, mac, null, false)
        }

        /**
         * Sends only the type and two flags. For BLEConfig this leaves no device or real MAC, so
         * startFindDevice returns without scanning.
         */
        fun startWithType(
            context: Context,
            networkType: Int?,
            isAddDone: Boolean,
            isReconnect: Boolean? = false
        ) {
            val intent = Intent(context, BindDeviceProgressActivity::class.java)
            intent.putExtra(puc.czlkfdo("", ""), networkType)
            intent.putExtra(puc.czlkfdo("", ""), isAddDone)
            intent.putExtra(puc.czlkfdo("", ""), isReconnect)
            context.startActivity(intent)
        }
    }
}
