package devicesetting

import cn.com.cynoro.chip.chiptool.removeFabric
import cn.com.cynoro.log.ULog

suspend fun DeviceSettingActivity.removeFabricOnSuccess(fabricIndex: Int) {
    ULog.d(getLogTag(),"removeFabric mtDeviceId:${getCurrentDevice()?.mtDeviceId}")
    removeFabric(
        getCurrentDevice()?.mtDeviceId!!.toLong(),
        RemoveFabricResponseCallback(this),
        fabricIndex
    )
}
