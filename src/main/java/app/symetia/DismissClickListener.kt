/*
 * Closes whichever dialog was clicked by dismissing it, whatever view was tapped.
 */
package app.symetia

import android.app.Dialog
import android.view.View
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog

class DismissClickListener : TestCommonCenterDialog.ClickListener {
    override fun onClick(dialog: Dialog, view: View?) {
        dialog.dismiss()
    }
}
