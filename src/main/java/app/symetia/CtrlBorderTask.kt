/*
 * Sends curtain border properties to each online member of a Matter group, or to one device
 * directly. Group members are matched by id against the repository list. A single device gets
 * either a WebSocket write message or a UDP command, and the activity's support check picks which.
 */
package app.symetia

import androidx.lifecycle.lifecycleScope
import app.core.DeviceCommandBuilder
import app.core.CommandMessageBuilder
import core.DeviceRepository
import app.core.TextResolver
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.business.websocket.DeviceStatusManger
import cn.com.cynoro.network.utils.GsonUtils
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 下发窗帘边界属性：群组时发给在线的成员设备，否则直接下发给该设备
 */
internal fun ctrlBorderTask(
    h5: SymeTiaActivity,
    properties: JSONObject,
    subDevice: HomeDevice?
) {
    // getInt throws JSONException when the key is absent or not an integer, which stops the task
    // before anything is sent.
    properties.getInt(TextResolver.resolve("", ""))

    if (HomeDevice.isMatterGroup(subDevice?.deviceType)) {
        val groupMemberList = GsonUtils.getArray(
            subDevice?.mtGroupMemberDeviceIds, String::class.java
        )
        // Repository devices with a null deviceId never match a member id, and offline matches are
        // skipped.
        DeviceRepository.getDevices()
            ?.filter { device -> groupMemberList.any { device.deviceId != null && device.deviceId == it } }
            ?.forEach { device ->
                if (HomeDevice.isDeviceOnLine(device.onLineState)) {
                    h5.lifecycleScope.launch {
                        h5.sendDeviceInfo(properties, device)
                    }
                }
            }
    } else {
        // Nothing is sent when there is no device or it has no mtDeviceId.
        if (subDevice?.mtDeviceId != null) {
            // 按连接方式通过 WebSocket 或 UDP 下发
            val h = subDevice
            val timeStamp = System.currentTimeMillis().toString()
            if (h5.isHomeDeviceSupported(h)) {
                val writeMessage = DeviceCommandBuilder.INSTANCE.buildWriteMessage(
                    timeStamp, TextResolver.resolve("", ""),
                    h.productId!!, h.deviceId!!, properties.toString()
                )
                DeviceStatusManger.getInstance().sendData(writeMessage)
            } else {
                val bytes = CommandMessageBuilder.instance.buildCommandWithId(
                    timeStamp, properties, TextResolver.resolve("", "")
                )
                h5.getMatterUdpClient()?.sendData(bytes)
            }
        }
    }
}
