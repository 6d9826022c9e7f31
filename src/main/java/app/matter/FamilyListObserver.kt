/*
 * Passes the fetched family list to the view, cast to DeviceView, or shows the error message when
 * the request fails. A null response gives a null list, not an error.
 */
package app.matter

import app.core.DeviceContract2
import cn.com.cynoro.arouter.bean.FamilyInfo
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.CustomCommonObserver

class FamilyListObserver(private val presenter: MatterDevicePresenter) :
    CustomCommonObserver<BaseResponse<List<FamilyInfo>>>(true, false) {

    override fun onError(message: String?) {
        presenter.view.showError(message)
    }

    override fun onSuccess(t: BaseResponse<List<FamilyInfo>>?) {
        (presenter.view as DeviceContract2.DeviceView).showFamilies(t?.data)
    }
}
