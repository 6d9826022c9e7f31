/*
 * Reads a device's Matter device type, caches it and uploads it to the cloud, then mirrors the
 * accepted values into the HomeDevice. setMtDeviceTypeId gets the type id from the activator,
 * stores it in MatterDeviceTypeManager and wraps it, a MatterDevice record and a name flag in Ref
 * holders. It passes these holders to MtDeviceTypeCallback along with DeviceApi3.uploadDeviceList.
 * On success the callback copies the type, feature map and multiplex support onto the HomeDevice
 * and posts a HomeDeviceEvent. On error it only logs.
 */
package app.matter

import app.core.DeviceApi3
import app.core.EventBus
import app.core.HomeDeviceEvent
import app.core.StringDecoder2
import app.device.model.MatterDevice
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.log.ULog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cn.com.cynoro.chip.chiptool.manager.MatterDeviceTypeManager
import cn.com.cynoro.chip.chiptool.manager.UAMTSmartActivatorImpl

/**
 * The Ref holders are shared with the caller, so onSuccess reads whatever each element holds when
 * the upload answers, not when this callback was built.
 */
class MtDeviceTypeCallback(
    presenter: MatterDevicePresenter,
    homeDevice: HomeDevice,
    mtDeviceType: Ref.ObjectRef<Int?>,
    matterDevice: Ref.ObjectRef<MatterDevice?>,
    updateName: Ref.BooleanRef
) : DeviceApi3.ResultCallback {

    private val presenter = presenter

    private val homeDevice = homeDevice

    private val mtDeviceType = mtDeviceType

    private val matterDevice = matterDevice

    private val updateName = updateName

    /**
     * Nothing on homeDevice changes here and no event is posted, so subscribers keep seeing the
     * old values.
     */
    override fun onError(msg: String?) {
        ULog.d(presenter.TAG, StringDecoder2.decode("", ""))
    }

    override fun onSuccess(`object`: Any?) {
        ULog.d(presenter.TAG, StringDecoder2.decode("", ""))
        homeDevice.mtDeviceType = mtDeviceType.element
        homeDevice.featureMap = matterDevice.element?.featureMap
        homeDevice.matterMultiplexSupport = matterDevice.element?.matterMultiplexSupport
        // setMtDeviceTypeId passes a fresh BooleanRef, whose element starts false, so on that path
        // the device name stays as it was.
        if (updateName.element) homeDevice.deviceName = matterDevice.element?.deviceName
        // The event is posted on the IO dispatcher inside fragmentScope, so if that scope is
        // already cancelled the post does not run.
        presenter.fragmentScope.launch {
            withContext(Dispatchers.IO) {
                //提交事件感兴趣的订阅
                EventBus.getInstance().post(HomeDeviceEvent(homeDevice))
            }
        }
    }
}

/**
 * Reads the Matter device type of the device, keeps it locally and hands it to the cloud; the device record is
 * updated once the cloud has it.
 */
internal suspend fun MatterDevicePresenter.setMtDeviceTypeId(device: HomeDevice, mtDeviceId: String) {
    // toLong throws NumberFormatException if mtDeviceId is not a decimal number, and the exception
    // propagates to the caller.
    val id = mtDeviceId.toLong()
    val typeId = UAMTSmartActivatorImpl.getInstance().getDeviceTypeId(id, null)
    ULog.d(logTag, "setMtDeviceTypeId mtDeviceId:$mtDeviceId, deviceTypeId:$typeId")
    // A missing or zero type id ends the call early, with nothing cached and nothing uploaded.
    if (typeId == null || typeId == 0) return
    // The cache is written before the context check, so a presenter without a context still
    // records the type locally.
    MatterDeviceTypeManager.INSTANCE.put(id, typeId)
    val ctx = context ?: return
    val mtDeviceType = Ref.ObjectRef<Int?>().apply { element = typeId }
    val matterDevice = Ref.ObjectRef<MatterDevice?>().apply {
        // The record pairs the new type id with the device's current feature map, multiplex
        // support and name, which onSuccess later writes back onto the same device.
        element = MatterDevice(device.id, typeId, device.featureMap, device.matterMultiplexSupport, device.deviceName)
    }
    val updateName = Ref.BooleanRef()
    // The !! cannot fail because element was assigned just above.
    DeviceApi3.instance.uploadDeviceList(
        ctx, listOf(matterDevice.element!!),
        MtDeviceTypeCallback(this, device, mtDeviceType, matterDevice, updateName)
    )
}
