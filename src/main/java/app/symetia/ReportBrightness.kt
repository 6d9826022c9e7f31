/*
 * Both functions log the received JSONObject under logTag before passing its string form to
 * refreshRedPoint.
 */
package app.symetia

import app.core.Logger
import org.json.JSONObject

fun SymeTiaActivity.reportBrightness1(mtJson: JSONObject) {
            Logger.INSTANCE.log(logTag, "亮度 onReport: $mtJson")
            refreshRedPoint(mtJson.toString())
        }

fun SymeTiaActivity.reportBrightness2(mtJson: JSONObject) {
            Logger.INSTANCE.log(logTag, "亮度 onReport: $mtJson")
            refreshRedPoint(mtJson.toString())
        }
