/*
 * Waits two seconds, then starts the Matter OTA response timer for item on the main dispatcher,
 * which also sets subscribeTimer.
 */
package garsavo

import lordero.FirmwareUpgradeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun OtaUpgradeActivity.delayThenStartMatterTimer(item: FirmwareUpgradeInfo) {
    delay(2 * 1000)
    withContext(Dispatchers.Main){
        startMatterOtaResponseTimer(item)
    }
}
