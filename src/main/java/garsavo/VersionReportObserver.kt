/*
 * Observer for a version report call that only logs, through ULog with the activity's tag.
 */
package garsavo

import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.CustomCommonObserver
import app.core.tuc

class VersionReportObserver (
    private val deviceSettingActivity: DeviceSettingActivity
) : CustomCommonObserver<BaseResponse<Any>>(){

    override fun onSuccess(response: BaseResponse<Any>?) {
        // Code 0 counts as success and logs nothing; a null response or any other code logs a
        // tuc.czlkfdo message.
        if (response == null || response.code != 0){
            ULog.d(deviceSettingActivity.logTag, tuc.czlkfdo("", ""))
        }
    }

    override fun onError(message: String?) {
        ULog.d(deviceSettingActivity.logTag, "bleReportVersion onError: $message")
    }
}
