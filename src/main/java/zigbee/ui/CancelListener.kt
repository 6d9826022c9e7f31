package zigbee.ui

import android.app.Dialog
import android.view.View
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog

/** Negative button of the sync-failure prompt: dismiss the dialog and finish the screen. */
class CancelListener(
    private val activity: MatterScanResultActivity,
) : TestCommonCenterDialog.ClickListener {
    override fun onClick(
        dialog: Dialog,
        v: View?,
    ) {
        dialog.dismiss()
        activity.finish()
    }
}
