package zigbee.ui

import cn.com.cynoro.tool.utils.ToastUtils2

/** Pairing-complete handler: shows the result code. */
internal fun pairingCompleteToast(
    activity: MatterScanResultActivity,
    code: Int,
) {
    ToastUtils2.showLongText(activity, "" + code)
}
