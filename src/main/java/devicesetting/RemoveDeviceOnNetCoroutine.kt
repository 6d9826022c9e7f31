/*
 * Sends a device-removal request built from the given map, picks the endpoint by index, and hands
 * the signed response to a DeleteDeviceObserver along with the activity, device and index.
 */
package devicesetting

import garsavo.DeviceSettingActivity

import app.core.DeviceApi
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.network.CynoroNetClient
import cn.com.cynoro.tool.utils.SigRequestHandler

class RemoveDeviceOnNetCoroutine(
    private val index: Int,
    private val map: HashMap<String, Any>,
    private val activity: DeviceSettingActivity,
    private val homeDevice: HomeDevice,
) {

    fun run() {
        val api = CynoroNetClient.createApi(DeviceApi::class.java)
        // Index 1 calls deleteDevice; every other value, such as 0 or 2, calls
        // deleteAndCleanDevice.
        val result = when (index) {
            1 -> api.deleteDevice(map)
            else -> api.deleteAndCleanDevice(map)
        }
        result.compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(DeleteDeviceObserver(this.activity, this.homeDevice, this.index))
    }

}
