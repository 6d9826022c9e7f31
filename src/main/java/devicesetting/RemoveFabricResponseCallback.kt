/*
 * Receives the outcome of a fabric-removal command and only writes it to the log under the
 * activity's tag: failures at error level, and successes with status code, fabric index and debug
 * text at debug level.
 */
package devicesetting

import garsavo.DeviceSettingActivity

import chip.devicecontroller.ChipClusters
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import java.util.Optional

class RemoveFabricResponseCallback(private val activity: DeviceSettingActivity):
    ChipClusters.OperationalCredentialsCluster.NOCResponseCallback {
    /**
     * Only logs; the activity gets no failure signal.
     */
    override fun onError(e: Exception?) {
        ULog.e(activity.logTag, "removeFabric->onError:$e")
    }

    override fun onSuccess(
        statusCode: Int?,
        fabricIndex: Optional<Int>?,
        debugText: Optional<String>?
    ) {
        val tag = activity.logTag
        val fabricIndexText = GsonUtils.formatString(fabricIndex)
        val debugTextText = GsonUtils.formatString(debugText)
        ULog.d(tag, "removeFabric->onSuccess statusCode:${statusCode}<->fabricIndex:${fabricIndexText}<->debugText:${debugTextText}")
    }
}
