/*
 * Logs the switch report JSON it was built with and passes the same JSON text on to
 * refreshRedPoint.
 */
package app.symetia

import app.core.Logger2
import org.json.JSONObject

class SwitchToH5ReportCallback(private val activity: SymeTiaActivity, private val mtJson: JSONObject)  {

    fun run() {
        Logger2.INSTANCE.d(activity.logTag, "开关 onReport: $mtJson")

        activity.refreshRedPoint(mtJson.toString())

    }
}
