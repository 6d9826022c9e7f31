/*
 * Mutable holder pairing a token of any type with host and saveTime.
 */
package cn.com.cynoro.business.websocket

data class TokenBean (
    var saveTime: Long?,
    var token: Any?,
    var host: String?
)
