/*
 * A click listener whose only action is to dismiss the dialog it is attached to.
 */
package garsavo

import android.app.Dialog
import android.view.View

import cn.com.cynoro.tool.dialog.TestCommonCenterDialog

class DialogDismissListener1 : TestCommonCenterDialog.ClickListener {
    override fun onClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }
}
