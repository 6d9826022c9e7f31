package app.home2

import cn.com.cynoro.tool.dialog.BlePermissionDialog
import cn.com.cynoro.tool.utils.WifiUtils

/**
 * Permission dialog click handler that opens the system settings.
 */
class LocationSettingsOpener(val fragment: HomeFragment) : BlePermissionDialog.OnClickCallback {
    override fun onClick() {
        WifiUtils.startActionActivity(fragment.requireContext())
    }

}
