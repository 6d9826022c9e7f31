/*
 * Confirm-button handler for the remove dialog. It dismisses the dialog, then asks the activity to
 * remove the given service and its adapter row.
 */
package garsavo

import android.app.Dialog
import android.view.View
import lordero.MatterDeviceInfo
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog

class ConfirmClickListener(
    private val activity: ConnectedServiceActivity,
    private val nx: MatterDeviceInfo?,
    private val position: Int
) : TestCommonCenterDialog.ClickListener {
    override fun onClick(dialog: Dialog, view: View?) {
        dialog.dismiss()
        activity.removeConnectedService(nx, position)
    }

}
