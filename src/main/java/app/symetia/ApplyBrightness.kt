/*
 * Sends cached brightness to the page for each listed endpoint. Each endpoint that has a cached
 * brightness goes through applyH5Update, and endpoints without one are skipped.
 */
package app.symetia

import app.core.MacAddressUtils
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.chip.chiptool.bean.LightDeviceCacheBean
import cn.com.cynoro.log.ULog
import org.json.JSONArray

internal fun SymeTiaActivity.applyBrightness(endPointIds: JSONArray, device: HomeDevice?, brightnessMap: Map<Int, LightDeviceCacheBean>) {
    for (number in MacAddressUtils.jsonArrayToList(endPointIds)) {
        val endPointId = number.toInt()
        // This check does not depend on the endpoint, so a null device or device id skips every
        // endpoint.
        if (device == null || device.deviceId == null) continue
        val lightCache = brightnessMap[endPointId]
        lightCache?.brightness?.toInt()?.let { brightness ->
            ULog.d(TAG, "brightness attribute value: $brightness")
            applyH5Update(getHomeDevice(), brightness, endPointId)
        }
    }
}
