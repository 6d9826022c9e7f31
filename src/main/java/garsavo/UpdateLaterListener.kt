package garsavo

import android.app.Dialog
import android.view.View

import dialogs.UpdateDialog

import cn.com.cynoro.ui.ota.R

/**
 * 关闭弹窗,恢复发现新版本的界面
 */
internal class UpdateLaterListener(private val activity: OtaFirmwareUpdateActivity): UpdateDialog.ButtonListener {
    override fun onButtonClick(dialog: Dialog, view: View) {
       with(activity) {
           dialog.dismiss()
           upDateState = 6
           binding.a.setText(R.string.ota_str_update_now)
           binding.j.text = getString(R.string.ota_str_update_content) + upDateInfo?.description
           binding.g.text = getString(R.string.ota_str_has_device_update_format, upDateInfo?.version)
           binding.i.setText(R.string.ota_str_new_version_found)
       }
    }
}
