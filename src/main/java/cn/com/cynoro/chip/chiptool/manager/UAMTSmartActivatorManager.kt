/*
 * UAMTSmartActivatorManager is a thin facade: every member passes its arguments unchanged to one
 * UAMTSmartActivatorImpl, fetched once from that class's getInstance and held in the companion.
 * The manager keeps no state of its own, so all instances, and the static init, reach the same
 * impl. init hands over the Android Context and MatterConfig. Callback registrations and several
 * commands return the manager through apply, so calls can be chained. Most device operations are
 * suspend functions that report results either by return value or through a lambda or callback
 * interface supplied by the caller.
 */
package cn.com.cynoro.chip.chiptool.manager

import android.content.Context

import chip.devicecontroller.model.ChipAttributePath
import chip.setuppayload.SetupPayload

import cn.com.cynoro.chip.chiptool.bean.DeviceConnectedFabricBean
import cn.com.cynoro.chip.chiptool.bean.DeviceInfoBean
import cn.com.cynoro.chip.chiptool.callback.DeviceOnOffCallback
import cn.com.cynoro.chip.chiptool.callback.DeviceOnlineStateCallback
import cn.com.cynoro.chip.chiptool.callback.DeviceSubscribeCallback
import cn.com.cynoro.chip.chiptool.callback.ReadDeviceTypeIdCallback
import cn.com.cynoro.chip.chiptool.callback.UAPairDeviceCallback

/**
 * The constructor stays public, so extra instances can be made, but each one still forwards to the
 * single impl in the companion.
 */
class UAMTSmartActivatorManager {

    companion object {
        /**
         * 180 seconds is three minutes; unpairDevice takes its fail-safe timeout as an argument
         * and does not read this constant itself.
         */
        const val DEFAULT_FAIL_SAFE_EXPIRY_TIMEOUT_SECS = 180

        /**
         * Kotlin's default lazy is synchronized, so the first access from any thread calls
         * getInstance once and every later access reuses that result.
         */
        private val uAMTSmartActivator: UAMTSmartActivatorImpl by lazy {
            UAMTSmartActivatorImpl.getInstance()
        }

        /**
         * Repeated calls return the same object, created on first use by Holder's lazy property.
         */
        fun getInstance(): UAMTSmartActivatorManager {
            return Holder.instance
        }

        /**
         * Being in the companion, this can run before any manager instance exists; it only
         * forwards to the shared impl.
         */
        fun init(context: Context, matterConfig: MatterConfig) {
            uAMTSmartActivator.init(context, matterConfig)
        }
    }

    /**
     * apply runs the registration and returns this manager, e.g.
     * getInstance().onShareDeviceSuccess { ... }.onShareDeviceError { ... } registers both
     * handlers in one chain.
     */
    fun onShareDeviceSuccess(block: (deviceId: Long, pairCode: String, qrCode: String) -> Unit) = apply {
        uAMTSmartActivator.onShareDeviceSuccess(block)
    }

    fun onCloseShareDeviceSuccess(block:()->Unit) = apply {
        uAMTSmartActivator.onCloseShareDeviceSuccess(block)
    }

    /**
     * The handler's two parameters are unnamed here; their meaning is defined by the impl that
     * invokes it.
     */
    fun onShareDeviceError(block: (Int,Long) -> Unit) = apply {
        uAMTSmartActivator.onShareDeviceError(block)
    }

    fun onGetDeviceInfoWithDevice(block: (deviceId: Long, bean: DeviceInfoBean) -> Unit) = apply {
        uAMTSmartActivator.onGetDeviceInfoWithDevice(block)
    }

    fun onDeviceConnectedFabricOnSuccess(block: (list: List<DeviceConnectedFabricBean>) -> Unit) = apply {
        uAMTSmartActivator.onDeviceConnectedFabricOnSuccess(block)
    }

    fun onMoveToColorTemperatureSuccess(block: (deviceId: Long,colorTemperature:Int) -> Unit) = apply {
        uAMTSmartActivator.onMoveToColorTemperatureSuccess(block)
    }

    suspend fun cancelSubscriptions(deviceId: Long) {
        uAMTSmartActivator.cancelSubscriptions(deviceId)
    }

    /**
     * The apply result is this manager, returned once the impl's suspend call returns; the
     * command's outcome arrives only through block, and a null endPoint is passed through as is.
     */
    suspend fun sendOnOffCmd(
        deviceId: Long,
        onOff: Int,
        endPoint: Int? = null,
        block: (success: Boolean, deviceId: Long, e: Exception?) -> Unit
    ) = apply {
        uAMTSmartActivator.sendOnOffCmd(deviceId, onOff, endPoint, block)
    }

