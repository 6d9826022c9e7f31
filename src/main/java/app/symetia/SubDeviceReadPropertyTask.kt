/*
 * Adds fields from the activity's home device to each entry of the bind array, then wraps the
 * whole array in one command message for the parent gateway device and sends it through the shared
 * DeviceStatusManger. The array passed in is changed in place.
 */
package app.symetia

import app.core.DeviceCommandBuilder
import app.core.TextResolver
import cn.com.cynoro.business.websocket.DeviceStatusManger
import org.json.JSONArray

class SubDeviceReadPropertyTask(private val bindData: JSONArray,private val activity: SymeTiaActivity) {

    fun run() {
        val bindCount = bindData.length()
        for (i in 0 until bindCount) {
            val bindItem = bindData.getJSONObject(i)
            // The home device is looked up again for each entry, and an entry is left unchanged
            // when the device or its mac is null.
            val device = SymeTiaActivity.getHomeDevice(activity)
            val mac = device?.mac
            if (null != mac) {
                val index = TextResolver.resolve("", "")
                // Removes every occurrence of the resolved substring from the mac before it is
                // stored.
                val macId = mac.replace(index, "")
                bindItem.put(TextResolver.resolve("", ""), macId)
            }

            val productId = SymeTiaActivity.getHomeDevice(activity)?.productId
            if (null != productId) {
                bindItem.put(TextResolver.resolve("", ""),productId)
            }
        }

        val msgId = System.currentTimeMillis().toString()
        val cmd = TextResolver.resolve("", "")
        // The !! throws NullPointerException if the parent device or this field is null, so
        // nothing is sent in that case.
        val gwProdId = SymeTiaActivity.getParentDevice(activity)?.productId!!
        val gwDevId = SymeTiaActivity.getParentDevice(activity)?.deviceId!!
        val finalPayload = DeviceCommandBuilder.INSTANCE.buildMessage(msgId, cmd, gwProdId, gwDevId, bindData)
        DeviceStatusManger.getInstance().sendData(finalPayload)
    }
}
