/*
 * Bridges device data from Android into React Native bundles. sendDeviceSocketReceive runs in the
 * activity's lifecycleScope: it merges each socket message into a per-device JSONObject in the
 * shared deviceCache map, works out an online state, and for one topic forwards the raw payload
 * string to the bridge modules of up to three bundles loaded through ReactBundleManager.
 * updateDeviceInfo serialises a HomeDevice with GsonUtils and pushes it to the same kind of bundle
 * list. isFlagSet and parseNestedValue unwrap JSON strings nested inside the payload, and
 * sendViewStateChange wraps an int in JSON for a view-state module.
 */
package app.device3

import androidx.lifecycle.lifecycleScope
import app.core.DevicePageView
import app.device.home.DeviceReactActivity
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.ReactNativeHost
import app.core.uuc
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * RN与Android 交互桥连类
 */
object DeviceSocketBridge {

    /**
     * Linear scan that returns true at the first zero and false for an empty array; for example
     * [3, 0, 5] returns true at index 1 without reading 5.
     */
    fun containsZero(ints: IntArray): Boolean {
        var i = 0
        val length = ints.size
        while (i < length) {
            if (ints[i] == 0) {
                return true
            } else {
                i++
            }
        }
        return false
    }

    /**
     * 将读数组转换
     */
    fun toStringArray(array: ReadableArray): Array<String> {
        // The result has the same size as the ReadableArray, and null elements are replaced by the
        // uuc.czlkfdo result, so the returned array holds no nulls.
        return Array(array.size()) { array.getString(it) ?: uuc.czlkfdo("", "") }
    }

