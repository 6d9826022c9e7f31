/*
 * Receives Matter subscription callbacks for one HomeDevice and hands each report to
 * MatterReportHandler. Each report is processed in a new coroutine in the presenter's
 * fragmentScope, together with the device id and endpoint given at construction. onDone and
 * onError only write logs, so errors neither stop nor retry the subscription here.
 */
package app.matter

import chip.devicecontroller.ReportCallback
import chip.devicecontroller.model.ChipAttributePath
import chip.devicecontroller.model.ChipEventPath
import chip.devicecontroller.model.NodeState

import app.core.StringDecoder2

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.log.ULog

import kotlinx.coroutines.launch

class SubscribeReportCallback(
    private val matter: MatterDevicePresenter,
    private val device: HomeDevice,
    private val deviceId: Long?,
    private val endpointId: Int?
) : ReportCallback {
    override fun onDone() {
        ULog.d(matter.TAG, StringDecoder2.decode("", ""))

    }

    override fun onReport(nodeState: NodeState) {
        ULog.d(matter.TAG, StringDecoder2.decode("", ""))
        // A fresh MatterReportHandler is built for each report, so no handler state carries over
        // between reports; a null deviceId or endpointId is passed on as is.
        matter.fragmentScope.launch {
            MatterReportHandler(nodeState, matter, deviceId, endpointId, device).onReport()
        }
    }

    /**
     * Either path may be null, and each non-null one is logged; the device's identifiers are
     * logged afterwards to tie the error to a list item.
     */
    override fun onError(attributePath: ChipAttributePath?, eventPath: ChipEventPath?, e: Exception) {
        if (attributePath != null) {
            ULog.d(matter.TAG, "Report error for " + attributePath + ": " + e)
        }
        if (eventPath != null) {
            ULog.d(matter.TAG, "Report error for " + eventPath + ": " + e)
        }
        ULog.d(
            matter.TAG,
            "\u8bbe\u5907\u5217\u8868Item mtDeviceId:" + device.mtDeviceId + ",mac:" + device.mac + ",discriminator:"
                    + device.discriminator
        )
    }
}
