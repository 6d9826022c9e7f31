/*
 * Chaining step that discards the incoming body and issues a getZigbeePropertiesModel request with
 * the params fixed at construction, wrapped by SigRequestHandler's sigTransformer.
 */
package app.symetia

import app.core.DeviceApi2
import cn.com.cynoro.tool.utils.SigRequestHandler
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.ResponseBody

/**
 * 详情查询转换器：查询属性模型
 */
class StaticDetailsFunction<T, R>(private val api: DeviceApi2, private val params: Map<String, Any?>) :Function<ResponseBody, ObservableSource<out ResponseBody>>{

    /**
     * Unlike the device-details step, params here is non-null; every upstream emission starts a
     * fresh request with the same params.
     */
    fun queryStaticDetails(it: ResponseBody): ObservableSource<out ResponseBody> {
        return api.getZigbeePropertiesModel(params).compose(SigRequestHandler.INSTANCE.sigTransformer())
    }

    override fun apply(t: ResponseBody): ObservableSource<out ResponseBody> {
        return queryStaticDetails(t)
    }


}