    /**
     * Not a suspend function, unlike the pairing-window and removal calls, so it can be called
     * from ordinary code.
     */
    fun continueCommissioning(devicePtr: Long, ssd: Boolean) {
        uAMTSmartActivator.continueCommissioning(devicePtr, ssd)
    }

    suspend fun closePairingWindowWithDeviceId(
        deviceId: Long,
        block: (success: Boolean, deviceId: Long, e: Exception?) -> Unit
    ) = apply {
        uAMTSmartActivator.closePairingWindowWithDeviceId(deviceId, block)
    }

    /**
     * No callback is taken here, so the caller receives only this manager back and no success flag
     * from this method.
     */
    suspend fun openPairingWindowWithDeviceId(
        deviceId: Long, timeout: Int, iteration: Int,
        discriminator: Int, setupPinCode: Long
    ) = apply {
        uAMTSmartActivator.openPairingWindowWithDeviceId(
            deviceId, timeout, iteration, discriminator,
            setupPinCode
        )
    }

    suspend fun removeFabricWithDevice(
        deviceId: Long, index: Int,
        block: (success: Boolean, deviceId: Long, fabricIndex: Int, e: Exception?) -> Unit
    ) = apply {
        uAMTSmartActivator.removeFabricWithDevice(deviceId, index, block)
    }

    suspend fun removeSubscribeDeviceOnOff(deviceId: Long) {
        uAMTSmartActivator.removeSubscribeDeviceOnOff(deviceId)
    }

    suspend fun removeSubscribeDeviceState(deviceId: Long) {
        uAMTSmartActivator.removeSubscribeDeviceState(deviceId)
    }

    suspend fun removeSubscribeDevice(deviceId: Long) {
        uAMTSmartActivator.removeSubscribeDevice(deviceId)
    }

    suspend fun shutdownSubscriptions(deviceId: Long, subscriptionId: Int) {
        uAMTSmartActivator.shutdownSubscriptions(deviceId, subscriptionId)
    }

    fun stopPairDevice(deviceId: Long) {
        uAMTSmartActivator.stopPairDevice(deviceId)
    }

    /**
     * Callers must pick the timeout; DEFAULT_FAIL_SAFE_EXPIRY_TIMEOUT_SECS is one value available
     * for it.
     */
    suspend fun unpairDevice(deviceId: Long, failSafeExpiryTimeoutSecs: Int) {
        uAMTSmartActivator.unpairDevice(deviceId, failSafeExpiryTimeoutSecs)
    }

    /**
     * Runs synchronously and returns the impl's SetupPayload directly, without suspending.
     */
    fun parsePairCode(pairCode: String): SetupPayload {
        return uAMTSmartActivator.parsePairCode(pairCode)
    }

    fun pairDevice(paramData: CommissioningRequest, callback: UAPairDeviceCallback) {
        uAMTSmartActivator.pairDevice(paramData, callback)
    }

    suspend fun subscribeAttributeValueForDevice(
        deviceId: Long,
        attribute: List<ChipAttributePath>,
        callback: DeviceSubscribeCallback
    ) {
        uAMTSmartActivator.subscribeAttributeValueForDevice(deviceId, attribute, callback)
    }

    suspend fun subscribeDeviceState(deviceId: Long, callback: DeviceOnlineStateCallback) {
        uAMTSmartActivator.subscribeDeviceState(deviceId, callback)
    }

    suspend fun subscribeAttributeOnOffWithDevice(deviceId: Long, callback: DeviceOnOffCallback) {
        uAMTSmartActivator.subscribeAttributeOnOffWithDevice(deviceId, callback)
    }

    suspend fun readAttributeOnOffWithDevice(deviceId: Long, callback: DeviceOnOffCallback) {
        uAMTSmartActivator.readAttributeOnOffWithDevice(deviceId, callback)
    }

    /**
     * Returns null when the impl has no callback to give for this device.
     */
    suspend fun getSubscribeDeviceCallback(deviceId: Long): DeviceSubscribeCallback? {
        return uAMTSmartActivator.getSubscribeDeviceCallback(deviceId)
    }

    /**
     * Returns this manager rather than any device info; no data comes back from this method
     * itself.
     */
    suspend fun readDeviceInfo(deviceId: Long) = apply {
        uAMTSmartActivator.readDeviceInfo(deviceId)
    }

    suspend fun readDeviceTypeId(deviceId: Long, callback: ReadDeviceTypeIdCallback) {
        uAMTSmartActivator.readDeviceTypeId(deviceId,callback)
    }

    suspend fun readEndpointListsAttribute(deviceId: Long): List<Int> {
        return uAMTSmartActivator.readEndpointListsAttribute(deviceId)
    }

