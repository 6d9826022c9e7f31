package app.ble2

import android.bluetooth.le.ScanResult
import app.core.Logger2
import app.core.MatterBleScanner
import app.core.ProductIdParser
import cn.com.cynoro.arouter.bean.ExtScanResult
import cn.com.cynoro.log.ULog
import app.core.puc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles a BLE scan result: resolves the product id from the scan record and adds the device to the list.
 */
class DeviceDiscoveryAction(
    private val scanResult: ScanResult,
    private val fragment: AutoFindFragment
) {
    suspend fun run() {
        if (process()) {
            AutoFindFragment.runDelayedOnMain(fragment) { updateDeviceCount(fragment) }
        }
    }

    private suspend fun process(): Boolean {
        if (scanResult.device.address.equals(puc.czlkfdo("", ""), ignoreCase = true)) {
            Logger2.d(AutoFindFragment.getLogTag(fragment), puc.czlkfdo("", ""))
        }
        val matterDevice = MatterBleScanner.defaultParser.getMatterDevice(scanResult)
        val extDevice = if (matterDevice != null) {
            ExtScanResult(
                mac = matterDevice.realMacAddress,
                scanResult = scanResult,
                deviceType = 1,
                matterDevice = matterDevice
            )
        } else {
            ExtScanResult(
                mac = scanResult.device.address,
                scanResult = scanResult,
                deviceType = 0,
                matterDevice = null
            )
        }
        if (extDevice.deviceType == 1) {
            if (matterDevice != null) {
                val mac = matterDevice.realMacAddress
                if (mac != null) {
                    val deviceAdapter = AutoFindFragment.getDeviceAdapter(fragment)
                    val beacon = deviceAdapter?.getMatterDevice(mac)
                    if (beacon == null && AutoFindFragment.getUiScanResults(fragment).any { it.mac == extDevice.mac }) {
                        AutoFindFragment.dispatchAddMatterDevice(fragment, matterDevice, extDevice)
                    }
                    if (beacon != null) {
                        // Stops at the first matching entry that already holds this address
                        kotlin.run scan@{
                            deviceAdapter?.data?.forEachIndexed { index, result ->
                                if (result.mac == mac) {
                                    if (result.scanResult.device.address == scanResult.device.address) {
                                        return@scan
                                    }
                                    result.scanResult = scanResult
                                    withContext(Dispatchers.Main) {
                                        AdapterRefreshAction(fragment, index)
                                    }
                                    return@forEachIndexed
                                }
                            }
                        }
                    }
                }
            }
        }
        if (extDevice.mac == null) {
            ULog.d(
                AutoFindFragment.getLogTag(fragment), "deviceDiscovery skipped | " +
                        "mac is null addr=${scanResult.device.address}"
            )
            return false
        }
        if (AutoFindFragment.getUiScanResults(fragment).any {
                it.mac.isNullOrEmpty().not() && it.mac == extDevice.mac
            }) {
            return false
        }

        if (!MatterBleScanner.defaultParser.isMatterAdvert(scanResult)) {
            if (matterDevice != null) {
                AutoFindFragment.getUiScanResults(fragment).add(extDevice)
                AutoFindFragment.dispatchAddMatterDevice(fragment, matterDevice, extDevice)
                return true
            }
            if (AutoFindFragment.getPendingAction(fragment) == puc.czlkfdo("", "")) {
                return true
            }
            if (MatterBleScanner.defaultParser.hasFeatureData(scanResult)) {
                withContext(Dispatchers.Main) { PendingDeviceAction(fragment, extDevice) }
            }
            return parseAdvertStage(extDevice)
        }

        val productId = AutoFindFragment.sliceManufacturerHex(fragment, scanResult, 0, 8)
        if (productId.length > 0) {
            extDevice.productId = productId
        }
        withContext(Dispatchers.Main) { ExtScanResultPublishAction(fragment, extDevice) }
        
        AutoFindFragment.presenterOf(fragment).saveScanResult(scanResult, productId)
        AutoFindFragment.presenterOf(fragment).loadProductInfo(productId, BeaconPicCallback2(fragment))
        return true
    }

    private suspend fun parseAdvertStage(extDevice: ExtScanResult): Boolean {
        if (scanResult.device.address.equals(puc.czlkfdo("", ""), ignoreCase = true)) {
            Logger2.d(AutoFindFragment.getLogTag(fragment), puc.czlkfdo("", ""))
        }

        if (MatterBleScanner.defaultParser.parseAdvert(scanResult, extDevice)) {
            withContext(Dispatchers.Main) { ParsedAdvertAction(fragment, extDevice) }
            return productIdStage(extDevice)
        }

        if (MatterBleScanner.defaultParser.setProductIdFromAdvert(scanResult, extDevice)) {
            withContext(Dispatchers.Main) { SetProductIdAction(fragment, extDevice) }
            return cleanupStage()
        }

        if (MatterBleScanner.defaultParser.fillDeviceInfo(scanResult, extDevice)) {
            val productId = ProductIdParser.readManufacturerHex(scanResult, 0, 8)
            extDevice.productId = productId
            AutoFindFragment.presenterOf(fragment).recordProductId(scanResult, productId)
            if (!MatterBleScanner.defaultParser.matchesSubtypeEight(scanResult)) {
                withContext(Dispatchers.Main) { ScanResultHandleAction(fragment, extDevice) }
            }
            return productIdLoadStage(productId, extDevice)
        }
        return true
    }

    private fun cleanupStage(): Boolean {
        AutoFindFragment.presenterOf(fragment).removeDevice(scanResult)
        AutoFindFragment.presenterOf(fragment).setCallback(BeaconPicCallback3(fragment))
        return true
    }

    private fun productIdStage(extDevice: ExtScanResult): Boolean {
        val productId = extDevice.productId
        if (productId != null) {
            val mac = extDevice.realMacAddress
            AutoFindFragment.presenterOf(fragment).mapMacToProduct(mac ?: "", productId)
            AutoFindFragment.presenterOf(fragment).loadProductInfo(productId, ProductIdMappingCallback(fragment))
        }
        return true
    }

    private fun productIdLoadStage(productId: String, extDevice: ExtScanResult): Boolean {
        AutoFindFragment.presenterOf(fragment).loadProductInfo(productId, BeaconPicCallback(fragment, scanResult, extDevice))
        return true
    }

    companion object {
        fun updateDeviceCount(fragment: AutoFindFragment) {
            val deviceAdapter = AutoFindFragment.getDeviceAdapter(fragment)
            AutoFindFragment.onScanCountChanged(fragment, deviceAdapter?.data?.size as Int)
        }
    }
}
