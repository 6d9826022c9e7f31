/*
 * Button handler that only dismisses its dialog and leaves the activity state untouched.
 */
package garsavo

import android.app.Dialog
import android.view.View

import vellelia.UpgradeDialog as UpdateDialog

/**
 * 点击按钮后关闭弹窗
 */
internal class DismissListener: UpdateDialog.ButtonListener {
    override fun onButtonClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }
}
