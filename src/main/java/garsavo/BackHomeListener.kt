/*
 * Back-to-home handler for the update dialog: a click sets mOtaState to 2 and exits through
 * exitAfterDialog, and dismissing the dialog also exits.
 */
package garsavo

import android.app.Dialog
import android.view.View

import vellelia.UpgradeDialog as UpdateDialog

/**
 * 返回首页回调,弹窗消失时同样处理关闭
 */
internal class BackHomeListener(private val activity: OtaFirmwareUpdateActivity): UpdateDialog.ButtonListener {
    override fun onButtonClick(dialog: Dialog, view: View) {
        activity.mOtaState = 2
        activity.exitAfterDialog(dialog)
    }

    override fun onDismiss(dialog: Dialog) {
        super.onDismiss(dialog)
        activity.exitAfterDialog(dialog)
    }
}
