/*
 * Runs a firmware upgrade for a Bluetooth device in three steps: it makes sure the firmware file
 * is on disk, asks the server to start the upgrade, and then passes the file to the BLE manager or
 * connects to the device. bindDevice downloads the image when no non-empty copy exists and calls
 * bleUpgrade once download progress reaches 100. If the file is already present, it calls
 * bleUpgrade directly. bleUpgrade sends the device address and product id to the upgrade API and
 * reports any failure to the view as a result code. findDevice is a separate path that scans for
 * one device by address, with a time limit.
 */
package app.ble

import android.annotation.SuppressLint
import android.os.ParcelUuid

import lordero.FirmwareUpgradeInfo

import constant.UpgradeResultCode

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.CynoroNetClient
import cn.com.cynoro.networkconfig.bean.ExtBluetoothDevice
import cn.com.cynoro.networkconfig.manager.BleManager
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.CustomCommonObserver
import cn.com.cynoro.tool.utils.SigRequestHandler

import app.core.BasePresenter
import app.core.CacheCleaner
import app.core.DeviceBridge.DeviceListener
import app.core.DeviceBridge.DeviceSource
import app.core.DeviceApi
import app.core.FileDownloadObserver
import app.core.FirmwarePaths
import app.core.OtaPaths

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import no.nordicsemi.android.mesh.MeshManagerApi
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

/**
 * Acts as the DeviceSource for its DeviceListener view, and every outcome is reported through that
 * view.
 */
class BleUpgradePresenter : BasePresenter<DeviceListener>(), DeviceSource {
    private val tag = BleUpgradePresenter::class.java.name
    override suspend fun bindDevice(
        nv: FirmwareUpgradeInfo,
        device: HomeDevice?,
        bleDevice: ExtBluetoothDevice
    ) {
        // The key is built from product id and version, and bleUpgrade rebuilds the same key from
        // the same inputs, so both places point at the same file.
        val firmwareFilePath = FirmwarePaths.firmwareKey(nv.productId, nv.version)

        // Download the firmware only when no non-empty copy is on disk yet
        if (!FirmwarePaths.firmwareFile(firmwareFilePath, nv.productId).exists()
            || FirmwarePaths.firmwareFile(firmwareFilePath, nv.productId).length() <= 0
        ){
            // Deletes this product's whole folder under the firmware root before the download,
            // which clears any earlier files for that product.
            val otaFile = File(FirmwarePaths.firmwareRoot(), nv.productId).also { file ->
                CacheCleaner.deleteRecursively(file)
            }
            // The temporary path is passed to the observer together with the final key, so the
            // download has a separate destination while it is in progress.
            val productDst = FirmwarePaths.tempFile(nv.productId).absolutePath
            ULog.d(tag, "" + nv.url)
            if (nv?.url?.isNotEmpty() == true) {
                CynoroNetClient.downloadFile(nv.url).subscribe(
                    object : FileDownloadObserver(firmwareFilePath, productDst){
                        override fun onProgress(p0: Long, p1: Long, progress: Float, p3: Boolean, p4: String?) {
                            ULog.d(tag, "downloadFirmwareVersion progress: $progress%")
                            // This is an exact float comparison, so the upgrade starts only on a
                            // progress report of exactly 100, not on values just below it.
                            if (progress == 100f) {
                                // onProgress is not a suspend function, so the suspending
                                // bleUpgrade is launched in activityScope and runs only as long as
                                // that scope is alive.
                                activityScope.launch {
                                    bleUpgrade(
                                        nv,
                                        device,
                                        bleDevice
                                    )
                                }
                            }
                        }

                        override fun onError(p0: String?) {
                            ULog.d(tag, "downloadFile OTA File onError: $p0")
                            // A failed download and a missing URL both report CODE_3, so the view
                            // cannot tell these two cases apart.
                            view.onStateChanged(nv, UpgradeResultCode.CODE_3.code)
                        }

                    }
                )
            } else {
                view.onStateChanged(nv, UpgradeResultCode.CODE_3.code)
            }

        }else{
            ULog.d(tag,
                OtaPaths.decode("", ""))
            bleUpgrade(nv,device,bleDevice)
        }
    }


