/*
 * Runs a Bluetooth firmware update for one home device. The launching intent supplies the device,
 * the upgrade info and the file details, and initData picks either the "new version found" layout
 * or the "already updated" layout from them. Pressing update walks through the location switch,
 * runtime permissions and Bluetooth enabling before initOTACallback. initOTACallback reuses or
 * scans for a BLE connection through BreezeHelper and asks FirmwareUpgradePresenter to download
 * the firmware. The presenter answers through the UpgradeContract.View callbacks, which start the
 * upgrade or show failure and result dialogs. The flow shares mOtaState, hasDoTask, isUpgrading,
 * retryCount and stopped, and a main-thread Handler posts a five-minute timeout that
 * BluetoothReceiver, the dialogs and onDestroy cancel or react to.
 */
package garsavo

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.networkconfig.activator.CynoroSmartActivator
import cn.com.cynoro.networkconfig.bean.ExtBluetoothDevice
import cn.com.cynoro.networkconfig.callbacks.IOTACallback
import cn.com.cynoro.networkconfig.manager.BleManager
import cn.com.cynoro.networkconfig.manager.BreezeHelper
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.tool.utils.ToolExt
import cn.com.cynoro.ui.ota.R
import cn.com.cynoro.ui.ota.databinding.OtaActivityFirmwareUpdateBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import app.core.ArouterHelper
import core.Bus
import app.core.CommonDialogs
import app.core.CacheCleaner
import app.core.KeepAnnotation
import app.core.ListenerRegistry
import app.core.LocationUtils
import core.Logger
import app.core.MacAddressUtils
import app.core.OtaPaths
import app.core.PermissionRequester
import app.core.UpgradeContract
import core.VersionDialogEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vellelia.UpgradeDialog
import lordero.FirmwareUpgradeInfo
import app.ble.FirmwareUpgradePresenter
import java.io.File

