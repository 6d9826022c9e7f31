/*
 * Declares the Matter operations the app uses: setup with a MatterConfig, decoding a pairing code
 * into a SetupPayload, starting and stopping commissioning, then reading, subscribing to and
 * commanding devices addressed by a Long device id. Every method from unpairDevice on is a suspend
 * function, so callers need a coroutine. Command results come back through lambdas carrying a
 * success flag, a trackId, in some cases a value, and the Exception on failure.
 */
package cn.com.cynoro.chip.chiptool.manager

import android.content.Context

import chip.devicecontroller.model.ChipAttributePath
import chip.setuppayload.SetupPayload

import cn.com.cynoro.chip.chiptool.callback.DeviceOnOffCallback
import cn.com.cynoro.chip.chiptool.callback.DeviceSubscribeCallback
import cn.com.cynoro.chip.chiptool.callback.UAPairDeviceCallback

interface UAMTSmartActivator {

    fun init(context: Context, config: MatterConfig)

    fun parsePairCode(code: String): SetupPayload

    fun pairDevice(request: CommissioningRequest, cb: UAPairDeviceCallback)

    fun stopPairDevice(deviceId: Long)

    suspend fun unpairDevice(deviceId: Long,fabricIndex: Int)

    suspend fun readDeviceInfo(deviceId: Long)

    /**
     * endpointId defaults to null; a default declared in an interface applies to every
     * implementation, which may not redeclare it.
     */
    suspend fun getDeviceTypeId(deviceId: Long, endpointId: Int? = null): Int?

    suspend fun moveToColorTemperature(
        deviceId: Long,
        colorTemperature: Int,
        cb: (success: Boolean, trackId: Long, tsp: Int, exp: Exception?) -> Unit
    )

    suspend fun moveToHueAndSaturation(
        deviceId: Long,
        hue: Int,
        saturation: Int,
        cb: (success: Boolean, trackId: Long, hue: Int, sat: Int, exp: Exception?) -> Unit
    )

    suspend fun moveBrightnessWithDevice(
        deviceId: Long,
        brightness: Int,
        cb: (success: Boolean, trackId: Long, bgh: Int, exp: Exception?) -> Unit
    )

    suspend fun readAttributeOnOffWithDevice(deviceId: Long,mdCallback: DeviceOnOffCallback)
    suspend fun subscribeAttributeOnOffWithDevice(
        deviceId: Long,
        callback: DeviceOnOffCallback
    )

    suspend fun removeSubscribeDeviceOnOff(deviceId: Long)

    suspend fun subscribeAttributeValueForDevice(deviceId: Long, attributePaths: List<ChipAttributePath>, callback: DeviceSubscribeCallback)
    suspend fun removeSubscribeDevice(deviceId: Long)
    /**
     * clusterIds and both interval bounds are nullable, so implementations must handle their
     * absence; keepSubscriptions has no default.
     */
    suspend fun quickSubscribeDevice(deviceId: Long, clusterIds:List<Int>?,minIntervalFloorSeconds:Long?,maxIntervalCeilingSeconds:Long?, keepSubscriptions: Boolean,callback: DeviceSubscribeCallback)
    /**
     * Entries of the returned list may themselves be null.
     */
    suspend fun readEndpointListsAttribute(deviceId: Long): List<Int?>
    suspend fun removeSubscribeDeviceState(deviceId: Long)

    suspend fun getIpAddress(deviceId: Long): String?

    suspend fun cancelSubscriptions(deviceId: Long)

    /**
     * Unlike closePairingWindowWithDeviceId this takes no callback, so its outcome reaches the
     * caller only by returning or throwing.
     */
    suspend fun openPairingWindowWithDeviceId(deviceId: Long,  commissioningTimeoutInt: Int, iterations: Int, discriminator: Int,timedInvokeTimeout: Long)
    suspend fun closePairingWindowWithDeviceId(deviceId: Long, cb: (success: Boolean, trackId: Long, exp: Exception?) -> Unit)


    suspend fun removeFabricWithDevice(
        deviceId: Long,
        fabricIndex: Int,
        cb: (success: Boolean, trackId: Long, sat: Int, exp: Exception?) -> Unit
    )

    /**
     * endpointId is nullable but has no default here, so callers must pass it explicitly, even as
     * null.
     */
    suspend fun sendOnOffCmd(
        deviceId: Long,
        command: Int,
        endpointId: Int?,
        cb: (success: Boolean, trackId: Long, exp: Exception?) -> Unit
    )
}
