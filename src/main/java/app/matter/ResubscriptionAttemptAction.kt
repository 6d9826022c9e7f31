/*
 * Reacts to a resubscription attempt for one Matter device by loading the saved HomeDevice list
 * from default storage. If the device is still in that list, the item is treated as offline. An
 * offline event may be posted, its power state is taken from multiplex data or the shared
 * online/offline cache, and a copy is stored back in that cache. Otherwise the device's
 * subscriptions are shut down and it is unregistered from its vendor's controller.
 * MatterCommonHelper.mtDeviceOnlineOffLineMap is shared with SubscriptionEstablishedListener,
 * which writes online entries into the same map.
 */
package app.matter

import app.core.DeviceOnlineEvent
import app.core.DeviceRequests
import app.core.SceneConverter
import app.core.StringDecoder2
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.chip.chiptool.checkMultiplexSupportPowerState
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.chip.chiptool.shutdownSubscriptions2
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.component.AppHolder
import app.core.Bus

/**
 * Handles a resubscription attempt: a device still in the saved list is marked offline in the cache,
 * otherwise its subscriptions are shut down.
 */
internal suspend fun MatterDevicePresenter.ResubscriptionAttemptAction(
    deviceId: Long,
    vendorId: Int?,
    itemHomDevice: HomeDevice,
    terminationCause: Int,
    mtDeviceId: Long?,
    deviceType: Int?,
    itemDeviceId: String,
    nextResubscribeIntervalMsec: Int
) {
    val arr = TPUtils.getListFromDefault(
        AppHolder.getApplication(),
        StringDecoder2.decode(
            "",
            ""
        ), Array<HomeDevice>::class.java
    )
    val devices = SceneConverter.toDeviceList(arr)
    // Membership is decided numerically: each saved mtDeviceId is converted with toLong and
    // compared to deviceId, so a saved device with a null mtDeviceId never matches.
    if (devices.any { it.mtDeviceId?.toLong() == deviceId }) {
        itemHomDevice.terminationCause = terminationCause
        ULog.d(logTag, "订阅item->mtDeviceId:${itemHomDevice.mtDeviceId}")
        ULog.d(logTag, "离线状态itemHomDevice?.onLineState:${itemHomDevice.onLineState}")
        val device = MatterCommonHelper.mtDeviceOnlineOffLineMap[mtDeviceId]
        // The offline event is posted only for remote MQTT device types, and only when the cached
        // entry is missing or not already offline (onLineState 0). A repeated attempt for a device
        // already cached as offline therefore posts nothing.
        if ((device?.onLineState == null || device.onLineState != 0) && callIsRemoteMatterMqtt(deviceType)) {
            Bus.getDefault().post(
                DeviceOnlineEvent(
                    itemDeviceId,
                    false
                )
            )
        }
        val matterMultiplexSupport = itemHomDevice.matterMultiplexSupport
        if (!matterMultiplexSupport.isNullOrEmpty()) {
            // itemHomDevice.mtDeviceId must be non-null on this path, or the !! throws.
            checkMultiplexSupportPowerState(
                matterMultiplexSupport,
                itemHomDevice.mtDeviceId?.toLong()!!
            )
        } else {
            // Without multiplex data the cached power state is preferred, with the item's own
            // power state as the fallback when the cache has no entry for mtDeviceId.
            MatterCommonHelper.mtDeviceOnlineOffLineMap[mtDeviceId].let {
                if (it != null) it.powerState else itemHomDevice.powerState
            }
        }
            .also { itemHomDevice.onLineState = 0 }
            .also { itemHomDevice.powerState = it }
            .also { itemHomDevice.isPowerOn = it == 1 }
            .also {
                // A copy, rather than the item itself, is stored, so later field assignments on
                // itemHomDevice do not reach the cached entry.
                MatterCommonHelper.mtDeviceOnlineOffLineMap[mtDeviceId] = itemHomDevice.copy()
            }
        if (callIsRemoteMatterMqtt(deviceType)) {
            callSetServiceStatus(itemDeviceId, mtDeviceId, false)
        }
        ULog.d(
            logTag,
            "mtDeviceId:$mtDeviceId， mtDeviceOnlineOffLineMap save onLineState：${MatterCommonHelper.mtDeviceOnlineOffLineMap[mtDeviceId]?.onLineState}"
        )
        ULog.d(
            logTag,
            "ResubscriptionAttempt terminationCause:$terminationCause, nextResubscribeIntervalMsec:$nextResubscribeIntervalMsec，设备ID：$mtDeviceId"
        )
    } else {
        ULog.d(logTag, "订阅设备不在列表中则需要取消订阅,设备ID：${deviceId}")
        // vendorId must be non-null on this path, or the !! throws. The controller used for
        // unregistering is chosen by the item's own vendorId, not by this parameter.
        shutdownSubscriptions2(deviceId, vendorId!!)
        DeviceRequests.unregisterDevice(
            DeviceRequests.getControllerForVendor(itemHomDevice.vendorId?.toInt()).compressedFabricId,
            deviceId
        )
    }
}
