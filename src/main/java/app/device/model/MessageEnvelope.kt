/*
 * Wraps a payload with request id, topic and type; all fields default to null, allowing empty
 * construction.
 */
package app.device.model

data class MessageEnvelope(
    val payload: PayloadDTO? = null,
    val requestId: String? = null,
    val topic: String? = null,
    val type: String? = null
)
