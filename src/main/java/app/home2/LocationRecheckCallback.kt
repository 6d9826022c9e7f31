package app.home2

import cn.com.cynoro.tool.dialog.BlePermissionDialog

/**
 * Permission dialog click handler for the Bluetooth entry.
 */
class LocationRecheckCallback(val fragment: HomeFragment) : BlePermissionDialog.OnClickCallback {
    override fun onClick() {
        fragment.resetStates()
    }

}
