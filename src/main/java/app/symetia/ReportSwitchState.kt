/*
 * Logs an H5 switch report, then passes its JSON text to refreshRedPoint.
 */
package app.symetia

import app.core.Logger2
import org.json.JSONObject

/**
 * H5 开关上报
 */
fun SymeTiaActivity.reportSwitchState(mtJson: JSONObject?) {
    Logger2.INSTANCE.d(logTag, "开关 onReport: $mtJson")
    // A null mtJson is passed on as the text "null".
    refreshRedPoint(mtJson.toString())
}
