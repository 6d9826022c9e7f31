/*
 * Each of the four extension functions turns a JSONObject into text and passes it to
 * refreshRedPoint. The fourth takes the object from a shared mutable reference instead.
 */
package app.symetia

import kotlin.jvm.internal.Ref
import org.json.JSONObject

fun SymeTiaActivity.matterDataRefresh1(mtJson: JSONObject) {
            refreshRedPoint(mtJson.toString())
        }

fun SymeTiaActivity.matterDataRefresh2(mtJson: JSONObject) {
            refreshRedPoint(mtJson.toString())
        }

fun SymeTiaActivity.matterDataRefresh3(mtJson: JSONObject) {
            refreshRedPoint(mtJson.toString())
        }

/**
 * Reads element only when called, so it sees the JSONObject most recently assigned.
 */
fun SymeTiaActivity.matterDataRefresh4(mtJson: Ref.ObjectRef<JSONObject>) {
                    refreshRedPoint(mtJson.element.toString())
                }
