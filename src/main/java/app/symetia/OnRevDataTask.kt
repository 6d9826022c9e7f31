/*
 * Passes received JSON, as a string, to refreshRedPoint.
 */
package app.symetia

import org.json.JSONObject

internal fun SymeTiaActivity.runOnRevData(data: JSONObject) {
    //红点信息
    refreshRedPoint(data.toString())
}
