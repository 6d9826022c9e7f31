/*
 * Logs the current device's mtDeviceId and vendorId, then hands them to readPath2 to read the one
 * given attribute path, with reports going to reportCB.
 */
package garsavo

import chip.devicecontroller.model.ChipAttributePath
import chip.devicecontroller.ReportCallback
import cn.com.cynoro.chip.chiptool.readPath2
import cn.com.cynoro.log.ULog

suspend fun readOperationalCredentials(
    deviceSettingActivity: DeviceSettingActivity,
    reportCB: ReportCallback,
    operationalCredentialsCluster: ChipAttributePath,
) {
    ULog.d(
        deviceSettingActivity.logTag,
        deviceSettingActivity.currentDevice?.mtDeviceId + "<->vendorId:" +
            deviceSettingActivity.currentDevice?.vendorId
    )

    // A missing device or id falls back to 0; a non-numeric mtDeviceId makes toLong throw
    // NumberFormatException.
    readPath2(
        deviceSettingActivity.currentDevice?.mtDeviceId?.toLong() ?: 0L,
        deviceSettingActivity.currentDevice?.vendorId?.toInt() ?: 0,
        reportCB,
        listOf(operationalCredentialsCluster),
        java.util.ArrayList(),
        false
    )
}
