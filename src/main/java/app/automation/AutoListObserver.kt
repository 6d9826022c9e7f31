/*
 * Parses the automation list response into SmartScene objects inside the presenter's fragment
 * scope, then hands the result to the view on the main thread; request errors go straight to the
 * view's failure callback.
 */
package app.automation

import com.google.gson.JsonObject as PushPayload
import app.scene2.SmartScene
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.CustomCommonObserver
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoListObserver(
    private val presenter: AutomationPresenter
) : CustomCommonObserver<BaseResponse<List<PushPayload>>>(true) {

    override fun onSuccess(response: BaseResponse<List<PushPayload>>?) {
        presenter.fragmentScope.launch {
            val result = mutableListOf<SmartScene>()
            try {
                // A null response or null data gives an empty list, so the view still receives
                // onSmartListLoaded, with no items.
                val list = response?.data ?: emptyList()
                for (item in list) {
                    // Each entry is turned back into JSON text for Gson, and originJson keeps that
                    // same text alongside the parsed scene.
                    val autoBean: SmartScene = Gson().fromJson(item.toString(), SmartScene::class.java)
                    autoBean.originJson = item.toString()
                    result.add(autoBean)
                }
            } catch (e: Exception) {
                // any malformed entry discards the whole list
                e.printStackTrace()
                result.clear()
            }
            withContext(Dispatchers.Main) {
                presenter.view.onSmartListLoaded(result)
            }
        }
    }

    override fun onError(message: String?) {
        presenter.view.onLoadFailed(message)
    }
}
