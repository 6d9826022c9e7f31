/*
 * Waits one second, then refreshes the home layout and connection state. Must be called from a
 * coroutine.
 */
package app.home2

import kotlinx.coroutines.delay

internal class ScanFailedRetry(private val homeFragment: HomeFragment) {

    suspend fun retry() {
        delay(1000)
        homeFragment.refreshHomeLayout()
        homeFragment.refreshConnectState()
    }

}
