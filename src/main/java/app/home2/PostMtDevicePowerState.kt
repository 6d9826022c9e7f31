package app.home2

import app.core.EventBus
import app.core.MtDevicePowerEvent

fun postMtDevicePowerState(mtDeviceId: Long, isPowerOn: Boolean?, endPointId: Int) {
    EventBus.getInstance().post(MtDevicePowerEvent(mtDeviceId, isPowerOn == false, endPointId));
}
