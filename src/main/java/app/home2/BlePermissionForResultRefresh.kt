package app.home2

import cn.com.cynoro.networkconfig.manager.BleManager

/**
 * Re-registers the callback on every already connected device, then refreshes the connect state.
 */
private suspend fun HomeFragment.blePermissionForResultRefresh() {
    for (mac in pendingIds) {
        if (BleManager.getInstance().isBleConnected(mac)) {
            BleManager.getInstance().addOtaCallback(mac, mIOTACallback)
        }
    }
    refreshConnectState()
}
