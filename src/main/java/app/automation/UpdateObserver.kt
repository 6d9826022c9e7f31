/*
 * Reports an automation status update: success passes only the id to the view's onInfo, while
 * failure passes the id, the requested enabled flag and the message to onSwitchResult.
 */
package app.automation

import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.CustomCommonObserver

class UpdateObserver(
    private val presenter: AutomationPresenter,
    private val autoId: String,
    private val enabled: Boolean
) : CustomCommonObserver<BaseResponse<Any>>(true) {

    override fun onSuccess(response: BaseResponse<Any>?) {
        presenter.view.onInfo(autoId)
    }

    override fun onError(message: String?) {
        presenter.view.onSwitchResult(autoId, enabled, message)
    }
}
