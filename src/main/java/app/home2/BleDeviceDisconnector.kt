/*
 * Disconnects BLE devices that are missing from a new device list, then makes that list the
 * fragment's allowed set and refreshes the home screen. The disconnects run at once on the calling
 * thread. The list swap, filter flag, session update and refresh are posted to the fragment's
 * handler 500 ms later.
 */
package app.home2

import app.core.Logger
import app.core.UserSession
import cn.com.cynoro.log.ULog
import cn.com.cynoro.networkconfig.manager.BleManager

internal class BleDeviceDisconnector(
        private val homeFragment: HomeFragment,
        private val list: List<String>
) {

    fun disconnectDevices() {
        for (device in homeFragment.allowedDeviceIds) {
            if (!list.contains(device)) {
                // Disconnect devices that are no longer in the new list
                if (BleManager.getInstance().isBleConnected(device)) {
                    ULog.d(homeFragment.logTag, "disconnectBleDevice, mac: $device")
                    try {
                        // Cancels and drops any pending connect job for this address before the
                        // link and its OTA callbacks are torn down.
                        homeFragment.connectJobs.get(device)?.cancel()
                        homeFragment.connectJobs.remove(device)
                        BleManager.getInstance().disconnectBleDevice(device)
                        BleManager.getInstance().removeOtaCallbacks(device)
                    } catch (e: Exception) {
                        Logger.INSTANCE.error(homeFragment.logTag, "disconnectBleDevice error: ${e.message}")
                        e.printStackTrace()
                    }
                }
            }
        }
        // During the delay, allowedDeviceIds still holds the old set. An exception from one
        // device's disconnect is logged and does not stop the loop or this update.
        homeFragment.handler.postDelayed({
            homeFragment.allowedDeviceIds = list.toMutableList()
            homeFragment.filterEnabled = true
            UserSession.getInstance().setBleDeviceList(list)
            homeFragment.onRefreshHome()
        }, 500)
    }

}
