/*
 * Reports the result of a device sharing request. On success, the view, cast to DeviceView,
 * receives the device and the id list. On failure, the error message is shown, and the response
 * body is never read.
 */
package app.matter

import app.core.DeviceContract2
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.CustomCommonObserver

class ShareResultObserver(
    private val presenter: MatterDevicePresenter,
    private val device: HomeDevice?,
    private val deviceIds: List<String>,
) : CustomCommonObserver<BaseResponse<Any>>(true, false) {

    override fun onError(message: String?) {
        presenter.view.showError(message)
    }

    override fun onSuccess(t: BaseResponse<Any>?) {
        (presenter.view as DeviceContract2.DeviceView).showShareResult(device, deviceIds)
    }
}
