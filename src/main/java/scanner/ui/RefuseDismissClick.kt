/*
 * Refuse button listener. It stores false under a decrypted preference key, then dismisses the
 * dialog without opening the image picker.
 */
package scanner.ui

import android.app.Dialog
import android.view.View
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog
import cn.com.cynoro.tool.utils.PrefsStore
import app.core.StringCipher

class RefuseDismissClick : TestCommonCenterDialog.ClickListener {
    override fun onClick(dialog: Dialog, view: View?) {
        PrefsStore.INSTANCE.putBoolean2(StringCipher.decrypt("", ""), false)
        dialog.dismiss()
    }
}
