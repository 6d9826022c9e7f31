/*
 * Asks the home device repository about the current device and calls ensureHostService only when
 * the reply has the looked-up field and ssid.T0 of its value returns true.
 */
package garsavo

import app.core.HomeDeviceRepository
import app.core.OtaPaths
import cn.com.cynoro.network.utils.GsonUtils
import app.core.T0
import org.json.JSONObject

internal suspend fun OtaUpgradeActivity.checkSsidOnResult(ssid: String) {
    val map = HashMap<String, String>()
    // With no homeDevice the id is sent as an empty string rather than skipped.
    map[OtaPaths.decode("", "")] = homeDevice?.deviceId ?: ""
    HomeDeviceRepository.INSTANCE.reportData(map)?.let { home ->
        val json = JSONObject(GsonUtils.formatString(home))
        if (json.has(OtaPaths.decode("", "")) && ssid.T0(json.getString(OtaPaths.decode("", "")))) {
            ensureHostService()
        }
    }
}
