package garsavo

import android.app.Dialog
import android.view.View

import dialogs.UpdateDialog

/**
 * 返回首页回调,弹窗消失时同样处理关闭
 */
internal class BackHomeListener(private val activity: OtaFirmwareUpdateActivity): UpdateDialog.ButtonListener {
    override fun onButtonClick(dialog: Dialog, view: View) {
        activity.upDateState = 2
        activity.handleDialogClose(dialog)
    }

    override fun onDismiss(dialog: Dialog) {
        super.onDismiss(dialog)
        activity.handleDialogClose(dialog)
    }
}
