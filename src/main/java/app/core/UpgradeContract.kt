package app.core

import cn.com.cynoro.networkconfig.bean.ExtBluetoothDevice
import lordero.FirmwareUpgradeInfo

/** The firmware update page of a BLE device: the presenter downloads, upgrades and reports; the page shows it. */
interface UpgradeContract {
    interface Presenter : BasePresenter2<View> {
        /** Tells the cloud that the device at [mac] took [nv]. */
        suspend fun reportBleUpgrade(nv: FirmwareUpgradeInfo, mac: String)

        /** Scans for the device with the given address; fails after 30 seconds. */
        suspend fun queryScanResult(mac: String?): ExtBluetoothDevice

        /** Reports the version that the device at [mac] runs. */
        suspend fun bleReportVersion(nv: FirmwareUpgradeInfo, mac: String, version: String)

        /** Downloads the firmware of [nv] unless it is on disk, then starts the upgrade. */
        suspend fun downloadFirmwareVersion(nv: FirmwareUpgradeInfo, mac: String, device: ExtBluetoothDevice)
    }

    interface View : BaseView {
        fun showDownloadFailDialog()

        fun onDestroyTask()

        fun onOtaStateChanged(it: Int?)

        fun onLoadingChanged(loading: Boolean)

        fun setOtaFilePath(mOtaFilePath: String)

        fun onOtaStartSuccess(otaBinInfo: FirmwareUpgradeInfo, localOtaFile: String, mBluetoothDevice: ExtBluetoothDevice)
    }
}
