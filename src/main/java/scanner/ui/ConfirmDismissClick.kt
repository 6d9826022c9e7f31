/*
 * Dialog button listener that only closes the dialog it was clicked in.
 */
package scanner.ui

import android.app.Dialog
import android.view.View
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog

class ConfirmDismissClick : TestCommonCenterDialog.ClickListener {
    override fun onClick(dialog: Dialog, view: View?) {
        dialog.dismiss()
    }
}
