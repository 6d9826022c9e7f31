/*
 * Turns a multi-endpoint socket's switch states into one report per endpoint ID, and sends each
 * one through reportSwitchState on the main thread.
 */
package app.symetia

import app.core.TextResolver
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.network.utils.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

suspend fun SymeTiaActivity.responseSocketSwitch(
    device: HomeDevice,
    endPointIdSwitchMap: Map<Int, Int>,
) {
    // The resolved text is used when the device has no matterMultiplexSupport.
    val deviceMatterMultiplexSupportJsonStr = device.matterMultiplexSupport
        ?: TextResolver.resolve("", "")
    val matterMultiplexSupportList: List<Int> = GsonUtils.getArrayList(
        deviceMatterMultiplexSupportJsonStr,
        IntListTypeToken().type
    )

    // A single-endpoint device sends nothing. An empty list passes this check, but the loop then
    // does nothing.
    if (matterMultiplexSupportList.size == 1) {
        return
    }
    for (i in matterMultiplexSupportList.indices) {
        val numberId = matterMultiplexSupportList[i]
        val jsonObject = JSONObject()
        // Keys are numbered from 1 by list position. For example, [3, 5] gives switch_1 = map[3]
        // and switch_2 = map[5]. A missing map entry gives null, which org.json's put treats as
        // removing the key.
        jsonObject.put("switch_" + (i + 1), endPointIdSwitchMap[numberId])
        val jsonArray = JSONArray()
        jsonArray.put(numberId)


        jsonObject.put(TextResolver.resolve("", ""), jsonArray)

        // Reports are sent in order, one main-thread call per endpoint.
        withContext(Dispatchers.Main) {
            reportSwitchState(jsonObject)
        }
    }
}
