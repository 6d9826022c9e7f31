/*
 * Routes one Matter attribute report by its cluster ID and attribute ID. On/off and level values
 * go straight to updateOnOffState, updateStartUpOnOff or applyH5Update. Colour and window-covering
 * values are wrapped in a JSONObject and handed to matterDataRefresh1/2/3 or
 * matterReadPropertyTask inside withContext(Dispatchers.Main). Hue and saturation are kept in the
 * activity's fields, so each colour report carries the new value together with the last stored
 * value of the other one. Cluster and attribute combinations not listed here are ignored.
 */
package app.symetia

import app.core.Logger2
import app.core.TextResolver
import cn.com.cynoro.arouter.bean.MatterResponseBean
import cn.com.cynoro.log.ULog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Suspends while the main-thread callbacks run, so it must be called from a coroutine.
 */
suspend fun SymeTiaActivity.responseMatterData(data: MatterResponseBean) {
    val endpointId = data.getEndPoint()
    val clusterId = data.getClusterId()
    val attributeId = data.getAttributeId()
    val attributeStateValue = data.getAttributeStateValue()
    // 若返回值为空且当前属性ID不等于StartUpOnOff属性ID(16387),则无需更新状态,直接返回
    if (attributeStateValue == null && attributeId != 16387L) {
        return
    }
    // 打印属性变更日志：包括设备ID、端点ID、属性ID、集群ID和属性值的JSON字符串
    Logger2.INSTANCE.d(
        logTag, "mtDeviceId:" + homeDevice?.mtDeviceId
                + ",onReport Received endpointId:" + endpointId
                + ",attributeId:" + attributeId
                + ",clusterId:" + clusterId
                + ",attributeState:" + data.getJson()
    )
    // Attribute IDs other than 0 and 16387 in this cluster do nothing.
    if (clusterId == 6L) { // On/Off 集群
        if (attributeId == 0L) {
            // 设备的on/off属性
            val curOnOff = attributeStateValue as Boolean
            ULog.d(logTag, "On/Off attribute value: $curOnOff")
            // Maps true to 1 and false to 0.
            updateOnOffState(homeDevice, if (curOnOff) 1 else 0, endpointId)
        }
        if (attributeId == 16387L) {
            // 设备的startup onOff属性，值可能为空
            val curStartUpOnOff = attributeStateValue as Int?
            ULog.d(logTag, "StartUpOnOff attribute value: $curStartUpOnOff")
            updateStartUpOnOff(homeDevice, curStartUpOnOff, endpointId, false)
        }
    } else if (clusterId == 768L) { // 更新色温、色相、饱和度
        if (attributeId == 0L) { // 色相
            // The hue is stored before the JSON is built, so it is paired with whatever saturation
            // an earlier attribute-1 report left in the field.
            this@responseMatterData.hue = attributeStateValue as Int
            ULog.d(
                logTag, "readCurrentSaturationAttribute 返回值saturation：" + this@responseMatterData.saturation + "<->currentHue:" + this@responseMatterData.hue
            )
            val jsonObject = JSONObject()
            jsonObject.put(TextResolver.resolve("", ""), this@responseMatterData.saturation)
            // hue here is the same field that was just assigned through this@responseMatterData.
            jsonObject.put(TextResolver.resolve("", ""), hue)
            // The callback runs on the main dispatcher, and this coroutine suspends until it
            // returns.
            withContext(Dispatchers.Main) {
                matterDataRefresh1(jsonObject)
            }
        }else if (attributeId == 1L) { // 饱和度
            // The saturation is stored, and the JSON below reuses the last stored hue.
            this@responseMatterData.saturation = attributeStateValue as Int

            // 解析饱和度
            ULog.d(
                logTag, "readCurrentSaturationAttribute 返回值saturation："
                    + this@responseMatterData.saturation + "<->" + "currentHue:" + this@responseMatterData.hue
            )
            val jsonObject = JSONObject()
            jsonObject.put(TextResolver.resolve("", ""), this@responseMatterData.saturation)
            jsonObject.put(TextResolver.resolve("", ""), hue)

            withContext(Dispatchers.Main) {
                matterDataRefresh2(jsonObject)
            }
        }else if (attributeId == 7L) { // 色温
            // Colour temperature is not kept in a field; only this report's value is sent on.
            val colorTemperature = attributeStateValue as Int
            // 解析色温
            val jsonObject = JSONObject()
            jsonObject.put(TextResolver.resolve("", ""), colorTemperature)
            withContext(Dispatchers.Main) {
                matterDataRefresh3(jsonObject)
            }
        }
    } else if (clusterId == 8L) {
        // 亮度上报属性
        if (attributeId == 0L) {
            val currentBreathLevel = attributeStateValue as Int
            ULog.d(logTag, "brightness attribute value: $currentBreathLevel")
            applyH5Update(homeDevice, currentBreathLevel, endpointId)
        }
    }   else if (clusterId == 258L) { // 窗帘
        // The if-chain is an expression. Each known attribute gives a one-entry JSONObject,
        // because org.json's put returns the same object and run returns that.
        val jsonObject =
            if (attributeId == 0L) {
                // 窗帘类型
                val type = attributeStateValue as Int
                JSONObject().run { put(TextResolver.resolve("", ""), type) }
            } else if (attributeId == 11L) {
                val currentLiftPercent = attributeStateValue as Int
                ULog.d(
                    logTag,
                    "" + currentLiftPercent
                )
                JSONObject().run { put(TextResolver.resolve("", ""), currentLiftPercent) }
            } else if (attributeId == 12L) {
                val configStatus = attributeStateValue as Int
                ULog.d(logTag, "" + configStatus)
                JSONObject().run { put(TextResolver.resolve("", ""), configStatus) }
            } else if (attributeId == 14L) {
                val attributeValue = attributeStateValue as Int
                ULog.d(logTag, "" + attributeValue)
                JSONObject().run { put(TextResolver.resolve("", ""), attributeValue) }
            } else if (attributeId == 15L) {
                val currentTiltPercent = attributeStateValue as Int
                ULog.d(
                    logTag,
                    "窗帘返回，currentTiltPercent: $currentTiltPercent"
                )
                JSONObject().run { put(TextResolver.resolve("", ""), currentTiltPercent) }
            } else if (attributeId == 23L) {
                JSONObject().run {
                    put(TextResolver.resolve("", ""), attributeStateValue as Int)
                }
            } else {
                // Any other window-covering attribute gives null, so no refresh is sent.
                null
            }
        if (jsonObject != null) {
            withContext(Dispatchers.Main) {
                matterReadPropertyTask(
                    jsonObject
                )
            }
        }
    }
}
