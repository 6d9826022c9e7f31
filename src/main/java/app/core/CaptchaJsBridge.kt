package app.core

import android.webkit.JavascriptInterface

/** The object the captcha page calls with its answer (a JSON string), which is handed to onResult. */
class CaptchaJsBridge(private val onResult: (String) -> kotlin.Unit) {
    @JavascriptInterface
    fun getData(result: String) {
        onResult(result)
    }
}
