/*
 * Forwards a tilt command for one group member to SymeTiaActivity.applyTiltPercentage, passing the
 * activity.
 */
package symetia

import app.symetia.SymeTiaActivity
import cn.com.cynoro.arouter.bean.HomeDevice
import org.json.JSONObject

internal fun SymeTiaActivity.ctrlGoToTiltPercentageSub(
    properties: JSONObject,
    subDevice: HomeDevice
) {
    // region 下发子设备角度操作
    SymeTiaActivity.applyTiltPercentage(this, properties, subDevice)
    // endregion
}
