/*
 * After a BLE sub-device connects, binds the adapter item at position to homeDevice through the
 * presenter; position must be a valid index into data.
 */
package garsavo

import lordero.FirmwareUpgradeInfo

import cn.com.cynoro.networkconfig.bean.ExtBluetoothDevice

/**
 * 子设备连接成功回调
 */
internal suspend fun subDeviceOtaOnConnect(
    activity: OtaUpgradeActivity,
    position: Int,
    bleDevice: ExtBluetoothDevice
) {
    val item: FirmwareUpgradeInfo = activity.upgradeAdapter.data[position]
    activity.presenter.bindDevice(item, activity.homeDevice, bleDevice)
}
