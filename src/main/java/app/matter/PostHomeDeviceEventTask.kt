/*
 * Wraps a device in a HomeDeviceEvent and posts it on the shared EventBus from the caller's
 * thread.
 */
package app.matter

import app.core.EventBus
import app.core.HomeDeviceEvent
import cn.com.cynoro.arouter.bean.HomeDevice

internal fun MatterDevicePresenter.postHomeDeviceEvent(homeDeviceItem: HomeDevice) {
    EventBus.getInstance().post(HomeDeviceEvent(homeDeviceItem))
}
