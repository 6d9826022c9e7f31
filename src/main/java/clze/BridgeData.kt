/*
 * Wraps an optional GatewayInfo, which defaults to null when omitted.
 */
package clze

data class BridgeData(
    val gatewayInfo:  GatewayInfo? = null
)
