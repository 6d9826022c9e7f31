/*
 * Forwards every report and both kinds of error to the subscribe listener whose key maps to this
 * instance in UAMTSmartActivatorImpl.deviceReportCallbackMap. Unlike the On/Off variant, it drops
 * everything when no entry matches.
 */
package cn.com.cynoro.chip.chiptool.manager

import chip.devicecontroller.ReportCallback
import chip.devicecontroller.model.ChipAttributePath
import chip.devicecontroller.model.ChipEventPath
import chip.devicecontroller.model.NodeState

class AttributeValueReportCallback : ReportCallback {
    override fun onReport(nodeState: NodeState) {
        // The matching entry's key is passed on so the listener knows which device the report
        // belongs to; a missing listener is skipped through the safe call.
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
     * This error form carries no path, so the listener gets null attribute and event paths.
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
     * Nothing is signalled when the report ends.
     */
    override fun onDone() {
    }

}
