/*
 * Shows a Matter device's pairing code or QR code so another controller can join it. The screen
 * asks the device to open a commissioning window with a random value, using
 * openPairingWindowWithPINCallback. initIntentData reads the share flag and the device, and
 * initData picks the vendor's controller and calls retryOpenPairing. retryOpenPairing first
 * revokes any window recorded as open, then opens a new one only while the device is online.
 * Success is recorded in hasOpenCommissioningSuccess and in MatterShareFlagManager, and
 * cancelShare reads both to decide whether to revoke. Online and offline events re-run that open
 * or cancel path, and onDestroy revokes once more.
 */
package garsavo

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.core.DeviceRequests
import app.core.HomeDeviceRepository
import app.core.KeepAnnotation
import app.core.Logger2
import core.MatterOnlineEvent
import app.core.OtaPaths
import app.core.QrCodeHelper
import app.core.SetupPayloadUtils
import app.core.ShareHelper
import chip.devicecontroller.ChipDeviceController
import chip.setuppayload.SetupPayloadParser
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.chip.chiptool.callback.GenericChipDeviceListener
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.chip.chiptool.manager.MatterShareFlagManager
import cn.com.cynoro.chip.chiptool.openPairingWindowWithPINCallback
import cn.com.cynoro.chip.chiptool.revokeCommissioning2
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.base.BaseActivity
import cn.com.cynoro.tool.utils.DebounceHelper
import cn.com.cynoro.tool.utils.GetCurrentWifiUtil
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.tool.utils.WifiUtils
import cn.com.cynoro.ui.ota.R
import cn.com.cynoro.ui.ota.databinding.OtaActivityRelationMtContentBinding
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@KeepAnnotation
class MatterPairingActivity : BaseActivity<OtaActivityRelationMtContentBinding>() {
    private val tag = MatterPairingActivity::class.java.name
    private lateinit var device: HomeDevice

    private var shareMode = false
    /**
     * 15 * 60 = 900, passed unchanged as the timeout argument of openPairingWindowWithPINCallback.
     */
    private var timeout = 15 * 60
    /**
     * Obtained in initData for the device's vendor; here it is only used to attach
     * CommissioningListener.
     */
    private var chipController: ChipDeviceController? = null


    /**
     * Set true only in the success branch of the open-window callback and cleared in cancelShare;
     * Volatile makes a write from the callback visible to the thread that later reads it.
     */
    @Volatile
    private var hasOpenCommissioningSuccess: Boolean = false//标记是否已经打开了配网通道

    companion object {
        /**
         * Writes the extras under the same keys initIntentData reads them from; the device travels
         * as a Serializable extra.
         */
        fun start(context: Context, shareMode: Boolean, device: HomeDevice) {
            val intent = Intent(context, MatterPairingActivity::class.java).apply {
                putExtra(OtaPaths.decode("", ""), shareMode)
                putExtra(OtaPaths.decode("", ""), device)
            }
            context.startActivity(intent)
        }
    }

    override fun initIntentData() {
        super.initIntentData()
        shareMode = intent.getBooleanExtra(OtaPaths.decode("", ""), false)
        // The cast fails if the extra is missing, and device is lateinit, so every other method
        // depends on this line having run.
        device = intent.getSerializableExtra(OtaPaths.decode("", "")) as HomeDevice
        // For remote Matter devices the online state is replaced from the cached map before
        // initData reads it.
        if (
            HomeDevice.isRemoteMatterDevice(device.deviceType)
        ) syncOnlineState()
    }

    override fun initView() {
        with(binding) {
            // Revokes the open window right away instead of waiting for onDestroy.
            DebounceHelper.debounceClick(tvCloseTips, 1L) {
                cancelShare(false)
                finish()
            }
            DebounceHelper.debounceClick(tvCopyPairingCode, 1L) {
                // Share mode sends the QR image; the cast relies on ivIcon holding the bitmap set
                // by setImageBitmap in the success callback.
                if (shareMode) {
                    val drawable = ivIcon.drawable
                    val bitmap = (drawable as BitmapDrawable).bitmap!!
                    ShareHelper.shareBitmap(this@MatterPairingActivity, bitmap, OtaPaths.decode("", ""))
                } else {
                    val tips = tvIcon.text.toString()
                    ULog.d(tag, "当前copy配对码")
                    // Copies the shown code with every occurrence of the decoded fragment removed,
                    // then confirms with a toast.
                    ShareHelper.copyText(this@MatterPairingActivity, tips.replace(OtaPaths.decode("", ""), ""))
                    ToastUtils2.showLongText(this@MatterPairingActivity, getString(R.string.ota_str_copy_success))
                }
            }
            // Refreshes online state from the cache before reopening, so a device that came back
            // online since the last check is tried again.
            DebounceHelper.debounceClick(btnRetry, 1L) {
                btnRetry.visibility = View.GONE
                syncOnlineState()
                retryOpenPairing()
            }

        }
    }

