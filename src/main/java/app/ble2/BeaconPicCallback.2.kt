/*
 * Receives cloud product info keyed by string and records a device name on the fragment. It then
 * hands the whole map to the fragment's adapter inside the fragment's lifecycle scope.
 */
package app.ble2

import androidx.lifecycle.lifecycleScope
import raltetia.ProductInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

class BeaconPicCallback(private val fragment: AutoFindFragment) : BeaconPicListener {


    override fun onGetBeaconPic(mBeaconMap: HashMap<String, ProductInfo>) {

        fragment.lifecycleScope.launch {
            // With an empty map the name stays unchanged, but the adapter call below still runs.
            if (mBeaconMap.size > 0) {
                for (p in mBeaconMap.values) {
                    // Each entry overwrites the previous one. With two entries, only the name
                    // HashMap iteration yields last remains.
                    fragment.selectedDeviceName = p.name
                }
            }

            // The adapter is updated on the main thread
            withContext(Dispatchers.Main) {
                fragment.deviceAdapter?.addCloudDevices(mBeaconMap)
            }
        }
    }

}
