/*
 * Runs a QR scanning screen that requests camera permission, drives a ScanEngine over the preview
 * view, and routes each decoded text to another screen, the presenter or an error dialog. Text
 * comes from live frames through onScanResults or from a gallery image through chooseImage, and
 * both end in handleScanResult. Every startScan call builds a new engine, and pause, resume and
 * release tolerate an engine that was never created. lastResultText carries the scanned link from
 * handleScanResult to onDeviceInfoLoaded.
 */
package scanner.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.core.ArouterHelper
import app.core.BitmapLoader
import app.core.CommonDialogs
import app.core.LinkChecker
import app.core.ListenerRegistry
import app.core.PermissionRequester
import app.core.Permissions
import app.core.QrDecoder2
import app.core.ScanCallbacks
import app.core.ScanEngine
import app.core.ScanPresenter
import app.core.StringCipher
import cn.com.cynoro.arouter.bean.ScanResultInfo
import cn.com.cynoro.arouter.service.IConfigNetService
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog
import cn.com.cynoro.tool.utils.AppConfig2
import cn.com.cynoro.tool.utils.DebounceHelper
import cn.com.cynoro.tool.utils.PrefsStore
import cn.com.cynoro.tool.utils.ToolExt
import cn.com.cynoro.ui.scan.R
import cn.com.cynoro.ui.scan.core.model.MNScanConfig
import cn.com.cynoro.ui.scan.databinding.ScanActivityMainBinding
import cn.com.cynoro.ui.scan.entity.ScanDeviceInfo
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scanner.dialog.OpenSettingsDialog
import scanner.model.DeviceKind
import scanlib.ScanResultItem

/**
 * Registered under an ARouter path. The activity is also the ScanSessionListener that receives
 * onDeviceMessage and onDeviceInfoLoaded.
 */
