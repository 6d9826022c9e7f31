/*
 * Handles the two buttons of a confirm dialog for SymeTiaActivity: positive dismisses the loading
 * dialog, clears the activity's dialog reference and opens the app detail screen through the
 * settings launcher; negative finishes the activity.
 */
package app.symetia

import app.core.CommonDialogs
import app.core.ListenerRegistry

/**
 * 确认弹框按钮监听
 */
class ConfirmDialogListener(
    private val activity:SymeTiaActivity
) : CommonDialogs.Companion.DialogCallback {

    override fun onPositive() {
        ListenerRegistry.unsubscribe(this)
        val loadingDialog = SymeTiaActivity.getLoadingDialog(activity)
        loadingDialog?.dismiss()
        SymeTiaActivity.setDialog(activity, null)
        activity.gotoAppDetailForResult(SymeTiaActivity.getSettingsLauncher(activity))
    }

    override fun onNegative() {
        // The negative path subscribes this listener, the positive one unsubscribes it.
        ListenerRegistry.subscribe(this)
        activity.finish()
    }
}
