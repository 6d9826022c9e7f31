/*
 * Handles the addUnRecommendList result by writing debug logs only, the error message on failure
 * and a fixed decoded string on success, with no UI change.
 */
package app.matter

import app.core.StringDecoder2
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.CustomCommonObserver

class AddNotRecommendObserver : CustomCommonObserver<BaseResponse<Any>>() {

    override fun onError(message: String?) {
        ULog.d(AddNotRecommendObserver::class.java.name, "$message")
    }

    override fun onSuccess(t: BaseResponse<Any>?) {
        ULog.d(AddNotRecommendObserver::class.java.name, StringDecoder2.decode("", ""))
    }
}