    override fun initData() {
        super.initData()
        with(binding) {

            if (shareMode) {
                tvPairingTips.text = getString(R.string.ota_ota_matter_pairing_tips2, device.deviceName ?: "")
                tvShareTips.setText(R.string.ota_str_matter_qr_share)
            } else {
                tvPairingTips.text = getString(R.string.ota_matter_pairing_tips, device.deviceName ?: "")
                tvShareTips.setText(R.string.ota_str_share_with_pairing_code)
            }

            // vendorId must be set and numeric; the non-null assertion throws otherwise.
            chipController = DeviceRequests.getControllerForVendor(device.vendorId?.toInt()!!)
            chipController?.setCompletionListener(CommissioningListener())
            retryOpenPairing()

            if (shareMode) {
                tvCopyPairingCode.text = getString(R.string.ota_str_share)
                resources.getDimension(R.dimen.dp170)
            }
            setShareDeviceStateUI()
        }

    }

    /**
     * 关闭已打开的配网窗口
     */
    fun cancelShare(isOnDestroy: Boolean) {
        ULog.d(tag, "cancelShare->isOnDestroy:$isOnDestroy")
        (if (isOnDestroy) MainScope() else lifecycleScope).launch {
            // The per-node flag lets a window opened by an earlier instance of this screen be
            // revoked too; a missing mtDeviceId is looked up as node 0.
            val localHasOpenCommission = MatterShareFlagManager.INSTANCE.get(device.mtDeviceId?.toLong() ?: 0L)
            ULog.d(tag, "revokeCommissioning->hasOpenCommissioningSuccess:$hasOpenCommissioningSuccess<->localHasOpenCommission:$localHasOpenCommission")
            if (hasOpenCommissioningSuccess || localHasOpenCommission) {
                ULog.d(tag, "revokeCommissioning->mtDeviceId:${device.mtDeviceId}")
                // The field is cleared and the stored flag removed, so a later call finds nothing
                // to revoke unless a new window was opened.
                hasOpenCommissioningSuccess = false
                revokeCommissioning2(device.mtDeviceId?.toLong() ?: 0L, device.vendorId?.toInt()!!)
                MatterShareFlagManager.INSTANCE.remove(device.mtDeviceId?.toLong() ?: 0L)
            }
        }
    }

