/*
 * Shows the prompt for a failed server sync. The loading dialog closes first. Then a dialog opens
 * in which No goes to CancelListener and Yes goes to AddDeviceConfirmListener, with the device
 * passed on to it.
 */
package zigbee.ui

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog
import cn.com.cynoro.ui.config.net.R

/** Tells the user that the server sync failed and asks how to go on. */
internal fun showAddSyncFailure(
    activity: MatterScanResultActivity,
    homeDevice: HomeDevice?,
) {
    // The loading dialog is dismissed before the prompt is built, so both are never shown at once.
    activity.dismissLoadingDialog()
    TestCommonCenterDialog(activity).apply {
        setTitleText(activity.getString(R.string.confignet_str_prompt))
        setMessage(activity.getString(R.string.confignet_str_synchronize_server_config_fail))
        setLeftBtn(activity.getString(R.string.confignet_str_no), CancelListener(activity))
        setRightBtn(
            activity.getString(R.string.confignet_str_yes),
            AddDeviceConfirmListener(activity, homeDevice),
            true,
        )
        show()
    }
}
