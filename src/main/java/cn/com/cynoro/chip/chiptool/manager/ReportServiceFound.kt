/*
 * Hands a found service to the callback with the expected and broadcast discriminators.
 */
package cn.com.cynoro.chip.chiptool.manager

import kotlin.jvm.internal.Ref

fun UAMTSmartActivatorImpl.reportServiceFound(
    serviceDeviceId: Long,
    address: String,
    port: Int,
    broadcastDiscriminator: Ref.ObjectRef<Int?>
) {
    mCallback?.onFoundService(
        serviceDeviceId,
        address,
        port,
        mDeviceInfo?.discriminator!!,
        broadcastDiscriminator.element
    )
}
