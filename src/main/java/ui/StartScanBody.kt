/*
 * Builds one BLE scan with two service-UUID filters and starts it on the fragment's shared scanner
 * with a callback that is created once and reused. Each result is handled in its own IO coroutine.
 * A connectable device that is not yet connected and whose address is in allowedDeviceIds is
 * either connected or dropped from that list, depending on two device-type checks. An
 * already-connected device is registered on the main thread and added once to pendingIds. A scan
 * failure or a thrown exception clears the fragment's permission-granted flag.
 */
package ui

import android.os.ParcelUuid
import androidx.lifecycle.lifecycleScope
import app.home2.HomeFragment
import app.home2.ScanFailedRetry
import app.home2.ScanResultRegistrar
import app.home2.connectBleDevice
import cn.com.cynoro.networkconfig.manager.BleManager
import cn.com.cynoro.networkconfig.manager.BluetoothControlManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import util.Logger
import app.core.Logger2
import app.core.ScanCallback2
import app.core.StringDecoder2
import java.util.UUID

/**
 * Starts a BLE scan filtered by two service UUIDs; cached devices that show up are connected automatically.
 */
internal fun HomeFragment.startScanBody(): Job = lifecycleScope.launch {
            // With a report delay of 0 and hardware batching off, results arrive one at a time
            // through onScanResult rather than through onBatchScanResults.
            val scanSettings = ScanSettings.Builder().setScanMode(2).setReportDelay(0L).setUseHardwareBatchingIfSupported(false).build()
            val scanFilters: MutableList<ScanFilter> = ArrayList()

            // A device that matches either of the two filters in the list is reported.
            val scanFilter: ScanFilter = ScanFilter.Builder().setServiceUuid(ParcelUuid(UUID.fromString(StringDecoder2.decode("", "")))).build()
            scanFilters.add(scanFilter)

            val scanFilter1: ScanFilter = ScanFilter.Builder().setServiceUuid(ParcelUuid(UUID.fromString(StringDecoder2.decode("", "")))).build()
            scanFilters.add(scanFilter1)

            // The scanner is stored on the fragment again on every call.
            scanner = BluetoothLeScannerCompat.getScanner()
            // The callback is built only on the first call. Later calls reuse it, and its body
            // reads the fragment's fields only when each result arrives.
            if (scanCallback == null) {
                scanCallback = object : ScanCallback2() {
                    override fun onBatchScanResults(results: MutableList<ScanResult>) {
                        // Batch results are not used.
                    }


                    override fun onScanResult(callbackType: Int, result: ScanResult) {
                        // Each result gets its own coroutine, so several results can be handled at
                        // once.
                        lifecycleScope.launch(Dispatchers.IO) {
                            if (isHomeEmpty) return@launch
                            if (bleScanPaused) return@launch
                            // A null or empty list leaves nothing to auto-connect, so the result
                            // only triggers a layout refresh.
                            if (allowedDeviceIds.isNullOrEmpty()) {
                                Logger2.debug(logTag, StringDecoder2.decode("", ""))
                                refreshHomeLayout()
                                return@launch
                            }
                            var mac: String? = null

                            // 未连接的才做过滤和自动连接逻辑
                            if (!BleManager.getInstance().isBleConnected(result.device.address)) {

                                if (result.isConnectable) {
                                    // This is a linear search. For example, if the result's
                                    // address is in the list, mac takes that address, and
                                    // otherwise the result is dropped.
                                    for (bcid in allowedDeviceIds!!) {
                                        if (bcid == result.device.address) {
                                            mac = bcid
                                            break
                                        }
                                    }

                                    if (mac == null) {
                                        return@launch
                                    }

                                    // Pausing is checked again because the flag can change while
                                    // this coroutine runs.
                                    if (bleScanPaused) return@launch

                                    // If the fragment has no context, nothing happens and the
                                    // address stays in the list, so a later result can try again.
                                    if (context != null) {
                                        if (BluetoothControlManager.getInstance(context!!)
                                                .isType4Device(result)
                                        ) {
                                            val isInstruct =
                                                BluetoothControlManager.getInstance(context!!)
                                                    .isType1Device(result)
                                            // A device that passes both type checks is removed
                                            // from the list, so its later results stop at the
                                            // address search.
                                            if (isInstruct) {
                                                Logger.INSTANCE.debug(logTag, "设备被重置，不自动连接: " + result.device.address)
                                                allowedDeviceIds!!.remove(result.device.address)
                                            } else {
                                                connectBleDevice(mac)
                                            }
                                        } else {
                                            Logger.INSTANCE.debug(
                                                logTag,
                                                "并非透传蓝牙设备，不自动连接: " + result.device.address
                                            )
                                            // A device that fails the first type check is removed
                                            // in the same way.
                                            allowedDeviceIds!!.remove(result.device.address)
                                        }
                                    }
                                }
                            } else {
                                Logger2.info(
                                    logTag,
                                    "mScanCallback Device already connected mac: " + result.device.address
                                )
                                // 已连接的，单独处理回调
                                withContext(Dispatchers.Main) {
                                    // Registration is done on the main thread, then the coroutine
                                    // goes back to IO.
                                    ScanResultRegistrar(result).register()
                                }
                                // The same device is reported again and again, so this check keeps
                                // pendingIds free of duplicates.
                                if (!pendingIds.contains(result.device.address)) {
                                    pendingIds.add(result.device.address)
                                }
                            }
                        }
                    }

                    override fun onScanFailed(errorCode: Int) {
                        // Every failure clears the permission flag before any retry is made.
                        HomeFragment.setPermissionGranted(this@startScanBody, false)
                        Logger2.info(logTag, "Scanning failed with code:$errorCode")

                        // Only error code 2 starts a retry, which runs in an IO coroutine.
                        if (errorCode == 2) {
                            lifecycleScope.launch(Dispatchers.IO) {
                                ScanFailedRetry(this@startScanBody).retry()
                            }
                        }
                    }
                }
            }
            try {
                // An exception is printed and clears the permission flag, and no retry is
                // attempted.
                scanner?.startScan(scanFilters, scanSettings, scanCallback!!)
            } catch (e: Exception) {
                e.printStackTrace()
                HomeFragment.setPermissionGranted(this@startScanBody, false)
            }
        }
