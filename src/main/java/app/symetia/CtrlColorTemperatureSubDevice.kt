/*
 * Passes the properties and sub-device unchanged to dispatchR3Update; nothing else happens here.
 */
package app.symetia

import cn.com.cynoro.arouter.bean.HomeDevice
import org.json.JSONObject

internal fun SymeTiaActivity.ctrlColorTemperatureSubDevice(properties: JSONObject, subDevice: HomeDevice) {
    dispatchR3Update(properties, subDevice)
}
