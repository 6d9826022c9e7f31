/*
 * Judges an OTA subscription once its wait is over, using a fresh firmware list: a null list
 * resets the update state, a list with no item in the matching state shows a timeout tip, and
 * otherwise a clicked update is closed out at 100%.
 */
package garsavo

import app.core.OtaPaths
import cn.com.cynoro.log.ULog
import cn.com.cynoro.ui.ota.R

/**
 * 检测订阅OTA是否超时
 */
internal suspend fun OtaUpgradeActivity.checkSubscribeTimeout() {
    val list = fetchFirmwareList()
    if(list == null){
        resetUpdateState()
    } else {
        val noUpdate = list.none { it.state == OtaPaths.decode("","") }
        ULog.d(TAG, "addSubscribeDevice ota timeout noUpdate:$noUpdate")
        if (noUpdate){
            showTipsDialog(getString(R.string.ota_str_ota_timeout))
        } else {
            if(btUpdateClicked) {
                showUpdateStatus(getString(R.string.ota_str_set_ota_progress, 100) + "%", false)
                // Set here so later delayThenCheckSubscribe calls skip this check.
                otaCompleted = true
                cancelSubscribe()
                showOtaFinishedDialog()
                btUpdateClicked = false
            }
        }
    }
}
