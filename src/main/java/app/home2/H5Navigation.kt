/*
 * Opens a device's selected page. For virtual devices it first fetches the version from the home
 * API and stores it on the device, then passes the selection to DeviceOps.
 */
package app.home2

import cn.com.cynoro.arouter.bean.HomeDevice

import app.device.model.DeviceListItem

import app.core.DeviceOps
import app.core.StringDecoder2

suspend fun openH5Page(
    lx: DeviceListFragment,
    productID: String, deviceID: String, homeDevice: HomeDevice?,
    entity: DeviceListItem
) {
    //虚拟设备主动查询版本
    if (HomeDevice.isVirtualDevice(homeDevice?.deviceType)) {
        val version = lx.readHomeApi().fetchVersion(
            homeDevice?.familyId, homeDevice?.productId
        )?.getString(StringDecoder2.decode("",""))
        homeDevice?.version=version
    }
    DeviceOps.companion.notifyDeviceSelected(lx.requireContext(), productID, deviceID,homeDevice,entity,null)
}
