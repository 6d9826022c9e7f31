/*
 * Runs the Yes button of the sync-failure prompt in a fixed order: it closes the dialog, calls
 * handoff on the BLE scan gate, opens AddMatterSuccessActivity with the scan results held by the
 * MatterScanResultActivity, and then finishes that screen.
 */
package zigbee.ui

import android.app.Dialog
import android.view.View
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog
import app.core.HomeBleScanGate
import app.core.LocalText

/** Positive button of the sync-failure prompt: hands the device on to AddMatterSuccessActivity and finishes. */
class AddDeviceConfirmListener(
    private val activity: MatterScanResultActivity,
    private val homeDevice: HomeDevice?,
) : TestCommonCenterDialog.ClickListener {
    override fun onClick(
        dialog: Dialog,
        v: View?,
    ) {
        dialog.dismiss()
        HomeBleScanGate.instance.handoff(LocalText.decode("", ""), LocalText.decode("", ""))
        // The QR code text is sent when present, and the setup payload text is used only when
        // getQrCodeText returns null.
        AddMatterSuccessActivity.launch(
            activity,
            MatterScanResultActivity.isAddSuccessOf(activity),
            MatterScanResultActivity.getQrCodeText(activity) ?: MatterScanResultActivity.getSetupPayloadText(activity),
            homeDevice,
            MatterScanResultActivity.getDeviceInfo(activity),
            MatterScanResultActivity.isManualCodeOf(activity),
            MatterScanResultActivity.isFromBluetoothOf(activity),
        )
        // This runs after the launch, so the scan-result screen closes once the next screen has
        // been started.
        activity.finish()
    }
}
