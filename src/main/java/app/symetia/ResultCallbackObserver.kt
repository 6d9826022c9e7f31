/*
 * Observer that parses each body to a string and reports it to the optional lambda with true, or
 * to the listener when no lambda is given. When flag is set, a decoded fragment in the result is
 * replaced by its URL-encoded form first. Errors go to the same target: the listener gets the
 * exception message, the lambda gets false and a decoded text.
 */
package app.symetia

import app.core.AppPaths4
import app.core.DeviceCallback
import app.core.Logger2
import app.core.ResponseBodyParser
import cn.com.cynoro.log.ULog
import io.reactivex.rxjava3.observers.DisposableObserver
import java.net.URLEncoder
import okhttp3.ResponseBody

/**
 * 观察者：处理请求结果回调
 */
class ResultCallbackObserver(
    private val callback: ((Boolean, String) -> Unit)?,
    private val listener: DeviceCallback,
    private val activity: SymeTiaActivity,
    private val flag : Boolean
) : DisposableObserver<ResponseBody>() {

    override fun onNext(it: ResponseBody) {
        val tag = AppPaths4.decode("", "")
        Logger2.INSTANCE.log(tag, "onNext() returned: " + ResponseBodyParser.getString(it))
        var result: String? = ResponseBodyParser.getString(it)
        // The third decode result is used as the charset name for URLEncoder.encode.
        if (flag){
            // 将结果中的片段替换为其URL编码形式
            result = result?.replace(AppPaths4.decode("", ""),URLEncoder.encode(AppPaths4.decode("", ""),AppPaths4.decode("", "")))
        }
        if (callback == null) {
            listener.onResult(result)
        } else {
            // The !! throws if getString returned null, while the listener path accepts null.
            callback.invoke(true, result!!)
        }
    }

    override fun onError(e: Throwable) {
        if (callback == null) {
            listener.onResult(e.message)
        } else {
            callback.invoke(false, AppPaths4.decode("", ""))
        }
    }

    override fun onComplete() {
        ULog.d(SymeTiaActivity.getLogTag(activity), AppPaths4.decode("", ""))
    }
}
