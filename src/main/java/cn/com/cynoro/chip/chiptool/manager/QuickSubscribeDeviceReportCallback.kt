/*
 * Routes report and error events for a subscription back to the listener of the device it was
 * registered for. Each event first looks up its own device id as the key whose value is this
 * instance in UAMTSmartActivatorImpl.deviceReportCallbackMap. It then calls
 * deviceSubscribeCallbackMap for that id. Both maps must hold that id before events arrive.
 */
package cn.com.cynoro.chip.chiptool.manager

import chip.devicecontroller.ReportCallback
import chip.devicecontroller.model.ChipAttributePath
import chip.devicecontroller.model.ChipEventPath
import chip.devicecontroller.model.NodeState

class QuickSubscribeDeviceReportCallback : ReportCallback {

    override fun onReport(nodeState: NodeState) {
        // The loop is a reverse lookup from value to key. If one instance sits under several ids,
        // only the first id in iteration order gets the report.
        for (item in UAMTSmartActivatorImpl.deviceReportCallbackMap) {
            if (item.value == this) {
                val mtDeviceId = item.key
                val deviceSubscribeCallback = UAMTSmartActivatorImpl.deviceSubscribeCallbackMap[mtDeviceId]
                deviceSubscribeCallback?.onSuccess(mtDeviceId, nodeState)
                break
            }
        }
    }

    override fun onError(ex: Exception?) {
        for (item in UAMTSmartActivatorImpl.deviceReportCallbackMap) {
            if (item.value == this) {
                val mtDeviceId = item.key
                val deviceSubscribeCallback = UAMTSmartActivatorImpl.deviceSubscribeCallbackMap[mtDeviceId]
                // Both paths are reported as null here, which lets the listener tell this overload
                // from the path-specific one.
                deviceSubscribeCallback?.onError(mtDeviceId, null, null, ex)
                break
            }
        }
    }

    override fun onError(attributePath: ChipAttributePath?, eventPath: ChipEventPath?, ex: Exception?) {
        for (item in UAMTSmartActivatorImpl.deviceReportCallbackMap) {
            if (item.value == this) {
                val mtDeviceId = item.key
                val deviceSubscribeCallback = UAMTSmartActivatorImpl.deviceSubscribeCallbackMap[mtDeviceId]
                deviceSubscribeCallback?.onError(mtDeviceId, attributePath, eventPath, ex)
                break
            }
        }
    }

    /**
     * Nothing is done on completion, so any cleanup of the maps happens elsewhere.
     */
    override fun onDone() {
    }
}
