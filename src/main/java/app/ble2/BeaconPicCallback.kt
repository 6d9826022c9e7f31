/*
 * Handles a product lookup for one scanned device on the fragment's lifecycle scope. It stores a
 * device name. If a product exists for the device's address, it adds the scan result and the
 * products to the adapter, unless that product has strongBind false and hasBitSixSet passes.
 */
package app.ble2

import android.bluetooth.le.ScanResult
import androidx.lifecycle.lifecycleScope
import app.core.AutoFindPresenter
import app.core.MatterBleScanner
import raltetia.ProductInfo
import cn.com.cynoro.arouter.bean.ExtScanResult
import cn.com.cynoro.log.ULog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class BeaconPicCallback(
    private val f: AutoFindFragment,
    private val d: ScanResult,
    private val sr: ExtScanResult
) : AutoFindPresenter.BeaconPicListener {
    override fun onGetBeaconPic(map: HashMap<String, ProductInfo>) {
        f.lifecycleScope.launch {
            if (map.size > 0) {
                // Every entry overwrites the name, so the last value iterated wins.
                for (it in map.values) f.selectedDeviceName = it.name
            }
            val product = map[d.device.address]
            if (product != null) {
                // A null strongBind skips this filter, so the device is added.
                if (product.strongBind != null && !product.strongBind!!
                        && MatterBleScanner.defaultParser.hasBitSixSet(d)
                ) {
                    ULog.d(
                        f.logTag, "已绑定状态的广播且不支持强绑定过滤，mac: , mac=" + d.device.address
                    )
                } else {
                    f.addDeviceToAdapter(sr)
                    withContext(Dispatchers.Main) {
                        f.deviceAdapter?.addCloudDevices(map)
                    }
                }
            }
        }
    }
}
