/*
 * Applies a hue and saturation change to either a Matter group or a single device. For a group,
 * member ids are parsed from the group's JSON list and matched against DeviceRepository.devices.
 * Each online match gets its own lifecycleScope coroutine running dispatchDeviceUpdate with the
 * raw properties, so the hue and saturation arguments are unused on that path. Devices failing
 * isHomeDeviceSupported are driven with moveToHueAndSaturation2 and, on success, cache the hue.
 * Other devices get a report message sent through DeviceStatusManger.
 */
package app.symetia

import androidx.lifecycle.lifecycleScope
import app.core.DeviceCommandBuilder
import core.DeviceRepository
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.business.websocket.DeviceStatusManger
import cn.com.cynoro.chip.chiptool.bean.LightDeviceCacheBean
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.chip.chiptool.moveToHueAndSaturation2
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import kotlinx.coroutines.launch
import org.json.JSONObject

internal suspend fun SymeTiaActivity.ctrlColor(device: HomeDevice, properties: JSONObject, hue: Int, saturation: Int) {
    if (HomeDevice.isMatterGroup(device.deviceType)) {
        val groupMemberDeviceIdList: List<String>? = GsonUtils.getArray(
            device.mtGroupMemberDeviceIds,
            String::class.java
        )
        // Keep only the known devices that are members of this group
        var subDeviceList: ArrayList<HomeDevice>? = null
        // A null repository list leaves subDeviceList null, so no member receives the update.
        DeviceRepository.devices?.let {
            subDeviceList = ArrayList()
            for (item in it) {
                var got = false
                // Breaking on the first match adds each known device at most once, however often
                // its id repeats.
                for (memberDeviceId in groupMemberDeviceIdList!!) {
                    if (item.deviceId != null && item.deviceId == memberDeviceId) {
                        got = true
                        break
                    }
                }
                if (got) {
                    subDeviceList?.add(item)
                }
            }
        }
        subDeviceList?.forEach { subDevice ->
            if (HomeDevice.isDeviceOnLine(subDevice.onLineState)) {
                // Launches are not awaited, so members are updated concurrently after this
                // function returns.
                lifecycleScope.launch {
                    dispatchDeviceUpdate(properties, subDevice)
                }
            }
        }
    } else {
        // Unlike the brightness path, the supported-device branch here does not need a Matter id,
        // only the product and device ids.
        if (!isHomeDeviceSupported(device)) {
            // An unsupported device without a Matter id is silently skipped.
            device.mtDeviceId?.let { mtDeviceId ->
                moveToHueAndSaturation2(
                    mtDeviceId.toLong(),
                    getDeviceTypeCode(),
                    hue,
                    saturation,
                    1,
                    0,
                    0
                ) { gotResult ->
                    if (gotResult) {
                        // An existing cache entry for the Long Matter id is reused, so only its
                        // color field changes.
                        var deviceCacheBean =
                            MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId.toLong()]
                        if (deviceCacheBean == null) {
                            deviceCacheBean = LightDeviceCacheBean()
                        }
                        // Only hue is cached; saturation is not recorded anywhere.
                        deviceCacheBean.color = hue
                        MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId.toLong()] =
                            deviceCacheBean
                        ULog.d(
                            TAG,
                            "" + hue + "成功,mtDeviceId:" + mtDeviceId
                        )
                    } else {
                        ULog.d(
                            TAG,
                            "" + hue + "失败,mtDeviceId:" + mtDeviceId
                        )
                    }
                }
            }
        } else {
            // The report carries the current millisecond time and the full properties JSON
            // unchanged.
            val data = DeviceCommandBuilder.INSTANCE.buildReportMessage(
                System.currentTimeMillis().toString(),
                device.productId!!,
                device.deviceId!!, properties.toString()
            )
            DeviceStatusManger.getInstance().sendData(data)
        }
    }
}