@Route(path = "/cynoRoScan/ScanActivity")
class ScanActivity :
    BaseMVPActivity<ScanCallbacks.ScanSessionListener, ScanCallbacks.ScanDeviceListener, ScanActivityMainBinding>(),
    ScanCallbacks.ScanSessionListener {

    // 日志标签初始化（用于调试输出）
    private val TAG = ScanActivity::class.java.name

    // 扫描引擎句柄，负责相机预览、识别与结果回调
    private lateinit var qrScanner: ScanEngine

    // ================= 依赖注入 =================
    override fun createPresenter(): ScanCallbacks.ScanDeviceListener = ScanPresenter()

    // ================= 权限检测相关 =================

    private val viewModel: PermissionRequester by lazy { PermissionRequester(this) }

    /**
     * 接收权限设置页返回后的结果
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        checkCameraPermission()
    }

    // ================= 相册扫码处理 =================

    internal val chooseImage =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            result.data?.data?.let { imagUri ->
                try {
                    // A fresh engine is created first, so qrScanner is initialized before
                    // setScanEnabled below even if live scanning never started. A picker result
                    // with no data URI skips this whole block.
                    startScan()
                    val decodeAbleBitmap = BitmapLoader.loadBitmap(mContext, imagUri)
                    // Disables live recognition so the camera delivers no result of its own while
                    // the picked image is decoded.
                    qrScanner.setScanEnabled(false)
                    lifecycleScope.launch {
                        // The bitmap is first saved to a file by BitmapLoader, and QrDecoder2
                        // decodes that file rather than the bitmap.
                        val qrCodeText = QrDecoder2.decode(
                            BitmapLoader.saveToFile(baseContext, decodeAbleBitmap)
                        )
                        withContext(Dispatchers.Main) {
                            if (!qrCodeText.isNullOrEmpty()) {
                                ULog.d(TAG, "value:$qrCodeText")
                                handleScanResult(qrCodeText)
                                // After a gallery result is handled, the engine and viewfinder are
                                // torn down instead of resuming live scanning.
                                releaseScanner()
                            } else {
                                // A null or empty decode re-enables scanning, then
                                // showOpenSettingsDialog pauses it again while its dialog is open.
                                qrScanner.setScanEnabled(true)
                                showOpenSettingsDialog()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Reached when startScan or loadBitmap throws for the chosen URI. The error is
                    // only logged and no dialog appears.
                    ULog.e(TAG, "选择的路径文件异常imagUri：$imagUri")
                    e.printStackTrace()
                }
            }
        }

    // ================= 扫码结果回调 =================

    /**
     * 扫描结果回调
     */
    private fun onScanResults(bitmap: Bitmap?, results: List<ScanResultItem>) {
        if (results.isNotEmpty()) {
            // Only the first recognized item is handled, and the bitmap argument is unused.
            handleScanResult(results[0].text)
        } else {
            ULog.e(TAG, StringCipher.decrypt("", ""))
        }
    }

    /**
     * Assigned in initView. startScan reads it, so a scan started earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scanConfig: MNScanConfig
    private var permissionDialog: Dialog? = null

    /**
     * 显示权限缺失弹窗
     */
    private fun showCameraPermissionDenied() {
        permissionDialog = CommonDialogs.Companion().showResDialog(
            this,
            R.string.camera_permission_denied_title,
            R.string.camera_permission_denied_msg,
            R.string.refuse,
            R.string.setting,
            cn.com.cynoro.tool.R.color.tool_colorPrimary,
            object : CommonDialogs.Companion.DialogCallback {
                override fun onNegative() {
                    ListenerRegistry.subscribe(this)
                }

                // Closes the stored dialog and opens the app details page through launcher, whose
                // result re-runs checkCameraPermission.
                override fun onPositive() {
                    ListenerRegistry.unsubscribe(this)
                    permissionDialog?.dismiss()
                    permissionDialog = null
                    Permissions.companion.openAppDetailsForResult(launcher)
                }
            }
        )
    }

    /**
     * Builds a new engine each call. Any earlier engine is released first, so two engines never
     * hold the preview at once.
     */
    private fun startScan() {
        val scanSurfaceView = binding.previewView
        if (::qrScanner.isInitialized) {
            qrScanner.release()
        }
        qrScanner = ScanEngine.create(this, scanSurfaceView)
        qrScanner.configure(scanConfig)
        // Results from this engine go to onScanResults.
        qrScanner.setResultCallback { bitmap, results ->
            onScanResults(bitmap, results)
        }
        clearViewfinderScan()
    }

    override fun onDeviceMessage(msg: String?) {}

    /**
     * Null info is ignored. Otherwise null fields become an empty string or false, lastResultText
     * is added, and the bundle goes to a decrypted route; for example, deviceId null and isBind
     * null yield an empty string and false.
     */
    override fun onDeviceInfoLoaded(info: ScanDeviceInfo?) {
        if (info != null) {
            val bundle = Bundle()
            bundle.putString(StringCipher.decrypt("", ""), info.productId ?: "")
            bundle.putString(StringCipher.decrypt("", ""), info.deviceId ?: "")
            bundle.putString(StringCipher.decrypt("", ""), lastResultText ?: "")
            bundle.putString(StringCipher.decrypt("", ""), info.mac ?: "")
            bundle.putString(StringCipher.decrypt("", ""), info.productShowName ?: "")
            bundle.putString(StringCipher.decrypt("", ""), info.showPhotoUrl ?: "")
            bundle.putBoolean(StringCipher.decrypt("", ""), info.isBind ?: false)
            bundle.putBoolean(StringCipher.decrypt("", ""), info.isStrongBind ?: false)
            ArouterHelper.getInstance().navigateWithBundle(this, StringCipher.decrypt("", ""), bundle)
        }
    }

    override val layoutResId: Int
        get() = R.layout.scan_activity_main

    /**
     * The config is built and given to the viewfinder before checkCameraPermission, because that
     * check can reach startScan, which reads scanConfig.
     */
    override fun initView() {
        binding.layoutPermissionTips.tvPermissionTips.setText(R.string.scan_str_need_camra_permission_tips)
        val builder = MNScanConfig.Builder()
        builder.setAutoZoom(true)
        builder.setHintText(getString(R.string.scan_desc))
        builder.setTitleText(StringCipher.decrypt("", ""))
        builder.setShowLight(false)
        builder.setVibrate(false)
        builder.setMaxZoom(13)
        builder.setTipText(StringCipher.decrypt("", ""))
        builder.setLaserStyle(MNScanConfig.LaserStyle.Line)
        builder.setFooterText(StringCipher.decrypt("", ""))
        builder.setContinuousScan(false)
        builder.setViewfinderGeometry(
            36,
            12,
            3,
            StringCipher.decrypt("", ""),
            StringCipher.decrypt("", "")
        )
        builder.setFrameRatio(0.7f)
        scanConfig = builder.build()
        binding.viewfinderView.setScanConfig(scanConfig)
        // 检查并请求权限
        checkCameraPermission()

        // 使用 AppConfig2 控制显隐
        val inputJump = binding.btInputCode
        // The manual code entry button is visible only when AppConfig2.isEnabled() is true.
        inputJump.visibility = if (AppConfig2.isEnabled()) android.view.View.VISIBLE else android.view.View.GONE
        DebounceHelper.debounceClick(inputJump, 1L) {
            // SDK 24 equals Build.VERSION_CODES.N, the level also checked in handleScanResult.
            // Older versions get the tips dialog and the screen stays open.
            if (android.os.Build.VERSION.SDK_INT >= 24) {
                navigateToRoute()
                finish()
            } else {
                showAndroidVersionTips()
            }
        }

        // 相册扫码
        binding.titleBar.setOnRightTextClickListener {
            // A false preference flag shows a consent dialog wired to OpenCameraClick and
            // RefuseDismissClick. A true flag opens the picker directly.
            if (!PrefsStore.INSTANCE.getBoolean2(StringCipher.decrypt("", ""))) {
            TestCommonCenterDialog(this)
                .setTitleText(getString(R.string.camare_per_title))
                .setMessageRes(R.string.camare_per_photo_mes)
                .setRightBtnRes(R.string.agree, OpenCameraClick(this), true)
                .setLeftBtnRes(R.string.refuse, RefuseDismissClick())
                .show()
            } else {
                PrefsStore.INSTANCE.putBoolean2(StringCipher.decrypt("", ""), true)
                chooseImage.launch(Intent(StringCipher.decrypt("", "")).apply {
                    type = StringCipher.decrypt("", "")
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground goes through resumeScanning and startScan, so a new
        // engine is built each time.
        resumeScanning()
    }

    /**
     * True only while the activity is neither finishing nor destroyed. The dialog helpers and
     * handleScanResult check it first.
     */
    private fun isPageActive(): Boolean = !isFinishing && !isDestroyed

    /**
     * Exceptions from show are only logged. If show fails, the caller's earlier pauseScanning
     * stays in effect.
     */
    private fun showDialogSafely(dialog: Dialog) {
        if (!isPageActive()) return
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            ULog.e(TAG, "safeShowDialog BadTokenException: ${e.message}")
        } catch (e: Exception) {
            ULog.e(TAG, "safeShowDialog exception: ${e.message}")
        }
    }

    override fun onDestroy() {
        // Released before super.onDestroy, and only if startScan ever created an engine.
        if (::qrScanner.isInitialized) {
            qrScanner.release()
        }
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * 处理扫描结果
     *
     * @param content 扫描到的内容
     */
    private fun handleScanResult(content: String?) {
        // Results arriving while the page closes are dropped with a warning, so no navigation or
        // dialog starts.
        if (!isPageActive()) {
            ULog.w(TAG, StringCipher.decrypt("", ""))
            return
        }

        ULog.d(TAG, "" + (content ?: ""))

        // A parse exception is printed and leaves bean null, so the link checks below run instead.
        var bean: ScanResultInfo? = null // 存储JSON解析后的对象
        try {
            bean = GsonUtils.getObject(content, ScanResultInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Branch order decides the route: JSON with a productId, then a decrypted prefix, web
        // link, custom link, and finally the unknown dialog. A bean whose type matches neither
        // DeviceKind value does nothing.
        if (bean != null && !TextUtils.isEmpty(bean.productId)) {
            when (bean.type) {
                DeviceKind.NetConfig.type -> {
                    pauseScanning()
                    val bundle = Bundle()
                    bundle.putString(StringCipher.decrypt("", ""), bean.productId ?: "")
                    ArouterHelper.getInstance().navigateWithBundle(this, StringCipher.decrypt("", ""), bundle)
                    finish()
                }

                DeviceKind.ControlPanel.type -> {
                    pauseScanning()
                    // Only an object implementing IConfigNetService receives the bean
                    // re-serialized as JSON, but the activity finishes either way.
                    val obj = ArouterHelper.getInstance().navigateToObject(this, StringCipher.decrypt("", ""))
                    val iConfigNetService = if (obj is IConfigNetService) obj else null
                    iConfigNetService?.bindScannedDevice(GsonUtils.formatString(bean))
                    finish()
                }
            }
        } else if (content != null && content.startsWith(StringCipher.decrypt("", ""))) {
            // On API 24 and above, LinkChecker chooses between navigating with the full content
            // and the settings dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (LinkChecker.isValid(content)) {
                    pauseScanning()
                    val bundle = Bundle()
                    bundle.putString(StringCipher.decrypt("", ""), content)
                    ArouterHelper.getInstance().navigateWithBundle(this, StringCipher.decrypt("", ""), bundle)
                    finish()
                } else {
                    ULog.e(TAG, "" + content)
                    showOpenSettingsDialog()
                }
            } else {
                showAndroidVersionTips()
            }
        } else if (
            isWebLink(content)
        ) {
            // 从链接中提取参数
            if (content != null) {
                // Only one query parameter is used, as both lastResultText and the query key. If
                // it is absent, lastResultText becomes null and no query is sent.
                val uri = Uri.parse(content)
                val queryParameter = (uri.getQueryParameter(StringCipher.decrypt("", "")))
                lastResultText = queryParameter
                queryParameter?.let { getPresenter().queryByQrcode(it) }
            }
        } else if (isCustomLink(content)) {
            if (content != null) {
                // The whole content is sent to the presenter and kept for onDeviceInfoLoaded.
                lastResultText = content
                getPresenter().queryByQrcode(content)
            }
        } else {
            // Null content also lands here, since both link checks return false for null, and the
            // message then shows an empty string.
            showUnknownResult(content)
        }
    }

    /**
     * 判断是否为自定义链接
     *
     * @param content 扫描到的内容
     * @return true如果是自定义链接，false否则
     */
    private fun isCustomLink(content: String?): Boolean {
        // True only for non-null content that lacks at least one of two decrypted prefixes, omits
        // one decrypted substring and contains another. With null content, every comparison is
        // false.
        return ((content?.startsWith(StringCipher.decrypt("", "")) == false) || (content?.startsWith(StringCipher.decrypt("", "")) == false)) &&
                (content?.contains(StringCipher.decrypt("", "")) == false) &&
                (content?.contains(StringCipher.decrypt("", "")) == true)
    }

    /**
     * 判断是否为网页链接
     *
     * @param content 扫描到的内容
     * @return true如果是网页链接，false否则
     */
    private fun isWebLink(content: String?): Boolean {
        // True only when content starts with either decrypted prefix and contains both decrypted
        // substrings. Null yields false.
        return ((content?.startsWith(StringCipher.decrypt("", "")) == true) || (content?.startsWith(StringCipher.decrypt("", "")) == true)) &&
                (content?.contains(StringCipher.decrypt("", "")) == true) &&
                (content?.contains(StringCipher.decrypt("", "")) == true)
    }

    /**
     * 显示未知扫描结果
     *
     * @param content 扫描到的内容
     */
    private fun showUnknownResult(content: String?) {
        if (!isPageActive()) return
        // The dismiss listener resumes scanning, and ConfirmDismissClick triggers it by
        // dismissing.
        pauseScanning()
        val dialog = TestCommonCenterDialog(this)
        dialog.setTitleText("")
        val msg = getString(R.string.scan_str_to_error_content, content ?: "")
        dialog.setMessage(msg)
        dialog.setOnDismissListener {
            if (isPageActive()) {
                resumeScanning()
            }
        }
        dialog.setLeftBtnRes(R.string.confirm, ConfirmDismissClick())
        showDialogSafely(dialog)
    }

    /**
     * 显示打开设置对话框
     *
     */
    private fun showOpenSettingsDialog() {
        if (!isPageActive()) return
        // Cancel finishes the activity, retry and close restart scanning, and open settings
        // navigates via navigateToRoute and then finishes.
        pauseScanning()
        val dialog = OpenSettingsDialog(this)
        dialog.setOnCancelCallback { finish() }
        dialog.setOnRetryCallback { resumeScanning() }
        dialog.setOnOpenSettingsCallback {
            navigateToRoute()
            finish()
        }
        dialog.setOnCloseCallback { resumeScanning() }
        showDialogSafely(dialog)
    }

    /**
     * Navigates with an empty bundle to a decrypted route. The input code button and the settings
     * dialog both finish afterwards.
     */
    private fun navigateToRoute() {
        val bundle = Bundle()
        ArouterHelper.getInstance().navigateWithBundle(this, StringCipher.decrypt("", ""), bundle)
    }

    /**
     * Written by the web and custom link branches and read by onDeviceInfoLoaded. It is null until
     * a link is scanned.
     */
    private var lastResultText: String? = null

    /**
     * 对于不支持的Android版本，显示提示对话框
     *
     */
    private fun showAndroidVersionTips() {
        if (!isPageActive()) return
        // No dismiss listener is set, so scanning stays paused after confirm until resumeScanning
        // runs again, for example in onResume.
        pauseScanning()
        val dialog = TestCommonCenterDialog(this)
        dialog.setTitleText("")
        dialog.setMessageRes(R.string.scan_str_use_matter_android_version_tips)
        dialog.setLeftBtnRes(R.string.confirm, DismissDialogClick())
        showDialogSafely(dialog)
    }

    /**
     * 暂停扫描功能
     */
    private fun pauseScanning() {
        // A no-op when startScan has never run.
        if (::qrScanner.isInitialized) {
            qrScanner.setScanEnabled(false)
        }
    }

    /**
     * 恢复扫描功能
     * 重新配置扫描器并启动扫描
     */
    private fun resumeScanning() {
        // resume runs on the current engine, then enableScanner calls startScan, which releases
        // that engine and creates another.
        if (::qrScanner.isInitialized) {
            qrScanner.resume()
        }
        enableScanner()
    }

    /**
     * 重新启动扫描
     */
    private fun clearViewfinderScan() {
        // Only starts the engine, which startScan has just assigned.
        qrScanner.start()
    }

    /**
     * 检查相机权限
     * 未授予时显示提示栏，然后请求权限：授予后启用扫描，否则显示权限缺失弹窗
     */
    private fun checkCameraPermission() {
        // The tip bar shows before the request, and enableScanner hides it once permission is
        // held.
        if (!ToolExt.hasPermission(this, StringCipher.decrypt("", ""))) {
            binding.layoutPermissionTips.contentLayout.visibility= View.VISIBLE
        }

         // A denial opens the permission-denied dialog, whose setting button leads back here
         // through launcher.
         viewModel.request( StringCipher.decrypt("", "")
        ).subscribe { granted ->
             if (granted) {
                 enableScanner()
             } else {
                 showCameraPermissionDenied()
             }
         }

    }

    /**
     * 启用扫描功能
     * 当相机权限已授予时，隐藏提示栏
     * 然后启动扫描
     */
    private fun enableScanner() {
        // The tip bar hides only when permission is held, but startScan runs in both cases.
        if (ToolExt.hasPermission(
                this,
                StringCipher.decrypt("", "")
            )
        ) {
            // 权限已授予，隐藏提示栏
            binding.layoutPermissionTips.contentLayout.visibility = View.GONE
        }
        startScan()
    }

    private fun releaseScanner() {
        // qrScanner stays initialized afterwards, so later isInitialized checks still pass.
        MNScanConfig.mCustomViewBindCallback = null
        binding.viewfinderView.clearViewfinder()
        if (::qrScanner.isInitialized) {
            qrScanner.release()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ScanActivity::class.java))
        }
    }
}
