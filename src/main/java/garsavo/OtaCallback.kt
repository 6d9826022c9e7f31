/*
 * Receives firmware upgrade events from the device library and turns each one into state changes
 * and screen updates on the owning OtaFirmwareUpdateActivity. Each IOTACallback method ignores
 * events whose mac fails the isSameMac check against the activity's deviceMac. The methods share
 * the activity's mOtaState, isUpgrading, isDownloading, hasDoTask and retryCount flags. A normal
 * run goes from onMTUResultSuccess starting the upgrade from a local firmware file, to
 * setOTAProgress setting mOtaState to 1, to firmwareUpdateResult setting mOtaState to 2. A
 * disconnect cancels the timeout task and starts a reconnect.
 */
package garsavo

import android.app.Dialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.com.cynoro.log.ULog
import cn.com.cynoro.networkconfig.callbacks.IOTACallback
import cn.com.cynoro.ui.ota.R
import core.Logger
import app.core.FirmwarePaths
import app.core.tuc
import vellelia.UpgradeDialog
import kotlinx.coroutines.launch

class OtaCallback(private val activity: OtaFirmwareUpdateActivity) : IOTACallback {

    override fun firmwareUpdateResult(mac: String, isUpdateComplete: Boolean) {
        ULog.d(activity.TAG, "onBreezeOta firmwareUpdateResult mac:$mac,mHomeDevice mac:${activity.mHomeDevice?.mac},isUpdateComplete: $isUpdateComplete")
        //判断是否是同一设备
        if (!activity.run { deviceMac.isSameMac(mac) }) return

        if (isUpdateComplete) {
            //升级成功,改变升级状态值
            if (activity.stopped) return
            activity.clearUpgradeState()
            // isUpgrading stays true after completion. Together with mOtaState 2, this makes
            // onConnect ignore reconnects and stops onMTUResultSuccess from starting a second
            // upgrade.
            activity.isUpgrading = true
            activity.mOtaState = 2
            activity.hasDoTask = false
            // Runs in the activity's lifecycleScope, so the coroutine is cancelled when the
            // activity's lifecycle is destroyed.
            activity.lifecycleScope.launch {
                garsavo.firmwareUpdateResult(activity, mac)
            }
        } else {
            //升级失败
            activity.isUpgrading = false
            // isUpgrading was cleared just above, so a later MTU success can start a new upgrade.
            activity.showDownloadFailDialog()
            Logger.d(activity.TAG, tuc.czlkfdo("", ""))
        }
    }


    /**
     * OTA进行时连接成功，不处理
     */
    override fun onConnect(mac: String) {
        if (!activity.run { deviceMac.isSameMac(mac) }) return
        Logger.d(activity.TAG, "onConnect 当前状态值: ${activity.mOtaState}")
        // OTA传输进行时连接成功，不处理
        if (activity.mOtaState == 2 || activity.isUpgrading) {
            // hasDoTask is cleared when a connect arrives during or after the transfer. The
            // dialogs are left as they are.
            activity.hasDoTask = false
            Logger.d(activity.TAG, tuc.czlkfdo("", ""))
            return
        }
        //否则，连接成功，关闭断开相关弹窗
        activity.retryCount = 0
        ULog.d(activity.TAG, tuc.czlkfdo("", ""))
        //如果当前存在连接断开弹窗
        if (activity.mDisconnectDialog != null && activity.mDisconnectDialog!!.isShowing) {
            // Each dialog is dismissed only if it is showing. If neither is shown, the connect
            // only resets retryCount.
            activity.mDisconnectDialog?.dismiss()
        }
        //关闭CloseBleDialog
        if (activity.mCloseBleDialog != null && activity.mCloseBleDialog!!.isShowing) {
            activity.mCloseBleDialog?.dismiss()
        }
    }


    /**
     * 设备已断开
     */
    override fun onDisconnected(mac: String, isManualDisconnect: Boolean) {
        ULog.d(activity.TAG, "onBreezeOta onDisconnected mac:$mac,mHomeDevice mac:${activity.mHomeDevice?.mac}")

        // 判断不是同一个设备，不处理
        if (!activity.run { deviceMac.isSameMac(mac) }) return
        // 取消升级倒计时
        activity.mHandler.removeCallbacks(activity.otaTimeoutTask)
        // The timeout task was removed first so it cannot fire after the upgrade has been stopped.
        // After stopping, retryConnect starts a reconnect.
        activity.stopUpgradeWithMac(mac)
        activity.retryConnect()
    }

