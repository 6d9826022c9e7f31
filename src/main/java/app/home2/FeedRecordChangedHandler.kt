/*
 * Copies per-device feeding data from a category event onto every row of the device list. For each
 * row, the device id comes from the normal device, or from the shared device when there is no
 * normal device. That id selects the event category whose key, statistics flag and count are
 * written to the same device. Every row is then redrawn.
 */
package app.home2

import app.core.DeviceListEvent

class FeedRecordChangedHandler(
    private val fragment: DeviceListFragment,
    private val event: DeviceListEvent
) {
    fun run() {
        event.getCategories()
        DeviceListFragment.readAdapter(fragment).data.forEachIndexed { index, item ->
            val deviceId = if (item.normalDevice != null) {
                item.normalDevice?.deviceId
            } else {
                item.shareDevice?.deviceId
            }
            val feedCount = if (item.normalDevice != null) {
                item.normalDevice?.todayFeedCount
            } else {
                item.shareDevice?.todayFeedCount
            }
            // If no category has this device's id, the key, the statistics flag and the count are
            // all set to null.
            val deviceCategory = event.getCategories().firstOrNull {
                it.deviceId == deviceId
            }
            if (item.normalDevice != null) {
                item.normalDevice?.feedCategoryKey = deviceCategory?.categoryKey
            } else {
                item.shareDevice?.feedCategoryKey = deviceCategory?.categoryKey
            }
            if (item.normalDevice != null) {
                item.normalDevice?.supportStatistics = deviceCategory?.supportStatistics
            } else {
                item.shareDevice?.supportStatistics = deviceCategory?.supportStatistics
            }
            // The count is written only when it differs from the row's current count. For example,
            // a category count of 3 against a stored count of 2 writes 3, while 3 against 3 writes
            // nothing.
            if (deviceCategory?.count != feedCount) {
                if (item.normalDevice != null) {
                    item.normalDevice?.todayFeedCount = deviceCategory?.count
                } else {
                    item.shareDevice?.todayFeedCount = deviceCategory?.count
                }
            }
            DeviceListFragment.refreshItem(fragment, index)
        }
    }
}
