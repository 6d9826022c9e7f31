/*
 * Turns app-level device operations into BleManager commands and converts between JSON property
 * maps and numbered data points. One shared instance comes from InstanceHolder. The companion
 * keeps the most recent context and a concurrent set of normalized MAC strings. controlDevice
 * matches the keys of a JSON "properties" object against metadata entries by "id" or "dp" and
 * sends the resulting DpPointData map with code 6. formatDeviceStatusData goes the other way: it
 * cuts a length-prefixed payload out of a packet, splits it into dp/type/length/value records,
 * maps dp numbers back to property ids and hands the JSONObject to a StatusCallback.
 */
package cn.com.cynoro.networkconfig.manager

import android.content.Context
import android.os.ParcelUuid
import android.util.SparseArray
import app.core.BaseHolder
import app.core.ByteUtils3
import app.core.DpPointData
import app.core.Logger
import app.core.ScanRecordParser
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.networkconfig.constants.UADeviceBroadcastDataKey
import cn.com.cynoro.networkconfig.enums.PassDataPointType
import cn.com.cynoro.tool.utils.DataTypeAdapter
import com.google.gson.GsonBuilder
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import no.nordicsemi.android.support.v18.scanner.ScanResult
import org.json.JSONException
import org.json.JSONObject
import java.util.AbstractMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class BluetoothControlManager {

    val tag: String = BluetoothControlManager::class.java.simpleName

    companion object {

        /**
         * Each getInstance call overwrites this, so it holds the context from the latest caller.
         */
        var appContext: Context? = null

        /**
         * Always returns the same instance whatever context is passed; the context is only stored
         * in appContext.
         */
        fun getInstance(context: Context): BluetoothControlManager {
            appContext = context
            return InstanceHolder.manager
        }

        /**
         * Backed by ConcurrentHashMap, so it can be read and changed from several threads. Entries
         * are keyed by normalizeMac, so "AA:BB:CC:11:22:33" and "aabbcc112233" are the same entry.
         */
        private val macSet = ConcurrentHashMap.newKeySet<String>()

        /**
         * Returns false for null or empty input without consulting the set.
         */
        fun hasMac(mac: String?): Boolean {
            val key = normalizeMac(mac)
            return key.isNotEmpty() && macSet.contains(key)
        }

        fun addMac(mac: String?) {
            val key = normalizeMac(mac)
            if (key.isNotEmpty()) {
                macSet.add(key)
            }
        }

        fun removeMac(mac: String?) {
            val key = normalizeMac(mac)
            if (key.isNotEmpty()) {
                macSet.remove(key)
            }
        }

        /**
         * Removes colons and lowercases with the default locale, e.g. "AA:BB:CC:11:22:33" becomes
         * "aabbcc112233"; null gives "", which the callers above treat as "no key".
         */
        fun normalizeMac(mac: String?): String {
            return mac?.replace(":", "")?.lowercase(Locale.getDefault()) ?: ""
        }
    }

    /**
     * The object is created on first access, so the manager is built once, when getInstance is
     * first called.
     */
    object InstanceHolder {
        val manager: BluetoothControlManager = BluetoothControlManager()
    }

    /**
     * This and the wrappers down to forgetDevice forward straight to BleManager. They do nothing
     * when BleManager.getInstance() yields null.
     */
    fun connectDevice(mac: String) {
        BleManager.getInstance()?.sendCmd251Alt(mac)
    }

    fun disconnectDevice(mac: String) {
        BleManager.getInstance()?.sendPrivateCmd251(mac)
    }

    fun sendConfig(mac: String, netType: Int) {
        BleManager.getInstance()?.sendConfigCommand(mac, netType)
    }

    /**
     * BleManager.sendContent takes the MAC first and the nonce second, the reverse of this
     * method's parameter order.
     */
    fun sendNonce(nonce: String, mac: String) {
        BleManager.getInstance()?.sendContent(mac, nonce)
    }

    fun sendResult(mac: String, result: Int) {
        BleManager.getInstance()?.sendCmdValue(mac, result)
    }

    fun forgetDevice(mac: String) {
        BleManager.getInstance()?.disconnectBleDevice(mac)
    }

    /**
     * Returns at once; the work runs in a GlobalScope coroutine. A JSONException from
     * buildProperties, or a failed cast below, is raised inside that coroutine and never reaches
     * the caller.
     */
    fun controlDevice(mac: String, productId: String, data: String, metaData: Map<String, Any>) {
        GlobalScope.launch {
            // buildProperties always adds "mac" and "productId", so the object has at least two
            // keys and the first iterator.next() in the do-while has an element.
            val properties = buildProperties(data, mac, productId)
            val propertiesJson = properties.toString()
            val iterator = properties.keys()
            val map = LinkedHashMap<Int, DpPointData>()
            var value: Any? = null
            var id: Int? = 0
            var valueType: String? = null
            ULog.d(tag, "controlDevice metaData: $metaData")
            // With no metadata no key can be matched, so nothing is sent.
            if (metaData == null || metaData.isEmpty())
                return@launch
            do {
                val next = iterator.next()
                val any = properties[next]
                if (metaData != null) {
                    // Converts metaData to a string and parses it again through Gson with
                    // DataTypeAdapter, so the value types in the nested maps are those that
                    // adapter produces. This round trip runs once per property key.
                    val type = GsonBuilder()
                        .registerTypeAdapter(
                            object : BaseHolder<Map<String, Any>>() {}.type,
                            DataTypeAdapter()
                        )
                        .create()
                        .fromJson(
                            GsonUtils.formatString(metaData),
                            object : BaseHolder<Map<String, Any>>() {}.type
                        ) as Map<String, Any>
                    val properties = type["properties"]
                    if (properties != null) {
                        if (properties is ArrayList<*>) {
                            val arrayList = properties
                            if (arrayList.isNotEmpty()) {
                                val isTreeMap = arrayList[0] is LinkedTreeMap<*, *>
                                arrayList.forEach {
                                    val propertyMap = it as AbstractMap<*, *>
                                    // An entry matches a key when its "id" equals the key or its
                                    // "dp", rendered as text, equals it. For example, key "power"
                                    // matches id "power", and key "5" matches dp 5.
                                    if (propertyMap.containsKey("id") || propertyMap.containsKey("dp")) {
                                        val idMap = propertyMap["id"]
                                        val dpMap = propertyMap["dp"].toString()
                                        if (idMap == next || dpMap == next) {
                                            // A match keeps the raw JSON value, but a point is
                                            // recorded only when the entry's valueType map has a
                                            // non-empty "type" string. Entries without a valueType
                                            // are skipped.
                                            id = propertyMap["dp"] as Int
                                            value = any
                                            if (propertyMap.containsKey("valueType")) {
                                                val valueTypeMap = propertyMap["valueType"]
                                                val typeMap = if (valueTypeMap is LinkedTreeMap<*, *>)
                                                    valueTypeMap as LinkedTreeMap<String, Any>
                                                else
                                                    valueTypeMap as LinkedHashMap<String, Any>
                                                if (typeMap.isNotEmpty()) {
                                                    val typeTre = typeMap["type"] as String
                                                    if (typeTre.isNotEmpty()) {
                                                        valueType = typeTre
                                                        val dataPoint = DpPointData(id!!, value!!, valueType!!)
                                                        // Keyed by dp number, so a later match with the same
                                                        // dp replaces the earlier point.
                                                        map[id!!] = dataPoint
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        Logger.INSTANCE.debug(tag, "controlDevice: ")
                    }
                }
            } while (iterator.hasNext())
            if (map.isNotEmpty()) {
                BleManager.getInstance()?.sendDpList(false, 6, mac, map)
            }
        }
    }

    /**
     * Sends an empty point map; only the code, 8 here and 11 in requestDeviceInfo, tells the
     * requests apart.
     */
    fun requestStatus(mac: String) {
        val list = LinkedHashMap<Int, DpPointData>()
        BleManager.getInstance()?.sendDpList(false, 8, mac, list)
    }

    fun requestDeviceInfo(mac: String) {
        val list = LinkedHashMap<Int, DpPointData>()
        BleManager.getInstance()?.sendDpList(false, 11, mac, list)
    }

    /**
     * The six values go to sendBlePacket with code 9, in the same order as the parameters.
     */
    fun sendCommandParams(
        mac: String,
        settings: Int,
        spray: Int,
        exhaust: Int,
        fog: Int,
        smoke: Int,
        filter: Int,
    ) {
        val list = LinkedHashMap<Int, DpPointData>()
        BleManager.getInstance()?.sendBlePacket(
            9,
            mac,
            settings,
            spray,
            exhaust,
            fog,
            smoke,
            filter
        )
    }

    /**
     * Runs in a GlobalScope coroutine, so onStatusReceived is called on a background thread and
     * not on the caller's thread.
     */
    fun formatDeviceStatusData(
        value: ByteArray,
        metaData: Map<String, Any>,
        callback: BluetoothControlManager.StatusCallback
    ) {
        GlobalScope.launch {
            // Bytes 4–5 hold the payload length, big-endian, read as hex text in base 16. For
            // example, 0x00 0x0A gives "000a", which is 10, so the payload is bytes 6 to 15. A
            // packet shorter than 6 bytes makes copyOfRange throw inside the coroutine.
            val getLen = value.copyOfRange(4, 6)
            val dataLen = ByteUtils3.toHexString(getLen).toInt(16)
            Logger.INSTANCE.debug(tag, "formatDeviceStatusData: data length: $dataLen")
            // A declared length that runs past the end of the packet drops the whole packet
            // without a callback.
            if (6 + dataLen > value.size) {
                return@launch
            }
            val getData = value.copyOfRange(6, 6 + dataLen)
            val data = ByteUtils3.toHexString(getData)
            Logger.INSTANCE.debug(tag, "formatDeviceStatusData: data: $data")
            val dataPoints = ArrayList<DpPointData>()
            val jsonObject = JSONObject()
            var index = 0
            try {
                // The payload is read as two hex digits per byte. Each record is 1 byte dp, 1 byte
                // type, a 2-byte length, then that many bytes kept as a hex string. For example,
                // "0102000400000010" gives dp 1, type 2, length 4 and value "00000010".
                while (index < data.length) {
                    if (index >= data.length) {
                        break
                    }
                    val dp = data.substring(index, index + 2).toInt(16)
                    index += 2
                    if (index >= data.length) {
                        break
                    }
                    val type = data.substring(index, index + 2).toInt(16)
                    index += 2
                    if (index >= data.length) {
                        break
                    }
                    val lenFour = data.substring(index, index + 4).toInt(16)
                    index += 4
                    if (index >= data.length) {
                        break
                    }
                    val dataFour = data.substring(index, index + 2 * lenFour)
                    val dp2 = DpPointData(dp, dataFour, type.toString())
                    dataPoints.add(dp2)
                    index += 2 * lenFour
                }
            } catch (e: Exception) {
                ULog.e(tag, "解析数据点异常: ${e.message}")
            }
            // Metadata goes through the same Gson round trip as in controlDevice.
            if (metaData != null) {
                val metaDataTypeToken = object : BaseHolder<Map<String, Any>>() {}
                val type = GsonBuilder()
                    .registerTypeAdapter(
                        metaDataTypeToken.type, DataTypeAdapter()
                    ).create().fromJson(
                        GsonUtils.formatString(metaData),
                        object : BaseHolder<Map<String, Any>>() {}.type
                    ) as Map<String, Any>
                val properties = type["properties"]
                if (properties != null) {
                    if (properties is ArrayList<*>) {
                        val arrayList = properties
                        if (arrayList.isNotEmpty()) {
                            val isTreeMap = arrayList[0] is LinkedTreeMap<*, *>
                            // Compares every metadata property with every parsed point. When the
                            // property's "dp" equals the point's dp number, the converted value is
                            // stored under the property's "id" string. A dp with no matching
                            // property is dropped.
                            arrayList.forEach { dp ->
                                dataPoints.forEach {
                                    val map = dp as AbstractMap<*, *>
                                    if (map.containsKey("dp")) {
                                        if (map["dp"] == it.readDpId()) {
                                            jsonObject.put(
                                                map["id"] as String,
                                                convertValue(
                                                    it.dpValue,
                                                    it.dpType
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Logger.INSTANCE.debug(tag, "getDeviceStatusData: parse data: $jsonObject")
                    // The callback fires only if at least one point matched a property.
                    if (jsonObject.length() > 0) {
                        callback.onStatusReceived(jsonObject)
                    }
                }
            }
        }
    }

    /**
     * type is the decimal text of the record's type byte, compared as a Byte with the
     * PassDataPointType codes. Boolean "01" gives 1 and "00" gives 0. Any other string is returned
     * unchanged.
     */
    fun convertValue(value: Any?, type: String): Any? {
        if (PassDataPointType.BOOLEAN.value == type.toByte()) {
            if (value is String) {
                if (value == "01") {
                    return 1
                } else if (value == "00") {
                    return 0
                }
            }
        } else if (PassDataPointType.INT.value == type.toByte() || PassDataPointType.ENUM.value == type.toByte()) {
            if (value is String) {
                // Parses as hex Long, then narrows to Int, so "000000ff" gives 255 and "ffffffff"
                // gives -1. Values of other types are returned as their hex string.
                return (value.toLong(16).toInt())
            }
        }
        return value
    }

    @Throws(JSONException::class)
    fun buildProperties(data: String, mac: String, productId: String): JSONObject {
        val jsonObject =
            JSONObject(data).getJSONObject("properties")
        jsonObject.put("mac", mac.replace(":", "").lowercase(Locale.getDefault()))
        jsonObject.put("productId", productId)
        return jsonObject
    }

    /**
     * True only if the scan record has a non-empty KEY_0AA5 field and hex digit 22 of the
     * manufacturer data is "4". That digit is the low nibble of byte 11. Any exception, such as
     * toInt failing on digits "a" to "f", gives false.
     */
    fun isType4Device(device: ScanResult): Boolean {
        val scanRecord = device.scanRecord
        val parseFromBytes = ScanRecordParser.parse(scanRecord?.bytes)
        try {
            val manufacturerData =
                parseFromBytes.getField(UADeviceBroadcastDataKey.KEY_0AA5.key)
            val valueType = getBroadcastField(device, 22, 23)
            if (valueType.isNotEmpty()) {
                val isBleDeviceT4 = valueType.toInt() == 4
                return (manufacturerData != null && manufacturerData.isNotEmpty() && isBleDeviceT4)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Reads hex digits 20–21 (byte 10) as a decimal number, so "04" gives true, while "0a" throws
     * and gives false.
     */
    fun isType4DeviceAlt(device: ScanResult): Boolean {
        val scanRecord = device.scanRecord
        val parseFromBytes = ScanRecordParser.parse(scanRecord?.bytes)
        try {
            val manufacturerData =
                parseFromBytes.getField(UADeviceBroadcastDataKey.KEY_0AA5.key)
            val valueType = getBroadcastField(device, 20, 22)
            if (valueType.isNotEmpty()) {
                val isBleDeviceT4 = valueType.toInt() == 4
                return (manufacturerData != null && manufacturerData.isNotEmpty() && isBleDeviceT4)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Uses hex digit 23, the low nibble of byte 11; it must read as decimal 1.
     */
    fun isType1Device(device: ScanResult): Boolean {
        val scanRecord = device.scanRecord
        val parseFromBytes = ScanRecordParser.parse(scanRecord?.bytes)
        try {
            val manufacturerData =
                parseFromBytes.getField(UADeviceBroadcastDataKey.KEY_0AA5.key)
            val valueType = getBroadcastField(device, 23, 24)
            if (valueType.isNotEmpty()) {
                val isBleDeviceT1 = valueType.toInt() == 1
                return (manufacturerData != null && manufacturerData.isNotEmpty() && isBleDeviceT1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Not the negation of isType1Device. It also returns false when the field is empty, the UUID
     * is missing, the manufacturer data is missing or parsing fails, so both methods can be false
     * for one device.
     */
    fun isNotType1Device(device: ScanResult): Boolean {
        val scanRecord = device.scanRecord
        val parseFromBytes = ScanRecordParser.parse(scanRecord?.bytes)
        try {
            val manufacturerData =
                parseFromBytes.getField(UADeviceBroadcastDataKey.KEY_0AA5.key)
            val valueType = getBroadcastField(device, 23, 24)
            if (valueType.isNotEmpty()) {
                val isBleDeviceT1 = valueType.toInt() != 1
                return (manufacturerData != null && manufacturerData.isNotEmpty() && isBleDeviceT1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 根据广播包uuid获取制定字段
     *
     * @param item          扫描实体
     * @param startField    开始字段
     * @param endField      结束字段
     */
    fun getBroadcastField(item: ScanResult, startField: Int, endField: Int): String {
        var value = ""
        val scanRecord = item.scanRecord
        val parseFromBytes = ScanRecordParser.parse(scanRecord?.bytes)
        // A null service UUID list counts as not advertising the UUID.
        val containsUuid = parseFromBytes.serviceUuids?.contains(
            ParcelUuid(UUID.fromString("0000FFB0-0000-1000-8000-00805f9b34fb"))
        ) ?: false
        if (containsUuid) {
            val scanParseRecord = item.scanRecord
            val bytes: SparseArray<ByteArray>? = scanParseRecord?.manufacturerSpecificData
            val specificData = bytes?.get(UADeviceBroadcastDataKey.KEY_0AA5.key)
            // At least 12 bytes means 24 hex digits, which covers every index the type checks use
            // (up to 24). startField and endField count hex digits, not bytes.
            if (specificData != null && specificData.size >= 12) {
                value = ByteUtils3.toHexString(specificData)
                value = value.substring(startField, endField).lowercase(Locale.getDefault())
            }
        }
        return value
    }

    /**
     * The default body is empty, so an implementer need not override it. formatDeviceStatusData
     * calls it from its coroutine.
     */
    interface StatusCallback {
        @Throws(JSONException::class)
        fun onStatusReceived(data: JSONObject) {
        }
    }

}
