/*
 * Runs a BLE firmware upgrade from the presenter side. downloadFirmwareVersion reuses a cached
 * firmware file or downloads a new one, then calls bleUpgrade, which asks the server to start the
 * upgrade and, on code 0, gives the view the local file path and the device. queryScanResult finds
 * the target device by MAC, and reportBleUpgrade and bleReportVersion send results back to the
 * server. Each server call builds a parameter map, sends it through the signing transformer and
 * reports back only through view callbacks, so the suspend functions return before their requests
 * finish.
 */
package app.ble

import android.annotation.SuppressLint
import android.os.ParcelUuid
import app.core.BasePresenter
import app.core.DeviceApi
import app.core.FileDownloadObserver
import app.core.CacheCleaner
import app.core.FirmwarePaths
import app.core.OtaPaths
import app.core.UpgradeContract
import lordero.FirmwareUpgradeInfo
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.CynoroNetClient
import cn.com.cynoro.networkconfig.bean.ExtBluetoothDevice
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.CustomCommonObserver
import cn.com.cynoro.tool.utils.SigRequestHandler
import java.io.File
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import no.nordicsemi.android.mesh.MeshManagerApi
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

class FirmwareUpgradePresenter : BasePresenter<UpgradeContract.View>(), UpgradeContract.Presenter {
    private val tag = FirmwareUpgradePresenter::class.java.name
    /**
     * Sends the normalized MAC, productId and deviceId (empty string when null) to
     * upgradeFirmware. On code 0 it rebuilds the firmware path from productId and version, using
     * the same key that downloadFirmwareVersion checks. Any other code, or an error, shows the
     * download-fail dialog.
     */
    private suspend fun bleUpgrade(nv: FirmwareUpgradeInfo, mac: String?, device: ExtBluetoothDevice?) {
        hashMapOf<String, Any?>().run {
            // MACs are normalized by removing one decoded substring and lowercasing with
            // Locale.ROOT, so the value never depends on the device locale. A null mac throws at
            // the !! before any request is sent.
            put(OtaPaths.decode("", ""), (mac?.replace(OtaPaths.decode("", ""), ""))!!.lowercase(Locale.ROOT)); put(
                OtaPaths.decode("", ""), nv.productId
            ); put(OtaPaths.decode("", ""), nv.deviceId ?: ""); CynoroNetClient.createApi(
                DeviceApi::class.java
            ).upgradeFirmware(this).compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(object : CustomCommonObserver<BaseResponse<Any?>?>() {
                    override fun onSuccess(res: BaseResponse<Any?>?) {
                        if (res?.code == 0) {
                            val firmwarePath = FirmwarePaths.firmwareFile(
                                FirmwarePaths.firmwareKey(
                                    nv.productId,
                                    nv.version
                                ),
                                nv.productId
                            )
                            // The path is set before onOtaStartSuccess, so the view already has
                            // the file when it is told the OTA can start.
                            view.setOtaFilePath(firmwarePath.absolutePath)
                            view.onOtaStartSuccess(nv, mac!!, device!!)
                        } else {
                            view.showDownloadFailDialog(); ULog.d(tag, OtaPaths.decode("", ""))
                        }
                    }

                    override fun onError(msg: String?) {
                        ULog.d(tag, "bleUpgrade onError: $msg");
                        view?.showDownloadFailDialog()
                    }
                })
        }
    }

    /**
     * Reports the finished upgrade with nv.version as the version. Code 0 is passed to the view as
     * a state change, while a non-zero code or a network error ends the task through
     * onDestroyTask.
     */
    override suspend fun reportBleUpgrade(nv: FirmwareUpgradeInfo, mac: String) {
        hashMapOf<String, Any?>().run {
            put(OtaPaths.decode("", ""), (mac?.replace(OtaPaths.decode("", ""), ""))!!.lowercase(Locale.ROOT)); put(
                OtaPaths.decode("", ""), nv.productId
            ); put(OtaPaths.decode("", ""), nv.version); CynoroNetClient.createApi(DeviceApi::class.java)
                .reportFirmwareUpgrade(this).compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(object : CustomCommonObserver<BaseResponse<Any?>?>() {
                    override fun onSuccess(res: BaseResponse<Any?>?) {
                        // Because this branch requires code 0, onOtaStateChanged only ever
                        // receives 0 from here.
                        if (res?.code == 0) view?.onOtaStateChanged(res?.code)
                        else {
                            view?.onDestroyTask(); ULog.d(tag, OtaPaths.decode("", ""))
                        }
                    }

                    override fun onError(msg: String?) {
                        ULog.d(tag, "bleReportUpgrade onError: $msg");
                        view?.onDestroyTask()
                    }
                })
        }
    }

    /**
     * Applies the same normalization used for request parameters, so addresses that differ only in
     * letter case or in the removed substring compare equal; for example, "AB" and "ab" match.
     * Both arguments must be non-null, because the !! throws on null.
     */
    private fun isSameMacAddress(mac1: String?, mac2: String?): Boolean {
        val m1 = mac1?.replace(OtaPaths.decode("", ""), "")!!.lowercase(Locale.ROOT)
        val m2 = mac2?.replace(OtaPaths.decode("", ""), "")!!.lowercase(Locale.ROOT)
        val isSame = m1 == m2
        ULog.d(
            tag, "mac1: $mac1, " + "mac2: $mac2, isSame: $isSame"
        )
        return isSame
    }

