/*
 * Fetches report data for a device and processes it when no bind data is cached. It then wraps the
 * data in a JSON object and passes it to refreshRedPoint on the main thread.
 */
package app.symetia

import app.core.TextResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun SymeTiaActivity.bindCachedData(deviceId: String, cacheBindData: List<Any?>?) {
    val reportData = fetchReportData(deviceId)
    // A result that is not a list returns early, so no refresh happens.
    if (reportData !is List<*>) {
        return
    }
    val reportDevices = JSONArray(reportData)
    if (cacheBindData.isNullOrEmpty() && reportData.size > 0) {
        processJsonDevices(reportDevices)
    }
    val result = JSONObject().apply {
        put(TextResolver.decode("", ""), reportDevices)
    }
    withContext(Dispatchers.Main) {
        refreshRedPoint(result.toString())
    }
}
