/*
 * Pairs a device id with a mutable list of Properties, each of which also carries its own
 * deviceId.
 */
package app.device.model

data class DevicePropertyList(
    var deviceId: String,
    var properties: ArrayList<Properties>
)
