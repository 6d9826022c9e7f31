/*
 * Declares the calls between the find screen and its presenter: what the presenter reports back
 * (check failures, request errors, a device's network config, an added device, tips) and what the
 * screen asks it to do.
 */
package app.core

import cn.com.cynoro.arouter.bean.HomeDevice
import raltetia.DeviceNetworkConfig

/** The find screen (AutoFindFragment) and its presenter, with the members the screen calls. */
interface AutoFindContract {
    interface IView : BaseView {
        fun onCheckFailed(message: String)
        fun onRequestError(message: String?)
        fun onDeviceInfoReceived(config: DeviceNetworkConfig)
        fun addBeanSuccess(bean: HomeDevice)
        fun showTip(message: String)
    }

    interface IPresenter : BasePresenter2<IView> {
        fun toAuthen(mainCode: String, matterBleCode: String, mac: String)
        fun bindDevice(config: DeviceNetworkConfig, familyId: String, action: String)
        fun bindSubDevices(params: HashMap<String, Any>)
        fun checkBleMatterDevice(productId: String?): Boolean
    }
}
