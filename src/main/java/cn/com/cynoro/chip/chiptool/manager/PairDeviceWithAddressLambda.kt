/*
 * Copies the certificate from impl.paramData into impl, then runs impl.pairDeviceWithAddress on
 * the IO dispatcher so the pairing call runs off the caller's thread; setPemCert receives null
 * when paramData is null.
 */
package cn.com.cynoro.chip.chiptool.manager

import chip.devicecontroller.ChipDeviceController
import chip.devicecontroller.DiscoveredDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PairDeviceWithAddressLambda(
    private val impl: UAMTSmartActivatorImpl,
    private val deviceController: ChipDeviceController,
    private val discoveredDevice: DiscoveredDevice,
    private val port: Int,
) {
    suspend operator fun invoke() {
        impl.setPemCert(impl.paramData?.pemCert)
        withContext(Dispatchers.IO) {
            impl.pairDeviceWithAddress(deviceController, discoveredDevice, port)
        }
    }
}