    override fun onMTUResultSuccess(mac: String, code: Int) {
        ULog.d(activity.TAG, "onBreezeOta onMTUResultSuccess mac:$mac,mHomeDevice mac:${activity.mHomeDevice?.mac}")
        if (!activity.run { deviceMac.isSameMac(mac) }) return
        // Only code 0 can start an upgrade. Any other code is ignored with no message to the user.
        if (code == 0) {
            if (activity.isDownloading || activity.isUpgrading) {
                return
            } else {
                // The file key comes from productId and version. A missing mUpdateInfo turns both
                // into empty strings.
                val fileName = FirmwarePaths.firmwareKey(
                    activity.mUpdateInfo?.productId ?: "", activity.mUpdateInfo?.version ?: ""
                )
                val file = FirmwarePaths.firmwareFile(fileName, activity.mUpdateInfo?.productId ?: "")
                val filePath = file.absolutePath
                // Only an existing, non-empty file starts the upgrade. Otherwise the path is
                // logged and no dialog is shown.
                if (file.exists() && file.length() > 0) {
                    //升级前重置状态
                    activity.prepareUpgrade()
                    //调用库方法开始升级
                    activity.mBreezeHelper?.startUpgrade(
                        activity, mac, activity.mUpdateInfo?.version!!, filePath, activity.mOtaCallback!!
                    )
                    //ota升级中状态处理
                    activity.hasDoTask = true
                }else{
                    ULog.e(activity.TAG, "${file.absolutePath}")
                }
            }
        }
    }

    /**
     * 设备回复当前版本
     */
    override fun resultVersion(mac: String, version: String) {
        ULog.d(activity.TAG, "onBreezeOta resultVersion mac:$mac,mHomeDevice mac:${activity.mHomeDevice?.mac},version: $version")
        //判断是否是同一设备
        if (!activity.run { deviceMac.isSameMac(mac) }) return
        // The reported version is stored even when there is no mUpdateInfo. The coroutine only
        // runs when update info exists.
        activity.mHomeDevice?.version = version
        if (activity.mUpdateInfo != null) {
            activity.lifecycleScope.launch {
                garsavo.resultVersion(activity, mac, version)
            }
        }
        // lifecycleScope.launch 是 Kotlin 协程中用于启动协程的扩展函数。它会返回一个 Job 对象，可以用来控制协程的生命周期。
    }

    /**
     * 设备准许升级
     */
    override fun setAllowUpgrade(mac: String, isAllowUpgrade: Boolean) {
        ULog.d(activity.TAG, "onBreezeOta setAllowUpgrade mac:$mac,mHomeDevice mac:${activity.mHomeDevice?.mac},isAllowUpgrade: $isAllowUpgrade")
        //判断是否是同一设备
        if (!activity.run { deviceMac.isSameMac(mac) }) return
        // Only a refusal is handled here. An allowed upgrade needs no action in this method.
        if (!isAllowUpgrade) {
            //提示设备不支持固件升级
            if (activity.mReconnectDialog != null && activity.mReconnectDialog?.isShowing == true) {
                // An existing dialog that is showing is kept, so repeated refusals do not stack
                // dialogs.
                return
            }
            activity.mReconnectDialog = UpgradeDialog(activity)
            // The confirm button uses UpdateLaterListener, so confirming disconnects the device
            // and shows the disconnect dialog.
            activity.mReconnectDialog!!.setHintVisible(false).setLeftButtonTextColor(R.color.white).setContentRes(R.string.ota_str_not_suport_firmware_update).setRightButton(
                activity.getString(R.string.ota_str_confirm), UpdateLaterListener(activity), R.drawable.ota_shape_ff5d20_corner_19
            ).show()
        }
    }


    /**
     * 升级进度回调
     */
    override fun setOTAProgress(mac: String, progress: Int, isComplete: Boolean) {
        ULog.d(activity.TAG, "onBreezeOta setOTAProgress mac:$mac,mHomeDevice mac:${activity.mHomeDevice?.mac},progress: $progress")
        if (!activity.run { deviceMac.isSameMac(mac) }) return
        // 隐藏占位符
        if (activity.binding.btUpdate.visibility != View.GONE) {
            // The update button is hidden once progress arrives, so the progress bar and text take
            // its place.
            activity.binding.btUpdate.visibility = View.GONE
        }
        //更新进度条和文本
        activity.binding.pbOta.progress = progress.toFloat()
        activity.binding.tvOtaProgress.text = activity.getString(R.string.ota_str_download_firmware_format, "$progress%")//更新进度
        if (isComplete) {
            // 传输完成
            Logger.d(activity.TAG, tuc.czlkfdo("", ""))
        } else {
            // mOtaState 1 marks the transfer as in progress. The titles below are rewritten on
            // every progress callback that is not complete.
            if (activity.mOtaState != 1) {
                activity.mOtaState = 1
            }
            activity.binding.tvTitle.text = activity.getString(R.string.ota_str_device_version_updating)
            activity.binding.tvContent.text = activity.getString(R.string.ota_str_has_device_update_format, activity.mUpdateInfo?.version)
            activity.binding.tvUpdateContent.text = activity.getString(R.string.ota_str_updating)
        }
    }

    /**
     * Disconnects only when both mBreezeHelper and the device mac are non-null. It then dismisses
     * the activity's mReconnectDialog, not the dialog argument.
     */
    class UpdateLaterListener internal constructor(private val activity: OtaFirmwareUpdateActivity) : UpgradeDialog.ButtonListener {
        override fun onButtonClick(dialog: Dialog, view: View?) {
            // 稍后再说方法
            activity.mBreezeHelper?.let { helper ->
                activity.mHomeDevice?.mac?.let { mac ->
                    helper.disconnected(mac, activity.mOtaCallback!!)
                }
            }
            activity.mReconnectDialog?.dismiss()
            // The disconnect dialog is shown even if no disconnect request was sent.
            activity.showDisconnectDialog()
        }

    }

}
