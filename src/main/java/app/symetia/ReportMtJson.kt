/*
 * Hands the JSONObject's string form to the callback's onResult.
 */
package app.symetia

import app.core.DeviceCallback
import org.json.JSONObject

fun reportMtJson(function: DeviceCallback, mtJson: JSONObject) {
    function.onResult(mtJson.toString())
}
