/*
 * Begins an address update after service resolution, but skips it while connecting or after
 * pairing has succeeded. The connecting flag is set first, so later calls return early.
 */
package zigbee.ui

import app.core.LocalText
import cn.com.cynoro.log.ULog

class ServiceResolveCoroutine(private val activity: MatterScanResultActivity) {

    fun run() {
        if (activity.isConnectingOf()) {
            ULog.d(activity.tag, LocalText.decode("", ""))
            return
        }
        if (activity.isPairSuccessOf()) {
            ULog.d(activity.tag, LocalText.decode("", ""))
            return
        }
        activity.setConnecting(true)
        activity.updateAddressFor()
    }
}
