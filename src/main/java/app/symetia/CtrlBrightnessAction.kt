/*
 * Applies a brightness value read from a JSON property set, either to every online member of a
 * Matter group or to a single device. For a group, member ids are parsed from the group's JSON id
 * list and matched against DeviceRepository.devices. Each matching online member then gets its own
 * lifecycleScope coroutine running ctrlBrightnessSubDevice. For a single device with a Matter id,
 * devices failing isHomeDeviceSupported go through moveToLevel and, on success, update the shared
 * light cache. The others get a report message sent through DeviceStatusManger.
 */
package app.symetia

import androidx.lifecycle.lifecycleScope
import app.core.DeviceCommandBuilder
import core.DeviceRepository
import app.core.wuc
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.business.websocket.DeviceStatusManger
import cn.com.cynoro.chip.chiptool.bean.LightDeviceCacheBean
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.chip.chiptool.moveToLevel
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import kotlinx.coroutines.launch
import org.json.JSONObject

internal suspend fun SymeTiaActivity.ctrlBrightness(hasEndpoint: Boolean, endpointId: Int?, properties: JSONObject, homeDevice: HomeDevice?) {
    // With an endpoint the key is built from it, so endpointId 2 gives "brightness_2"; without one
    // the key comes from wuc.czlkfdo.
    val brightnessKey = if (hasEndpoint) {
        "brightness_" + endpointId
    } else {
        wuc.czlkfdo("", "")
    }
    // org.json's getInt throws if the key is absent or not numeric, so the device is not touched
    // at all in that case.
    val brightness = properties.getInt(brightnessKey)
    ULog.d(TAG, "" + brightness)
    if (HomeDevice.isMatterGroup(homeDevice?.deviceType)) {
        val groupMemberDeviceIdList: List<String>? = GsonUtils.getArray(
            homeDevice?.mtGroupMemberDeviceIds,
            String::class.java
        )
        // Keep only the known devices that are members of this group
        var subDeviceList: ArrayList<HomeDevice>? = null
        // When the repository list is null, subDeviceList stays null and no group member is
        // controlled.
        DeviceRepository.devices?.let {
            subDeviceList = ArrayList()
            for (item in it) {
                var got = false
                // The inner break means a device is added at most once, even if its id appears
                // twice in the member list.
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
                // Each member gets a separate coroutine, so this function returns without waiting
                // for any of them.
                lifecycleScope.launch {
                    ctrlBrightnessSubDevice(properties, subDevice, endpointId, hasEndpoint)
                }
            }
        }
    } else {
        // Without a Matter device id neither branch runs, including the report-message path.
        homeDevice?.mtDeviceId?.let { mtDeviceId ->
            if (!isHomeDeviceSupported(homeDevice)) {
                // A null endpointId falls back to endpoint 1 for the level command.
                moveToLevel(
                    mtDeviceId.toLong(), getDeviceTypeCode(),
                    brightness, null, 0, 0,
                    { gotResult ->
                        if (gotResult) {
                            // The cache is keyed by the Long form of the Matter id; an existing
                            // entry is reused so only its brightness changes.
                            var deviceCacheBean =
                                MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId.toLong()]
                            if (deviceCacheBean == null) {
                                deviceCacheBean = LightDeviceCacheBean()
                            }
                            deviceCacheBean.brightness = brightness
                            MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId.toLong()] =
                                deviceCacheBean
                            ULog.d(TAG, "" + brightness)
                        } else {
                            ULog.d(TAG, "" + brightness)
                        }
                    },
                    endpointId ?: 1
                )
            } else {
                // The current time in milliseconds and the whole properties JSON are passed to the
                // report message.
                val data = DeviceCommandBuilder.INSTANCE.buildReportMessage(
                    System.currentTimeMillis().toString(),
                    homeDevice.productId!!,
                    homeDevice.deviceId!!, properties.toString()
                )
                DeviceStatusManger.getInstance().sendData(data)
            }
        }
    }
}
