/*
 * Folds the integer attribute callback into one lambda: success gives (value, null), failure gives
 * (null, exception).
 */
package cn.com.cynoro.chip.chiptool.manager

import chip.devicecontroller.ChipClusters

class ReadCurrentFabricIndexAttributeCallback(
    val block: (value: Int?, Exception?) -> Unit
) : ChipClusters.IntegerAttributeCallback {
    override fun onSuccess(value: Int) {
        block(value, null)
    }

    override fun onError(ex: Exception?) {
        block(null, ex)
    }
}
