/*
 * Stops tracking a Matter device whose subscription was cancelled. It removes the device's id from
 * the shared subscription map and from the online-state map.
 */
package app.home2

import app.core.MatterSubscriptionCancelEvent
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper

class MatterSubscriptionCancelHandler(
    private val event: MatterSubscriptionCancelEvent
) {
    fun run() {
        // Matter group device types are skipped and keep their map entries.
        if (!HomeDevice.isMatterGroup(event.device.deviceType)) {
            // Nothing is removed when the device has no Matter id.
            event.device.mtDeviceId?.toLong()?.let {
                MatterCommonHelper.mtSubscriptionMap.remove(it)
                MatterCommonHelper.mtDeviceOnlineOffLineMap.remove(it)
            }
        }
    }
}
