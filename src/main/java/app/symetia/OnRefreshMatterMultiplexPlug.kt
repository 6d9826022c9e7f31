/*
 * Serializes the given switch JSON and passes it unchanged to refreshRedPoint.
 */
package app.symetia

import org.json.JSONObject

fun SymeTiaActivity.onRefreshMatterMultiplexPlug(switchJson: JSONObject) {
    refreshRedPoint(switchJson.toString())
}
