/*
 * Sends each report and error for device state to the subscribe listener registered under the key
 * whose value is this instance in UAMTSmartActivatorImpl.deviceReportCallbackMap. It behaves the
 * same as the attribute-value callback and does nothing when unregistered.
 */
package cn.com.cynoro.chip.chiptool.manager

import chip.devicecontroller.ReportCallback
import chip.devicecontroller.model.ChipAttributePath
import chip.devicecontroller.model.ChipEventPath
import chip.devicecontroller.model.NodeState

class DeviceStateReportCallback : ReportCallback {
    override fun onReport(nodeState: NodeState) {
        // The lookup is a linear scan by value, so its cost grows with the number of registered
        // devices.
        for (index in UAMTSmartActivatorImpl.deviceReportCallbackMap){
            if (index.value == this) {
                UAMTSmartActivatorImpl.deviceSubscribeCallbackMap[index.key]?.onSuccess(index.key, nodeState)
                return
            }
        }
    }

    override fun onError(attributePath: ChipAttributePath?, eventPath: ChipEventPath?, ex: Exception?) {
        for (index in UAMTSmartActivatorImpl.deviceReportCallbackMap){
            if (index.value == this) {
                UAMTSmartActivatorImpl.deviceSubscribeCallbackMap[index.key]?.onError(index.key, attributePath, eventPath, ex)
                return
            }
        }
    }

    /**
     * The paths are passed as null because this overload has none.
     */
    override fun onError(ex: Exception?) {
        for (index in UAMTSmartActivatorImpl.deviceReportCallbackMap){
            if (index.value == this) {
                UAMTSmartActivatorImpl.deviceSubscribeCallbackMap[index.key]?.onError(index.key, null, null, ex)
                return
            }
        }
    }

    /**
     * The end of a report is ignored here.
     */
    override fun onDone() {
    }
}
