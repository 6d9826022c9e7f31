/*
 * Holds vendor and fabric details for a Matter device, passable through Java serialization.
 */
package lordero

import java.io.Serializable

data class MatterDeviceInfo (
    val vendorID: Int?,
    val vendorName: String?,
    val companyLegalName: String?,
    val companyPreferredName: String?,
    val vendorLandingPageURL: String?,
    val creator: String?,
    var rootPublicKey: String?,
    var vendorId: Int? = null,
    var fabricId: Long? = null,
    var nodeId: Long? = null,
    var label: String? = null,
    var fabricIndex: Int? = null,
    var isCurrentMatterDevice: Boolean? = false // 是否为当前设备
): Serializable
