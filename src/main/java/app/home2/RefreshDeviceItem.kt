/*
 * Delegates refreshing a single list item to the fragment.
 */
package app.home2

import app.device.model.DeviceListItem

fun refreshDeviceItem(self: DeviceListFragment, item: DeviceListItem, position: Int) {
    self.updateDeviceItemOf(item, position)
}
