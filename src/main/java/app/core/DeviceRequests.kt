package app.core

import android.content.Context
import chip.devicecontroller.ChipDeviceController
import chip.devicecontroller.DiscoveredDevice
import chip.platform.AndroidBleManager
import chip.platform.AndroidChipPlatform
import chip.platform.ChipMdnsCallback

/**
 * Holds the Matter device controllers (one per vendor, the default one under null), the platform they run on,
 * and the listeners of commissionable-node discovery.
 */
object DeviceRequests {
    private val controllers = HashMap<Int?, ChipDeviceController>()

    val androidPlatform: AndroidChipPlatform by lazy { AndroidChipPlatform(AndroidBleManager()) }

    /** When true, pairing looks for the device on the IP network instead of connecting over BLE. */
    @Volatile
    var isrPairDeviceInfoAsyn: Boolean = false

    @Volatile
    var fabricId: Long = 0L
        private set

    @Volatile
    var mdnsCallback: ChipMdnsCallback? = null
        private set

    var deviceDiscoveredListener: ((DiscoveredDevice) -> kotlin.Unit)? = null
        private set

    var deviceDiscoveryFailedListener: (() -> kotlin.Unit)? = null
        private set

    /** The controller's root CA certificate, read from the saved Matter configuration. */
    @Volatile
    var rootCert: String? = null
        private set

    /** The controller's operational key, read from the saved Matter configuration. */
    @Volatile
    var controllerKey: String? = null
        private set

    fun saveRootCert(cert: String?) {
        rootCert = cert
    }

    fun importControllerKey(key: String?) {
        controllerKey = key
    }

    /** Keeps the controller's unique id under [key] in the preferences file [prefName]. */
    fun saveUniqueId(context: Context, prefName: String, key: String, uniqueId: String) {
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().putString(key, uniqueId).apply()
    }

    fun setFabricId(id: Long) {
        fabricId = id
    }

    fun setMdnsCallback(callback: ChipMdnsCallback?) {
        mdnsCallback = callback
    }

    fun controller(): ChipDeviceController = getControllerForVendor(null)

    @Synchronized
    fun getControllerForVendor(vendorId: Int?): ChipDeviceController =
        controllers.getOrPut(vendorId) { ChipDeviceController() }

    fun onDeviceDiscoveredListener(listener: (DiscoveredDevice) -> kotlin.Unit) {
        deviceDiscoveredListener = listener
    }

    fun onDeviceDiscoveryFailed(listener: () -> kotlin.Unit) {
        deviceDiscoveryFailedListener = listener
    }

    /** Drops the device from every controller of the fabric with this compressed id. */
    @Synchronized
    fun unregisterDevice(compressedFabricId: Long, deviceId: Long) {
        for (controller in controllers.values) {
            if (controller.compressedFabricId == compressedFabricId) controller.unpairDevice(deviceId)
        }
    }
}
