/*
 * A device's registration record, with every field a nullable String, including the root
 * certificate and controller key.
 */
package app.device.model

data class DeviceRegistration(
    val id: String?,
    val userId: String?,
    val uniqueId: String?,
    val caRootCert: String?,
    val deviceControllerKey: String?,
    val configVersion: String?,
    val createTime: String?
)
