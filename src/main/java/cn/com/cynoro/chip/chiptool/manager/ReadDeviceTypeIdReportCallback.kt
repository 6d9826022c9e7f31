/*
 * Pulls a Matter device type id out of a read report for one device and hands it to a
 * ReadDeviceTypeIdCallback. onReport walks every endpoint, cluster and attribute, logging each
 * one. It only acts on cluster 29, attribute 0, whose JSON "value" is an array of structs. The
 * integer under field "0" of the first struct that has it goes to onSuccess. Both error overloads
 * go to callback.onError with the stored device id.
 */
package cn.com.cynoro.chip.chiptool.manager

import chip.devicecontroller.ReportCallback
import chip.devicecontroller.model.ChipAttributePath
import chip.devicecontroller.model.ChipEventPath
import chip.devicecontroller.model.NodeState
import cn.com.cynoro.chip.chiptool.callback.ReadDeviceTypeIdCallback
import cn.com.cynoro.log.ULog

class ReadDeviceTypeIdReportCallback(private val callback: ReadDeviceTypeIdCallback,
                                     private val mtDeviceId: Long,
                                     private val impl: UAMTSmartActivatorImpl) : ReportCallback {
    override fun onReport(nodeState: NodeState) {
        for ((endpointId, endpointState) in nodeState.endpointStates) {
            for ((clusterId, clusterState) in endpointState.clusterStates) {
                for ((attrId, attrState) in clusterState.attributeStates) {
                    ULog.d(impl.TAG, "refreshMatterStatus->onReport ${"Received"} mtDeviceId:$mtDeviceId<->attributeId:$attrId<->attributeState:${attrState.json}")
                    //处理状态
                    // Descriptor cluster (29), DeviceTypeList attribute (0)
                    if (clusterId == 29L) {

                        // An attribute without a "value" key produces neither success nor error,
                        // so a report that lacks it leaves the caller with no answer.
                        if (attrId == 0L && attrState.json.has("value")) {
                            val jsonArray = attrState.json.getJSONArray("value")
                            for (j in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(j)
                                if (jsonObject.has("0")) {
                                    val useTypeId = jsonObject.getInt("0")
                                    ULog.d(impl.TAG, "获取到matter设备deviceTypeId：${useTypeId}，刷新设备id：$mtDeviceId")
                                    callback.onSuccess(mtDeviceId, useTypeId)
                                    // break leaves only the array loop while the endpoint and
                                    // cluster loops keep going. onSuccess can therefore fire once
                                    // per matching endpoint, for example twice if endpoints 0 and
                                    // 1 both carry attribute 29/0.
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onError(ex: Exception) {
        callback.onError(mtDeviceId, ex)
    }

    /**
     * Completion is ignored, so when no device type is found the callback is never told.
     */
    override fun onDone() {
    }

    override fun onError(attributePath: ChipAttributePath?, eventPath: ChipEventPath?, ex: Exception) {
        callback.onError(mtDeviceId, ex)
    }
}
