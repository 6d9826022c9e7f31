/*
 * Asks the chip tool to remove one fabric from the current device and logs the response.
 */
package devicesetting

import garsavo.DeviceSettingActivity

import cn.com.cynoro.chip.chiptool.removeFabric
import cn.com.cynoro.log.ULog

suspend fun DeviceSettingActivity.removeFabricOnSuccess(fabricIndex: Int) {
    ULog.d(logTag,"removeFabric mtDeviceId:${currentDevice?.mtDeviceId}")
    // Throws NullPointerException when currentDevice or its mtDeviceId is null.
    removeFabric(
        currentDevice?.mtDeviceId!!.toLong(),
        RemoveFabricResponseCallback(this),
        fabricIndex
    )
}
