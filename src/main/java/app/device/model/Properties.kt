/*
 * Names one property of a device and holds its value as non-null Any of any type.
 */
package app.device.model

data class Properties(var property:String, var deviceId:String, var value:Any)