    /**
     * 扫描与指定 MAC 地址相同的蓝牙设备，30 秒内未找到则超时。
     */
    override suspend fun queryScanResult(mac: String?): ExtBluetoothDevice = withTimeout(30000L) {
        // withTimeout cancels the flow collection after 30000 ms and throws
        // TimeoutCancellationException to the caller. That cancellation closes the callbackFlow,
        // so awaitClose stops the scan.
        val scanner = BluetoothLeScannerCompat.getScanner()
        callbackFlow {
            // A report delay of 0 delivers each result to onScanResult as soon as it arrives,
            // instead of in batches.
            val settings =
                ScanSettings.Builder().setScanMode(2).setReportDelay(0L)
                    .setUseHardwareBatchingIfSupported(false).build()
            // The scanner passes a result that matches any one of these three service UUID
            // filters. The MAC is then checked separately in the callback.
            val filters = mutableListOf<ScanFilter>().apply {
                add(
                    ScanFilter.Builder().setServiceUuid(
                        ParcelUuid(UUID.fromString(OtaPaths.decode("", "")))
                    ).build()
                )
                add(
                    ScanFilter.Builder().setServiceUuid(
                        ParcelUuid(UUID.fromString(OtaPaths.decode("", "")))
                    ).build()
                )
                add(ScanFilter.Builder().setServiceUuid(ParcelUuid(MeshManagerApi.MESH_PROVISIONING_UUID)).build())
            }
            ULog.d(tag, "Starting Bluetooth scan mac $mac")
            val scanCallback = object : ScanCallback() {
                @SuppressLint("MissingPermission")
                override fun onScanResult(callbackType: Int, result: ScanResult) {
                    if (isSameMacAddress(result.device.address, mac)) {
                        // trySend does not suspend, so it can be called from the scanner callback.
                        // first() takes this first match and then cancels the flow, which runs
                        // awaitClose.
                        trySend(
                            ExtBluetoothDevice(
                                result.device,
                                "${result.scanRecord?.serviceUuids?.find {
                                    it.uuid.toString().contains(OtaPaths.decode("", ""), true)
                                }}",
                                false, false, result, null, null, null, null, false, null
                            )
                        )
                        // On a match, stopScan runs both here and again in awaitClose.
                        scanner.stopScan(this)
                    }
                }

                // A failed scan stops scanning but does not close the channel, so the caller keeps
                // waiting until the 30-second timeout fires.
                override fun onScanFailed(errorCode: Int) {
                    ULog.e(tag, "Scan failed $errorCode")
                    scanner.stopScan(this)
                }
            }
            scanner.startScan(filters, settings, scanCallback)
            awaitClose { scanner.stopScan(scanCallback) }
        }.first()
    }

    /**
     * Reports the version passed in as an argument, not nv.version. Success turns loading on
     * through a coroutine in activityScope, while a failure code or a network error turns it off
     * directly on the callback thread.
     */
    override suspend fun bleReportVersion(nv: FirmwareUpgradeInfo, mac: String, version: String) {
        hashMapOf<String, Any?>().run {
            put(OtaPaths.decode("", ""), (mac?.replace(OtaPaths.decode("", ""), ""))!!.lowercase(Locale.ROOT)); put(
                OtaPaths.decode("", ""), nv.productId
            ); put(OtaPaths.decode("", ""), version)
            CynoroNetClient.createApi(DeviceApi::class.java).reportFirmwareVersion(this)
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(object : CustomCommonObserver<BaseResponse<Any?>?>() {
                    override fun onSuccess(res: BaseResponse<Any?>?) {
                        if (res?.code == 0) {
                            activityScope.launch { view?.onLoadingChanged(true) }
                        } else {
                            ULog.d(
                                tag, OtaPaths.decode("", "")
                            ); view?.onLoadingChanged(false)
                        }
                    }

                    override fun onError(msg: String?) {
                        ULog.d(tag, "bleReportVersion onError: $msg")
                        view?.onLoadingChanged(false)
                    }
                })
        }
    }

    /**
     * Skips the download when the firmware file for this productId and version exists and is
     * non-empty, and goes straight to bleUpgrade.
     */
    override suspend fun downloadFirmwareVersion(nv: FirmwareUpgradeInfo, mac: String, device: ExtBluetoothDevice) {
        val firmwarekey = FirmwarePaths.firmwareKey(nv.productId, nv.version)
        if (FirmwarePaths.firmwareFile(firmwarekey, nv.productId).exists() && FirmwarePaths.firmwareFile(
                firmwarekey, nv.productId
            ).length() > 0
        ) {
            ULog.d(
                tag, OtaPaths.decode("", "")
            ); bleUpgrade(nv, mac, device); return
        }
        // Before a new download, it deletes the whole productId folder under the firmware root,
        // removing files left by other versions or by earlier downloads.
        File(FirmwarePaths.firmwareRoot(), nv.productId).let { CacheCleaner.deleteRecursively(it) }
        val tempFile = FirmwarePaths.tempFile(nv.productId).absolutePath
        ULog.d(tag, "${nv.url}")
        // A null or empty URL shows the download-fail dialog without making any request.
        if (nv.url.isNullOrEmpty().not()) {
            CynoroNetClient.downloadFile(nv.url)
                .subscribe(object : FileDownloadObserver(firmwarekey, tempFile) {
                    override fun onProgress(
                        bytesRead: Long, totalLength: Long, percent: Float, done: Boolean, url: String?
                    ) {
                        ULog.d(tag, "downloadFirmwareVersion progress: $percent%")
                        // Only an exact float value of 100 starts the upgrade. bleUpgrade is
                        // launched in activityScope because onProgress is not a suspend function.
                        if (percent == 100f) {
                            activityScope.launch { bleUpgrade(nv, mac, device) }
                        }
                    }

                    override fun onError(msg: String?) {
                        ULog.d(tag, "downloadFile OTA File onError: $msg");
                        view.showDownloadFailDialog()
                    }
                })
        } else view.showDownloadFailDialog()
    }
}
