package garsavo

import chip.devicecontroller.model.ChipAttributePath
import cn.com.cynoro.chip.chiptool.ReportCallback
import cn.com.cynoro.chip.chiptool.readPath2
import cn.com.cynoro.log.ULog

suspend fun readOperationalCredentials(
    deviceSettingActivity: DeviceSettingActivity,
    reportCB: ReportCallback,
    operationalCredentialsCluster: ChipAttributePath,
) {
    ULog.d(
        deviceSettingActivity.TAG,
        deviceSettingActivity.homeDevice?.mtDeviceId + "<->vendorId:" +
            deviceSettingActivity.homeDevice?.vendorId
    )

    readPath2(
        deviceSettingActivity.homeDevice?.mtDeviceId?.toLong() ?: 0L,
        deviceSettingActivity.homeDevice?.vendorId?.toInt() ?: 0,
        reportCB,
        listOf(operationalCredentialsCluster),
        java.util.ArrayList(),
        false
    )
}
