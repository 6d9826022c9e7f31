/*
 * Observer that stores each body parsed by getMapValue in the shared map under a decoded key; on
 * completion it logs and passes the map with the listener to the activity's convertMapToJson.
 */
package app.symetia

import app.core.AppPaths4
import app.core.DeviceCallback
import app.core.Logger2
import app.core.ResponseBodyParser
import io.reactivex.rxjava3.observers.DisposableObserver
import okhttp3.ResponseBody

/**
 * 观察者：处理请求结果映射到map
 */
class MapCollectObserver(
    private val map: MutableMap<String, String>,
    private val listener: DeviceCallback,
    private val activity: SymeTiaActivity
) : DisposableObserver<ResponseBody>() {

    override fun onNext(it: ResponseBody) {
        map[AppPaths4.decode("", "")] = ResponseBodyParser.getMapValue(it)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        // On error the listener receives the exception message, which may be null, and
        // convertMapToJson is never called.
        listener.onResult(e.message)
    }

    override fun onComplete() {
        Logger2.INSTANCE.log(SymeTiaActivity.getLogTag(activity), AppPaths4.decode("", ""))
        activity.convertMapToJson(map,listener)
    }
}
