/*
 * Syncs the permission dialog and the tip bar with the Bluetooth, network and GPS switches. Dialog
 * listeners and enabled flags are set first; then the bar and dialog are hidden or shown.
 */
package app.home2

import android.view.View
import cn.com.cynoro.ui.home.R
import common.SettingsTextProvider

/**
 * Updates the permission dialog and the tip bar from the Bluetooth, network and GPS switch states.
 */
internal fun HomeFragment.applyLocationSwitchState(
    bleEnable: Boolean,
    wifiEnable: Boolean,
    gpsIsOpen: Boolean
) {
    blePermissionDialogOf?.setDescription(
        SettingsTextProvider.getSettingsText(requireContext())
    )?.setGpsListener(gpsIsOpen, LocationCheckCallback(this))?.setWifiListener(LocationSettingsOpener(this))?.setBleListener(
        bleEnable,
        LocationRecheckCallback(this)
    )
    blePermissionDialogOf?.setWifiEnabled(wifiEnable)
        ?.setGpsEnabled(gpsIsOpen)
        ?.setBleEnabled(bleEnable)
    // All three switches must be on to hide the bar, dismiss the dialog and retry the BLE check.
    if (gpsIsOpen && bleEnable && wifiEnable) {
        binding.internetErrorBinding.root.visibility = View.GONE
        blePermissionDialogOf?.dismiss()
        retryBleCheck()
    } else {
        // Network loss takes priority for the tip text over GPS or Bluetooth, and also triggers
        // the BLE retry.
        val text = if (!wifiEnable) {
            retryBleCheck()
            getString(R.string.tool_home_network_unavailable)
        } else {
            getString(R.string.home_str_ble_gps_not_open)
        }
        binding.internetErrorBinding.tipsText.text = text
        binding.internetErrorBinding.root.visibility = View.VISIBLE
        blePermissionDialogOf?.show()
    }
}
