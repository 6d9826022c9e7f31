/*
 * Handles the server's reply to the device delete request that ConnectedServiceActivity sends. A
 * reply with code 0 tells the home and host services found through ArouterHelper about the
 * removal. It also posts a DeviceDeletedEvent and hands off to removeFabric with hasFinish true,
 * so the page closes afterwards. Any other code, or an error, only closes the loading dialog.
 */
package garsavo

import app.core.ArouterHelper
import core.DeviceDeletedEvent
import app.core.Bus
import app.core.tuc
import cn.com.cynoro.arouter.service.IHomeService
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.CustomCommonObserver
import lordero.MatterDeviceInfo

class DeleteDeviceObserver(
    private val activity: ConnectedServiceActivity,
    private val nx: MatterDeviceInfo?,
    private val position: Int
) : CustomCommonObserver<BaseResponse<Any>>(true, false) {
    override fun onError(s: String?) {
        ULog.d(activity.tag, "delDevice->onError:$s")
        activity.closeLoading()
    }

    override fun onSuccess(t: BaseResponse<Any>?) {
        if (t?.code == 0) {
            activity.device?.let { device ->
                (ArouterHelper.getInstance()
                    .navigateToObject(activity, tuc.czlkfdo("", "")) as? IHomeService)
                    ?.onDeviceRemoved(device, 0)

            }
            (ArouterHelper.getInstance()
                .navigateToObject(activity, tuc.czlkfdo("", "")) as? IHostService)
                ?.onDeviceRemoved(activity.device?.id!!, null)

            // The event is posted before the fabric removal starts, so it goes out whatever that
            // removal's outcome.
            Bus.getDefault().post(DeviceDeletedEvent(activity.device!!))
            activity.removeFabric(nx, true, position)
        } else {
            activity.closeLoading()
        }
    }

}
