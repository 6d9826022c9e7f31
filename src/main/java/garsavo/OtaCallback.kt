package garsavo

import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.com.cynoro.log.ULog
import cn.com.cynoro.networkconfig.callbacks.IOTACallback
import cn.com.cynoro.ui.ota.R
import common.Logger
import common.OtaFileUtils
import app.core.tuc
import vellelia.UpgradeDialog
import kotlinx.coroutines.launch

class OtaCallback(private val activity: OtaFirmwareUpdateActivity) : IOTACallback {

    override fun firmwareUpdateResult(mac: String, isUpdateComplete: Boolean) {
        ULog.d(activity.TAG, "onBreezeOta firmwareUpdateResult mac:$mac,mHomeDevice mac:${activity.mHomeDevice?.mac},isUpdateComplete: $isUpdateComplete")
        //判断是否是同一设备
        if (!activity.isSameDevice(activity.deviceMac, mac)) return

        if (isUpdateComplete) {
            //升级成功,改变升级状态值
            if (activity.isUpgradeCancelled) return
            activity.clearUpgradeState()
            activity.isUpgrading = true
            activity.isUpgradeComplete = true
            activity.isFileReady = false
            activity.lifecycleScope.launch {
                activity.handleFirmwareUpdateResult(mac)
            }
        } else {
            //升级失败
            activity.isUpgrading = false
            activity.showDownloadFailDialog()
            Logger.log(activity.TAG, tuc.czlkfdo("", ""))
        }
    }


    /**
     * OTA进行时连接成功，不处理
     */
    override fun onConnect(mac: String) {
        if (!activity.isSameDevice(activity.deviceMac, mac)) return
        Logger.log(activity.TAG, "onConnect 当前状态值: ${activity.otaState}")
        // OTA传输进行时连接成功，不处理
        if (activity.otaState == 2 || activity.isUpgrading) {
            activity.isFileReady = false
            Logger.log(activity.TAG, tuc.czlkfdo("", ""))
            return
        }
        //否则，连接成功，关闭断开相关弹窗
        activity.reconnectCount = 0
        ULog.d(activity.TAG, tuc.czlkfdo("", ""))
        //如果当前存在连接断开弹窗
        if (activity.disconnectDialog != null && activity.disconnectDialog!!.isShowing) {
            activity.disconnectDialog?.dismiss()
        }
        //关闭CloseBleDialog
        if (activity.closeBleDialog != null && activity.closeBleDialog!!.isShowing) {
            activity.closeBleDialog?.dismiss()
        }
    }


    /**
     * 设备已断开
     */
    override fun onDisconnected(mac: String, isManualDisconnect: Boolean) {
        ULog.d(activity.TAG, "onBreezeOta onDisconnected mac:$mac,mHomeDevice mac:${activity.mHomeDevice?.mac}")

        // 判断不是同一个设备，不处理
        if (!activity.isSameDevice(activity.deviceMac, mac)) return
        // 取消升级倒计时
        activity.mainHandler.removeCallbacks(activity.otaTimeoutTask)
        activity.handleDisconnect(mac)
        activity.resetOnDisconnect()
    }

    override fun onMTUResultSuccess(mac: String, code: Int) {
        ULog.d(activity.TAG, "onBreezeOta onMTUResultSuccess mac:$mac,mHomeDevice mac:${activity.mHomeDevice?.mac}")
        if (!activity.isSameDevice(activity.deviceMac, mac)) return
        if (code == 0) {
            if (activity.isDownloading || activity.isUpgrading) {
                return
            } else {
                val fileName = OtaFileUtils.buildFileName(
                    activity.updateInfo?.productId ?: "", activity.updateInfo?.version ?: ""
                )
                val file = OtaFileUtils.getFile(fileName, activity.updateInfo?.productId!!)
                val filePath = file.absolutePath
                if (file.exists() && file.length() > 0) {
                    //升级前重置状态
                    activity.prepareUpgrade()
                    //调用库方法开始升级
                    activity.breezeHelper?.startUpgrade(
                        activity, mac, activity.updateInfo?.version!!, filePath, activity.otaCallback!!
                    )
                    //ota升级中状态处理
                    activity.isFileReady = true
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
        if (!activity.isSameDevice(activity.deviceMac, mac)) return
        activity.setVersion(version)
        if (activity.updateInfo != null) {
            activity.lifecycleScope.launch {
                activity.handleResultVersion(mac, version)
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
        if (!activity.isSameDevice(activity.deviceMac, mac)) return
        if (!isAllowUpgrade) {
            //提示设备不支持固件升级
            if (activity.reconnectDialog != null && activity.reconnectDialog?.isShowing == true) {
                return
            }
            activity.reconnectDialog = UpgradeDialog(activity)
            activity.reconnectDialog!!.setHintVisible(false).setLeftButtonTextColor(R.color.white).setContentRes(R.string.ota_str_not_suport_firmware_update).setButton(
                activity.getString(R.string.ota_str_confirm), UpdateLaterListener(activity), R.drawable.ota_shape_ff5d20_corner_19
            ).show()
        }
    }


    /**
     * 升级进度回调
     */
    override fun setOTAProgress(mac: String, progress: Int, isComplete: Boolean) {
        ULog.d(activity.TAG, "onBreezeOta setOTAProgress mac:$mac,mHomeDevice mac:${activity.mHomeDevice?.mac},progress: $progress")
        if (!activity.isSameDevice(activity.deviceMac, mac)) return
        // 隐藏占位符
        if (activity.binding.placeholder.visibility != View.GONE) {
            activity.binding.placeholder.visibility = View.GONE
        }
        //更新进度条和文本
        activity.binding.progressBar.progress = progress
        activity.binding.progressText.text = activity.getString(R.string.ota_str_download_firmware_format, "$progress%")//更新进度
        if (isComplete) {
            // 传输完成
            Logger.log(activity.TAG, tuc.czlkfdo("", ""))
        } else {
            if (activity.otaState != 1) {
                activity.otaState = 1
            }
            activity.binding.versionText.text = activity.getString(R.string.ota_str_device_version_updating)
            activity.binding.descText.text = activity.getString(R.string.ota_str_has_device_update_format, activity.updateInfo?.version)
            activity.binding.updateText.text = activity.getString(R.string.ota_str_updating)
        }
    }

    class UpdateLaterListener internal constructor(private val activity: OtaFirmwareUpdateActivity) : UpgradeDialog.ButtonListener {
        override fun onLeftClick() {
            // 稍后再说方法
            activity.breezeHelper?.let { helper ->
                activity.mHomeDevice?.mac?.let { mac ->
                    helper.disconnectDevice(mac)
                }
            }
            activity.reconnectDialog?.dismiss()
            activity.showDisconnectDialog()
        }

        override fun onRightClick() {
        }

    }

}
