package app.home2

import app.core.ChargingChangedEvent

class ChargingChangedHandler(
    private val fragment: DeviceListFragment,
    private val event: ChargingChangedEvent
) {
    fun run() {
        event.update()
        DeviceListFragment.readAdapter(fragment).data.forEachIndexed { index, item ->
            val deviceId = if (item.normalDevice != null) {
                item.normalDevice?.deviceId
            } else {
                item.shareDevice?.deviceId
            }

            val chargingState = DeviceListFragment.readChargingStates(fragment)[deviceId]
            if (item.normalDevice != null) {
                item.normalDevice?.chargingState = chargingState
            } else {
                item.shareDevice?.chargingState = chargingState
            }
            DeviceListFragment.refreshItem(fragment, index)
        }
    }
}
