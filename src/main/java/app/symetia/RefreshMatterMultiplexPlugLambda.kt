/*
 * Refreshes the on/off state shown for one endpoint of a multi-outlet Matter plug. It starts from
 * the cached value in the shared endpoint switch map and reads the live attribute only when the
 * device is online and its type is supported. On a change it writes the new value back to the map
 * and tells the home service. The cached or freshly read value is then packed into JSON and handed
 * to onRefreshMatterMultiplexPlug on the main thread.
 */
package app.symetia

import app.core.ArouterHelper
import app.core.StringDecoder
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.service.IHomeService
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.chip.chiptool.readOnOffAttribute2
import cn.com.cynoro.log.ULog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap
import java.util.concurrent.CancellationException

internal suspend fun SymeTiaActivity.refreshMatterMultiplexPlug(endPointId:Int){

    //region 多路插座ui刷新
    val switchJson = JSONObject()
    val switchKey = "switch_${endPointId}"
    // With no device or no mtDeviceId the function returns at once, so no UI refresh happens at
    // all.
    val mtDeviceId = getHomeDevice()?.mtDeviceId?.toLong()?: return
    // This is null when nothing is cached for this device and endpoint, and it is what gets shown
    // if the read is skipped or fails.
    var displayPowerState = MatterCommonHelper.INSTANCE.getMtSocketDeviceEndpointIdSwitchMap()[mtDeviceId]?.get(endPointId)

    if (HomeDevice.isDeviceOnLine(getHomeDevice()?.onLineState)) {
        //支持刷新的才刷新
        if (isDeviceTypeSupported(getHomeDevice()?.deviceType)){
            try {
                val matterOnOffStatus = readOnOffAttribute2(mtDeviceId, endPointId)
                ULog.d(logTag, "onRefreshMatterMultiplexPlug readOnOffAttribute matterPowerState:$matterOnOffStatus,endPointId:$endPointId")
                matterOnOffStatus?.apply {
                    // The Boolean maps to 1 for on and 0 for off, matching the cached ints; a null
                    // read leaves the cache and display value unchanged.
                    val newOnOffStatus = if (this) 1 else 0
                    //状态不同的时候才更新
                    if(displayPowerState == null || newOnOffStatus != displayPowerState){
                        // The device's inner map is copied into a new mutable map, updated for
                        // this endpoint and stored back under the same device id.
                        MatterCommonHelper.INSTANCE.getMtSocketDeviceEndpointIdSwitchMap()[mtDeviceId] = (MatterCommonHelper.INSTANCE.getMtSocketDeviceEndpointIdSwitchMap()[mtDeviceId] ?: HashMap()).toMutableMap().apply {
                            this[endPointId] = newOnOffStatus
                        }
                        displayPowerState = newOnOffStatus
                        val iMineTab = ArouterHelper.getInstance()
                            .navigateToObject(this@refreshMatterMultiplexPlug, StringDecoder.decode("", "")) as? IHomeService
                        //刷新首页UI
                        iMineTab?.refreshDeviceSwitchState(
                            mtDeviceId,
                            this,
                            endPointId
                        )
                    }
                }
            } catch (e: CancellationException) {
                ULog.e(logTag, StringDecoder.decode("", ""))
                // Cancellation is rethrown so the coroutine still stops; any other failure is only
                // logged and the cached state is still sent.
                throw e
            } catch (e: Exception) {
                ULog.e(logTag, "onRefreshMatterMultiplexPlug readOnOffAttribute failed:$e")
            }
        }
    }
    // With no known state, org.json's put with a null value leaves this key out.
    switchJson.put(switchKey, displayPowerState)
    val endPointArray = JSONArray().apply {
        put(endPointId)
    }
    switchJson.put(StringDecoder.decode("", ""), endPointArray)

    //更新公共ui
    withContext(Dispatchers.Main) {
        onRefreshMatterMultiplexPlug(switchJson)
    }
    //endregion
}
