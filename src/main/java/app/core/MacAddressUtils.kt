package app.core

import cn.com.cynoro.log.ULog
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * Helpers for stored JSON values and the JSON arrays that device messages carry.
 */
object MacAddressUtils {
    private val gson = Gson()

    /** Parses the JSON stored under [key] into [type]; null when nothing is stored or it can't be parsed. */
    fun fromJson(key: String, json: String?, type: Type): Any? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<Any>(json, type)
        } catch (e: Exception) {
            ULog.e(key, "fromJson: ${e.message}")
            null
        }
    }

    /** Same as [fromJson]: the stored object of [key], or null. */
    fun getObject(key: String, json: String?, type: Type): Any? = fromJson(key, json, type)

    /** Whether the reported properties ([source] or [json]) carry [key]. */
    fun hasProperty(source: JSONObject, json: JSONObject, key: String): Boolean = source.has(key) || json.has(key)

    /** A MAC address written without separators ("AABBCCDDEEFF") as pairs joined by ':' ("AA:BB:CC:DD:EE:FF"). */
    fun format(mac: String): String = mac.uppercase().chunked(2).joinToString(":")

    /** The numbers of a JSON array, e.g. a device's endpoint ids. */
    fun jsonArrayToList(array: JSONArray): List<Number> = (0 until array.length()).map { array.get(it) as Number }
}
