/*
 * Stores a Wi-Fi connect error message as the device info's SSID; a success result is not handled.
 */
package zigbee.ui

import cn.com.cynoro.tool.utils.WifiUtils

class SsidCallback(private val activity: MatterScanResultActivity) :
    WifiUtils.ConnectCallback {

    override fun onError(message: String?) {
        activity.deviceInfo?.setSsid(message)
    }

    override fun onResult(success: Boolean) {
    }
}
