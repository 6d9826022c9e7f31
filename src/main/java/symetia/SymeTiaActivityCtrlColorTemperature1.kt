/*
 * Sends a colour temperature command either to each online member of a Matter group or to a single
 * device. A single device is reached by a WebSocket report message when the activity supports it,
 * and otherwise by a Matter call whose callback records the new value in
 * MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap. Group members are looked up in
 * DeviceRepository.devices and handed to SymeTiaActivity.dispatchS3Update. Each member gets its
 * own coroutine.
 */
package symetia

import app.symetia.SymeTiaActivity
import androidx.lifecycle.lifecycleScope
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.business.websocket.DeviceStatusManger
import cn.com.cynoro.chip.chiptool.bean.LightDeviceCacheBean
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.chip.chiptool.moveToColorTemperature2
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import app.core.DeviceCommandBuilder
import core.DeviceRepository
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Only the success branch touches the shared light cache, so a failed command leaves the last
 * known colour temperature in place. mtDeviceId must parse as a Long, or toLong throws a
 * NumberFormatException.
 */
private fun handleColorTemperatureResult(mtDeviceId: String, colorTemperature: Int, activity: SymeTiaActivity, success: Boolean) {
    if (success) {
        var light  = MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap.get(mtDeviceId.toLong())
        if (light == null) {
            // If the device has no cache entry yet, a fresh bean is made, so the first successful
            // command still gets recorded.
            light  = LightDeviceCacheBean()
        }
        light.colorTemperature = colorTemperature
        // The put stores the new bean. For an existing entry it writes the same object back under
        // its key.
        MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap.put(
            mtDeviceId.toLong(),
            light .let { it }
        )
        ULog.d(
            activity.logTag,
            ("\u63a7\u5236 moveToColorTemperature onSuccess colorTemperature:"
                    + colorTemperature + ",mtDeviceId:" + mtDeviceId)
        )
    } else {
        ULog.d(
            activity.logTag,
            ("\u63a7\u5236 moveToColorTemperature onError colorTemperature:"
                    + colorTemperature + ",mtDeviceId:" + mtDeviceId)
        )
    }
}

/**
 * properties is passed on unchanged to group members and to the WebSocket message.
 * colorTemperature is used only on the Matter path.
 */
internal suspend fun SymeTiaActivity.ctrlColorTemperature1(
    properties: JSONObject,
    deviceInfo: HomeDevice,
    colorTemperature: Int
) {
    // region 色温控制
    if (HomeDevice.isMatterGroup(deviceInfo.deviceType)) {
        // 群组操作 - 分发给组下所有子设备

        // 获取 allDeviceLists
        val groupResourcesArray = GsonUtils.getArray(
            deviceInfo.mtGroupMemberDeviceIds,
            String::class.java
        )
        val deviceLists = DeviceRepository.devices
        // Keeps the repository devices whose deviceId equals one of the group's member ids. If the
        // repository list is null, nothing is sent. The member id array must be non-null whenever
        // the list has devices, or the !! throws.
        val subDeviceIds = deviceLists?.filter { device ->
            device.let {
                groupResourcesArray!!.any { id ->
                    it.deviceId?.equals(id) == true
                }
            }
        }

        // 遍历子设备列表
        if (subDeviceIds != null) {
            for (subDevice in subDeviceIds) {
                if (HomeDevice.isDeviceOnLine(subDevice.onLineState)) {
                    // Each online member is dispatched in its own lifecycleScope coroutine, so the
                    // dispatches run independently of one another and of this function's return.
                    // Offline members are skipped.
                    lifecycleScope.launch {
                        SymeTiaActivity.dispatchS3Update(
                            this@ctrlColorTemperature1,
                            properties,
                            subDevice
                        )
                    }
                }
            }
        }
    } else {
        // 单个设备操作
        val endpointId = deviceInfo.mtDeviceId ?: return
        // A device with no mtDeviceId has already returned above, even though the WebSocket branch
        // does not use that id.
        if (this.isHomeDeviceSupported(deviceInfo)) {
            // 通过WebSocket下发属性
            val msg = DeviceCommandBuilder.INSTANCE.buildReportMessage(
                System.currentTimeMillis().toString(),
                deviceInfo.productId!!,
                deviceInfo.deviceId!!,
                properties.toString()
            )
            // The message carries the current epoch milliseconds as a string, along with the
            // product id, the device id and the raw properties JSON.
            DeviceStatusManger.getInstance().sendData(msg)
        } else {
            // 使用matter控制
            moveToColorTemperature2(
                endpointId.toLong(),
                this@ctrlColorTemperature1.deviceTypeCode,
                colorTemperature,
                1,
                0,
                0
            ) { success ->
                handleColorTemperatureResult(endpointId, colorTemperature, this@ctrlColorTemperature1, success)
            }
        }
    }
    // endregion
}
