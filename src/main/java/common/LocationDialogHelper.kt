package common

import android.app.Activity
import android.app.Dialog
import app.core.CommonDialogs
import cn.com.cynoro.tool.R

/** Shows one dialog at a time that asks the user to turn location on, for the activity it is attached to. */
class LocationDialogHelper {
    private var activity: Activity? = null
    private var dialog: Dialog? = null

    interface Callback {
        fun onConfirm()
    }

    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun show(titleRes: Int, messageRes: Int, callback: Callback) {
        val context = activity ?: return
        if (dialog?.isShowing == true) return
        dialog = CommonDialogs.showResDialog(context, titleRes, messageRes, R.string.cancel, R.string.setting,
            R.color.tool_colorPrimary, object : CommonDialogs.Companion.DialogCallback {
                override fun onPositive() {
                    callback.onConfirm()
                }
            })
    }

    fun release() {
        dialog?.dismiss()
        dialog = null
        activity = null
    }
}
