package garsavo

import cn.com.cynoro.network.observer.CommonObserver
import cn.com.cynoro.tool.component.base.BaseResponse
import lordero.FirmwareUpgradeInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Hands the device's firmware versions from the cloud to the waiting upgrade screen; null when the request fails. */
class FirmwareListObserver(private val cont: Continuation<List<FirmwareUpgradeInfo>?>) :
    CommonObserver<BaseResponse<List<FirmwareUpgradeInfo>>>() {
    override fun onSuccess(response: BaseResponse<List<FirmwareUpgradeInfo>>?) {
        cont.resume(if (response?.code == 0) response.data else null)
    }

    override fun onError(errorMsg: String?) {
        cont.resume(null)
    }
}
