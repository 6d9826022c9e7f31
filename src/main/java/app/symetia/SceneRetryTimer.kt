package app.symetia

import android.os.CountDownTimer
import cn.com.cynoro.chip.chiptool.manager.MatterUdpClient
import cn.com.cynoro.log.ULog

/**
 * Resends the scene data every 500 ms for 2 seconds, then stops listening for replies.
 */
class SceneRetryTimer(
    private val activity: SymeTiaActivity,
    private val payload: ByteArray,
    private val msgId: String
) : CountDownTimer(2000, 500) {

    override fun onTick(millisUntilFinished: Long) {
        activity.matterUdpClient?.sendData(payload)
        ULog.d(activity.logTag, "send scene retry data msgId:$msgId")
    }

    override fun onFinish() {
        MatterUdpClient.removeMatterUdpRevCallback(activity.matterUdpRevCallback!!)
    }
}
