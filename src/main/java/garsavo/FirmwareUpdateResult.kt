/*
 * Reports a finished BLE upgrade for mac; it throws if mUpdateInfo is null.
 */
package garsavo

/**
 * 固件升级结果回传
 */
internal suspend fun firmwareUpdateResult(
    activity: OtaFirmwareUpdateActivity,
    mac: String
    ) {
    activity.presenter.reportBleUpgrade(activity.mUpdateInfo!!, mac)
}
