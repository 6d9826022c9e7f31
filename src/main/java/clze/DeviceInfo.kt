/*
 * Immutable device identifiers; bridgeData and familyId default to null when omitted.
 */
package clze

data class DeviceInfo(
    val productID: String?,
    val deviceID: String?,
    val deviceListType: String?,
    val deviceListId: String?,
    val bridgeData: BridgeData? = null,
    val familyId: String? = null
)
