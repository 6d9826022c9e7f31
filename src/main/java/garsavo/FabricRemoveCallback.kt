/*
 * Receives the result of the fabric removal that removeFabric starts. On success it removes the
 * row at the stored position on the main thread, closes the loading dialog and logs the reply. On
 * error it closes the loading dialog and logs the exception.
 */
package garsavo

import androidx.lifecycle.lifecycleScope
import chip.devicecontroller.ChipClusters
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Optional

class FabricRemoveCallback(
    private val activity: ConnectedServiceActivity,
    private val position: Int
) : ChipClusters.OperationalCredentialsCluster.NOCResponseCallback {
    override fun onError(e: Exception) {
        activity.closeLoading()
        ULog.e(activity.tag, "removeFabric->onError:$e")
    }

    override fun onSuccess(
        statusCode: Int?, fabricIndex: Optional<Int>?,
        debugText: Optional<String>?
    ) {
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // The position is the index captured when the row was tapped: tapping the third
                // row gives 2, so removeAt(2) and notifyItemRemoved(2) drop that row.
                activity.adapter.data.removeAt(position)
                activity.adapter.notifyItemRemoved(position)
            }
        }
        activity.closeLoading()
        // A null fabricIndex or debugText is formatted as an empty string in the log line.
        ULog.d(
            activity.tag,
            "removeFabric->onSuccess statusCode:$statusCode<->fabricIndex:${
                GsonUtils.formatString(
                    fabricIndex ?: ""
                )
            }<->debugText:${GsonUtils.formatString(debugText ?: "")}"
        )
    }

}
