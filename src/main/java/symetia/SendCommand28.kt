/*
 * Sends a JSON command string to the activity's device. It uses a DeviceStatusManger write message
 * for remote Matter devices in Matter MQTT mode and a common command over the Matter UDP client
 * otherwise, and null or empty data sends nothing.
 */
package symetia

import app.symetia.SymeTiaActivity
import app.core.CommandMessageBuilder
import app.core.DeviceCommandBuilder
import core.TextResolver
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.business.websocket.DeviceStatusManger
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import org.json.JSONObject

fun sendCommand28(activity: SymeTiaActivity, data: String?) {
    if (!data.isNullOrEmpty() && HomeDevice.isRemoteMatterDevice(activity.getHomeDevice()?.deviceType) && MatterCommonHelper.INSTANCE.isOpenMatterMqttMode()) {
        val params = JSONObject(data)
        val startTime = System.currentTimeMillis().toString()
        val type = TextResolver.resolve("", "")
        val pid = activity.getHomeDevice()?.productId
        val did = activity.getHomeDevice()?.deviceId
        val paramsStr = params.toString()

        // Throws NullPointerException when the home device or its productId or deviceId is
        // missing.
        val rq = DeviceCommandBuilder.INSTANCE.buildWriteMessage(startTime, type, pid!!, did!!, paramsStr)
        DeviceStatusManger.getInstance().sendData(rq)
    } else if (!data.isNullOrEmpty()) {
        val jsonObject = JSONObject(data)
        val msg = CommandMessageBuilder.instance.buildCommonCommand(jsonObject, TextResolver.resolve("", ""))
        activity.getMatterUdpClient()?.sendData(msg)
    }
}
