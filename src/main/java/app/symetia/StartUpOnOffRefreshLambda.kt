/*
 * Passes the start-up on/off JSON to refreshRedPoint as a string.
 */
package app.symetia

import org.json.JSONObject

internal suspend fun SymeTiaActivity.startUpOnOffRefresh(startUpOnOffJson: JSONObject){
    refreshRedPoint(startUpOnOffJson.toString())
}
