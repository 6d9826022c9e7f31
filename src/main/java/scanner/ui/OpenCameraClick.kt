/*
 * Agree button listener. It stores true under a decrypted preference key, launches the activity's
 * chooseImage picker with a decrypted action and MIME type, then dismisses the dialog.
 */
package scanner.ui

import android.app.Dialog
import android.content.Intent
import android.view.View
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog
import cn.com.cynoro.tool.utils.PrefsStore
import app.core.StringCipher

class OpenCameraClick(private val activity: ScanActivity) : TestCommonCenterDialog.ClickListener {
    override fun onClick(dialog: Dialog, view: View?) {
        PrefsStore.INSTANCE.putBoolean2(StringCipher.decrypt("", ""), true)
        activity.chooseImage.launch(Intent(StringCipher.decrypt("", "")).apply {
            type = StringCipher.decrypt("", "")
        })
        dialog.dismiss()
    }
}
