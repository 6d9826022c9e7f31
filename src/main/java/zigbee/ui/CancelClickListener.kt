/*
 * Gives dialog buttons a click handler that only dismisses the dialog.
 */
package zigbee.ui

import android.app.Dialog
import android.view.View

import cn.com.cynoro.tool.dialog.TestCommonCenterDialog.ClickListener

class CancelClickListener : ClickListener {
    override fun onClick(dialog: Dialog, view: View?) {
        dialog.dismiss()
    }
}
