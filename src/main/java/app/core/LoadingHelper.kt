package app.core

import android.app.Activity

/** Shows one loading dialog over an activity while a longer job runs, and hides it again. */
object LoadingHelper {
    private var dialog: LoadingDialog? = null

    fun show(activity: Activity) {
        dismiss()
        dialog = LoadingDialog(activity).also { LoadingDialog.startAndShow(it) }
    }

    fun dismiss() {
        dialog?.let { LoadingDialog.stopAndDismiss(it) }
        dialog = null
    }
}
