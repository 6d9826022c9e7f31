/*
 * Takes the member adapter's data and opens the name-editing dialog on the main dispatcher.
 */
package garsavo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 生成随机的群组名称
 */
internal suspend fun DeviceGroupActivity.initViewGroupCreate() {
    val addDevices = memberAdapter.data
    // The range is inclusive, so names span group_1000 to group_9999.
    val deviceName = "group_" + (1000..9999).random()
    withContext(Dispatchers.Main) {
        showEditNameDialog(deviceName, addDevices)
    }
}
