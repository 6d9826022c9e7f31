package zigbee.ui

/** BLE search step of the pair-device discovery. */
internal suspend fun awaitBleSearch(activity: MatterScanResultActivity) {
    MatterScanResultActivity.awaitBleSearch(activity)
}