    suspend fun readCurrentFabricIndexAttribute(
        deviceId: Long,
        block: (fabricIndex: Int, e: Exception?) -> Unit
    ) = apply {
        uAMTSmartActivator.readCurrentFabricIndexAttribute(deviceId, block)
    }

    suspend fun readMinColorTemp(deviceId: Long): Int {
        return uAMTSmartActivator.readMinColorTemp(deviceId)
    }

    /**
     * Forwards to the impl's readMaxColorTemperature, whose name differs from this method's.
     */
    suspend fun readMaxColorTemp(deviceId: Long): Int {
        return uAMTSmartActivator.readMaxColorTemperature(deviceId)
    }

    /**
     * endpoint defaults to null and is passed on unchanged, leaving the choice of endpoint to the
     * impl.
     */
    suspend fun getDeviceTypeId(deviceId: Long, endpoint: Int? = null): Int? {
        return uAMTSmartActivator.getDeviceTypeId(deviceId, endpoint)
    }

    suspend fun readMinLevel(deviceId: Long): Int {
        return uAMTSmartActivator.readMinLevel(deviceId)
    }

    suspend fun readMaxLevel(deviceId: Long): Int {
        return uAMTSmartActivator.readMaxLevel(deviceId)
    }

    suspend fun readConnectedFabricsWithDevice(
        deviceId: Long,
        block: (success: Boolean, deviceInfoBeans: List<DeviceConnectedFabricBean>, e: Exception?) -> Unit
    ) {
        uAMTSmartActivator.readConnectedFabricsWithDevice(deviceId, block)
    }

    /**
     * isFabricFiltered and callback have no defaults but follow defaulted min and max, so when min
     * and max are left out they must be passed by name.
     */
    suspend fun quickSubscribeDevice(
        deviceId: Long, endpoint: List<Int>,
        min: Long? = null,
        max: Long? = null,
        isFabricFiltered: Boolean,
        callback: DeviceSubscribeCallback
    ) = apply {
        uAMTSmartActivator.quickSubscribeDevice(
            deviceId, endpoint, min, max, isFabricFiltered,
            callback
        )
    }

    /**
     * Same parameters and forwarding as quickSubscribeDevice, ending in the impl's quickReadDevice
     * instead.
     */
    suspend fun quickReadDevice(
        deviceId: Long, endpoint: List<Int>,
        min: Long? = null,
        max: Long? = null,
        isFabricFiltered: Boolean,
        callback: DeviceSubscribeCallback
    ) = apply {
        uAMTSmartActivator.quickReadDevice(deviceId, endpoint, min, max, isFabricFiltered, callback)
    }

    suspend fun readUniqueId(deviceId: Long): String? {
        return uAMTSmartActivator.readUniqueId(deviceId)
    }

    suspend fun getIpAddress(deviceId: Long): String? {
        return uAMTSmartActivator.getIpAddress(deviceId)
    }

    /**
     * The block's second parameter is named deviceInfoBeans but typed Long; the name is kept
     * exactly as the impl's callback shape needs.
     */
    suspend fun moveToHueAndSaturation(deviceId:Long,hue:Int,saturation:Int,block: (success: Boolean, deviceInfoBeans: Long, hue:Int,saturation:Int,e: Exception?) -> Unit) = apply {
        uAMTSmartActivator.moveToHueAndSaturation(deviceId,hue,saturation,block)
    }

    /**
     * The block's third parameter is named brightness although this call moves colour temperature.
     */
    suspend fun moveToColorTemperature(deviceId:Long,colorTemperature:Int,block: (success: Boolean, deviceInfoBeans: Long, brightness:Int,e: Exception?) -> Unit) = apply {
        uAMTSmartActivator.moveToColorTemperature(deviceId,colorTemperature,block)
    }

    suspend fun moveBrightnessWithDevice(deviceId:Long,brightNess:Int,block: (success: Boolean, deviceInfoBeans: Long, brightness:Int,e: Exception?) -> Unit) = apply {
        uAMTSmartActivator.moveBrightnessWithDevice(deviceId,brightNess,block)
    }

    /**
     * Unlike the other endpoint parameters, this one defaults to 1, not null; percentage follows
     * it, so omitting endpoint requires naming percentage. It returns Unit, not the manager.
     */
    suspend fun goToLiftPercentage(deviceId: Long,endpoint:Int? = 1,percentage:Int,block: (success: Boolean, e: Exception?) -> Unit) {
        uAMTSmartActivator.goToLiftPercentage(deviceId,endpoint,percentage,block)
    }

    // Holds the lazily created shared manager instance
    object Holder {
        /**
         * The lazy delegate builds the instance on first access only, so getInstance always
         * returns this same object.
         */
        val instance: UAMTSmartActivatorManager by lazy {
            UAMTSmartActivatorManager()
        }
    }
}
