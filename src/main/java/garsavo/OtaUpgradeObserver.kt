package garsavo

import lordero.FirmwareUpgradeInfo
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.observer.CommonObserver
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.ui.ota.R

class OtaUpgradeObserver(private val activity: OtaUpgradeActivity) : CommonObserver<BaseResponse<List<FirmwareUpgradeInfo>>>(){
    override fun onSuccess(response: BaseResponse<List<FirmwareUpgradeInfo>>?) {
        if(response?.code == 0){
            activity.triggerAddSubscribeDevice()
        } else {
            activity.clearUpgradeState()
            if(response?.message.isNullOrEmpty()){
                ToastUtils2.showLongText(activity, activity.getString(R.string.ota_str_firmware_upgrade_error))
            } else {
                activity.triggerShowTipsDialog(response?.message)
            }
        }
    }

    override fun onError(s: String?) {
        ULog.d(activity.tag, "otaUpgrade errorMsg:$s")
        activity.clearUpgradeState()
        activity.resetUpdateState()
    }
}
