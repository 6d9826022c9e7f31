/*
 * Forwards each Boolean it receives to the fragment's Bluetooth state update, unchanged.
 */
package app.home2

import io.reactivex.rxjava3.functions.Consumer

class BooleanResultConsumer(val fragment: HomeFragment) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        handleResult(t)
    }

    fun handleResult(hasEnable: Boolean) {
        fragment.updateBleState(hasEnable)
    }
}