    override suspend fun findDevice(mac: String?): ExtBluetoothDevice? {
        // Returns null if no matching device appears within 30,000 ms; the timeout cancels the
        // flow, which runs awaitClose and stops the scan.
        return withTimeoutOrNull(30 * 1000L) {
            // Scans until the first device with the given address is found
            channelFlow<ExtBluetoothDevice> {
                val scanCallback = object : ScanCallback() {
                    @SuppressLint("MissingPermission")
                    override fun onScanResult(callbackType: Int, result: ScanResult) {
                        // The match is a case-sensitive string equals, so a null mac never matches
                        // and the call can only end by timing out.
                        if (result.device.address.equals(mac)) {
                            // first() takes the first value sent and then cancels the flow, so any
                            // later matching results are dropped.
                            trySend(
                                ExtBluetoothDevice(result.device, "", false, false, result, null, null, null, null, false, null)
                            ).isSuccess
                        }
                    }

                    override fun onScanFailed(errorCode: Int) {
                        ULog.e(tag, "Scan failed $errorCode")
                    }
                }

                // A report delay of 0 delivers each result as soon as it arrives instead of in
                // batches.
                val settings: ScanSettings = ScanSettings.Builder()
                    .setScanMode(2)
                    .setReportDelay(0)
                    .setUseHardwareBatchingIfSupported(false)
                    .build()
                // Android scan filters are combined as alternatives, so a device advertising any
                // one of the three service UUIDs reaches the callback.
                val filters: MutableList<ScanFilter> = ArrayList()
                val bleScanFilter = ScanFilter.Builder()
                    .setServiceUuid(ParcelUuid(UUID.fromString(OtaPaths.decode("", ""))))
                    .build()
                filters.add(bleScanFilter)

                val oldProvisionerScanFilter =
                    ScanFilter.Builder().setServiceUuid(ParcelUuid(UUID.fromString(OtaPaths.decode("", "")))).build()
                filters.add(oldProvisionerScanFilter)

                val newProvisionerScanFilter: ScanFilter = ScanFilter.Builder().setServiceUuid(
                    ParcelUuid(MeshManagerApi.MESH_PROVISIONING_UUID)
                ).build()
                filters.add(newProvisionerScanFilter)

                val bluetoothLeScanner = BluetoothLeScannerCompat.getScanner()
                ULog.i(tag, OtaPaths.decode("", ""))
                bluetoothLeScanner.startScan(filters, settings, scanCallback)

                // Keeps the producer suspended until the collector cancels it, then stops the scan
                // so the callback is released.
                awaitClose { bluetoothLeScanner.stopScan(scanCallback) }
            }.first()
        }

    }

    private suspend fun bleUpgrade(
        nv: FirmwareUpgradeInfo,
        device: HomeDevice?,
        bleDevice: ExtBluetoothDevice
    ) {
        val params = HashMap<String, Any>()
        // A null device or null mac throws here, before any request is sent.
        val mac = device?.mac!!
        // The address has a substring removed and is lowercased with Locale.ROOT, so the result
        // does not depend on the phone's locale.
        params[OtaPaths.decode("", "")] = device.mac?.replace(OtaPaths.decode("", ""), "")!!.lowercase(Locale.ROOT)
        params[OtaPaths.decode("", "")] = nv.productId
        CynoroNetClient.createApi(DeviceApi::class.java).upgradeBleDevice(params)
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<Any?>>() {
                override fun onError(msg: String?) {
                    ULog.d(tag, "bleUpgrade onError: $msg")
                    view.onStateChanged(nv, UpgradeResultCode.CODE_5.code)
                }

                // Only response code 0 counts as success; any other code, or a null response,
                // reports CODE_5, the same code used for request errors.
                override fun onSuccess(response: BaseResponse<Any?>?) {
                    if (response?.code == 0) {

                        // When the device is connected, the firmware path is rebuilt from the same
                        // key as in bindDevice, and the BLE manager is asked to start the update.
                        if (BleManager.getInstance().isBleConnected(mac)) {
                            ULog.d(tag, OtaPaths.decode("", ""))
                            val firmwareFile = FirmwarePaths.firmwareFile(
                                FirmwarePaths.firmwareKey(nv.productId, nv.version),
                                nv.productId
                            ).absolutePath
                            view.onError(firmwareFile)
                            BleManager.getInstance()
                                .setBleFirmwareUpdate(mac, nv.version, firmwareFile, 0)
                        } else {

                            // When the device is not connected, this only starts a connection and
                            // does not start an update; context must be non-null here.
                            BleManager.getInstance().connectByBluetoothDevice(context!!, bleDevice)
                        }

                    } else {
                        view.onStateChanged(nv, UpgradeResultCode.CODE_5.code)
                        ULog.d(tag, OtaPaths.decode("", ""))
                    }

                }
            })

    }
}
