/*
 * Receives Matter attribute reports for the device shown in DeviceSettingActivity. Each report is
 * logged. The activity's lifecycle coroutine then walks every endpoint, cluster and attribute,
 * logs each one, and passes the Operational Credentials Fabrics attribute to the activity for
 * parsing. onDone and onError only log.
 */
package devicesetting

import garsavo.DeviceSettingActivity

import androidx.lifecycle.lifecycleScope

import app.core.OtaPaths

import chip.devicecontroller.ReportCallback
import chip.devicecontroller.model.ChipAttributePath
import chip.devicecontroller.model.ChipEventPath
import chip.devicecontroller.model.NodeState

import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils

import kotlinx.coroutines.launch

class MatterReportCallback(private val activity: DeviceSettingActivity) : ReportCallback {

	override fun onDone() {
		ULog.d(activity.logTag, OtaPaths.decode("", ""))
	}

	override fun onReport(nodeState: NodeState) {
		ULog.d(
			activity.logTag, "readMatterConnectedService->onReport "
					+ "mtDeviceId" + activity.currentDevice?.mtDeviceId
					+ "<->" + "nodeState：" + GsonUtils.formatString(nodeState)
		)

		// The walk runs on lifecycleScope, which uses the main dispatcher, so parsing touches the
		// activity on the main thread and is cancelled once the activity is destroyed.
		activity.lifecycleScope.launch {
			nodeState.endpointStates.forEach { (ep, epState) ->
				epState.clusterStates.forEach { (clusterName, clusterState) ->
					clusterState.attributeStates.forEach { (attrName, attrState) ->
						ULog.d(
							activity.logTag,
							"onReport Received " +
									"mtDeviceId:" + activity.currentDevice?.mtDeviceId +
									"<->" + "attributeId:" + attrName +
									"<->" + "attributeState:" + attrState.json
						)
						// Operational Credentials cluster (0x3E), Fabrics attribute (0x01)
						if (clusterName == 62L && attrName == 1L) {
							// This runs for each endpoint that reports cluster 62, attribute 1, so
							// one report can trigger several parses.
							activity.parseOperationalCredentialsData(attrState.json)
						}
					}
				}
			}
		}
	}

	override fun onError(
		attributePath: ChipAttributePath?,
		eventPath: ChipEventPath?,
		e: Exception,
	) {
		// The error is only logged; the failed path is not retried or shown to the user.
		ULog.d(
			activity.logTag,
			"readMatterConnectedService->reportCallback->ex->$e"
		)
	}
}
