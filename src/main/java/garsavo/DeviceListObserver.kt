/*
 * Resumes the given continuation with the firmware list on a success response with code 0, and
 * with null on any other code or an error, so a suspended caller sees failure only as null, never
 * as an exception.
 */
package garsavo

import lordero.FirmwareUpgradeInfo
import cn.com.cynoro.network.observer.CommonObserver
import cn.com.cynoro.tool.component.base.BaseResponse
import kotlin.coroutines.Continuation

class DeviceListObserver(private val continuation: Continuation<List<FirmwareUpgradeInfo>?>) : CommonObserver<BaseResponse<List<FirmwareUpgradeInfo>>>() {
    override fun onSuccess(response: BaseResponse<List<FirmwareUpgradeInfo>>?) {
        if(response?.code == 0){
            continuation.resumeWith(Result.success(response.data))
        } else {
            continuation.resumeWith(Result.success(null))
        }
    }

    override fun onError(s: String?) {
        continuation.resumeWith(Result.success(null))
    }

}
