/*
 * Later-button handler that dismisses the dialog and puts the screen back into the
 * new-version-found state, refilling its texts from mUpdateInfo.
 */
package garsavo

import android.app.Dialog
import android.view.View

import vellelia.UpgradeDialog as UpdateDialog

import cn.com.cynoro.ui.ota.R

/**
 * 关闭弹窗,恢复发现新版本的界面
 */
internal class UpdateLaterListener(private val activity: OtaFirmwareUpdateActivity): UpdateDialog.ButtonListener {
    override fun onButtonClick(dialog: Dialog, view: View) {
       with(activity) {
           dialog.dismiss()
           // Sets mOtaState to 6, the same value UpdateNowListener sets; unlike that listener, it
           // leaves btUpdate's visibility as it is.
           mOtaState = 6
           binding.btUpdate.setText(R.string.ota_str_update_now)
           binding.tvUpdateContent.text = getString(R.string.ota_str_update_content) + mUpdateInfo?.description
           binding.tvContent.text = getString(R.string.ota_str_has_device_update_format, mUpdateInfo?.version)
           binding.tvTitle.setText(R.string.ota_str_new_version_found)
       }
    }
}
