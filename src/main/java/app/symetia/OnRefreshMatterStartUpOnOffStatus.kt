/*
 * Builds a JSON payload for one endpoint's startup on/off setting and hands it to
 * startUpOnOffRefresh on the main thread. The value comes from MatterCommonHelper's map, looked up
 * first by device id and then by endpoint. When the device is online and its type is supported, a
 * lifecycleScope coroutine also runs startUpOnOffStatusUpdate with the same dictionary and key.
 */
package app.symetia

import androidx.lifecycle.lifecycleScope
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import app.core.TextResolver

internal suspend fun SymeTiaActivity.onRefreshMatterStartUpOnOffStatus(
    endPointId: Int,
) {
    val dictionary = JSONObject()
    // For example, endpoint 1 gives the key "startUpOnOff_1".
    val hashKey = "startUpOnOff_$endPointId"
    val startUpOnOffSwitchEndpoint =
        MatterCommonHelper.mtStartUpOnOffEndpointIdSwitchMap[homeDevice?.mtDeviceId?.toLong()]?.get(
            endPointId,
        )
    if (HomeDevice.isDeviceOnLine(homeDevice?.onLineState) &&
        isDeviceTypeSupported(
            homeDevice?.deviceType,
        )
    ) {
        // The launched job is not awaited, so the refresh below goes ahead whatever the state of
        // this update.
        lifecycleScope.launch {
            startUpOnOffStatusUpdate(endPointId, startUpOnOffSwitchEndpoint, dictionary, hashKey)
        }
    }
    // A missing map entry is stored as JSONObject.NULL, so the key is present either way.
    dictionary.put(hashKey, startUpOnOffSwitchEndpoint ?: JSONObject.NULL)
    val endpointIdJsonArray = JSONArray().apply {
        put(endPointId)
    }
    dictionary.put(TextResolver.resolve("", ""), endpointIdJsonArray)
    withContext(Dispatchers.Main) {
        startUpOnOffRefresh(dictionary)
    }
}
