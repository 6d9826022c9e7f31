/*
 * Shows a dialog with cancel and setting buttons over the attached activity and forwards the
 * button tapped to a Callback. attach must run before showLocationDialog, and release drops both
 * the dialog and the activity.
 */
package core

import android.app.Activity
import android.app.Dialog
import app.core.CommonDialogs
import cn.com.cynoro.tool.R

/**
 * Asks the user to turn the location switch on: shows a dialog over the attached activity and hands the
 * answer to a [Callback].
 */
class LocationSwitchHelper {

    interface Callback {
        fun cancel() {}

        fun confirm()
    }

    private var activity: Activity? = null
    private var dialog: Dialog? = null

    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun showLocationDialog(titleRes: Int, messageRes: Int, callback: Callback) {
        // Without attach, or after release, nothing is shown and the callback is never called.
        val host = activity ?: return
        // Dismisses a dialog still held from an earlier call, so only one dialog is open at a
        // time.
        CommonDialogs.Companion().dismissDialog(dialog)
        dialog = CommonDialogs.Companion().showResDialog(
            host, titleRes, messageRes, R.string.cancel, R.string.setting, R.color.tool_colorPrimary,
            object : CommonDialogs.Companion.DialogCallback {
                override fun onPositive() {
                    // Drops the reference before calling back, since the dialog has been answered.
                    dialog = null
                    callback.confirm()
                }

                override fun onNegative() {
                    dialog = null
                    callback.cancel()
                }
            }
        )
    }

    fun release() {
        CommonDialogs.Companion().dismissDialog(dialog)
        dialog = null
        activity = null
    }
}
