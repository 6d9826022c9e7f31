/*
 * Passes each listed endpoint's cached start-up on/off value to updateStartUpOnOff, with false as
 * the last argument.
 */
package app.symetia

import app.core.MacAddressUtils
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.log.ULog
import org.json.JSONArray

internal fun SymeTiaActivity.applyStartUpOnOff(endPointIds: JSONArray, device: HomeDevice?, startUpMap: Map<Int, Int?>)  {
    for (number in MacAddressUtils.jsonArrayToList(endPointIds)) {
        val endPointId = number.toInt()
        if (device == null || device.deviceId == null) continue
        // An endpoint missing from the map gives null, and that null is still logged and passed
        // on.
        val value = startUpMap[endPointId]
        ULog.d(TAG, "StartUpOnOff attribute value: $value")
        updateStartUpOnOff(getHomeDevice(), value, endPointId, false)
    }
}
