package cn.com.cynoro.chip.chiptool

import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.network.utils.GsonUtils
import com.google.gson.reflect.TypeToken

/**
 * The power state of a multi-endpoint device: 1 when any of its endpoints (the JSON list [matterMultiplexSupport])
 * is reported on in the socket cache, otherwise 0.
 */
fun checkMultiplexSupportPowerState(matterMultiplexSupport: String, mtDeviceId: Long): Int {
    val endpoints: ArrayList<Int>? =
        GsonUtils.getArrayList(matterMultiplexSupport, object : TypeToken<ArrayList<Int>>() {}.type)
    val states = MatterCommonHelper.INSTANCE.mtSocketDeviceEndpointIdSwitchMap[mtDeviceId] ?: return 0
    return if (endpoints.orEmpty().any { states[it] == 1 }) 1 else 0
}
