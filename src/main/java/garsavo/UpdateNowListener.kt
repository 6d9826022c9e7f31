/*
 * Now-button handler: dismisses the dialog, sets mOtaState to 6, makes btUpdate visible with the
 * update-now label, and refills the title and texts from mUpdateInfo.
 */
package garsavo

import android.app.Dialog
import android.view.View

import vellelia.UpgradeDialog as UpdateDialog

import cn.com.cynoro.ui.ota.R

/**
 * 关闭弹窗,显示立即更新按钮
 * 更新界面的 string
 */
internal class UpdateNowListener(private val activity: OtaFirmwareUpdateActivity): UpdateDialog.ButtonListener {
    override fun onButtonClick(dialog: Dialog, view: View) {
        dialog.dismiss()
        activity.mOtaState = 6
        activity.binding.btUpdate.apply {
            setText(R.string.ota_str_update_now)
            // Visibility is forced here, so a previously hidden update button reappears.
            visibility = View.VISIBLE
        }
        // If mUpdateInfo is null, string concatenation appends the literal text null.
        activity.binding.tvUpdateContent.text = activity.getString(R.string.ota_str_update_content) + activity.mUpdateInfo?.description
        activity.binding.tvContent.text = activity.getString(R.string.ota_str_has_device_update_format, activity.mUpdateInfo?.version)
        activity.binding.tvTitle.setText(R.string.ota_str_new_version_found)
    }
}
