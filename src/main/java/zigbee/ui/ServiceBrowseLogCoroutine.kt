/*
 * Logs each resolved instance name at error level under the activity's tag, one line per name.
 */
package zigbee.ui

import cn.com.cynoro.log.ULog

class ServiceBrowseLogCoroutine(
    private val instanceNames: Array<String>,
    private val activity: MatterScanResultActivity
) {
    fun run() {
        instanceNames.forEach {
            ULog.e(activity.tag, "handleServiceResolve value:$it")
        }
    }
}
