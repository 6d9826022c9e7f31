package garsavo

import android.os.CountDownTimer
import app.core.OtaPaths
import lordero.FirmwareUpgradeInfo
import cn.com.cynoro.log.ULog

class MatterOtaResponseTimer(private val activity: OtaUpgradeActivity, private val item: FirmwareUpgradeInfo): CountDownTimer(120000, 1000){
    override fun onFinish() {
        ULog.d(activity.tag, "onFinish 检测发送升级信息任务完成... hasMatterDeviceOtaResponse：${activity.upgrading}")
    }

    override fun onTick(millisUntilFinished: Long) {
        if(!activity.upgrading){
            ULog.d(activity.tag, OtaPaths.decode("",""))
            activity.triggerSendMatterOtaInfo(item)
        } else {
            ULog.d(activity.tag, "onTick 检测发送升级信息任务完成... hasMatterDeviceOtaResponse：${activity.upgrading}")
            this.cancel()
        }
    }

}
