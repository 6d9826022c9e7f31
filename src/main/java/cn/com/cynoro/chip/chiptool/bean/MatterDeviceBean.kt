/*
 * Holds one Matter device's setup codes, verifier, salt, network and product data, with every
 * field nullable, plus a selection flag kept in a transient JVM field.
 */
package cn.com.cynoro.chip.chiptool.bean

/**
 * equals and hashCode cover all nineteen constructor properties, including the mutable isChecked,
 * so toggling it changes equality and hash.
 */
data class MatterDeviceBean(
    val id: String?,
    val discriminator: Int?,
    val pinCode:Long?,
    val paringCode:String?,
    val qrCode: String?,
    val discoveryCapability: String?,
    val verifier: String?,
    val salt: String?,
    val status: String?,
    val mac: String?,
    val vid: Int?,
    val pid: Int?,
    val productName: String?,
    val productLogo: String?,
    val deviceTypeId: String?,
    val productId: String?,
    val endPoint: Int?,
    val enableWifi: Int?,
    @Transient var isChecked: Boolean? = false
) {
    // productId, endPoint and enableWifi are left out of the text form
    override fun toString(): String {
        // Null fields print as the text null through the string templates.
        return "MatterDeviceBean(id=$id, discriminator=$discriminator, pinCode=$pinCode, paringCode=$paringCode, " +
                "qrCode=$qrCode, discoveryCapability=$discoveryCapability, verifier=$verifier, salt=$salt, " +
                "status=$status, mac=$mac, vid=$vid, pid=$pid, productName=$productName, " +
                "productLogo=$productLogo, deviceTypeId=$deviceTypeId, isChecked=$isChecked)"
    }
}
