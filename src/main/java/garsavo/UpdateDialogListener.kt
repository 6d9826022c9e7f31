/*
 * Callbacks for a two-button dialog: negative subscribes this listener in ListenerRegistry and
 * finishes the activity; positive unsubscribes it, dismisses and clears mLocationDialog, then
 * opens app settings via requestEnableBtLauncher.
 */
package garsavo

import app.core.CommonDialogs
import app.core.ListenerRegistry
import app.core.FamilyInfoManager

/**
 * 弹窗按钮回调
 */
internal class UpdateDialogListener(private val activity: OtaFirmwareUpdateActivity): CommonDialogs.Companion.DialogCallback {
    override fun onNegative() {
        ListenerRegistry.subscribe(this)
        activity.finish()
    }

    override fun onPositive() {
        ListenerRegistry.unsubscribe(this)
        activity.mLocationDialog?.dismiss()
        activity.mLocationDialog = null
        FamilyInfoManager.companion.openAppSettings(activity.requestEnableBtLauncher)
    }
}
