/*
 * Shows a dialog that asks whether to go on after device attestation. It then resumes
 * commissioning of the device at devicePtr with the user's choice.
 */
package zigbee.ui

import app.core.TipCenterDialog
import chip.devicecontroller.ChipDeviceController
import cn.com.cynoro.ui.config.net.R

class ShowAttestationDialogCoroutine(
    private val activity: MatterScanResultActivity,
    private val deviceController: ChipDeviceController,
    private val devicePtr: Long
) {

    fun run() {
        val mDialog = TipCenterDialog(activity)
        mDialog.inflateCustomLayout(R.layout.confignet_dialog_delete_device)
        mDialog.setTitleText(activity.getString(R.string.confignet_str_device_attestation))
        mDialog.setTipText(activity.getString(R.string.confignet_str_device_attestation_tips))
        // Both buttons dismiss the dialog before resuming. The left button passes true to
        // continueCommissioning and the right button passes false.
        mDialog.setLeftBtnRes(R.string.confignet_str_still_add) { dialog, _ ->
            dialog.dismiss()
            deviceController.continueCommissioning(devicePtr, true)
        }
        mDialog.setRightBtn(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
            deviceController.continueCommissioning(devicePtr, false)
        }
        mDialog.show()
    }
}
