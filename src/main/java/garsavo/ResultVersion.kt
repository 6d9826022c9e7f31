/*
 * Reports the device version for mac; it throws if mUpdateInfo is null.
 */
package garsavo

/**
 * 固件版本结果回传
 */
internal suspend fun resultVersion(
    activity: OtaFirmwareUpdateActivity,
    mac: String,
    version: String
) {
    activity.presenter.bleReportVersion(activity.mUpdateInfo!!, mac, version)
}
