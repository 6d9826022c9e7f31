/*
 * Turns a JSON command string into a device command and picks its transport. Remote Matter devices
 * with Matter MQTT mode on get a DeviceStatusManger write message stamped with the current
 * millisecond time, and every other case gets a common command sent over the activity's Matter UDP
 * client.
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

fun sendCommand27(data: String?, activity: SymeTiaActivity) {
    // Nothing is sent for null or empty data, and invalid JSON throws JSONException.
    if (data != null && data.isNotEmpty()) {
        val jsonObject = JSONObject(data)
        if (HomeDevice.isRemoteMatterDevice(activity.getHomeDevice()?.deviceType) && MatterCommonHelper.INSTANCE.isOpenMatterMqttMode()) {
            val startTime = System.currentTimeMillis().toString()
            val params = JSONObject()
            params.put(TextResolver.resolve("", ""), jsonObject)
            val type = TextResolver.resolve("", "")
            val pid = activity.getHomeDevice()?.productId
            val did = activity.getHomeDevice()?.deviceId
            val paramsStr = jsonObject.toString()
            // Both IDs are asserted non-null here, so a missing home device ends in
            // NullPointerException.
            val rq = DeviceCommandBuilder.INSTANCE.buildWriteMessage(startTime, type, pid!!, did!!, paramsStr)
            DeviceStatusManger.getInstance().sendData(rq)
        } else {
            val msg = CommandMessageBuilder.instance.buildCommonCommand(jsonObject, TextResolver.resolve("", ""))
            // The ?. call skips the send when the activity has no UDP client.
            activity.getMatterUdpClient()?.sendData(msg)
        }
    }
}
