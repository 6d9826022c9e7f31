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
        for (device in homeFragment.getBleDevices()) {
            if (!list.contains(device)) {
                // Disconnect devices that are no longer in the new list
                if (BleManager.getInstance().isBleConnected(device)) {
                    ULog.d(homeFragment.getLogTag(), "disconnectBleDevice, mac: $device")
                    try {
                        homeFragment.getCoroutineJobs().get(device)?.cancel()
                        homeFragment.getCoroutineJobs().remove(device)
                        BleManager.getInstance().disconnectBleDevice(device)
                        BleManager.getInstance().removeOtaCallbacks(device)
                    } catch (e: Exception) {
                        Logger.error(homeFragment.getLogTag(), "disconnectBleDevice error: ${e.message}")
                        e.printStackTrace()
                    }
                }
            }
        }
        homeFragment.getHandler().postDelayed({
            homeFragment.setDeviceIds(list)
            homeFragment.setPendingUpdate(true)
            UserSession.getInstance().setBleDeviceList(list)
            homeFragment.onRefreshHome()
        }, 500)
    }

}
