/*
 * Polls a device over UDP once per second until the activity reports a connection or the countdown
 * runs out. Each tick either resends the query packet through the activity's matterUdpClient or,
 * when currentUrl is no longer empty, stops the countdown. The timer shares state with
 * SymeTiaActivity: it reads currentUrl and retryCount, and writes isBusy, countdownTimer and
 * retryCount.
 */
package app.symetia

import android.os.CountDownTimer
import cn.com.cynoro.log.ULog

class MatterUdpConnectTimer(
    millisInFuture: Long,
    activity: SymeTiaActivity,
    data: ByteArray
) :
    CountDownTimer(millisInFuture, 1000) {
    val activity: SymeTiaActivity

    /**
     * 连接设备数据
     */
    val data: ByteArray
    override fun onTick(millisUntilFinished: Long) {
        ULog.d(
            activity.logTag,
            "onTick queryMatterUdpConnectStatus 检测发送升级信息任务发送中...onLineState:" + activity.homeDevice?.onLineState.toString() +
                    ",millisUntilFinished:" + millisUntilFinished
        )
        // A non-empty currentUrl counts as connected. Android's CountDownTimer does not call
        // onFinish after cancel(), so isBusy has to be cleared here.
        if (!activity.currentUrl.isNullOrEmpty()) {
            ULog.d(
                activity.logTag,
                "onTick queryMatterUdpConnectStatus matter udp connected...matterDeviceJson：${activity.currentUrl}"
            )
            cancel()
            activity.isBusy = false
        } else {
            activity.matterUdpClient?.sendData(data)
        }
    }

    override fun onFinish() {
        activity.isBusy = false
        activity.countdownTimer = null
        ULog.d(
            activity.logTag,
            "onFinish queryMatterUdpConnectStatus 检测发送升级信息任务完成...matterDeviceJson：${activity.currentUrl}"
        )
        // A retry happens only while retryCount is below 3 and there is still no currentUrl. For
        // example, a count of 2 becomes 3 and triggers one more startSync; at 3 the retries stop.
        if (activity.retryCount < 3) {
            if (activity.currentUrl.isNullOrEmpty()) {
                activity.retryCount++
                ULog.d(
                    activity.logTag,
                    "queryMatterUdpConnectStatus reTryConnectMatterUdpCount:" + activity.retryCount
                )
                activity.startSync()
                activity.prepareControl()
            }
        }
    }

    init {
        this.activity = activity
        this.data = data
    }
}
