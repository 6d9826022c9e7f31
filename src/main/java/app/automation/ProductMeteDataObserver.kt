/*
 * Handles the reply to the product metadata request. On a success code, it removes entries whose
 * id equals a decoded constant and then passes the list to the presenter's view inside the
 * presenter's activity scope. Errors are only logged, so the view is never updated on failure.
 */
package app.automation

import app.core.Logger2
import app.core.StringUtils
import cn.com.cynoro.arouter.bean.MeteDataBean
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.CustomCommonObserver
import kotlinx.coroutines.launch

class ProductMeteDataObserver constructor(private val presenter: SceneTaskPresenter) :
    CustomCommonObserver<BaseResponse<ArrayList<MeteDataBean>>>(true, true) {

    override fun onSuccess(meteDataBeanBaseResponse: BaseResponse<ArrayList<MeteDataBean>>?) {
        Logger2.INSTANCE.log(presenter.TAG, "")

        // A reply whose code is not a success is dropped silently, and the view keeps its current
        // data.
        if (BaseResponse.isSuccess(meteDataBeanBaseResponse?.code)) {
            presenter.activityScope.launch {
                meteDataBeanBaseResponse?.let {
                    // The filtered list replaces data in place, so null data reaches the view as
                    // null.
                    it.data = it.data?.let { resultData ->
                        ArrayList(resultData.filter { item ->
                            item.id != StringUtils.decode("", "")
                        })
                    }
                }
                presenter.view.setProductMeteData(meteDataBeanBaseResponse?.data)
            }
        }
    }

    override fun onError(errorMessage: String?) {
        ULog.d(presenter.TAG, "findProductMeteData findProductMeteData onError:$errorMessage")
    }
}
