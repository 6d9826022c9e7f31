/*
 * Five-minute countdown, ticking each second, that waits for the activity's updateRequested flag
 * after a device is asked to download the OTA file. A tick that sees the flag clears it, drops
 * firmwareDownloadTimer and cancels the countdown. If time runs out without the flag, the update
 * state is reset with a file timeout message.
 */
package garsavo

import android.os.CountDownTimer
import android.util.Log
import app.core.Logger2
import app.core.OtaPaths
import cn.com.cynoro.ui.ota.R

class DownloadOtaFileTimer(private val activity: OtaUpgradeActivity) : CountDownTimer(5 * 60 * 1000, 1000){
    override fun onTick(millisUntilFinished: Long) {
        Log.e(activity.TAG, "sendInfoToDeviceDownloadOtaFileTask onTick 检测设备下载ota文件成功,millisUntilFinished:$millisUntilFinished,deviceDownloadOtaFileSuccess:${activity.updateRequested}")
        if(activity.updateRequested){
            activity.updateRequested = false
            activity.firmwareDownloadTimer = null
            this.cancel()
        } else {
            Logger2.INSTANCE.log(activity.TAG, OtaPaths.decode("",""))
        }
    }

    override fun onFinish() {
        if(!activity.updateRequested){
            activity.resetUpdateState(activity.getString(R.string.ota_device_file_timeout))
        }
        // Cleared on both outcomes so the activity keeps no finished timer.
        activity.firmwareDownloadTimer = null
        Logger2.INSTANCE.log(activity.TAG, "sendInfoToDeviceDownloadOtaFileTask onTick 检测设备下载ota文件deviceDownloadOtaFileSuccess：${activity.updateRequested}")
    }
}
