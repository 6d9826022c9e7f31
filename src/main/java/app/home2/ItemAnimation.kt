/*
 * Plays a row's processing animation for five seconds, then restores the row only if the device's
 * animation flag is still set.
 */
package app.home2

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.log.ULog

import app.device.model.DeviceListItem

import kotlinx.coroutines.delay

suspend fun showProcessingAnimation(
    lx: DeviceListFragment,
    bean: HomeDevice?,
    item: DeviceListItem,
    position: Int
) {
    bean?.isPlayAnimation = true
    lx.refreshItem(position)
    ULog.d("item: $position, processing, 添加显示动画")
    delay(5 * 1000L)
    if (bean?.isPlayAnimation == true) {
        lx.updateDeviceItemOf(item, position)
    }
}
