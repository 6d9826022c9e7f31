/*
 * Immutable payload in which every field is nullable and defaults to null, so any subset of fields
 * can be passed.
 */
package app.device.model

data class PayloadDTO(
    val deviceId: String? = null,
    val messageType: String? = null,
    val complete: Boolean? = null,
    val powerstate: String? = null
)
