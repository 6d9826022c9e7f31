/*
 * Sends properties by one of two routes. Remote Matter devices in MQTT mode get a write message
 * through the device status manager. Otherwise a command byte array goes out over UDP, either once
 * or under a retry timer that has a response callback.
 */
package app.symetia

import app.core.CommandMessageBuilder
import app.core.DeviceCommandBuilder
import app.core.TextResolver
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.business.websocket.DeviceStatusManger
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.chip.chiptool.manager.MatterUdpClient
import org.json.JSONObject

internal fun SymeTiaActivity.sendPropertiesMessage(properties: JSONObject) {
    val deviceType: Int? = getHomeDevice()?.deviceType
    if (HomeDevice.isRemoteMatterDevice(deviceType) && MatterCommonHelper.INSTANCE.isOpenMatterMqttMode()) {
        DeviceStatusManger.getInstance().sendData(DeviceCommandBuilder.INSTANCE.buildWriteMessage(System.currentTimeMillis().toString(), TextResolver.decode("", ""), getHomeDevice()?.productId!!, getHomeDevice()?.deviceId!!, properties.toString()))
    } else {
        val time: String = System.currentTimeMillis().toString()
        // The same timestamp is the command's ID and is also given to the callback and the retry
        // timer below.
        val size: ByteArray = CommandMessageBuilder.instance.buildCommandWithId(time, properties, TextResolver.decode("", ""))
        if (!properties.has(TextResolver.decode("", ""))) {
            getMatterUdpClient()?.sendData(size)
        } else {
            // Unregisters the previous callback before a new one replaces it.
            getMatterUdpRevCallback()?.let { MatterUdpClient.removeMatterUdpRevCallback(it) }
            // An earlier timer is cancelled and cleared before a new one starts, so retries from
            // an earlier send stop.
            if (getCountDownTimer() != null) {
                getCountDownTimer()?.cancel()
                setCountDownTimer(null)
            }
            setSubRevCallback(MatterResponseCallback(this, time))
            setCountDownTimer(SceneRetryTimer(this, size, time).start())
            MatterUdpClient.setMatterUdpRevCallback(getMatterUdpRevCallback()!!)
        }
    }
}
