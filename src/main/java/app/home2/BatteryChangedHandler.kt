package app.home2

import common.BatteryChangedEvent

fun applyBatteryChanged(lx: DeviceListFragment, it: BatteryChangedEvent) {
    it.handle()
    lx.readAdapter().items.forEachIndexed { index, entity ->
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
