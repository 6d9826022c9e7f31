/*
 * Parses the incoming JSON text and checks it for a resolved key. If the key is present,
 * homeDevice is serialized into a Bundle and routed through dispatchHomeDeviceBundle on the main
 * thread; otherwise runStopScan is called.
 */
package app.symetia

import android.os.Bundle
import app.core.TextResolver
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun SymeTiaActivity.registerHandlers14(data: String) {
    // Malformed text makes the JSONObject constructor throw a JSONException, which reaches the
    // caller.
    val dataJson = JSONObject(data)
    val checkKey = TextResolver.resolve("", "")
    if (dataJson.has(checkKey)) {
        val args = Bundle()
        val homeDeviceJson = GsonUtils.formatString(homeDevice)
        ULog.d(logTag, "homeDeviceJson:$homeDeviceJson")
        args.putString(TextResolver.resolve("", ""), homeDeviceJson)
        // dispatchHomeDeviceBundle starts navigation, so it runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            this@registerHandlers14.dispatchHomeDeviceBundle(args)
        }
    } else {
        runStopScan()
    }
}
