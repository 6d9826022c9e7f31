/*
 * Holds device message fields; each property is nullable and defaults to null.
 */
package cn.com.cynoro.business.websocket

data class PayloadDTO(
    val deviceId: String? = null,
    val productId: String? = null,
    val messageType: String? = null,
    val complete: Boolean? = null,
    val powerstate: String? = null
)
