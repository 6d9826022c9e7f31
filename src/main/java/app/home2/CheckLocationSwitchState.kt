package app.home2

import android.view.View
import cn.com.cynoro.ui.home.R
import common.SettingsTextProvider

/**
 * Updates the permission dialog and the tip bar from the Bluetooth, network and GPS switch states.
 */
private fun HomeFragment.applyLocationSwitchState(
    bleEnable: Boolean,
    wifiEnable: Boolean,
    gpsIsOpen: Boolean
) {
    blePermissionDialogOf?.setDescriptionAndAction(
        SettingsTextProvider.getSettingsText(requireContext()),
        LocationCheckCallback(this)
    )?.setLocationClickListener(LocationSettingsOpener(this))?.setBleListener(
        bleEnable,
        LocationRecheckCallback(this)
    )
    blePermissionDialogOf?.setWifiEnabled(wifiEnable)
        ?.setGpsEnabled(gpsIsOpen)
        ?.setBleEnabled(bleEnable)
    if (gpsIsOpen && bleEnable && wifiEnable) {
        homeBinding.bleTipBar.root.visibility = View.GONE
        blePermissionDialogOf?.dismiss()
        retryBleCheck()
    } else {
        val text = if (!wifiEnable) {
            retryBleCheck()
            getString(R.string.tool_home_network_unavailable)
        } else {
            getString(R.string.home_str_ble_gps_not_open)
        }
        homeBinding.bleTipBar.tipText.text = text
        homeBinding.bleTipBar.root.visibility = View.VISIBLE
        blePermissionDialogOf?.show()
    }
}
