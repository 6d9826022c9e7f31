package app.home2

import app.core.DeviceApi
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.network.CynoroNetClient
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.CustomCommonObserver
import cn.com.cynoro.tool.utils.SigRequestHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume

/** The home device list's requests to the cloud that it waits for. */
object HomeApi {
    /** The cloud's record of the family's device of that product (it carries the version); null when none. */
    suspend fun fetchVersion(familyId: String?, productId: String?): JSONObject? = suspendCancellableCoroutine { cont ->
        CynoroNetClient.createApi(DeviceApi::class.java).listDevices(familyId ?: "", productId ?: "")
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<List<HomeDevice>>>(false) {
                override fun onSuccess(response: BaseResponse<List<HomeDevice>>?) {
                    cont.resume(response?.data?.firstOrNull()?.let { JSONObject(GsonUtils.formatString(it)) })
                }

                override fun onError(message: String?) {
                    cont.resume(null)
                }
            })
    }
}
