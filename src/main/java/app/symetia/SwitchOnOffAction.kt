package app.symetia

/**
 * Forward an on/off command to the host [SymeTiaActivity.callSwitchCommand]
 * using the current [SymeTiaActivity.homeDevice].
 */
suspend fun switchOnOff(
    activity: SymeTiaActivity,
    startUpOnOffValue: Int?,
    endPointId: Int
) {
    val deviceInfo = activity.homeDevice
    activity.callSwitchCommand(startUpOnOffValue, endPointId, deviceInfo)
}
