/*
 * With two or more endpoints, sets the status bar color and page index for each one in array
 * order. A single endpoint or an empty array changes nothing.
 */
package app.symetia

import app.core.MacAddressUtils
import org.json.JSONArray

internal fun SymeTiaActivity.applyEndpoints(endPointIds: JSONArray) {
    if (MacAddressUtils.jsonArrayToList(endPointIds).size > 1) {
        for (number in MacAddressUtils.jsonArrayToList(endPointIds)) {
            val endPointId = number.toInt()
            applyStatusBarColor(endPointId)
            setPageIndex(endPointId)
        }
    }
}
