package app.home2

import cn.com.cynoro.networkconfig.manager.BleManager
import common.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun HomeFragment.connectBleDevice(
    mac: String
) {
    try {
        if (!BleManager.getInstance().isBleConnected(mac)) {
            Logger.d(logTag, "connectBleDevice device mac: $mac")
            if (isHomeReady) {
                if (!pendingMacs.isNullOrEmpty()) {
                    Logger.d(logTag, "connectBleDevice remove device mac: ${pendingMacs!![0]}")
                    if (selectedAddress == pendingMacs!![0]) {
                        lastSelectedHome = null
                        return
                    }
                    BleManager.getInstance().disconnectBleDevice(pendingMacs!![0])
                }
            }
            BleManager.getInstance().addOtaCallback(mac, bleCallback)
            BleManager.getInstance().connectByMac(requireContext(), mac)
        } else {
            BleManager.getInstance().connectByMac(requireContext(), mac)
            BleManager.getInstance().addOtaCallback(mac, bleCallback)
            Logger.d(logTag, "connectBleDevice Device already connected mac: $mac")
            withContext(Dispatchers.Main) {
                bleCallback.onConnect(mac)
            }
        }
    } catch (ex: java.lang.Exception) {
        Logger.d(logTag, "connectBleDevice error: ${ex.message}")
        ex.printStackTrace()
    } finally {
        coroutineJobs.remove(mac)
    }
}
