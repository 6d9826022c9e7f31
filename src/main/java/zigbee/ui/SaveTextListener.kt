package zigbee.ui

import android.app.Dialog
import android.view.View
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog

/** Dismisses the dialog and hands the two strings to the activity. */
class SaveTextListener(
    private val activity: MatterScanResultActivity,
    private val ssid: String,
    private val password: String,
) : TestCommonCenterDialog.ClickListener {
    override fun onClick(
        dialog: Dialog,
        v: View?,
    ) {
        dialog.dismiss()
        MatterScanResultActivity.setWifiCredentialsFor(activity, ssid, password)
    }
}
