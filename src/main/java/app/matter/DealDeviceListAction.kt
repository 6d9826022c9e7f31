/*
 * Before the device list is synced, this finds Matter devices whose mtDeviceType is null or 0 and
 * looks up each one's type by mtDeviceId in MatterDeviceTypeManager. Nonzero types are uploaded
 * through DeviceApi3, and MatterTypeCallback then calls syncDevices. When no such device exists or
 * no type is found, syncDevices is called at once with the same arguments.
 */
package app.matter

import app.core.DeviceApi3
import app.device.model.HomeDeviceScenes
import app.device.model.MatterDevice
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.chip.chiptool.manager.MatterDeviceTypeManager

class DealDeviceListAction(
    private val devices: List<HomeDevice>,
    private val presenter: MatterDevicePresenter,
    private val familyId: String,
    private val isAddDevice: Boolean,
    private val cacheList: List<HomeDevice>,
    private val data: HomeDeviceScenes?
) {
    fun execute() {
        // Matter devices whose type has not been set yet
        val matterDevice = ArrayList<HomeDevice>()
        for (device in devices) {
            // Devices that already have a nonzero type are skipped, so types are not looked up
            // again.
            if (device.mtDeviceType == null || device.mtDeviceType == 0) {
                if (HomeDevice.isMatterDevice(device.deviceType)) {
                    matterDevice.add(device)
                }
            }
        }
        if (matterDevice.isEmpty()) {
            presenter.syncDevices(familyId, devices, isAddDevice, cacheList, data)
        } else {
            val list = ArrayList<MatterDevice>()
            for (matter in matterDevice) {
                if (matter.mtDeviceId != null) {
                    val deviceId = matter.mtDeviceId
                    var number =
                        MatterDeviceTypeManager.INSTANCE.get((if (deviceId != null) deviceId.toLong() else null)!!)
                    if (number != null) {
                        val value = number.toInt()
                        // A looked-up type of 0 counts as unknown, so that device is left out of
                        // the upload.
                        if (value != 0) {
                            val id = matter.id!!
                            list.add(MatterDevice(id, value))
                        }
                    }
                }
            }
            // For example, if every lookup returns null or 0, the list stays empty, nothing is
            // uploaded, and the sync runs directly.
            if (list.isNotEmpty()) {
                DeviceApi3.instance.uploadDeviceList(presenter.context!!, list, MatterTypeCallback(
                    presenter, familyId, devices, isAddDevice, cacheList, data
                ))
            } else {
                presenter.syncDevices(familyId, devices, isAddDevice, cacheList, data)
            }
        }
    }
}
