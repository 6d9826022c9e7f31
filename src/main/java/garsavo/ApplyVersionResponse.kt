/*
 * Records a firmware version query result on the activity. The first entry whose state equals
 * either of two tuc.czlkfdo strings becomes versionInfo, sets loadingFlag, shows tvHasUpdate and
 * ends the call.
 */
package garsavo

import android.view.View
import lordero.FirmwareUpgradeInfo
import cn.com.cynoro.tool.component.base.BaseResponse
import app.core.tuc

fun applyVersionResponse(
    deviceSettingActivity: DeviceSettingActivity,
    response: BaseResponse<List<FirmwareUpgradeInfo>>
) {
    val data = response.data
    if (data != null) {
        for (info in data) {
            if (info.state == tuc.czlkfdo("", "") || info.state == tuc.czlkfdo("", "")) {
                deviceSettingActivity.loadingFlag = true
                deviceSettingActivity.versionInfo = info
                deviceSettingActivity.binding.tvHasUpdate.visibility = View.VISIBLE
                return
            }
        }
    }
    deviceSettingActivity.loadingFlag = false
    // Reached only with no such entry; firmwareVersion is null if no entry has this third state.
    deviceSettingActivity.firmwareVersion =
        response.data?.firstOrNull { it.state == tuc.czlkfdo("", "") }?.version

    if (deviceSettingActivity.binding.tvHasUpdate.visibility == View.GONE) {
        deviceSettingActivity.binding.tvLastVersion.visibility = View.VISIBLE
    }
}
