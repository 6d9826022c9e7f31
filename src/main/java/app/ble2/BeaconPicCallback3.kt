/*
 * Relays presenter result updates to the fragment's adapter, ignoring empty maps.
 */
package app.ble2

import app.core.AutoFindPresenter
import raltetia.ProductInfo2
import java.util.HashMap

class BeaconPicCallback3(private val fragment: AutoFindFragment) : AutoFindPresenter.Callback {
    override fun onResultsUpdated(mDeviceInfoMap: HashMap<String, ProductInfo2>) {
        // An empty map leaves the adapter untouched, and a null adapter also skips the call.
        if (mDeviceInfoMap.isNotEmpty()) {
            fragment.deviceAdapter?.addDeviceInfos(mDeviceInfoMap)
        }
    }

}
