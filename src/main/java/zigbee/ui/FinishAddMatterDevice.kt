/*
 * Ends the add-device flow. Services fetched through ArouterHelper reset the status level to 0 and
 * open the device panel, then an event is tracked and the screen finishes. If a lookup returns
 * another type, the safe cast skips that call.
 */
package zigbee.ui

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.arouter.service.ICynoRoService
import app.core.ArouterHelper
import app.core.LocalText
import app.core.TrackHelper

/** Resets the status level, passes the device to the host service, tracks it and finishes. */
internal fun finishAddMatterDevice(
    activity: MatterScanResultActivity,
    homeDevice: HomeDevice?,
) {
    (ArouterHelper.getInstance().navigateToObject(activity, LocalText.decode("", "")) as? ICynoRoService)
        ?.setStatusLevel(0)
    (ArouterHelper.getInstance().navigateToObject(activity, LocalText.decode("", "")) as? IHostService)
        ?.openDevicePanel(homeDevice!!)
    TrackHelper.instance.track(
        homeDevice?.deviceId,
        homeDevice?.id,
        homeDevice?.productId,
        LocalText.decode("", ""),
    )
    activity.finish()
}
