package garsavo

import androidx.lifecycle.lifecycleScope
import cn.com.cynoro.networkconfig.bean.ExtBluetoothDevice
import cn.com.cynoro.networkconfig.callbacks.IOTACallback
import kotlinx.coroutines.launch

/** The upgrade of a BLE sub-device: once the device is connected, the chosen firmware is bound to it. */
class OtaCallbackImpl(private val activity: OtaUpgradeActivity, private val device: ExtBluetoothDevice) : IOTACallback {
    override fun onConnect(mac: String) {
        activity.lifecycleScope.launch { subDeviceOtaOnConnect(activity, activity.selectedIndex ?: 0, device) }
    }
}
