/*
 * Holds one device's ids, a count kept as text, a category key and a nullable statistics flag.
 */
package app.device.model

data class DeviceCategoryInfo(
    var deviceId: String,
    var productId: String,
    var count: String,
    var categoryKey: String,
    var supportStatistics: Boolean?
)
