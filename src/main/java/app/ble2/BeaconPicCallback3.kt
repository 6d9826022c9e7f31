package app.ble2

import raltetia.ProductInfo2
import java.util.HashMap

class BeaconPicCallback3(private val fragment: AutoFindFragment) : DeviceInfoListener {
    override fun onGetDeviceInfos(mDeviceInfoMap: HashMap<String, ProductInfo2>) {
        if (mDeviceInfoMap.isNotEmpty()) {
            fragment.deviceAdapter?.addDeviceInfos(mDeviceInfoMap)
        }
    }

}
