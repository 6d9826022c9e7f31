/*
 * Sends the result of a location request back to the page held by SymeTiaActivity. A fix goes out
 * as a JSON string of the two coordinates through jsCallback, and a failure sends a resolved text
 * instead. Both paths then clear the activity's sceneCallback.
 */
package app.symetia

import app.core.LocationManager2
import app.core.TextResolver
import cn.com.cynoro.log.ULog
import org.json.JSONObject

/**
 * 位置回调
 * 获取到位置后以JSON形式回调结果，并清除回调
 */
class CurrentLocationCallback(private val activity: SymeTiaActivity) : LocationManager2.LocationCallback  {
    override fun onLocation(latitude: Double, longitude: Double) {
        ULog.i(activity.logTag, "$latitude, $longitude)")

        // 构建位置数据JSON
        val json = JSONObject()
        // The two keys come from TextResolver at run time, and longitude is stored before
        // latitude.
        json.put(TextResolver.resolve("", ""), longitude)
        json.put(TextResolver.resolve("", ""), latitude)

        // 回调返回位置数据
        activity.jsCallback?.onResult(json.toString())

        activity.sceneCallback = null
    }

    override fun onError(message: String, exception: Exception?) {
        activity.jsCallback?.onResult(TextResolver.resolve("", ""))

        activity.sceneCallback = null
        if (message.contains(TextResolver.resolve("", ""))) {
        } else if (message.contains(TextResolver.resolve("", ""))) {
        }
    }
}
