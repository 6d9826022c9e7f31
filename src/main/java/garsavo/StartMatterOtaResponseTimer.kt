/*
 * Creates and starts a Matter OTA response timer for item and keeps it in subscribeTimer.
 */
package garsavo

import lordero.FirmwareUpgradeInfo

internal fun OtaUpgradeActivity.startMatterOtaResponseTimer(item: FirmwareUpgradeInfo){
    subscribeTimer = MatterOtaResponseTimer(this, item).start()
}
