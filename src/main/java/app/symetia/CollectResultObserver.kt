/*
 * Observer at the end of a request chain: each emitted body is parsed with getCollectValue and
 * stored in the shared map under a decoded key. On completion the map goes to the activity's
 * convertMapToJson together with the callback; an error only writes a log line and never reaches
 * the callback.
 */
package app.symetia

import app.core.AppPaths4
import app.core.DeviceCallback
import app.core.Logger2
import app.core.ResponseBodyParser
import io.reactivex.rxjava3.observers.DisposableObserver
import okhttp3.ResponseBody

/**
 * 观察者：处理请求结果汇集
 */
class CollectResultObserver(
    private val map: MutableMap<String, String>,
    private val activity: SymeTiaActivity,
    private val callback: DeviceCallback?
) : DisposableObserver<ResponseBody>() {

    override fun onNext(t: ResponseBody) {
        val result: String = ResponseBodyParser.getCollectValue(t)
        map[AppPaths4.decode("", "")] = result
    }

    override fun onError(e: Throwable) {
        Logger2.INSTANCE.log(SymeTiaActivity.getLogTag(activity), AppPaths4.decode("", ""))
    }

    override fun onComplete() {
        // With no callback, completion does nothing and the collected map is left unused.
        if (callback != null) {
            activity.convertMapToJson(map, callback)
        }
    }
}
