package app.core

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.chip.chiptool.bean.CHIPDeviceInfo
import org.json.JSONObject

/**
 * The page that finishes adding a commissioned Matter device (AddMatterSuccessActivity): the device is added to
 * the cloud, renamed and given a room; a Wi-Fi device is first given the cloud's server configuration.
 */
interface DeviceAddContract {

    interface View : BaseView {
        fun onDeviceAdded(device: HomeDevice, needFinish: Boolean?)

        fun showError()

        fun onModifyDeviceNameSuccess(code: String)

        fun onModifyDeviceNameFail(errorMsg: String?)

        fun onConfirmFail(errorMsg: String?)

        fun onModifyDeviceLocationSuccess()

        fun onUpgradeSuccess(fileKey: String) {}

        fun onUpgradeError(msg: String?) {}

        fun onServerConfigSuccess() {}

        fun showErrorMessage(msg: String?) {}
    }

    interface Presenter : BasePresenter2<View> {
        fun upgradeFirmware(fileKey: String, deviceModel: String, version: String)

        fun setServerConfig(host: String, port: String, vendorId: String, productId: String)

        /** Sends the cloud's server configuration to the device; true once the device confirmed it. */
        suspend fun setDeviceServerConfig(): Boolean

        /** The device's firmware values read over the local network, or null when it can't be reached. */
        suspend fun getFirmwareInfo(deviceId: Long, deviceInfo: CHIPDeviceInfo?, deviceTypeId: Int): JSONObject?

        fun addDevice(
            deviceName: String,
            info: CHIPDeviceInfo?,
            deviceId: Long,
            roomId: String?,
            softVersion: String?,
            hardVersion: String?,
            isReBind: Boolean?,
        )

        fun confirmDevice(deviceName: String, id: String, familyId: String)

        fun updateRoom(deviceName: String, id: String, familyId: String, roomName: String, roomId: String)
    }
}
