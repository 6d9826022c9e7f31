/*
 * Shows a dialog for a device with the weather from the response and the given title and message.
 * When the request fails, it logs a network error and shows a warning for that device.
 */
package app.matter

import app.core.ErrorStrings
import app.core.Logger2
import app.device.model.WeatherInfo
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.CustomCommonObserver

class DeviceDetailObserver(
    private val presenter: MatterDevicePresenter,
    private val deviceId: String?,
    private val title: String,
    private val message: String,
) : CustomCommonObserver<BaseResponse<WeatherInfo>>(false, false) {

    override fun onError(message: String?) {
        Logger2.Logger.d(presenter.TAG, "onError: ${ErrorStrings.NETWORK_ERROR}")
        presenter.view.showWarning(deviceId)
    }

    override fun onSuccess(t: BaseResponse<WeatherInfo>?) {
        // A null response still opens the dialog, with null weather.
        presenter.view.showDialog(deviceId, t?.data, title, message)
    }
}
