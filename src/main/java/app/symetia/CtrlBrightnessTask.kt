/*
 * Forwards brightness properties unchanged to sendDeviceCommand, together with the target device,
 * endpoint id and endpoint flag.
 */
package app.symetia

import cn.com.cynoro.arouter.bean.HomeDevice
import org.json.JSONObject

/**
 * 下发灯亮度控制属性
 */
internal fun ctrlBrightnessTask(
    h5: SymeTiaActivity,
    properties: JSONObject,
    subDevice: HomeDevice?,
    endpointId: Int?,
    hasEndpoint: Boolean
) {
    h5.sendDeviceCommand(properties, subDevice, endpointId, hasEndpoint)
}
