/*
 * Marks one device online when a Matter subscription to it is established. The callback hands its
 * work to the presenter's fragmentScope coroutine. There it may post an online event, sends the
 * item to the presenter, and builds an online copy whose power state comes from multiplex data,
 * the shared online/offline cache or the item itself. That copy is stored in
 * MatterCommonHelper.mtDeviceOnlineOffLineMap, and for remote MQTT device types the service status
 * is set online. Both private helpers only forward to the presenter.
 */
package app.matter

import app.core.DeviceOnlineEvent
import chip.devicecontroller.SubscriptionEstablishedCallback
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.chip.chiptool.checkMultiplexSupportPowerState
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.log.ULog
import app.core.Bus
import kotlinx.coroutines.launch

class SubscriptionEstablishedListener(
    private val presenter: MatterDevicePresenter,
    private val mtDeviceId: Long?,
    private val itemHomDevice: HomeDevice,
    private val deviceType: Int?,
    private val itemDeviceId: String
) :
    SubscriptionEstablishedCallback {
    /**
     * The no-argument variant does nothing; all handling is in the two-argument overload.
     */
    override fun onSubscriptionEstablished() {

    }

    override fun onSubscriptionEstablished(subscriptionId: Int, subscriptionMtDeviceId: Long) {
        ULog.d(
            presenter.logTag,
            "Device state online deviceID：$mtDeviceId,mac:${itemHomDevice.mac},discriminator:${itemHomDevice.discriminator}"
        )
        // The work runs in the presenter's fragmentScope, so it happens after this callback
        // returns and only while that scope is active.
        presenter.fragmentScope.launch {
            ULog.d(
                presenter.logTag,
                "订阅mtDeviceId:$subscriptionMtDeviceId，设备列表Item mtDeviceId:${itemHomDevice.mtDeviceId},onLineState:${itemHomDevice.onLineState}"
            )
            ULog.d(
                presenter.logTag,
                "Subscription to device established subscriptionId:$subscriptionId，mtDeviceId:${mtDeviceId}"
            )
            if (callIsRemoteMatterMqtt(deviceType)) {
                Bus.getDefault().post(
                    DeviceOnlineEvent(
                        itemDeviceId, true
                    )
                )
            }
            // The copy is taken before any onLineState change. updDev is always marked online, but
            // itemHomDevice is set online only for remote MQTT types before it is posted to the
            // presenter.
            val updDev = itemHomDevice.copy()
            if (callIsRemoteMatterMqtt(deviceType)) {
                itemHomDevice.onLineState = 1
            }
            updDev.onLineState = 1
            presenter.postHomeDeviceEvent(itemHomDevice)
            val matterMultiplexSupport = itemHomDevice.matterMultiplexSupport
            if (!matterMultiplexSupport.isNullOrEmpty()) {
                updDev.powerState = checkMultiplexSupportPowerState(
                    matterMultiplexSupport,
                    itemHomDevice.mtDeviceId?.toLong()!!
                )
            } else {
                // The cache lookup is keyed by the constructor's mtDeviceId. When there is no
                // entry, the item's own power state is used.
                MatterCommonHelper.mtDeviceOnlineOffLineMap[mtDeviceId]?.let {
                    updDev.powerState = it.powerState
                }
                    ?: run {
                        updDev.powerState = itemHomDevice.powerState
                    }
            }
            // isPowerOn is derived from powerState: 1 means on, and any other value means off.
            updDev.isPowerOn = (updDev.powerState == 1)
            // The entry is written only when the item has an mtDeviceId, though the map key is the
            // constructor's mtDeviceId.
            itemHomDevice.mtDeviceId?.let {
                MatterCommonHelper.mtDeviceOnlineOffLineMap[mtDeviceId] = updDev
            }

            ULog.d(
                presenter.logTag,
                "mtDeviceId:$mtDeviceId，mtDeviceOnlineOffLineMap save onLineState：${MatterCommonHelper.mtDeviceOnlineOffLineMap[mtDeviceId]?.onLineState}"
            )
            if (callIsRemoteMatterMqtt(deviceType)) {
                callSetServiceStatus(itemDeviceId, mtDeviceId, true)
            }
        }
    }

    private fun callIsRemoteMatterMqtt(deviceType: Int?): Boolean = presenter.callIsRemoteMatterMqtt(deviceType)

    private fun callSetServiceStatus(itemDeviceId: String, mtDeviceId: Long?, online: Boolean) =
        presenter.callSetServiceStatus(itemDeviceId, mtDeviceId, online)
}
