/*
 * Sends a lift percentage command in the same way as the colour temperature control: either to
 * online Matter group members through ctrlGoToLiftPercentageSub, or to a single device by
 * WebSocket or by a direct Matter call.
 */
package symetia

import app.symetia.SymeTiaActivity
import androidx.lifecycle.lifecycleScope
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.business.websocket.DeviceStatusManger
import cn.com.cynoro.chip.chiptool.goToLiftPercentage2
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import app.core.DeviceCommandBuilder
import core.DeviceRepository
import core.TextResolver
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The lift value is read with getInt before any branching. A missing or non-numeric key therefore
 * throws a JSONException, even for groups, which never use the value.
 */
internal suspend fun SymeTiaActivity.ctrlGoToLiftPercentage1(
    properties: JSONObject,
    deviceInfo: HomeDevice?
) {
    // region 提升百分比控制
    val liftPercentageValue = properties.getInt(TextResolver.resolve("", ""))

    if (HomeDevice.isMatterGroup(deviceInfo?.deviceType)) {
        // 群组操作 - 分发给组下所有子设备
        val groupResourcesArray = GsonUtils.getArray(
            deviceInfo?.mtGroupMemberDeviceIds,
            String::class.java
        )
        val deviceLists = DeviceRepository.devices
        // Matches members by deviceId against the group's id list, as in the colour temperature
        // control. A null repository list sends nothing.
        val subDeviceIds = deviceLists?.filter { device ->
            device.let {
                groupResourcesArray!!.any { id ->
                    it.deviceId?.equals(id) == true
                }
            }
        }

        // 遍历子设备列表
        if (subDeviceIds != null) {
            for (subDevice in subDeviceIds) {
                if (HomeDevice.isDeviceOnLine(subDevice.onLineState)) {
                    // Each online member runs ctrlGoToLiftPercentageSub in its own coroutine, and
                    // offline ones are skipped.
                    lifecycleScope.launch {
                        this@ctrlGoToLiftPercentage1.ctrlGoToLiftPercentageSub(
                            properties,
                            subDevice
                        )
                    }
                }
            }
        }
    } else {
        // 单个设备操作
        val currentDevice = deviceInfo ?: return
        // Either a null deviceInfo or a missing mtDeviceId ends the call without sending anything.
        val endpointId = currentDevice.mtDeviceId ?: return
        if (this.isHomeDeviceSupported(currentDevice)) {
            // 通过WebSocket下发属性
            val msg = DeviceCommandBuilder.INSTANCE.buildReportMessage(
                System.currentTimeMillis().toString(),
                currentDevice.productId!!,
                currentDevice.deviceId!!,
                properties.toString()
            )
            DeviceStatusManger.getInstance().sendData(msg)
        } else {
            // 使用matter控制
            val enderPoint: Int = 1
            // Unlike colour temperature, the Matter result is returned directly and only logged.
            // The cache is not updated.
            val result = goToLiftPercentage2(
                endpointId.toLong(),
                enderPoint,
                liftPercentageValue
            )

            ULog.d(
                logTag,
                "ctrlGoToLiftPercentage result:" + result
            )
            ULog.d(logTag, "" + liftPercentageValue)
        }
    }
    // endregion
}
