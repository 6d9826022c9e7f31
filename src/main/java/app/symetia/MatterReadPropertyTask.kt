/*
 * Passes the response JSON, turned into a string, to the activity's refreshRedPoint.
 */
package app.symetia

import org.json.JSONObject

suspend fun SymeTiaActivity.matterReadPropertyTask(responseJson:JSONObject) {
    refreshRedPoint(responseJson.toString())
}
