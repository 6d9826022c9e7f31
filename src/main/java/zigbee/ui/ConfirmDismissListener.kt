/*
 * Click handler for a TestCommonCenterDialog button that closes the dialog and does nothing else.
 */
package zigbee.ui

import android.app.Dialog
import android.view.View
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog

/** Dismisses the dialog. */
class ConfirmDismissListener : TestCommonCenterDialog.ClickListener {
    override fun onClick(
        dialog: Dialog,
        v: View?,
    ) {
        dialog.dismiss()
    }
}
