/*
 * Logs an H5 start-up state report, then passes its JSON text to refreshRedPoint.
 */
package app.symetia

import app.core.Logger2
import org.json.JSONObject

/**
 * H5 上电状态上报
 */
fun SymeTiaActivity.logStartUpToH5(mtJson: JSONObject?) {
    Logger2.INSTANCE.d(logTag, "" + mtJson)
    // A null mtJson becomes the text "null" through Kotlin's nullable toString.
    refreshRedPoint(mtJson.toString())
}
