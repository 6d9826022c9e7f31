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

    override fun onError(msg: String?) {
        ULog.d(TAG, StringDecoder2.decode("", ""))
    }

    override fun onSuccess(`object`: Any?) {
        ULog.d(TAG, StringDecoder2.decode("", ""))
        homeDevice.mtDeviceType = mtDeviceType.element
        homeDevice.featureMap = matterDevice.element?.featureMap
        homeDevice.matterMultiplexSupport = matterDevice.element?.matterMultiplexSupport
        if (updateName.element) homeDevice.deviceName = matterDevice.element?.deviceName
        presenter.presenterScope().launch {
            withContext(Dispatchers.IO) {
                //提交事件感兴趣的订阅
                EventBus.getInstance().post(HomeDeviceEvent(homeDevice))
            }
        }
    }
}
