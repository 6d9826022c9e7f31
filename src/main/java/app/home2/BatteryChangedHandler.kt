/*
 * Applies a battery event to the device list: it stores the event's values as the code map, then
 * gives each row the level found under its device id and redraws that row.
 */
package app.home2

import app.core.DeviceIntPropertiesEvent

fun applyBatteryChanged(lx: DeviceListFragment, it: DeviceIntPropertiesEvent) {
    lx.setCodeMap(it.values)
    lx.readAdapter().data.forEachIndexed { index, entity ->
        val battery =
            lx.readBatteryLevels()[if (entity.normalDevice != null) entity.normalDevice?.deviceId else entity?.shareDevice?.deviceId]
        if (entity.normalDevice != null) {
            entity.normalDevice?.battery = battery
        } else {
            entity.shareDevice?.battery = battery
        }
        lx.refreshItem(index)
    }
}
