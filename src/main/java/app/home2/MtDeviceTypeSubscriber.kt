/*
 * Re-creates the Matter subscription for one home device, then asks the presenter to rename it.
 * matterMultiplexSupport is only logged.
 */
package app.home2

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.chip.chiptool.resubscribe
import cn.com.cynoro.log.ULog

internal class MtDeviceTypeSubscriber(
        private val homeDevice: HomeDevice,
        private val homeFragment: HomeFragment,
        private val matterMultiplexSupport: String
) {

    suspend fun subscribe() {
        val mtDeviceId = homeDevice.mtDeviceId?.toLong()
        val mtDeviceType = homeDevice.mtDeviceType
        ULog.d(homeFragment.logTag, "Re-execute the device subscription mtDeviceId:$mtDeviceId,mtDeviceType:$mtDeviceType,matterMultiplexSupport:$matterMultiplexSupport")
        // A null mtDeviceId throws here, so renameDevice is never reached.
        resubscribe(mtDeviceId!!)
        homeFragment.presenter.renameDevice(homeDevice)
    }

}
