/*
 * Routes subscription reports either to one device's subscribe listener or, when this instance is
 * not registered for a device, to every On/Off listener. Each method first scans
 * UAMTSmartActivatorImpl.deviceReportCallbackMap for an entry whose value equals this. If one is
 * found, the entry with the same key in deviceSubscribeCallbackMap gets the report or error, and
 * nothing else runs. If none is found, onReport sends On/Off cluster values as Booleans to every
 * entry in deviceOnOffCallbackMap, and both error forms go to those same listeners.
 */
package cn.com.cynoro.chip.chiptool.manager

import chip.devicecontroller.ReportCallback
import chip.devicecontroller.model.ChipAttributePath
import chip.devicecontroller.model.ChipEventPath
import chip.devicecontroller.model.NodeState

class AttributeOnOffReportCallback : ReportCallback {
    override fun onReport(nodeState: NodeState) {
        // Only the first matching entry in iteration order is notified, so an instance registered
        // under two keys reaches just one device.
        for (index in UAMTSmartActivatorImpl.deviceReportCallbackMap){
            if (index.value == this) {
                UAMTSmartActivatorImpl.deviceSubscribeCallbackMap[index.key]?.onSuccess(index.key, nodeState)
                return
            }
        }
        // This fan-out path is reached only when this instance is not registered in
        // deviceReportCallbackMap.
        for (entry in nodeState.endpointStates) {
            val endpointId = entry.key
            for (clusterEntry in entry.value.clusterStates) {
                val clusterId = clusterEntry.key
                val clusterState = clusterEntry.value
                for (attributeEntry in clusterState.attributeStates) {
                    val attributeId = attributeEntry.key
                    val attributeState = attributeEntry.value
                    // Cluster 6 is the On/Off cluster
                    if (clusterId == 6L) {
                       val status = attributeState.value as Boolean
                        // Each listener is called once per cluster-6 attribute on every endpoint,
                        // so one report with two endpoints calls each listener twice.
                        for (index in UAMTSmartActivatorImpl.deviceOnOffCallbackMap){
                            index.value.onSuccess(index.key, status)
                        }
                    }
                }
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
        for (index in UAMTSmartActivatorImpl.deviceOnOffCallbackMap){
            // A null exception is swapped for a new Exception, because the listener is passed a
            // non-null one.
            index.value.onError(index.key, ex ?: Exception(""))
        }
    }

    override fun onError(ex: Exception?) {
        for (index in UAMTSmartActivatorImpl.deviceReportCallbackMap){
            if (index.value == this) {
                UAMTSmartActivatorImpl.deviceSubscribeCallbackMap[index.key]?.onError(index.key, null, null, ex)
                return
            }
        }
        for (index in UAMTSmartActivatorImpl.deviceOnOffCallbackMap){
            index.value.onError(index.key, ex ?: Exception(""))
        }
    }

    override fun onDone() {
    }

}
