/*
 * Applies a new set of charging states to every device row in the list. The states are first
 * stored on the fragment and then read back from it. Each row takes its state from the normal
 * device's id, or from the shared device's id when no normal device is set.
 */
package app.home2

import app.core.DeviceBoolPropertiesEvent

class ChargingChangedHandler(
    private val fragment: DeviceListFragment,
    private val event: DeviceBoolPropertiesEvent
) {
    fun run() {
        // The states must be stored before the loop, because the lookup below reads from what was
        // stored here.
        fragment.setChargingStates(event.values)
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
            // Every row is redrawn, including rows with neither device.
            DeviceListFragment.refreshItem(fragment, index)
        }
    }
}