    /**
     * 再次尝试打开配网窗口
     */
    fun retryOpenPairing() {
        // Any window recorded as open is revoked before a new one is requested.
        cancelShare(false)
        showLoadingDialog()
        // Only onLineState 1 counts as online; for any other value the offline tip and retry
        // button are shown, unless a code is already displayed.
        if (1 != device.onLineState) {
            ULog.d(tag, OtaPaths.decode("", ""))
            with(binding) {
                if (tvCopyPairingCode.visibility != View.VISIBLE) {
                    btnRetry.visibility = View.VISIBLE
                    dismissLoadingDialog()

                    showTip(getString(R.string.ota_str_device_is_offline))
                }
            }
            return
        } else {
            startOpenPairingWindowWithPIN()
            // Fallback timer: if no success has made the copy button visible after 10000 ms, show
            // retry and drop the loading dialog.
            lifecycleScope.launch {
                delay(10000)

                withContext(Dispatchers.Main) {
                    with(binding) {
                        if (tvCopyPairingCode.visibility != View.VISIBLE) {

                            btnRetry.visibility = View.VISIBLE

                            dismissLoadingDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Attached to the vendor controller in initData; each callback only logs.
     */
    inner class CommissioningListener : GenericChipDeviceListener() {
        override fun onCloseBleComplete() {
            Logger2.INSTANCE.d(tag, OtaPaths.decode("", ""))
        }

        override fun onConnectDeviceComplete() {}
        override fun onCommissioningComplete(nodeId: Long, errorCode: Int) {
            Logger2.INSTANCE.d(tag, "onCommissioningComplete for nodeId $nodeId: $errorCode")
        }

        override fun onError(error: Throwable?) {
            Logger2.INSTANCE.d(tag, "onError: $error")
        }

        override fun onNotifyChipConnectionClosed() {
            Logger2.INSTANCE.d(tag, OtaPaths.decode("", ""))
        }
    }

    /**
     * Reports the pair through HomeDeviceRepository only when both strings are non-null and
     * non-empty.
     */
    fun saveKeyValue(stringValue: String?, longValue: String?) {
        if (stringValue != null && !stringValue.isEmpty() && longValue != null && !longValue.isEmpty()) {
            HomeDeviceRepository.INSTANCE.reportPinCode(stringValue, longValue);
        }
    }

    private val wifiUtil: GetCurrentWifiUtil by lazy { GetCurrentWifiUtil() }


    /**
     * Replaces the main content with the reconnect panel carrying the given message.
     */
    fun showTip(tip: String) {
        with(binding) {
            llContent.visibility = View.GONE
            clReConn.tvTip.text = tip
            clReConn.root.visibility = View.VISIBLE
        }
    }


    /**
     * Does nothing for non-Matter devices. For remote ones, a Wi-Fi check reports the phone's SSID
     * through onError. The device's network is then fetched and compared, and a mismatch shows a
     * tip. Other Matter devices show the reconnect panel while offline.
     */
    fun setShareDeviceStateUI() {
        if (!HomeDevice.isMatterDevice(device.deviceType)) return
        if (HomeDevice.isRemoteMatterDevice(device.deviceType)) {
            wifiUtil.start(this, object : WifiUtils.ConnectCallback {
                override fun onResult(isConnect: Boolean) {}

                override fun onError(SSID: String) {
                    // The lookup runs asynchronously, so its result may override the visibility
                    // set by the block at the end of this method.
                    lifecycleScope.launch {
                        val queryParams = HashMap<String, String>()
                        queryParams[OtaPaths.decode("", "")] = device.deviceId ?: ""
                        val response = HomeDeviceRepository.INSTANCE.reportData(queryParams)
                        response?.let {
                            val json = JSONObject(GsonUtils.formatString(it))
                            if (json.has(OtaPaths.decode("", ""))) {
                                val ssid = json.getString(OtaPaths.decode("", ""))
                                withContext(Dispatchers.Main) {
                                    // Equal SSIDs bring the content back even if the offline state
                                    // hid it below.
                                    if (ssid != SSID) {
                                        showTip(getString(R.string.ota_matter_mqtt_device_share_tips, ssid))
                                        dismissLoadingDialog()
                                    } else {
                                        with(binding) {
                                            llContent.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }, lifecycle)
        } else {
            with(binding) {
                clReConn.root.visibility = if (1 != device.onLineState) View.VISIBLE else View.GONE
            }
        }
        // Runs for remote and local devices alike: offline hides the content and uses the page
        // background, online shows it on white.
        with(binding) {
            llContent.visibility = if (1 != device.onLineState) View.GONE else View.VISIBLE
            var bgColor = if (1 != device.onLineState) R.color.ota_pageBg else R.color.white
            llMain.setBackgroundColor(ContextCompat.getColor(this@MatterPairingActivity, bgColor))
        }

    }

    /**
     * 主动调用OpenCommission 打开配网通道
     */
    fun startOpenPairingWindowWithPIN() {
        val codeParser = SetupPayloadParser()
        // A stored manual code is preferred; otherwise one is derived from the QR payload, which
        // then must be non-null.
        val code = if (!device.manualCode.isNullOrEmpty()) {
            device.manualCode
        } else {
            codeParser.getManualEntryCodeFromPayload(SetupPayloadUtils.parse(device.qrCode!!))
        }

        val payload = SetupPayloadUtils.parse(code!!)
        // Without a QR code, the stored discriminator, vendor and product win and fall back to the
        // parsed values, which are written back to the device. For example, a null
        // device.discriminator with a parsed 3840 stores "3840".
        if (device.qrCode.isNullOrEmpty()) {
            val discriminator = device.discriminator?.toInt() ?: payload.discriminator
            device.discriminator = discriminator.toString()
            payload.discriminator = discriminator
            val vendorId = device.vendorId?.toInt() ?: payload.vendorId
            device.vendorId = vendorId.toString()
            payload.vendorId = vendorId
            val productId = device.mtProductId?.toInt() ?: payload.productId
            device.mtProductId = productId.toString()
            payload.productId = productId
        }

        ULog.e(tag, "startOpenPairingWindowWithPINCallback->当前homeDevice信息：${GsonUtils.formatString(device)}")
        ULog.e(tag, "startOpenPairingWindowWithPINCallback->当前setupPayload信息：${GsonUtils.formatString(payload)}")
        lifecycleScope.launch {
            // Must be non-null; the block above fills it only when qrCode is empty.
            val discriminator = device.discriminator?.toInt()!!
            // A newly drawn random value is passed on each call together with the discriminator.
            val original = SetupPayloadUtils.randomLong()
            ULog.d(tag, "原始discriminator：${device.discriminator}")
            openPairingWindowWithPINCallback(
                device.mtDeviceId?.toLong()
                    ?: 0L,
                device.vendorId?.toInt()!!,
                timeout,
                discriminator,
                original
            ) { status, deviceId, manualPairingCode, resultQrCode ->
                if (status == 0) {
                    // Status 0 means the window opened. The flag is stored per node so
                    // cancelShare, here or in a later screen, knows to revoke it.
                    hasOpenCommissioningSuccess = true
                    MatterShareFlagManager.INSTANCE.put(device.mtDeviceId?.toLong() ?: 0L, hasOpenCommissioningSuccess)
                    ULog.d(tag, "onSuccess deviceId: $deviceId<->hasOpenCommissioningSuccess:$hasOpenCommissioningSuccess")
                    lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            dismissLoadingDialog()
                            if (!shareMode) {
                                with(binding) {
                                    ivIcon.visibility = View.GONE
                                    tvIcon.visibility = View.VISIBLE
                                    // Splits the manual code at 4 and 7 before formatting. For
                                    // example, "34970112332" gives "3497", "011" and "2332". A
                                    // code shorter than 7 characters makes substring throw.
                                    tvIcon.text = String.format(OtaPaths.decode("", ""), manualPairingCode?.substring(0, 4), manualPairingCode?.substring(4, 7), manualPairingCode?.substring(7, manualPairingCode.length))
                                    tvCopyPairingCode.text = getString(R.string.ota_str_copy_pairing_code)
                                }
                            } else {
                                with(binding) {
                                    // shareMode is true in this branch, so the QR image is shown
                                    // and the text hidden.
                                    ivIcon.visibility = if (shareMode) View.VISIBLE else View.GONE
                                    tvIcon.visibility = if (shareMode) View.GONE else View.VISIBLE

                                    val logo = BitmapFactory.decodeResource(resources, R.mipmap.ic_mt_qr_small_logo)
                                    try {
                                        // On failure the exception is only printed and ivIcon
                                        // keeps its previous content.
                                        val qrCodeBitmap = QrCodeHelper.createQrBitmap(resultQrCode, logo)
                                        ivIcon.setImageBitmap(qrCodeBitmap)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            with(binding) {
                                // A visible copy button is what the 10-second timer in
                                // retryOpenPairing checks for success.
                                tvCopyPairingCode.visibility = View.VISIBLE
                                btnRetry.visibility = View.GONE
                            }
                        }
                    }
                    Log.e(tag, "$shareMode")
                    Log.e(tag, "OpenBasicCommissioning Success! \n Node ID: $deviceId")
                } else {
                    // cancelShare revokes only if a window is recorded. The explicit revoke below
                    // runs whenever the device is still online, whatever the flag says.
                    lifecycleScope.launch {
                        with(binding) {
                            btnRetry.visibility = View.VISIBLE
                            cancelShare(false)
                            dismissLoadingDialog()
                            if (HomeDevice.isDeviceOnLine(device.onLineState)) {
                                ULog.i(tag, OtaPaths.decode("", ""))
                                revokeCommissioning2(device.mtDeviceId?.toLong()
                                    ?: 0L, device.vendorId?.toInt()!!)
                            }
                        }
                    }
                    Log.e(tag, "$shareMode")
                    Log.e(tag, "OpenBasicCommissioning Fail! \nDevice ID : $deviceId\nErrorCode : $status")
                }
            }
        }
    }

    /**
     * Events for other nodes are ignored. An offline event revokes the window, an online one
     * reopens it, and the UI is refreshed either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatterOnlineEvent(event: MatterOnlineEvent) {
        if (device.mtDeviceId?.toLong() == event.nodeId) {
            device.onLineState = if (event.isOnline) 1 else 0
            ULog.d(tag, "通知刷新设备状态是否在线：" + event.isOnline)
            if (1 != device.onLineState) {
                cancelShare(false)
            } else {
                retryOpenPairing()
            }
            setShareDeviceStateUI()

        }
    }

    override val layoutResId: Int
        get() = R.layout.ota_activity_relation_mt_content

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.ota_pageBg).statusBarDarkFont(true).init()
    }


    /**
     * Uses the MainScope path of cancelShare so the revoke outlives lifecycleScope.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelShare(true)
    }

    /**
     * A node absent from the cache is treated as offline (0); without an mtDeviceId the state
     * stays as it was.
     */
    fun syncOnlineState() {
        val mtDeviceId = device.mtDeviceId
        if (mtDeviceId != null) {
            val cached = MatterCommonHelper.mtDeviceOnlineOffLineMap[mtDeviceId.toLong()]
            device.onLineState = if (cached == null) 0 else cached.onLineState
        }
    }

}
