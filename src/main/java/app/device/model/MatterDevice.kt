/*
 * A device record whose id is fixed when it is built, while the other four fields are mutable,
 * nullable and default to null.
 */
package app.device.model

data class MatterDevice(
    val id: String?,
    var mtDeviceType: Int? = null,
    var featureMap: Int? = null,
    var matterMultiplexSupport: String? = null,
    var deviceName:String? = null
) {
    /**
     * Replaces the generated data-class text: the output is labelled KN, and null fields print as
     * null.
     */
    override fun toString(): String {
        return "KN(id='$id', mtDeviceType=$mtDeviceType, featureMap=$featureMap, matterMultiplexSupport=$matterMultiplexSupport, deviceName=$deviceName)"
    }
}
