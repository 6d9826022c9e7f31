/*
 * Starts a Matter attribute subscription for one stored device and reports offline events.
 * subscribeMatterDevice first builds the report, established and resubscription callbacks. It then
 * derives the endpoint paths to watch and checks that the device is in the stored device list and
 * that a login token exists. Only then does it call subscribeToPaths. If either check fails, it
 * removes mtDeviceId from MatterCommonHelper.mtSubscriptionMap and stops. onDeviceOffline runs on
 * each resubscription attempt and posts a HomeDeviceEvent for the device.
 */
package app.matter

import app.core.EventBus
import app.core.HomeDeviceEvent
import app.core.StringDecoder2
import chip.devicecontroller.ResubscriptionAttemptCallback
import chip.devicecontroller.model.ChipAttributePath
import chip.devicecontroller.model.ChipPathId
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.chip.chiptool.manager.MatterDeviceTypeManager
import cn.com.cynoro.chip.chiptool.subscribeToPaths
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun MatterDevicePresenter.subscribeMatterDevice(
    itemHomDevice: HomeDevice,
    mtDeviceId: Long?
) {
    val deviceType = itemHomDevice.deviceType
    val deviceId = itemHomDevice.deviceId ?: ""
    val vendorInt = itemHomDevice.vendorId?.toInt()
    // mtDeviceId must be non-null, or the !! throws here. The looked-up type id is only logged.
    val mtTypeId = MatterDeviceTypeManager.INSTANCE.get(mtDeviceId!!)
    ULog.d(TAG, "mtDeviceId：$mtDeviceId$mtTypeId，服务端mtDeviceType:" + itemHomDevice.mtDeviceType)

    val subscribeReportCallback = SubscribeReportCallback(
        this,
        itemHomDevice,
        mtDeviceId,
        deviceType
    )

    //订阅设备回调事件
    val subscribeEstablishedListener = SubscriptionEstablishedListener(
        this, mtDeviceId, itemHomDevice, deviceType, deviceId
    )

    //设备订阅状态事件
    val resubscriptionAttemptCallback = ResubscriptionAttemptCallback { deviceID: Long, terminationCause: Int, nextResubscribeIntervalMsec: Int ->
        onDeviceOffline(itemHomDevice,vendorInt,mtDeviceId,deviceType,deviceId,deviceID, terminationCause, nextResubscribeIntervalMsec)
    }
    // Each number in matterMultiplexSupport becomes one endpoint with every cluster and attribute
    // wildcarded. For example, "[1,2]" gives two paths, for endpoints 1 and 2.
    val attributePathList: MutableList<ChipAttributePath> = if (!itemHomDevice.matterMultiplexSupport.isNullOrEmpty()) {
        val multiplexSupport: ArrayList<Int> =
            GsonUtils.getArrayList(itemHomDevice.matterMultiplexSupport, SubscribeIntegerListType.type)
        multiplexSupport.mapTo(ArrayList()) {
            // endPointId参数为实例Id， clusterId参数为通道Id， attributeId参数为属性Id
            ChipAttributePath.newInstance(
                ChipPathId.forId(it.toLong()),
                ChipPathId.forWildcard(),
                ChipPathId.forWildcard()
            )
        }
    }else {
        // With no multiplex list, only endpoint 1 is watched, with all its clusters and
        // attributes.
        mutableListOf(
            ChipAttributePath.newInstance(
                ChipPathId.forId(1L),
                ChipPathId.forWildcard(),
                ChipPathId.forWildcard()
            )
        )
    }
    val dataValue = TPUtils.getListFromDefault(
        context,
        StringDecoder2.decode("", ""),
        Array<HomeDevice>::class.java
    )
    // Takes the first stored Matter device whose mtDeviceId parses to the same Long. A stored id
    // that is not numeric makes toLong throw.
    val deviceData: HomeDevice? = dataValue.firstOrNull { device ->
        val deviceMtId = device.mtDeviceId
        HomeDevice.isMatterDevice(device.deviceType) && deviceMtId != null && deviceMtId.toLong() == mtDeviceId
    }
    // Both abort paths remove mtDeviceId from mtSubscriptionMap. A subscription is only started
    // for a device that is stored and a user with a token.
    if (deviceData == null) {
        ULog.e(TAG, "订阅设备不存在mtDeviceId:$mtDeviceId,放弃执行订阅")
        MatterCommonHelper.mtSubscriptionMap.remove(mtDeviceId)
        return
    }

    val loginToken = TPUtils.getOrDefaultFromDefault(
        context,
        StringDecoder2.decode("", ""),
        ""
    )
    // A present token is masked as "***" in the log, and only a null or empty one is printed.
    ULog.d(TAG, "用户登录loginToken:" + if (loginToken.isNullOrEmpty()) loginToken else "***")
    if (loginToken.isNullOrEmpty()) {
        ULog.d(
            TAG,
            "loginToken:$loginToken，放弃执行订阅 subscribeToPath-> mtDeviceId:$mtDeviceId"
        )
        MatterCommonHelper.mtSubscriptionMap.remove(mtDeviceId)
    } else {
        ULog.d(TAG, "subscribeToPath mtDeviceId:$mtDeviceId")
        // Every callback built above is handed over here, together with the derived attribute
        // paths.
        subscribeToPaths(
            mtDeviceId!!,
            vendorInt,
            subscribeEstablishedListener,
            resubscriptionAttemptCallback,
            subscribeReportCallback,
            attributePathList,
            mutableListOf(),
            true,
            false
        )
    }
}

/**
 * Called from the resubscription callback with the cause and next retry interval. It logs the
 * device's mac and discriminator and posts a refresh event in fragmentScope.
 */
private fun MatterDevicePresenter.onDeviceOffline(
    itemHomDevice: HomeDevice,
    vendorInt: Int?,
    mtDeviceId: Long?,
    deviceType: Int?,
    deviceId: String,
    deviceID: Long,
    terminationCause: Int,
    nextResubscribeIntervalMsec: Int
) {
    ULog.d(
        TAG,
        "Device state offline deviceID：$deviceID,terminationCause:$terminationCause,mac:${itemHomDevice.mac},discriminator:${itemHomDevice.discriminator}"
    )
    fragmentScope.launch {
        // A cause of 17 or more waits 2000 ms before posting, while a cause of, say, 5 posts at
        // once.
        if (terminationCause >= 17) {
            delay(2 * 1000)
        }
        EventBus.getInstance().post(HomeDeviceEvent(itemHomDevice))
    }
}
