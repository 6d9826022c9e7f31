/*
 * Turns a Matter power state into an online event on the `EventBus`.
 */
package app.home2

import app.core.EventBus
import app.core.MtDeviceOnlineEvent

fun postMtDevicePowerState(mtDeviceId: Long, isPowerOn: Boolean?, endPointId: Int) {
    // The flag is true only for an explicit false; null counts like true.
    EventBus.getInstance().post(MtDeviceOnlineEvent(mtDeviceId, isPowerOn == false, endPointId));
}
