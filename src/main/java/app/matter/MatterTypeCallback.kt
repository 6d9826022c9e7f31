/*
 * Continues the sync after the Matter type upload. Both outcomes launch syncDevices in the
 * fragment's coroutine scope with the arguments captured by DealDeviceListAction, so a failed
 * upload does not stop the sync. Only the log output differs between the two paths.
 */
package app.matter

import app.core.CoroutineLauncher
import app.core.DeviceApi3
import app.core.StringDecoder2
import app.device.model.HomeDeviceScenes
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.log.ULog

class MatterTypeCallback(
    private val presenter: MatterDevicePresenter,
    private val familyId: String,
    private val devices: List<HomeDevice>,
    private val isAddDevice: Boolean,
    private val cacheList: List<HomeDevice>,
    private val data: HomeDeviceScenes?
) : DeviceApi3.ResultCallback {

    override fun onError(message: String?) {
        CoroutineLauncher.launch(presenter.fragmentScope) {
            presenter.syncDevices(familyId, devices, isAddDevice, cacheList, data)
        }
        ULog.d(presenter.TAG, "setMatterDeviceType->onError:$message")
    }

    override fun onSuccess(result: Any?) {
        ULog.d(presenter.TAG, StringDecoder2.decode("", ""))
        CoroutineLauncher.launch(presenter.fragmentScope) {
            presenter.syncDevices(familyId, devices, isAddDevice, cacheList, data)
        }
    }
}
