/*
 * Reads the start-up on/off attribute for one endpoint of the current Matter device. When the
 * value differs from the cached one passed in, it records the read value in the shared start-up
 * map and refreshes the red point on the main thread with the JSON.
 */
package app.symetia

import app.core.StringDecoder
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.chip.chiptool.readStartUpOnOff
import cn.com.cynoro.log.ULog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

internal suspend fun SymeTiaActivity.startUpOnOffStatusUpdate(endPointId: Int, cacheStartUpState: Int?, startUpOnOffJson: JSONObject, startUpOnOffKey: String){
    // A missing device or id throws here, while the plug refresh returns quietly instead.
    val mtDeviceId = getHomeDevice()?.mtDeviceId?.toLong()!!
    val matterStartUpState = readStartUpOnOff(mtDeviceId, endPointId)

    ULog.d(logTag, "onRefreshMatterMultiplexPlug readStartUpOnOffAttribute matterStartUpState: ${matterStartUpState},endPointId:$endPointId")
    // A null read matched against a null cache counts as unchanged, so nothing is stored or
    // refreshed.
    if(matterStartUpState != cacheStartUpState){
        MatterCommonHelper.INSTANCE.getMtStartUpOnOffEndpointIdSwitchMap()[getHomeDevice()?.mtDeviceId?.toLong()!!] = (MatterCommonHelper.INSTANCE.getMtStartUpOnOffEndpointIdSwitchMap()[getHomeDevice()?.mtDeviceId?.toLong()] ?: HashMap()).toMutableMap().also {
            it[endPointId] = matterStartUpState
        }

        // JSONObject.NULL keeps the key present when the cached value is null, where a plain null
        // would drop it.
        startUpOnOffJson.put(startUpOnOffKey, cacheStartUpState?:JSONObject.NULL)
        startUpOnOffJson.put(
            StringDecoder.decode("", ""), JSONArray().apply {
                put(endPointId)
            }
        )
        withContext(Dispatchers.Main){
            refreshRedPoint(startUpOnOffJson.toString())
        }
    }
}
