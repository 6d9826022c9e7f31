/*
 * Observer that turns each emitted body into a string with ResponseBodyParser.getString and hands
 * it to the optional callback; a null body or an error reports null instead, and completion only
 * writes a debug log.
 */
package app.symetia

import app.core.AppPaths4
import app.core.DeviceCallback
import app.core.ResponseBodyParser
import cn.com.cynoro.log.ULog
import io.reactivex.rxjava3.observers.DisposableObserver
import okhttp3.ResponseBody

/**
 * 观察者 : 解析ResponseBody, 将解析的String结果回调出去
 */
class ResponseStringObserver(
    private val callback: DeviceCallback?,
    private val activity: SymeTiaActivity
) : DisposableObserver<ResponseBody?>() {

    /**
     * The element type is nullable, so a null body is reported as onResult(null) rather than
     * parsed.
     */
    override fun onNext(it: ResponseBody?) {
        if (it == null) {
            if (callback != null) {
                callback.onResult(null)
            }
        } else {
            val result = ResponseBodyParser.getString(it)
            if (callback != null) {
                callback.onResult(result)
            }
        }
    }

    override fun onError(e: Throwable) {
        // Errors are printed and mapped to null, so the callback cannot tell an error from a null
        // body.
        e.printStackTrace()
        if (callback != null) {
            callback.onResult(null)
        }
    }

    override fun onComplete() {
        ULog.d(SymeTiaActivity.getLogTag(activity), AppPaths4.decode("", ""))
    }
}
