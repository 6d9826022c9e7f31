package app.home2

import kotlinx.coroutines.delay

/**
 * Waits briefly after a GPS state change, then reloads the devices.
 */
internal suspend fun HomeFragment.gpsMonitorRecheck() {
    delay(200)
    reloadDevices()
}
