/*
 * Chaining step for flatMap-like operators that ignores the incoming body and starts a new
 * device-details request with the params fixed at construction, wrapped by SigRequestHandler's
 * sigTransformer.
 */
package app.symetia

import app.core.DeviceApi2
import cn.com.cynoro.tool.utils.SigRequestHandler
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.ResponseBody

/**
 * 详情查询转换器：查询设备详情
 */
class DeviceDetailsFunction<T, R>(private val api: DeviceApi2, private val params: Map<String, Any?>?) :Function<ResponseBody, ObservableSource<out ResponseBody>>{

    /**
     * Params may be null and is passed straight to queryDeviceDetails; each upstream emission
     * starts a fresh request.
     */
    fun queryDeviceDetails(it: ResponseBody): ObservableSource<out ResponseBody> {
        return api.queryDeviceDetails(params).compose(SigRequestHandler.INSTANCE.sigTransformer())
    }

    override fun apply(t: ResponseBody): ObservableSource<out ResponseBody> {
        return queryDeviceDetails(t)
    }


}
