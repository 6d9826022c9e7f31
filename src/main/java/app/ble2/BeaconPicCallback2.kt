/*
 * On the fragment's lifecycle scope, stores the last iterated product name, then hands every
 * looked-up product to the adapter on the main thread, without any per-device filtering.
 */
package app.ble2

import androidx.lifecycle.lifecycleScope
import app.core.AutoFindPresenter
import raltetia.ProductInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class BeaconPicCallback2(private val f: AutoFindFragment) : AutoFindPresenter.BeaconPicListener {
    override fun onGetBeaconPic(map: HashMap<String, ProductInfo>) {
        f.lifecycleScope.launch {
            if (map.size > 0) {
                for (it in map.values) f.selectedDeviceName = it.name
            }
            withContext(Dispatchers.Main) {
                f.deviceAdapter?.addCloudDevices(map)
            }
        }
    }
}