@Route(path = "/uaScentota/OTAFirmwareUpdateActivity.java")
@KeepAnnotation
class OtaFirmwareUpdateActivity : BaseMVPActivity<UpgradeContract.View, FirmwareUpgradePresenter, OtaActivityFirmwareUpdateBinding>(),
    UpgradeContract.View {
    companion object {
        /**
         * Five minutes in milliseconds (300_000 / 1000 / 60 = 5); startOtaTimeout posts
         * otaTimeoutTask with this delay.
         */
        const val OTA_TIMEOUT_MS = 300_000L
        /**
         * Two minutes in milliseconds (120_000 / 1000 = 120 s).
         */
        const val CONNECT_TIMEOUT_MS = 120_000L

        /**
         * 启动OTA升级页面
         * @param mContext 上下文
         * @param mHomeDevice 目标设备信息
         * @param mOtaFilePath OTA文件路径
         * @param info 设备升级信息
         * @param isUpdateMode 是否为更新模式
         * @param mOtaFileName OTA文件名
         */
        fun startOtaActivity(
            mContext: Context,
            mHomeDevice: HomeDevice?,
            mOtaFilePath: String? = null,
            info: FirmwareUpgradeInfo?,
            isUpdateMode: Boolean,
            mOtaFileName: String? = null
        ) {
            // Builds an explicit intent that carries all five arguments under keys from
            // OtaPaths.decode; initData and initIntentData read them back with the matching
            // getters, so the keys on both sides must stay in step.
            mContext.startActivity(Intent(mContext, OtaFirmwareUpdateActivity::class.java).apply {
                putExtra(
                    OtaPaths.decode("", ""),
                    mHomeDevice
                )
                putExtra(OtaPaths.decode("", ""), mOtaFilePath)
                putExtra(OtaPaths.decode("", ""), info)
                // Read back with getBooleanExtra defaulting to false, so a caller that omits it
                // gets the non-update layout.
                putExtra(OtaPaths.decode("", ""), isUpdateMode)
                putExtra(OtaPaths.decode("", ""), mOtaFileName)
            })
        }
    }

    /**
     * Created lazily on the first download failure and reused, with fresh content, on later
     * failures.
     */
    var mDownloadDialog: UpgradeDialog? = null // 下载对话框

    var mHomeDevice: HomeDevice? = null // 目标设备信息
    private var mOtaFilePathFromIntent: String? = null // OTA文件路径（从Intent传入）
    internal var mUpdateInfo: FirmwareUpgradeInfo? = null // 设备升级信息
    private var mBluetoothReceiver: BluetoothReceiver? = null // 广播接收器
    /**
     * Set false at the start of initOTACallback and when progress reaches 100, and set true by
     * initData for a finished update; while true, retryConnect and showDisconnectDialog return
     * without doing anything.
     */
    internal var isUpgrading: Boolean = false // 是否正在升级中
    private var isUpdateMode: Boolean = false // 是否为更新模式
    private var mOtaFileName: String? = null // OTA文件名
    /**
     * True once startUpgrade has been issued for the current connection; it keeps
     * onOtaStartSuccess from starting a second upgrade and stops startOtaTimeout from posting, and
     * stopUpgradeWithMac clears it.
     */
    internal var hasDoTask: Boolean = false // 升级任务是否已执行
    /**
     * Starts as the HomeDevice MAC and is replaced in initOTACallback by the formatted MAC or the
     * scanned device address; the receiver compares broadcast devices against it.
     */
    internal var deviceMac: String? = null // 目标设备MAC地址
    private var deviceDevice: BluetoothDevice? = null // 系统蓝牙设备对象
    internal var mOtaCallback: IOTACallback? = null // OTA回调接口
    internal var mBreezeHelper: BreezeHelper? = null // OTA管理工具类
    /**
     * Non-null only after initOTACallback finds or builds a device; connecting, downloading and
     * the disconnect in onDestroy all depend on it being set.
     */
    private var deviceExtDevice: ExtBluetoothDevice? = null // 扩展蓝牙设备对象
    /**
     * Filled by the presenter through setOtaFilePath; onOtaStartSuccess needs it to start the
     * upgrade, and showUpdateVersionDialog deletes the file afterwards.
     */
    private var mOtaFilePath: String? = null // OTA文件路径（下载后）
    internal var mDisconnectDialog: UpgradeDialog? = null // 设备断开连接对话框
    internal var mCloseBleDialog: UpgradeDialog? = null // 关闭蓝牙对话框
    internal var mReconnectDialog: UpgradeDialog? = null // 升级结果对话框
    private var mStopUpgradeDialog: UpgradeDialog? = null // 停止升级确认对话框
    private var mTimeoutDialog: UpgradeDialog? = null // 升级超时对话框
    private var isLocationPermitted = false // 位置权限是否已授予
    private var isBlePermitted = false // 蓝牙权限是否已授予
    internal var mLocationDialog: Dialog? = null // 权限说明对话框
    private var mLocationOpenDialog: Dialog? = null // 位置开启引导对话框

    /**
     * Counts the reconnect attempts that retryConnect has scheduled; a progress of 100 resets it
     * to 0.
     */
    internal var retryCount: Int = 0 // 重试计数器
    /**
     * Set only when the user confirms leaving during an upgrade, after which retryConnect
     * schedules nothing more.
     */
    internal var stopped: Boolean = false // 是否已停止升级
    internal val TAG = OtaFirmwareUpdateActivity::class.java.name // 日志标签

    /**
     * Besides the states listed below, -1 is the value before initData, and 5 is set when the
     * receiver gets its device broadcast; the back button asks for confirmation only in state 1.
     */
    internal var mOtaState: Int = -1
    internal var isDownloading = false // 是否正在下载固件（无处置为 true）

    // 升级完成：取消升级倒计时
    internal fun clearUpgradeState() = mHandler.removeCallbacks(otaTimeoutTask)

    // 升级前重置状态，同 initOTACallback 开头
    internal fun prepareUpgrade() {
        // Clears both flags so that a later onOtaStartSuccess may issue startUpgrade and
        // startOtaTimeout may post again.
        hasDoTask = false
        isUpgrading = false
    }
    /**
     * OTA升级状态
     * 0 - 下载固件失败
     * 1 - 正在升级中
     * 2 - 已更新固件
     * 6 - 有新固件版本，未升级
     */

    private var retryDelay = 150L // 重试延迟(ms)

    // 返回后重新检查位置开关
    internal val requestEnableBtLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // This launcher opens the settings screen from onLocSwitchClose; on return it re-runs
            // checkLocationSwitch, so the chain either moves on to permissions or shows the
            // location dialog again.
            checkLocationSwitch()
        }

    // 返回后重新检查权限
    private val registerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Returns from the app details screen and asks for the permissions again, so a grant
            // made in settings continues straight into openBlePermission.
            checkLocPermission()
        }

    // 成功则开始OTA，否则再次申请
    private val requestEnableBlueToothCallback =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // RESULT_OK means the user turned Bluetooth on, so the upgrade flow starts; any other
            // result shows requestAgain, which offers another try or leaves the activity.
            if (it.resultCode == RESULT_OK) {
                initOTACallback()
            } else {
                requestAgain()
            }
        }

    // APP-权限请求回调
    private val requestBlePermissionCallback =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // On a grant, openBlePermission runs again and now takes its enable-Bluetooth branch;
            // on a denial it only logs and the flow stops here.
            if (it) {
                openBlePermission()
            } else {
                ULog.e(TAG, OtaPaths.decode("", ""))
            }
        }


    /**
     * Uses the main looper so the timeout and the retry runnables touch views on the UI thread;
     * onDestroy removes the timeout so it cannot fire after the activity is gone.
     */
    internal var mHandler = Handler(Looper.getMainLooper()) // 主线程Handler
    /**
     * OTA超时任务
     * 超时后若未更新完成，关闭重连并提示超时
     */
    internal val otaTimeoutTask = object : Runnable {
        override fun run() {
            // Nothing happens while a timeout dialog is already on screen, so repeated posts do
            // not stack dialogs.
            if (mTimeoutDialog != null && mTimeoutDialog!!.isShowing) return
            // State 2 means the result dialog has already run, so a late timeout is ignored.
            if (mOtaState == 2) return
            // 关闭设备重连
            BleManager.getInstance()
                .setReconnectState(mHomeDevice?.mac ?: "", false)
            // Device reconnection is turned off before this check, so it is off even when the
            // activity is already finishing and no dialog is shown.
            if (isFinishing) {
                return
            }
            if (mTimeoutDialog == null) {
                mTimeoutDialog = UpgradeDialog(this@OtaFirmwareUpdateActivity)
            }else{
                mTimeoutDialog!!.dismiss()
            }
            mTimeoutDialog!!.setHintVisible(false)
                .setTitleRes(R.string.ota_str_tips)
                .setLeftButtonTextColor(R.color.white)
                .setContentText(getString(R.string.ota_str_ota_timeout))
                .setRightButton(getString(R.string.ota_str_got_it),
                    object : UpgradeDialog.ButtonListener {
                        // The only button closes the dialog and ends the activity; a timeout is
                        // not retried from here.
                        override fun onButtonClick(dialog: Dialog, view: View?) {
                            dialog.dismiss()
                            finish()
                        }
                    }, R.drawable.ota_shape_ff5d20_corner_19)
                .show()
        }
    }

    /**
     * FirmwareUpgradePresenter的回调方法
     */

    // 下载失败的回调
    override fun showDownloadFailDialog() {
        // The presenter calls this when the firmware download fails.
        if (isFinishing) {
            return
        }
        // State 0 takes the page out of state 1, so back no longer asks whether to stop the
        // upgrade.
        mOtaState = 0
        if (mDownloadDialog == null) {
            mDownloadDialog = UpgradeDialog(this)
        }
        mDownloadDialog!!.setHintVisible(false)
            .setTitleRes(R.string.ota_str_tips)
            .setLeftButtonTextColor(R.color.white)
            .setContentText(getString(R.string.ota_str_download_fail_retry))
            .setRightButton(getString(R.string.ota_str_got_it),
                object : UpgradeDialog.ButtonListener {
                    // Restores the "new version found" screen in state 6 with the update button
                    // visible, so pressing it starts the whole permission and connect chain again;
                    // the receiver is registered again first.
                    override fun onButtonClick(dialog: Dialog, view: View?) {
                        dialog.dismiss()
                        registerOtaReceiver()
                        mOtaState = 6
                        binding.btUpdate.setText(R.string.ota_str_update_now)
                        binding.btUpdate.visibility = View.VISIBLE
                        binding.tvUpdateContent.text =
                            getString(R.string.ota_str_update_content) + mUpdateInfo?.description
                        binding.tvContent.text =
                            getString(R.string.ota_str_has_device_update_format, mUpdateInfo?.version)
                        binding.tvTitle.setText(R.string.ota_str_new_version_found)
                    }
                }, R.drawable.ota_shape_ff5d20_corner_19
            )
            .show()
    }


    /**
     * The presenter's destroy-task callback ends in the same result dialog as a completed upgrade.
     */
    override fun onDestroyTask() {
        showUpdateVersionDialog()
        Logger.d(TAG, OtaPaths.decode("", ""))
    }

    /**
     * Every value, null included, leads to showUpdateVersionDialog; only values other than 0 also
     * write a log line.
     */
    override fun onOtaStateChanged(it: Int?) {
        if (it != 0){
            showUpdateVersionDialog()
            Logger.d(TAG, OtaPaths.decode("", ""))
        }else{
            showUpdateVersionDialog()
        }
    }

    /**
     * Loading changes from the presenter are ignored on this page.
     */
    override fun onLoadingChanged(loading: Boolean) {

    }

    override val layoutResId: Int get() {
        return R.layout.ota_activity_firmware_update
    }

    override fun createPresenter(): FirmwareUpgradePresenter {
        return FirmwareUpgradePresenter()
    }

    /**
     * Relies on initIntentData having already filled isUpdateMode, mUpdateInfo and mOtaFileName,
     * because the layout choice below reads them.
     */
    override fun initData() {
        super.initData()
        // 接收传递过来的设备信息
        mHomeDevice = intent.getSerializableExtra(OtaPaths.decode("", "")) as HomeDevice?
        if (mHomeDevice == null) {
            // Fallback for callers that pass the device as a JSON string instead of a serialized
            // object; GsonUtils parses it into a HomeDevice.
            mHomeDevice = GsonUtils.getArrayList<HomeDevice>(
                intent.getStringExtra(OtaPaths.decode("", "")),
                object : TypeToken<HomeDevice>() {
                }.type
            ) as HomeDevice?
        }
        // Gives deviceMac an initial value before any connection exists, so the receiver and
        // onDestroy have an address to work with.
        deviceMac = mHomeDevice?.mac
        // Exactly one of the two blocks is visible: update mode shows the new-version block,
        // otherwise the not-new-version block.
        binding.llNewVersion.visibility = if (isUpdateMode) View.VISIBLE else View.GONE
        binding.llNotNewVersion.visibility = if (isUpdateMode) View.GONE else View.VISIBLE
        // Update mode starts in state 6; the texts are filled only when the version is non-empty,
        // so a missing version leaves the layout defaults in place.
        if (isUpdateMode) {
            mOtaState = 6
            if (mUpdateInfo?.version?.isNotEmpty() == true) {
                binding.tvUpdateContent.text =
                    getString(R.string.ota_str_update_content) + mUpdateInfo?.description
                binding.tvContent.text =
                    getString(R.string.ota_str_has_device_update_format, mUpdateInfo?.version)
            }
        } else {
            // A non-empty file name means the device is already updated: for a name "x", the text
            // shows the format string with "x", the state becomes 2 so the timeout ignores it, and
            // isUpgrading blocks retries and the disconnect dialog.
            if (mOtaFileName?.isNotEmpty() == true) {
                binding.tvVersionContent.text =
                    getString(R.string.ota_str_has_device_update_format, mOtaFileName)
                mOtaState = 2
                isUpgrading = true
            } else {
                // Without a file name the version line is hidden.
                binding.tvVersionContent.visibility = View.GONE
            }
        }
    }

    /**
     * Reads the remaining extras under the same OtaPaths.decode keys that startOtaActivity writes.
     */
    override fun initIntentData() {
        super.initIntentData()
        mOtaFilePathFromIntent = intent.getStringExtra(OtaPaths.decode("", ""))
        ULog.d(TAG, "" + mOtaFilePathFromIntent)
        isUpdateMode = intent.getBooleanExtra(OtaPaths.decode("", ""), false)
        mOtaFileName = intent.getStringExtra(OtaPaths.decode("", ""))
        // deviceId is copied from mHomeDevice as it stands at this call, so it stays null unless
        // mHomeDevice has already been set by then.
        mUpdateInfo = intent.getSerializableExtra(OtaPaths.decode("", "")) as FirmwareUpgradeInfo?
        mUpdateInfo?.apply { deviceId = mHomeDevice?.deviceId }
    }

    /**
     * The presenter must call this before onOtaStartSuccess, which starts the upgrade only when
     * the path is non-null.
     */
    override fun setOtaFilePath(mOtaFilePath: String) {
        this.mOtaFilePath = mOtaFilePath // 保存OTA文件路径
        ULog.d(TAG, "mOtaFilePath:$mOtaFilePath")
    }

    override fun initView() {
        // BreezeHelper is initialized once per process; getInstance below is only fetched after
        // this step.
        val breezeInit = BreezeHelper.isInitialize()
        ULog.d(TAG, "BreezeHelper isInitialize:$breezeInit")
        if (!breezeInit) BreezeHelper.init(this@OtaFirmwareUpdateActivity) // 初始化OTA工具

        /**
         * 注册广播监听
         */
        registerOtaReceiver()

        // 点击立即更新
        binding.btUpdate.setOnClickListener {
            // Starts the chain: location switch, then permissions, then Bluetooth enabling, and
            // finally initOTACallback.
            checkLocationSwitch()
        }

        binding.titleBar.setOnLeftIconClickListener {
            // During an upgrade (state 1) the title-bar back icon asks for confirmation; in every
            // other state it leaves straight away.
            if (mOtaState == 1) {
                // 升级中显示确认对话框
                showStopUpgradeDialog()
            } else {
                onBackPressed()
            }
        }
        mBreezeHelper = BreezeHelper.getInstance()
    }

    /**
     * Cancels the timeout and the receiver first, so neither can fire into a destroyed activity,
     * then stops the device side.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清理资源
        mHandler.removeCallbacks(otaTimeoutTask) // 移除超时任务
        unregisterOtaReceiver() // 注销广播接收器
        Logger.d(TAG, OtaPaths.decode("", ""))
        // The upgrade is stopped by MAC in every case, but the helper stop and disconnect happen
        // only when initOTACallback produced a device.
        deviceMac?.apply {
            stopUpgradeWithMac(this) // 停止升级
            if (deviceExtDevice != null) {
                mBreezeHelper?.stopUpgrade(this@OtaFirmwareUpdateActivity, this) // 停止OTA
                mBreezeHelper?.let { helper ->
                    if (helper.isConnected(this)) {
                        // 断开连接
                        helper.disconnected(this, mOtaCallback!!)
                    }
                }
            }
        }
        // 关闭所有对话框
        if (mDisconnectDialog != null && mDisconnectDialog!!.isShowing) {
            mDisconnectDialog!!.dismiss()
        }
        if (mStopUpgradeDialog != null && mStopUpgradeDialog!!.isShowing) {
            mStopUpgradeDialog!!.dismiss()
        }
        if (mCloseBleDialog != null && mCloseBleDialog!!.isShowing) {
            mCloseBleDialog!!.dismiss()
        }
        if (mTimeoutDialog != null && mTimeoutDialog!!.isShowing) {
            mTimeoutDialog!!.dismiss()
        }
    }

    /**
     * Handles only the first press of the key (repeatCount 0); holding the key down does not open
     * the stop dialog again, and a handled press returns true.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 处理返回键事件
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
            if (mOtaState == 1) {
                showStopUpgradeDialog()
            } else {
                onBackPressed()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Registered by registerOtaReceiver with three actions, each matching one branch below.
     */
    inner class BluetoothReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            // A null intent carries no action and is ignored.
            if (intent == null) return
            when (intent.action) {
                OtaPaths.decode("", "") -> {
                    // Reads the adapter state with a default of 0, which matches none of the
                    // STATE_* branches (10 to 13), so a missing extra does nothing.
                    val state = intent.getIntExtra(
                        OtaPaths.decode("", ""), 0
                    )

                    when (state) {
                        BluetoothAdapter.STATE_TURNING_ON -> {
                            // 蓝牙正在开启
                            Logger.d(TAG, OtaPaths.decode("", ""))
                        }
                        // When Bluetooth comes back on, a known device is reconnected without a
                        // callback argument.
                        BluetoothAdapter.STATE_ON -> {
                            // 蓝牙已开启
                            Logger.d(TAG, OtaPaths.decode("", ""))
                            // 重新连接设备
                            deviceExtDevice?.let {
                                mBreezeHelper?.connectByDevice(it)
                            }
                        }
                        BluetoothAdapter.STATE_TURNING_OFF -> {
                            // 蓝牙正在关闭
                            Logger.d(TAG, OtaPaths.decode("", ""))
                        }
                        // Turning Bluetooth off stops the upgrade, disconnects when a callback
                        // exists, and asks the user; showCloseBleDialog only acts in state 1.
                        BluetoothAdapter.STATE_OFF -> {
                            // 蓝牙已关闭
                            Logger.d(TAG, OtaPaths.decode("", ""))
                            // 停止升级并显示关闭蓝牙对话框
                            deviceMac?.let {
                                stopUpgradeWithMac(it)
                                mOtaCallback?.let { callback ->
                                    mBreezeHelper?.disconnected(it, callback)
                                }
                            }
                            showCloseBleDialog()
                        }
                    }
                }
                // Any broadcast of this action sets state 5, even for another device, so back
                // stops asking for confirmation.
                OtaPaths.decode("", "") -> {
                    try {
                        mOtaState = 5
                        // A missing device extra throws at this point and is caught below, so the
                        // broadcast is simply dropped.
                        val bleDevice = intent.getParcelableExtra<BluetoothDevice>(
                            OtaPaths.decode("", ""))!!
                        val connectedMac = bleDevice.address
                        // 若为当前操作的设备，停止升级
                        if (connectedMac == deviceMac) {
                            Logger.d(TAG, OtaPaths.decode("", ""))
                            // Only the device being upgraded is stopped; broadcasts about other
                            // addresses only change the state.
                            stopUpgradeWithMac(deviceMac!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The third registered action is only logged.
                OtaPaths.decode("", "") -> {
                    Logger.d(TAG, OtaPaths.decode("", ""))
                }
            }
        }
    }

    /**
     * OTA结果回调类
     */
    inner class OTAResultListener : IOTACallback {
        /**
         * Only a progress of 100 changes anything: it clears isUpgrading and retryCount, so a
         * later disconnect can show the dialog and retries start again from 0.
         */
        override fun setOTAProgress(
            mac: String,
            progress: Int,
            finalUpgrade: Boolean
        ) {
            if (progress == 100) {
                isUpgrading = false
                retryCount = 0
            }
        }
    }


    /**
     * 启动OTA升级流程
     */
    private fun initOTACallback() {
        // Resets the same flags as prepareUpgrade, so each call can issue a fresh startUpgrade.
        hasDoTask = false
        isUpgrading = false
        // 检查是否已连接设备
        lifecycleScope.launch {
            var isConnect = false
            mBreezeHelper?.let {
                // The HomeDevice MAC is formatted before the connection check; a null device or
                // MAC throws here.
                if (it.isConnected(MacAddressUtils.format(mHomeDevice?.mac!!))) {
                    // 已连接，刷新设备信息
                    mBreezeHelper = BreezeHelper.getInstance()
                    // Already connected: the extended device is rebuilt from the formatted MAC
                    // instead of scanning.
                    deviceExtDevice = BleManager.getInstance().createExtDevice(this@OtaFirmwareUpdateActivity, MacAddressUtils.format(mHomeDevice?.mac!!))
                    ULog.d(TAG, "onBreezeOta scanResult mac:" + deviceExtDevice?.scanResult?.device?.address)
                    deviceDevice = deviceExtDevice?.scanResult?.device
                    deviceMac = MacAddressUtils.format(mHomeDevice?.mac!!)
                    isConnect = true
                }
            }
            if (!isConnect) {
                // 未连接，搜索设备后连接
                val device = presenter.queryScanResult(mHomeDevice?.mac)
                CynoroSmartActivator.getInstance(this@OtaFirmwareUpdateActivity).setOtaUUID(
                    // 设置OTA UUID。
                    OtaPaths.decode("", ""),
                    OtaPaths.decode("", ""),
                    OtaPaths.decode("", ""),
                    OtaPaths.decode("", ""),
                    OtaPaths.decode("", ""),
                )
                // No scanned address schedules a retry, but this block still runs on and stores
                // the null results below.
                if (device?.scanResult?.device?.address == null) {
                    retryConnect()
                }
                ULog.d(TAG, "onBreezeOta scanResult mac:" + device?.scanResult?.device?.address)
                deviceDevice = device?.scanResult?.device
                deviceMac = device?.scanResult?.device?.address
                deviceExtDevice = device
            }
            // Each connect attempt gets a new OTAResultListener, which startUpgrade and the
            // disconnect in onDestroy use later.
            if (deviceExtDevice != null) {
                // 设置回调并连接设备
                mOtaCallback = OTAResultListener()
                mBreezeHelper?.connectByDevice(
                    deviceExtDevice!!,
                    mOtaCallback
                )
            }
        }
        // 更新UI状态
        if (mOtaState == 1 || isUpgrading) return
        // lifecycleScope runs on the main thread immediately, so the block above runs inline up to
        // its first suspension; these UI lines can run before its later steps finish.
        binding.btUpdate.visibility = View.GONE
        binding.tvTitle.text = getString(R.string.ota_str_device_bluetooth_connecting_title)
        binding.tvUpdateContent.text = getString(R.string.ota_str_device_bluetooth_connecting)
        // 开启超时计时
        startOtaTimeout()
        // State 1 turns on the stop-confirmation on back and makes showCloseBleDialog act; the
        // early return above keeps a repeated call from restarting the timeout.
        mOtaState = 1
        // 下载固件并开始升级
        lifecycleScope.launch {
            // Downloads only when a device is known; the presenter then reports back through
            // setOtaFilePath and onOtaStartSuccess, or through showDownloadFailDialog.
            if (deviceExtDevice != null) {
                mOtaCallback?.setOTAProgress(deviceMac!!, 0, false)
                presenter.downloadFirmwareVersion(
                    mUpdateInfo!!,
                    deviceMac!!,
                    deviceExtDevice!!
                )
            }
        }
    }

    /**
     * 判断两个MAC地址是否相同
     * 去除指定字符并忽略大小写后比较
     */
    internal fun String?.isSameMac(other: String?): Boolean {
        // Both sides must be non-empty; each has one separator text removed and is lowercased, so
        // "AB12" and "ab12" are equal, and null or "" never matches anything.
        return !this.isNullOrEmpty() && !other.isNullOrEmpty() &&
                this.replace(OtaPaths.decode("", ""),"").lowercase() ==
                other.replace(OtaPaths.decode("", ""), "").lowercase()
    }

    // 检查位置开关
    private fun checkLocationSwitch() {
        // Location services must be on before permissions are asked; otherwise a dialog sends the
        // user to settings.
        if (LocationUtils.isLocationEnabled(this)) {
            checkLocPermission()
        } else {
            onLocSwitchClose()
        }
    }

    /**
     * 位置服务开关关闭对话框
     */
    fun onLocSwitchClose() {
        // Returns early while the dialog is showing, so repeated taps do not open a second one.
        if (mLocationOpenDialog != null && mLocationOpenDialog!!.isShowing) return
        mLocationOpenDialog = CommonDialogs.Companion().showResDialog(this,
            R.string.request_location, R.string.request_location_mes, R.string.cancel, R.string.setting, R.color.tool_colorPrimary, object :
                CommonDialogs.Companion.DialogCallback {
                // Opens the settings screen through requestEnableBtLauncher, which calls
                // checkLocationSwitch again on return.
                override fun onPositive() {
                    ListenerRegistry.unsubscribe(this)
                    requestEnableBtLauncher.launch(Intent(OtaPaths.decode("", "")))
                }

                override fun onNegative() {
                    ListenerRegistry.subscribe(this)
                    finish()
                }
            })
        mLocationOpenDialog?.show()
    }

    /**
     * 申请所需权限
     */
    private fun checkLocPermission() {
        // API 31 (Android 12) and later ask for four permissions, earlier versions for two, all in
        // a single request.
        val permission = if (Build.VERSION.SDK_INT >= 31) {
            arrayOf(
                OtaPaths.decode("", ""),
                OtaPaths.decode("", ""),
                OtaPaths.decode("", ""),
                OtaPaths.decode("", "")
            )
        } else {
            arrayOf(
                OtaPaths.decode("", ""),
                OtaPaths.decode("", "")
            )
        }

        // A full grant continues to openBlePermission; anything less shows a dialog leading to the
        // app's settings page, and registerLauncher asks again on return.
        PermissionRequester(this)
            .request(*permission)
            .subscribe {
                if (it) {
                    openBlePermission()
                } else {
                    // Keeps at most one explanation dialog on screen.
                    if (mLocationDialog != null && mLocationDialog!!.isShowing) return@subscribe
                    mLocationDialog = CommonDialogs.Companion().showResDialog(mContext,
                        R.string.take_location, R.string.request_ble_location,
                        R.string.cancel, R.string.setting, R.color.tool_colorPrimary, object : CommonDialogs.Companion.DialogCallback {
                            override fun onPositive() {
                                registerLauncher.launch(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", packageName, null)
                                    )
                                )
                            }

                            override fun onNegative() {
                                finish()
                            }
                        })
                }
            }
    }

    /**
     * 申请开启蓝牙权限
     */
    private fun openBlePermission() {
        // On API 31 and later the runtime permission checked here must be held before the
        // enable-Bluetooth screen opens; earlier versions go straight to that screen.
        if (Build.VERSION.SDK_INT >= 31) {
            if (!ToolExt.hasPermission(this, OtaPaths.decode("", ""))){
                requestBlePermissionCallback.launch(OtaPaths.decode("", ""))
            }else{
                requestEnableBlueToothCallback.launch(Intent(OtaPaths.decode("", "")))
            }
        }else requestEnableBlueToothCallback.launch(Intent(OtaPaths.decode("", "")))
    }

    /**
     * 再次申请开启蓝牙
     */
   private fun requestAgain() {
        // Shown when the user declines to turn Bluetooth on: the positive choice runs
        // openBlePermission again, the negative choice closes the page.
        CommonDialogs.Companion().showResDialog(this,
            R.string.request_ble, R.string.request_ble_mes,
            R.string.cancel, R.string.setting, R.color.tool_colorPrimary, object :
                CommonDialogs.Companion.DialogCallback {
                override fun onPositive() {
                    ListenerRegistry.unsubscribe(this)
                    openBlePermission()
                }

                override fun onNegative() {
                    ListenerRegistry.subscribe(this)
                    finish()
                }
            }
        )
    }

    /**
     * 启动OTA超时计时
     */
    private fun startOtaTimeout() {
        // Logs the flag before the check so it shows up in the log even when no timeout is posted.
        Logger.d(TAG, "otaTimeoutTask hasDoTask:" + hasDoTask)
        // Once an upgrade has been issued, no new countdown is posted.
        if (hasDoTask) {
            return
        }
        mHandler.postDelayed(otaTimeoutTask, OTA_TIMEOUT_MS)
    }

    /**
     * 设备重新连接失败尝试
     */
    internal fun retryConnect() {
        // Nothing is retried during an upgrade or after the user has chosen to stop.
        if (isUpgrading || stopped) {
            return
        }
        ULog.d(TAG, "" + retryCount)
        // Allows three scheduled attempts: counts 0, 1 and 2 each post a retry and increase the
        // count, and the next failure, at count 3, shows the disconnect dialog.
        if (retryCount < 3) {
            mHandler.postDelayed({
                ToastUtils2.showLongText(
                    this@OtaFirmwareUpdateActivity,
                    getString(R.string.ota_str_ble_reconnect_tip)
                )
                initOTACallback()
                // removeCallbacks clears every pending post of the timeout, including one that the
                // initOTACallback call above just made.
                mHandler.removeCallbacks(otaTimeoutTask)
            }, retryDelay)
            retryCount++
        } else {
            showDisconnectDialog()
        }
    }

    /**
     * OTA升级开始成功
     * 已连接设备则开始升级，否则重新连接设备
     */
    override fun onOtaStartSuccess(
        otaBinInfo: FirmwareUpgradeInfo,
        localOtaFile: String,
        mBluetoothDevice: ExtBluetoothDevice
    ) {
        // localOtaFile is used as the device key for isConnected and startUpgrade, while the
        // firmware file itself comes from mOtaFilePath.
        ULog.d(TAG, "startOtaUpgrade onSuccess mac: " + localOtaFile + ", isConnected: " + mBreezeHelper?.isConnected(localOtaFile))
        if (mBreezeHelper?.isConnected(localOtaFile) == true) {
            ULog.d(TAG, "startOtaUpgrade onSuccess mac: " + localOtaFile + ", hasDoTask: " + hasDoTask)
            // The upgrade starts once per connection; hasDoTask is set even when mOtaFilePath is
            // null, so a later success does not start it either.
            if (!hasDoTask) {
                mOtaFilePath?.let { path ->
                    mBreezeHelper?.startUpgrade(
                        this,
                        localOtaFile,
                        otaBinInfo.version,
                        path,
                        mOtaCallback!!
                    )
                }
            }
            hasDoTask = true
        } else {
            // Not connected: the flag is cleared and the device reconnected, so the next success
            // callback may start the upgrade.
            hasDoTask = false
            mBreezeHelper?.connectByDevice(
                mBluetoothDevice
            )
        }
    }


    /**
     * 注册OTA广播接收器
     */
    private fun registerOtaReceiver() {
        // Reuses the existing receiver object; the filter lists the three actions that
        // BluetoothReceiver handles.
        if (mBluetoothReceiver == null) {
            mBluetoothReceiver = BluetoothReceiver()
        }
        val filter = IntentFilter()
        filter.addAction(OtaPaths.decode("", ""))
        filter.addAction(OtaPaths.decode("", ""))
        filter.addAction(OtaPaths.decode("", ""))
        registerReceiver(mBluetoothReceiver, filter)
    }

    private fun unregisterOtaReceiver() {
        // Setting the field to null after unregistering makes a second call do nothing.
        if (mBluetoothReceiver != null) {
            unregisterReceiver(mBluetoothReceiver)
            mBluetoothReceiver = null
        }
    }

    /**
     * 显示关闭蓝牙对话框
     * 当手机蓝牙被关闭时进行提示
     */
    private fun showCloseBleDialog() {
        // Shows nothing when the dialog is already up or the activity is finishing, and acts only
        // in state 1.
        if (mCloseBleDialog != null && mCloseBleDialog!!.isShowing) {
            return
        }
        if (isFinishing) {
            return
        }
        if (mOtaState == 1) {
            if (mCloseBleDialog == null) {
                mCloseBleDialog = UpgradeDialog(
                    this@OtaFirmwareUpdateActivity
                )
            }
            // "Reconnect" asks to enable Bluetooth again; RESULT_OK there leads back into
            // initOTACallback, while the other button closes the page.
            mCloseBleDialog!!.setHintVisible(true)
                .setTitleRes(R.string.ota_str_tips)
                .setLeftButtonTextColor(R.color.tool_textColorThirdly)
                .setRightButtonTextColor(R.color.white)
                .setContentText(getString(R.string.ota_str_ble_close_tips))
                .setRightButton(
                    getString(R.string.ota_str_ble_sure),
                    object : UpgradeDialog.ButtonListener {
                        override fun onButtonClick(dialog: Dialog, view: View?) {
                            finish()
                        }
                    },
                    R.drawable.shape_bg_eeeeee_corner_19
                )
                .setLeftButton(
                    getString(R.string.ota_connect_device_failed_reconnect),
                    object : UpgradeDialog.ButtonListener {
                        override fun onButtonClick(dialog: Dialog, view: View?) {
                            dialog.dismiss()
                            val intent = Intent(OtaPaths.decode("", ""))
                            requestEnableBlueToothCallback.launch(intent)
                        }
                    }, R.drawable.ota_shape_ff5d20_corner_19
                )
                .show()
            // The countdown is cancelled while the user decides, so no timeout dialog appears over
            // this one.
            mHandler.removeCallbacks(otaTimeoutTask)
        }
    }

    /**
     * 显示设备断开连接对话框
     * 当设备连接失败或断开时显示重连选项
     */
    internal fun showDisconnectDialog() {
        // 升级中不处理
        if (isUpgrading) {
            // During an upgrade a disconnect dialog is not shown.
            return
        }
        // 对话框已显示，不再重复显示
        if (mDisconnectDialog != null && mDisconnectDialog!!.isShowing) {
            return
        }
        if (isFinishing) {
            return
        }
        Logger.d(TAG, "showDisConnectedDialog: 当前状态值：$mOtaState")
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // A disabled adapter is left to the close-Bluetooth dialog; with no adapter, null == false
        // is false, so the dialog is still shown.
        if(bluetoothAdapter?.isEnabled == false) return
        if (mDisconnectDialog == null) {
            mDisconnectDialog = UpgradeDialog(
                this@OtaFirmwareUpdateActivity
            )
        } else {
            mDisconnectDialog!!.dismiss()
        }
        mDisconnectDialog!!.setHintVisible(true)
            .setTitleRes(R.string.ota_str_tips)
            .setLeftButtonTextColor(R.color.tool_textColorThirdly)
            .setRightButtonTextColor(R.color.white)
            .setContentText(getString(R.string.ota_str_ble_disconnect))
            .setRightButton(
                getString(R.string.ota_str_ble_sure),
                object : UpgradeDialog.ButtonListener {
                    override fun onButtonClick(dialog: Dialog, view: View?) {
                        finish()
                    }
                },
                R.drawable.shape_bg_eeeeee_corner_19
            )
            .setLeftButton(
                getString(R.string.ota_connect_device_failed_reconnect),
                object : UpgradeDialog.ButtonListener {
                    override fun onButtonClick(dialog: Dialog, view: View?) {
                        dialog.dismiss()
                        // Reconnect runs initOTACallback again without resetting retryCount, so
                        // after three retries the next failure shows this dialog straight away.
                        initOTACallback()
                    }
                }, R.drawable.ota_shape_ff5d20_corner_19
            )
            .show()
        // As in showCloseBleDialog, the countdown is cancelled while the dialog waits for an
        // answer.
        mHandler.removeCallbacks(otaTimeoutTask)
    }

    /**
     * 显示停止升级对话框
     * 提供停止升级和继续升级两个选项
     */
    private fun showStopUpgradeDialog() {
        if (mStopUpgradeDialog != null && mStopUpgradeDialog!!.isShowing) {
            return
        }
        if (isFinishing) {
            return
        }
        Logger.d(TAG, "showStopUpgradeDialog: 当前状态值：$mOtaState")
        if (mStopUpgradeDialog == null) {
            mStopUpgradeDialog = UpgradeDialog(
                this@OtaFirmwareUpdateActivity
            )
        } else {
            mStopUpgradeDialog!!.dismiss()
        }
        mStopUpgradeDialog!!.setHintVisible(true)
            .setTitleRes(R.string.ota_str_tips)
            .setLeftButtonTextColor(R.color.tool_textColorThirdly)
            .setRightButtonTextColor(R.color.white)
            .setContentText(getString(R.string.ota_str_stop_upgrade))
            .setRightButton(
                getString(R.string.ota_str_stop_upgrade_exit),
                object : UpgradeDialog.ButtonListener {
                    override fun onButtonClick(dialog: Dialog, view: View?) {
                        // Setting stopped first blocks any pending retry; leaving the page then
                        // ends in onDestroy, which stops the upgrade on the device.
                        stopped = true
                        onBackPressed()
                    }
                },
                R.drawable.shape_bg_eeeeee_corner_19
            )
            .setLeftButton(
                getString(R.string.ota_str_stop_upgrade_continue),
                object : UpgradeDialog.ButtonListener {
                    override fun onButtonClick(dialog: Dialog, view: View?) {
                        dialog.dismiss()
                    }
                },
                R.drawable.ota_shape_ff5d20_corner_19
            )
            .show()
    }


    /**
     * 显示升级结果并清理固件文件
     */
    private fun showUpdateVersionDialog() {
        // Does nothing once the activity is finishing, so no event is posted and no file is
        // deleted.
        if (isFinishing) {
            return
        }
        // Posts a VersionDialogEvent on the event bus, and state 2 makes a pending timeout ignore
        // this page.
        val info = VersionDialogEvent()
        Bus.getDefault().post(info)
        mOtaState = 2
        lifecycleScope.launch {
            // Deletes the downloaded firmware before the result dialog appears; nothing is deleted
            // when no path was ever set.
            mOtaFilePath?.let {
                val file = File(it)
                Logger.d(TAG, "" + file)
                CacheCleaner.deleteRecursively(file)
            }
            withContext(Dispatchers.Main) {
                if (mReconnectDialog == null) {
                    mReconnectDialog = UpgradeDialog(this@OtaFirmwareUpdateActivity)
                }
                mReconnectDialog!!.setHintVisible(false)
                    .setTitleRes(R.string.ota_str_tips)
                    .setLeftButtonTextColor(R.color.white)
                    .setRightButton(getString(R.string.ota_str_got_it),
                        object : UpgradeDialog.ButtonListener {
                            override fun onButtonClick(dialog: Dialog, view: View?) {
                                exitAfterDialog(dialog)
                            }
                        }, R.drawable.ota_shape_ff5d20_corner_19)
                    .show()
            }
        }
    }

    /**
     * Dismisses the dialog, navigates to a route with FLAG_ACTIVITY_CLEAR_TOP so the activities
     * above that target are removed from the back stack, then finishes this page.
     */
    internal fun exitAfterDialog(dialog: Dialog) {
        dialog.dismiss()
        ArouterHelper.getInstance().navigateWithFlags(
            this,
            OtaPaths.decode("", ""),
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        finish()
    }

    /**
     * 停止指定设备的升级
     * @param devMac 设备MAC地址
     */
    internal fun stopUpgradeWithMac(devMac: String) {
        // Clearing hasDoTask lets a later onOtaStartSuccess issue startUpgrade again after this
        // stop.
        hasDoTask = false
        // 停止OTA升级
        mBreezeHelper?.stopUpgrade(this@OtaFirmwareUpdateActivity, devMac)
    }
}
