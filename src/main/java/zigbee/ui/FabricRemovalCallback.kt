/*
 * Logs the result of a fabric removal under the activity's tag. An error logs the exception; a
 * success logs the status code, plus the optional fabric index and debug text formatted through
 * GsonUtils.
 */
package zigbee.ui

import chip.devicecontroller.ChipClusters

import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils

import java.util.Optional

internal class FabricRemovalCallback(private val activity: DeviceManageActivity) :
    ChipClusters.OperationalCredentialsCluster.NOCResponseCallback {
    override fun onError(ex: Exception) {
        ULog.e(activity.TAG, "removeFabric->onError:$ex")
    }

    override fun onSuccess(
        statusCode: Int?,
        fabricIndex: Optional<Int>,
        debugText: Optional<String>
    ) {
        ULog.d(
            activity.TAG,
            "removeFabric->onSuccess statusCode:" + statusCode + "<->fabricIndex:" + GsonUtils.formatString(fabricIndex) + "<->debugText:" + GsonUtils.formatString(debugText)
        )
    }
}
