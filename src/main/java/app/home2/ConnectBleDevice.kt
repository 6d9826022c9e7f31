/*
 * Connects one BLE device by MAC and attaches the fragment's OTA callback. Whatever path it takes,
 * the MAC is removed from connectJobs when it finishes.
 */
package app.home2

import cn.com.cynoro.networkconfig.manager.BleManager
import app.core.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeFragment.connectBleDevice(
    mac: String
) {
    try {
        if (!BleManager.getInstance().isBleConnected(mac)) {
            Logger.INSTANCE.debug(logTag, "connectBleDevice device mac: $mac")
            // With isHomeEmpty set, the first pending device is disconnected first. If it equals
            // bleAddress, bleAddress is cleared and the call returns without connecting.
            if (isHomeEmpty) {
                if (!pendingIds.isNullOrEmpty()) {
                    Logger.INSTANCE.debug(logTag, "connectBleDevice remove device mac: ${pendingIds[0]}")
                    if (bleAddress == pendingIds[0]) {
                        bleAddress = null
                        return
                    }
                    BleManager.getInstance().disconnectBleDevice(pendingIds[0])
                }
            }
            BleManager.getInstance().addOtaCallback(mac, mIOTACallback)
            BleManager.getInstance().connectByMac(requireContext(), mac)
        } else {
            BleManager.getInstance().connectByMac(requireContext(), mac)
            BleManager.getInstance().addOtaCallback(mac, mIOTACallback)
            Logger.INSTANCE.debug(logTag, "connectBleDevice Device already connected mac: $mac")
            // For an already connected device, onConnect is called directly, on the main thread.
            withContext(Dispatchers.Main) {
                mIOTACallback.onConnect(mac)
            }
        }
    } catch (ex: java.lang.Exception) {
        Logger.INSTANCE.debug(logTag, "connectBleDevice error: ${ex.message}")
        ex.printStackTrace()
    } finally {
        connectJobs.remove(mac)
    }
}
