package app.home2

import cn.com.cynoro.tool.dialog.BlePermissionDialog

/**
 * Permission dialog click handler for the description action.
 */
class LocationCheckCallback(val fragment: HomeFragment) : BlePermissionDialog.OnClickCallback {
    override fun onClick() {
        fragment.onPopupMenuRequested()
    }
}
