/*
 * Sends Matter OTA info for item every second for up to 120 seconds until the activity reports
 * upgrading, then cancels itself; on timeout it only logs and leaves the activity's state as it
 * is.
 */
package garsavo

import android.os.CountDownTimer
import app.core.OtaPaths
import lordero.FirmwareUpgradeInfo
import cn.com.cynoro.log.ULog

class MatterOtaResponseTimer(private val activity: OtaUpgradeActivity, private val item: FirmwareUpgradeInfo): CountDownTimer(120000, 1000){
    override fun onFinish() {
        ULog.d(activity.TAG, "onFinish 检测发送升级信息任务完成... hasMatterDeviceOtaResponse：${activity.upgrading}")
    }

    override fun onTick(millisUntilFinished: Long) {
        if(!activity.upgrading){
            ULog.d(activity.TAG, OtaPaths.decode("",""))
            // Sent again on every tick until a response sets upgrading.
            activity.sendMatterOtaInfo(item)
        } else {
            ULog.d(activity.TAG, "onTick 检测发送升级信息任务完成... hasMatterDeviceOtaResponse：${activity.upgrading}")
            this.cancel()
        }
    }

}
