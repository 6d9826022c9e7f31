package zigbee.ui

import kotlinx.coroutines.delay

/** GPS monitor receiver: waits 200 ms, then checks the location switch. */
internal suspend fun gpsMonitorReceiverOnReceive(activity: MatterScanResultActivity) {
    delay(200L)
    MatterScanResultActivity.checkLocationSwitchFor(activity)
}
