/*
 * Wraps a PayloadDTO with request id, topic and type; all default to null.
 */
package cn.com.cynoro.business.websocket

data class PayloadInfo (
    val payload: PayloadDTO? = null,
    val requestId: String? = null,
    val topic: String? = null,
    val type: String? = null
)
