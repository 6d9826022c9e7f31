package app.core

/** Keys of values the app stores per device. */
object StoreKeys {
    /** The delay (countdown) settings that the device page keeps for a device. */
    @JvmStatic
    fun delayKey(deviceId: String): String = "delay_$deviceId"
}