    /**
     * 发送socket
     */
    fun sendDeviceSocketReceive(
        deviceId: String,
        topic: String?,
        jsonObject: JSONObject?,
        activity: DeviceReactActivity,
        device: HomeDevice?
    ) {

        //调用RN方法
        ULog.d(TAG, "sendDeviceSocketReceive deviceId:$deviceId,topic:$topic,jsonObject:$jsonObject,homeDevice:$device")
        // Nothing is launched unless both device and topic are non-null.
        device?.let { homeDevice ->
            ULog.d(TAG, "sendDeviceSocketReceive homeDevice:$homeDevice")
            topic?.let { topicName ->
                ULog.d(TAG, "sendDeviceSocketReceive topic:$topicName")
                // The caller returns before the cache is touched, because the work runs later in
                // the activity's lifecycleScope and is cancelled with that scope.
                activity.lifecycleScope.launch {
                    ULog.d(TAG, uuc.czlkfdo("", ""))
                    val socketPayload = jsonObject?.getString(uuc.czlkfdo("", ""))
                    val productId = ReactBundleManager.getInstance().bundleName
                    // A non-null message lacking this key ends the coroutine with the cache
                    // untouched; a null jsonObject carries on.
                    if (jsonObject != null && !jsonObject.has(uuc.czlkfdo("", ""))) {
                        return@launch
                    }
                    //更新缓存数据
                    val deviceObject = deviceCache[deviceId] ?: JSONObject()

                    // Nested values already cached for this device, or an empty object, which the
                    // merge below writes into.
                    val cachedValues =
                        if (deviceObject.has(uuc.czlkfdo("", ""))) {
                            deviceObject.getJSONObject(uuc.czlkfdo("", ""))
                        } else {
                            JSONObject()
                        }

                    val payloadJson = jsonObject?.getString(uuc.czlkfdo("", ""))
                    // Two topic names set the state directly (1 for one, 0 for the other).
                    // Otherwise, when the payload's nested flag is set, the state is 1 only for
                    // one topic name. In every other case the HomeDevice's cached onLineState is
                    // used, or 0 when that is null.
                    val onlineState =
                        if (uuc.czlkfdo("", "") == topicName || uuc.czlkfdo("", "") == topicName) {
                            if (uuc.czlkfdo("", "") == topicName) 1 else 0
                        } else if (payloadJson != null && isFlagSet(payloadJson)) {
                            if (uuc.czlkfdo("", "") == topicName) 1 else 0
                        } else {
                            //获取缓存值
                            homeDevice.onLineState ?: 0
                        }

                    deviceObject.put(uuc.czlkfdo("", ""), onlineState)
                    // For this topic an int taken from an object nested in the payload string is
                    // stored, and the entry is written back to the cache.
                    if (uuc.czlkfdo("", "") == topicName && payloadJson != null) {
                        val nestedValue =
                            JSONObject(payloadJson).getJSONObject(uuc.czlkfdo("", ""))
                                .getInt(uuc.czlkfdo("", ""))
                        deviceObject.put(uuc.czlkfdo("", ""), nestedValue)
                        deviceCache[deviceId] = deviceObject

                    }
                    // For this topic a field is set to 1 and the attribute string is unwrapped
                    // twice. If parseNestedValue returns null, the coroutine ends before anything
                    // is merged or sent. Merged keys overwrite cached ones and absent keys keep
                    // their old values: cached {a:1,b:2} plus {b:3} gives {a:1,b:3}.
                    if (topicName == uuc.czlkfdo("", "") && jsonObject != null) {
                        deviceObject.put(uuc.czlkfdo("", ""), 1)
                        val attribute = jsonObject.getString(uuc.czlkfdo("", ""))!!
                        val parsedValue: String = parseNestedValue(attribute) ?: return@launch

                        // 将解析后的值作为一个JSON字符串，再次解析为JSONObject
                        val attributeJson = JSONObject(parsedValue)

                        // 遍历其中的属性，更新到缓存对象中
                        attributeJson.keys().forEach { key ->
                            cachedValues.put(key, attributeJson.opt(key))
                        }

                        // 将更新后的对象重新放回到deviceObject中
                        deviceObject.put(uuc.czlkfdo("", ""), cachedValues)

                        // 更新缓存
                        deviceCache[deviceId] = deviceObject

                        // 循环调用RN桥接组件的上行方法
                        val bundleNameList = listOf(
                            "ppanel_" + productId + "_uagw_control",
                            uuc.czlkfdo("", ""),
                            uuc.czlkfdo("", "")
                        )
                        /*发送Socket数据*/
                        for (bundleName in bundleNameList) {
                            // Each name is loaded or fetched, and bundles whose packages list is
                            // null are skipped. Only the first DevicePageView package is used. It
                            // receives socketPayload, the raw message string, not the merged
                            // cache.
                            val bundle: ReactNativeHost =
                                ReactBundleManager.getInstance().loadBundle(bundleName, activity)
                            if (bundle.reactInstanceManager.packages == null) continue
                            // 过滤出目标对象
                            val targetObject = bundle.reactInstanceManager.packages
                                .filterIsInstance<DevicePageView>().firstOrNull()
                            if (targetObject != null) {
                                val bridgeModule = targetObject.bridgeModule()
                                // A bundle without a bridge module is skipped, and nothing is sent
                                // anywhere when the message had no payload.
                                if (bridgeModule == null || socketPayload == null) continue
                                bridgeModule.sendDeviceSocketReceive(socketPayload)
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * 更新设备信息
     */
    fun updateDeviceInfo(activity: DeviceReactActivity, device: HomeDevice?) {
        // A null device does nothing. The lambda parameter is named HomeDevice, the same as its
        // type.
        device?.let { HomeDevice ->
            // 调用RN方法
            activity.lifecycleScope.launch {
                // 发送到所有相应的桥接组件
                val bundleNameList = listOf(
                    "ppanel_" + HomeDevice.productId + "_uagw_control",
                    uuc.czlkfdo("", ""),
                    uuc.czlkfdo("", "")
                )
                // The device is serialised once before the loop, so every bundle receives the same
                // string.
                val message: String? = GsonUtils.formatString(HomeDevice)
                for (bundleName in bundleNameList) {
                    // 加载或获取对应的React Bundle
                    val bundle: ReactNativeHost =
                        ReactBundleManager.getInstance().loadBundle(bundleName, activity)

                    // 过滤出目标对象
                    val targetObject = bundle.reactInstanceManager.packages
                        .filterIsInstance<DevicePageView>().firstOrNull()
                    // Bundles with no DevicePageView package or no bridge module are skipped.
                    if (targetObject != null) {
                        val bridgeModule = targetObject.bridgeModule() ?: continue
                        bridgeModule.updateDeviceInfoReceive(message!!)
                    }
                }

            }
        }
    }

    /**
     * Sends nothing when the page or its view-state module is null. Otherwise it sends a one-field
     * JSON string carrying resumed, and any JSONException is rethrown unchecked.
     */
    fun sendViewStateChange(deviceDetail: DevicePageView?, resumed: Int) {
        if (deviceDetail != null && deviceDetail.viewStateModule() != null) {
            val jsonObject = JSONObject()
            try {
                jsonObject.put(uuc.czlkfdo("", ""), resumed)
                deviceDetail.viewStateModule().uagw_viewStateChange(jsonObject.toString())
            } catch (e: JSONException) {
                throw RuntimeException(e)
            }
        }
    }

    /**
     * 按设备ID缓存的设备数据
     */
    val deviceCache: HashMap<String, JSONObject> = HashMap<String, JSONObject>()

    /**
     * The fully qualified class name, used as the tag for every log call in this object.
     */
    val TAG: String = DeviceSocketBridge::class.java.getName()

    // 判断嵌套对象中的标记是否已置位
    @Throws(JSONException::class)
    fun isFlagSet(payload: String?): Boolean {
        // Returns true only when the outer key holds an object whose field equals a fixed string.
        // A missing outer key gives false, and a payload that is not valid JSON throws
        // JSONException.
        val jsonObject = JSONObject(payload)
        if (jsonObject.has(uuc.czlkfdo("", ""))) {
            val flagObject = jsonObject.getJSONObject(uuc.czlkfdo("", ""))
            return flagObject.has(uuc.czlkfdo("", "")) &&
                    flagObject.getString(uuc.czlkfdo("", "")) == uuc.czlkfdo("", "")
        }
        return false
    }


    /**
     * 解析嵌套的JSON字符串
     */
    @Throws(JSONException::class)
    fun parseNestedValue(payload: String?): String? {
        // 解析最外层的JSON
        val outerJsonObject = JSONObject(payload)

        // Unwraps two levels: an outer field holds a JSON string, which is parsed again, and an
        // inner field of that object is returned as a string. The result is null when either key
        // is missing.
        if (outerJsonObject.has(uuc.czlkfdo("", ""))) {
            // 获取对应的值（这是一个字符串）
            val nestedJsonString = outerJsonObject.getString(uuc.czlkfdo("", ""))

            // 再次解析该字符串为JSONObject
            val nestedJsonObject = JSONObject(nestedJsonString)

            if (nestedJsonObject.has(uuc.czlkfdo("", ""))) {
                return nestedJsonObject.getString(uuc.czlkfdo("", ""))
            }
        }
        // 没有找到时返回null
        return null
    }
}
