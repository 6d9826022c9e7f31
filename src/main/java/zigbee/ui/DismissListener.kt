/*
 * Closes the TestCommonCenterDialog it is attached to and does nothing more; the view argument is
 * ignored.
 */
package zigbee.ui

import android.app.Dialog
import android.view.View
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog

class DismissListener : TestCommonCenterDialog.ClickListener {
    override fun onClick(
        dialog: Dialog,
        v: View?,
    ) {
        dialog.dismiss()
    }
}
