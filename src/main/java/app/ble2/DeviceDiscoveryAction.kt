/*
 * Takes one BLE scan result and decides whether it becomes a new device entry for
 * AutoFindFragment. A Matter parse first chooses the key (realMacAddress with type 1, otherwise
 * the radio address with type 0). For a Matter device, an adapter row that already exists is
 * refreshed in place. Results with no mac, or with a mac already in uiScanResults, are then
 * dropped. The rest are either published directly with a manufacturer product id or passed through
 * staged advert parsing. UI actions run inside withContext(Dispatchers.Main), and run posts a
 * device count update only when process reports true.
 */
package app.ble2

import android.bluetooth.le.ScanResult
import app.core.AutoFindPresenter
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
    /**
     * The count update is posted only after a handled result, so a skipped result (no mac, or a
     * duplicate) leaves the count unchanged.
     */
    suspend fun run() {
        if (process()) {
            fragment.postDelayedAction { updateDeviceCount(fragment) }
        }
    }

    /**
     * Returns false only for a missing mac or a duplicate mac; every other path, including stages
     * that parse nothing, returns true.
     */
    private suspend fun process(): Boolean {
        if (scanResult.device.address.equals(puc.czlkfdo("", ""), ignoreCase = true)) {
            Logger2.Logger.d(fragment.logTag, puc.czlkfdo("", ""))
        }
        val matterDevice = MatterBleScanner.defaultParser.getMatterDevice(scanResult)
        // The key chosen here drives all later matching: extDevice.mac is the Matter
        // realMacAddress for type 1 and the radio address for type 0.
        val extDevice = if (matterDevice != null) {
            ExtScanResult(matterDevice.realMacAddress, scanResult, 1, matterDevice, null, null, null)
        } else {
            ExtScanResult(scanResult.device.address, scanResult, 0, null, null, null, null)
        }
        if (extDevice.deviceType == 1) {
            if (matterDevice != null) {
                val mac = matterDevice.realMacAddress
                if (mac != null) {
                    val deviceAdapter = fragment.deviceAdapter
                    val beacon = deviceAdapter?.getMatterDevice(mac)
                    if (beacon == null && fragment.uiScanResults.any { it.mac == extDevice.mac }) {
                        fragment.addMatterBleDevice(matterDevice, extDevice)
                    }
                    // If the adapter already shows this Matter mac, that row gets the newer
                    // scanResult and is refreshed on Main, unless it already holds the same radio
                    // address.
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
                                        AdapterRefreshAction(fragment, index)()
                                    }
                                    // This label only moves on to the next element, so later rows
                                    // with the same mac are checked and updated as well.
                                    return@forEachIndexed
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the Matter path can reach this with a null mac, when realMacAddress is null.
        if (extDevice.mac == null) {
            ULog.d(
                fragment.logTag, "deviceDiscovery skipped | " +
                        "mac is null addr=${scanResult.device.address}"
            )
            return false
        }
        // Deduplication: a second advert from a device whose non-empty mac is already listed
        // returns false here.
        if (fragment.uiScanResults.any {
                it.mac.isNullOrEmpty().not() && it.mac == extDevice.mac
            }) {
            return false
        }

        // With no payload, a Matter device is listed and added directly; other devices go through
        // parseAdvertStage unless the pendingAction check returns first.
        if (!MatterBleScanner.defaultParser.hasPayload(scanResult)) {
            if (matterDevice != null) {
                fragment.uiScanResults.add(extDevice)
                fragment.addMatterBleDevice(matterDevice, extDevice)
                return true
            }
            if (fragment.pendingAction == puc.czlkfdo("", "")) {
                return true
            }
            if (MatterBleScanner.defaultParser.hasFeatureData(scanResult)) {
                withContext(Dispatchers.Main) { ScanResultHandleAction(fragment, extDevice)() }
            }
            return parseAdvertStage(extDevice)
        }

        // The product id is read from the manufacturer data. An empty result leaves
        // extDevice.productId unset, but it is still passed to mapMacToProduct and
        // loadProductInfo.
        val productId = fragment.readManufacturerHex(scanResult, 0, 8)
        if (productId.length > 0) {
            extDevice.productId = productId
        }
        withContext(Dispatchers.Main) { ExtScanResultPublishAction(fragment, extDevice)() }
        
        (fragment.presenter as AutoFindPresenter).mapMacToProduct(scanResult.device.address, productId)
        (fragment.presenter as AutoFindPresenter).loadProductInfo(productId, BeaconPicCallback2(fragment))
        return true
    }

    /**
     * Three parsers are tried in a fixed order, and the first that succeeds picks the follow-up
     * stage. If none succeeds, the method still returns true.
     */
    private suspend fun parseAdvertStage(extDevice: ExtScanResult): Boolean {
        if (scanResult.device.address.equals(puc.czlkfdo("", ""), ignoreCase = true)) {
            Logger2.Logger.d(fragment.logTag, puc.czlkfdo("", ""))
        }

        if (MatterBleScanner.defaultParser.parseAdvert(scanResult, extDevice)) {
            withContext(Dispatchers.Main) { ScanResultHandleAction(fragment, extDevice)() }
            return productIdStage(extDevice)
        }

        if (MatterBleScanner.defaultParser.setProductIdFromAdvert(scanResult, extDevice)) {
            withContext(Dispatchers.Main) { ScanResultHandleAction(fragment, extDevice)() }
            return cleanupStage()
        }

        // Here the product id is mapped to the radio address, not realMacAddress. The handle
        // action runs only when isAcceptable is false.
        if (MatterBleScanner.defaultParser.fillDeviceInfo(scanResult, extDevice)) {
            val productId = ProductIdParser.PARSER.extract(scanResult, 0, 8)
            extDevice.productId = productId
            (fragment.presenter as AutoFindPresenter).mapMacToProduct(scanResult.device.address, productId)
            if (!MatterBleScanner.defaultParser.isAcceptable(scanResult)) {
                withContext(Dispatchers.Main) { ScanResultHandleAction(fragment, extDevice)() }
            }
            return productIdLoadStage(productId, extDevice)
        }
        return true
    }

    /**
     * Removes the scan result from the presenter and installs BeaconPicCallback3 for later
     * results.
     */
    private fun cleanupStage(): Boolean {
        (fragment.presenter as AutoFindPresenter).removeDevice(scanResult)
        (fragment.presenter as AutoFindPresenter).setCallback(BeaconPicCallback3(fragment))
        return true
    }

    /**
     * Does nothing when parseAdvert left productId null; otherwise it maps the product id and
     * loads its info.
     */
    private fun productIdStage(extDevice: ExtScanResult): Boolean {
        val productId = extDevice.productId
        if (productId != null) {
            val mac = extDevice.realMacAddress
            (fragment.presenter as AutoFindPresenter).mapMacToProduct(mac ?: "", productId)
            (fragment.presenter as AutoFindPresenter).loadProductInfo(productId, BeaconPicCallback2(fragment))
        }
        return true
    }

    /**
     * Unlike the other stages, it passes scanResult and extDevice to the callback along with the
     * fragment.
     */
    private fun productIdLoadStage(productId: String, extDevice: ExtScanResult): Boolean {
        (fragment.presenter as AutoFindPresenter).loadProductInfo(productId, BeaconPicCallback(fragment, scanResult, extDevice))
        return true
    }

    companion object {
        /**
         * The count shown is the adapter's data size, not the size of uiScanResults.
         */
        fun updateDeviceCount(fragment: AutoFindFragment) {
            val deviceAdapter = fragment.deviceAdapter
            fragment.updateScanLayoutCount(deviceAdapter?.data?.size as Int)
        }
    }
}
