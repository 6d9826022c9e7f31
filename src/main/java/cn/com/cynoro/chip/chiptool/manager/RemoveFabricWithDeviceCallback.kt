/*
 * Turns the NOC response callback into one lambda tagged with the device id. Success passes true
 * with the response code; failure passes false, -1 and the exception. fabricIndex and debugText
 * are dropped.
 */
package cn.com.cynoro.chip.chiptool.manager

import chip.devicecontroller.ChipClusters
import java.util.Optional

class RemoveFabricWithDeviceCallback(
    val block: (success: Boolean, mtDeviceId: Long, errorCode: Int,ex: Exception?) -> Unit,
    private val mtDeviceId: Long,
) :
    ChipClusters.OperationalCredentialsCluster.NOCResponseCallback {
    override fun onSuccess(
        code: Int,
        fabricIndex: Optional<Int>?,
        debugText: Optional<String>?,
    ) {
        block(true, mtDeviceId, code, null)
    }

    override fun onError(error: Exception?) {
        block(false, mtDeviceId, -1, error)
    }
}
