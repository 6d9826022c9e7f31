/*
 * Sets a window work mode on one device or on each online member of a Matter group, routing the
 * same way as the tilt command. Each online group member gets a lifecycleScope coroutine running
 * invokeWindowWorkModeSubDevice. A single device gets the properties sent as a report message when
 * isHomeDeviceSupported holds, and otherwise writeModeAttribute2 is called with its Matter ID and
 * the mode value.
 */
package app.symetia

import androidx.lifecycle.lifecycleScope
import app.core.DeviceCommandBuilder
import core.DeviceRepository
import app.core.TextResolver
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.business.websocket.DeviceStatusManger
import cn.com.cynoro.chip.chiptool.writeModeAttribute2
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import kotlinx.coroutines.launch
import org.json.JSONObject

internal suspend fun SymeTiaActivity.ctrlWindowWorkMode(properties: JSONObject, homeDevice: HomeDevice?) {
    val value = properties.getInt(TextResolver.resolve("", ""))
    if (HomeDevice.isMatterGroup(homeDevice?.deviceType)) {
        val groupDeviceIds = GsonUtils.getArray(homeDevice?.mtGroupMemberDeviceIds, String::class.java)
        // Keep only the known devices that are members of this group
        val deviceList = DeviceRepository.getDevices()?.filter { d -> groupDeviceIds!!.any { d.deviceId?.equals(it) == true } }
        deviceList?.forEach { d ->
            if (HomeDevice.isDeviceOnLine(d.onLineState))
                // The launches are not awaited, so this function returns before any member has
                // been commanded.
                lifecycleScope.launch { invokeWindowWorkModeSubDevice(properties, d) }
        }
    } else {
        val subDevice = homeDevice ?: return
        val mtDeviceId = subDevice.mtDeviceId?:return
        val messageId = System.currentTimeMillis().toString()
        if(isHomeDeviceSupported(subDevice)){
            val sendData = DeviceCommandBuilder.INSTANCE.buildReportMessage(messageId, subDevice.productId!!, subDevice.deviceId!!, properties.toString())
            DeviceStatusManger.getInstance().sendData(sendData)
        }else{
            // toLong throws NumberFormatException if the Matter ID is not numeric.
            val result = writeModeAttribute2(mtDeviceId.toLong(), 1, value)
            ULog.d(logTag, "ctrlWindowWorkMode writeModeAttribute result:$result")
        }
    }
}
