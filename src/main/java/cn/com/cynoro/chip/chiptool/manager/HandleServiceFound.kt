/*
 * Runs the service-found report on the main dispatcher, passing the address, port and shared
 * discriminator reference through unchanged.
 */
package cn.com.cynoro.chip.chiptool.manager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun UAMTSmartActivatorImpl.handleServiceFound(
    serviceDeviceId: Long,
    address: String,
    port: Int,
    broadcastDiscriminator: Ref.ObjectRef<Int?>
) = withContext(Dispatchers.Main) {
    reportServiceFound(serviceDeviceId, address, port, broadcastDiscriminator)
}
