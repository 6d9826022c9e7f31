/*
 * RxJava map step that reads the response body as a string through
 * ResponseBodyParser.getCaptureString, writes it into the caller's map under a decoded key, and
 * returns the same body downstream.
 */
package app.symetia

import app.core.AppPaths4
import app.core.ResponseBodyParser
import io.reactivex.rxjava3.functions.Function
import okhttp3.ResponseBody

/**
 * map转换器：捕获响应体字符串到map中
 */
class BodyStringCaptureFunction<T, R>(private val map: MutableMap<String, String>) : Function<ResponseBody, ResponseBody> {
    fun captureBodyString(it: ResponseBody): ResponseBody {
        val result = ResponseBodyParser.getCaptureString(it)
        map[AppPaths4.decode("", "")] = result
        return it
    }

    override fun apply(t: ResponseBody): ResponseBody {
        return captureBodyString(t)
    }
}
