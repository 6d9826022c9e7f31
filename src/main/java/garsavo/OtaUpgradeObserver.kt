/*
 * Handles the OTA upgrade request result: code 0 moves on to subscribing to the device, while any
 * other code clears the upgrade state and shows the server message, or a generic error toast when
 * that message is empty.
 */
package garsavo

import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.observer.CommonObserver
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.ui.ota.R

class OtaUpgradeObserver(private val activity: OtaUpgradeActivity) : CommonObserver<BaseResponse<Any>>(){
    override fun onSuccess(response: BaseResponse<Any>?) {
        if(response?.code == 0){
            activity.addSubscribeDevice()
        } else {
            activity.clearUpgradeState()
            if(response?.message.isNullOrEmpty()){
                ToastUtils2.showLongText(activity, activity.getString(R.string.ota_str_firmware_upgrade_error))
            } else {
                activity.showTipsDialog(response?.message)
            }
        }
    }

    override fun onError(s: String?) {
        ULog.d(activity.TAG, "otaUpgrade errorMsg:$s")
        activity.clearUpgradeState()
        // A network error also resets the update state, which a rejected response does not.
        activity.resetUpdateState()
    }
}
