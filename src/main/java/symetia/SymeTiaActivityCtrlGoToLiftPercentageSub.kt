/*
 * Forwards a lift command for one group member to SymeTiaActivity.invokeT3.
 */
package symetia

import app.symetia.SymeTiaActivity
import cn.com.cynoro.arouter.bean.HomeDevice
import org.json.JSONObject

internal fun SymeTiaActivity.ctrlGoToLiftPercentageSub(
    properties: JSONObject,
    subDevice: HomeDevice
) {
    // region 下发子设备升降操作
    SymeTiaActivity.invokeT3(this, properties, subDevice)
    // endregion
}
