/*
 * Suspends while impl.toDiscoverPairDevice runs; this class does nothing else.
 */
package cn.com.cynoro.chip.chiptool.manager

internal class TemSearchBleResult(private val impl: UAMTSmartActivatorImpl) {
    suspend fun execute() {
        impl.toDiscoverPairDevice()
    }
}
