/*
 * Mutable record where only activeState and deviceIcon default to null; the other five nullable
 * fields must be passed explicitly.
 */
package raltetia

data class DeviceSummary3 (

    var activeState: Int? = null,
    var deviceIcon: String? = null,
     var deviceName: String?,
     var shortAddress: Int?,
     var id: String?,
     var productName: String?,
     var deviceConnectToken: String?

        )
