/*
 * Logs the given startup report JSON under the activity's log tag and passes its text to
 * refreshRedPoint.
 */
package app.symetia

import app.core.Logger2
import org.json.JSONObject

class StartUpToH5ReportAction(private val activity: SymeTiaActivity, private val mtJson: JSONObject)  {

        fun run() {
        Logger2.INSTANCE.d(activity.logTag, "$mtJson")

        activity.refreshRedPoint(mtJson.toString())

    }
}
