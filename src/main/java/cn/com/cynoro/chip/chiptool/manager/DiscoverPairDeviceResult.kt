/*
 * Restarts connecting to the device, then reports the pair-with-address failure to impl.
 */
package cn.com.cynoro.chip.chiptool.manager

internal class DiscoverPairDeviceResult(private val impl: UAMTSmartActivatorImpl) {
    fun execute() {
        impl.startConnectingToDevice()
        impl.pairDeviceWithAddressFail()
    }
}
