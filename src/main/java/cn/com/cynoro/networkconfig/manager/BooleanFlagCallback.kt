/*
 * Stores a write outcome in a shared BooleanRef: true only when result is 1.
 */
package cn.com.cynoro.networkconfig.manager

import kotlin.jvm.internal.Ref

internal class BooleanFlagCallback(private val ref: Ref.BooleanRef) : BleManager.WriteCallback {
    override fun onWriteResult(result: Int) {
        ref.element = result == 1
    }

}
