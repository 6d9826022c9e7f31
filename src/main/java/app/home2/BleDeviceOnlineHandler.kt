/*
 * Marks a single device row online or offline when a BLE online event arrives. The handler walks
 * the fragment's adapter rows and compares the event MAC with the row's normal device, then with
 * its shared device. On the first match it writes the online state and redraws only that row.
 */
package app.home2

import app.core.BleDataUtils
import app.core.BleDeviceOnlineEvent

class BleDeviceOnlineHandler(
    private val fragment: DeviceListFragment,
    private val event: BleDeviceOnlineEvent
) {
    fun run() {
        val mac = event.mac
        val isOnLine = event.isOnline
        DeviceListFragment.readAdapter(fragment).data.forEachIndexed { index, mh ->
            if (BleDataUtils.isSameMac(mh.normalDevice?.mac, mac)) {
                mh.normalDevice?.onLineState = if (isOnLine) 1 else 0
                DeviceListFragment.refreshItem(fragment, index)
                // Returning here ends the scan, so only the first row whose MAC matches is
                // updated.
                return
            }
            if (BleDataUtils.isSameMac(mh.shareDevice?.mac, mac)) {
                mh.shareDevice?.onLineState = if (isOnLine) 1 else 0
                DeviceListFragment.refreshItem(fragment, index)
                return
            }
        }
    }
}
