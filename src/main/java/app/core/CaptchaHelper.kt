/*
 * Shows a full-screen transparent dialog whose WebView loads a captcha page, and hands the page's
 * answer to a caller callback. The page's result arrives through a JavaScript bridge, is parsed
 * into a CaptchaResult and is delivered at most once. A main-frame load error closes the dialog
 * and shows a toast instead. Every way the dialog closes runs the dismiss listener, which tears
 * down the WebView.
 */
package app.core

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

import app.service.ServiceChannel as WF

import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.utils.AppConfig2
import cn.com.cynoro.tool.utils.DeviceInfo
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.ui.login.R

/**
 * 验证码加载工具类
 * 用于加载和管理 WebView 验证码对话框
 */
object CaptchaHelper {

    private val TAG = LoginPaths.webviewTag
    /**
     * destroyWebView removes the bridge by this same name, so registering and removing must both
     * read this field.
     */
    private val jsBridgeName = LoginPaths.jsBridgeName

    /**
     * 验证码结果回调接口
     */
    interface CaptchaCallback {
        /**
         * Called at most once per showCaptcha call, and only while the activity is still alive.
         */
        fun onResult(result: CaptchaResult)
    }

    /**
     * 显示验证码对话框
     * @param activity 当前 Activity
     * @param callback 验证码结果回调
     */
    fun showCaptcha(activity: Activity, cancelable : Boolean = true, callback: CaptchaCallback) {
        // Returns without showing anything, so the callback is never invoked in this case.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // When offline, only a toast is shown and the callback is not invoked.
        if (LocationUtils.getNetworkType(activity) == LocationUtils.NETWORK_NONE) {
            ToastUtils2.showLongText(activity, activity.getString(R.string.api_request_failed))
            return
        }
        val captchaBaseUrl = AppConfig2.getCaptchaBaseUrl()
        val locale = DeviceInfo.companion.localeRegion
        // The D environment is checked first, so if both flags are true, channel 0 wins over
        // channel 2.
        val serviceChannel = when {
            AppConfig2.companion.isServiceEnvD -> WF.SERVICE_CHANNEL_0.type
            AppConfig2.companion.isServiceEnvG -> WF.SERVICE_CHANNEL_2.type
            else -> WF.SERVICE_CHANNEL_1.type
        }
        // Query values are inserted without URL encoding. For example, with locale "en" in neither
        // the D nor the G environment, the URL ends with "&lang=en&serviceChannel=" plus the type
        // of SERVICE_CHANNEL_1.
        val captchaUrl =
            "$captchaBaseUrl/captcha.html?custom=${AppConfig2.captchaCustomValue}&lang=${locale}&serviceChannel=$serviceChannel"
        ULog.d(TAG, "load captchaUrl:$captchaUrl")
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.login_dialog_tcaptcha)
        // cancelable only governs the back key. Outside touches never dismiss. A back-key
        // dismissal destroys the WebView but never calls the callback.
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(false)

        dialog.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            // Zero dim together with the transparent background keeps the activity visible around
            // the page.
            params.dimAmount = 0f
            attributes = params
            setupWindow(this)
        }

        // Throws if the inflated layout has no view with this id.
        val webView = dialog.requireViewById<WebView>(R.id.dialogWebView)
        webView.setBackgroundColor(Color.TRANSPARENT)

        webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            allowFileAccess = true
            // 混合内容采用兼容模式（HTTPS 页面可加载图片等被动 HTTP 资源，不加载 HTTP 脚本）
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // Captured by the bridge lambda so that repeated result calls from the page produce only
        // one callback.
        var resultHandled = false

        webView.addJavascriptInterface(
            CaptchaJsBridge { result ->
                if (resultHandled) return@CaptchaJsBridge
                resultHandled = true
                val captchaResult = CaptchaResult.parse(result)
                ULog.d(TAG, "$result, ticket:${captchaResult.ticket}${captchaResult.randStr}")

                // Dismissing first fires the dismiss listener, which destroys the WebView, and
                // only then is the caller notified.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                // If the activity is finishing or destroyed, the result is dropped silently.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    callback.onResult(captchaResult)
                }
            },
            jsBridgeName
        )

        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // 只处理主框架错误，忽略子资源加载错误
                if (request != null && !request.isForMainFrame) {
                    return
                }
                val errorDescription = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    error?.description?.toString()
                } else {
                    null
                }
                ULog.e(TAG, "captcha page load failed: $errorDescription")
                // Does not call the callback. The caller only sees the toast.
                handleLoadError(activity, dialog, webView)
            }

            @Deprecated("Deprecated in Java")
            @Suppress("DEPRECATION")
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                // 这个回调在API 23+已被弃用，只在低版本处理
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On API 23 and above this overload returns early, so each main-frame failure
                    // is handled by only one of the two overloads.
                    return
                }
                ULog.e(TAG, "captcha page load failed legacy: $errorCode, $description")
                handleLoadError(activity, dialog, webView)
            }
        }

        // Covers the result path, the load-error path and a back-key dismissal alike.
        dialog.setOnDismissListener {
            destroyWebView(webView)
        }

        // Loading starts before the dialog is shown. Window styling is applied again after show.
        webView.loadUrl(captchaUrl)
        dialog.show()

        // 确保状态栏设置 - 再次设置以确保生效
        dialog.window?.let { setupWindow(it) }
    }

    /**
     * 销毁 WebView，释放资源
     */
    private fun destroyWebView(webView: WebView?) {
        // A null WebView is a no-op.
        if (webView == null) return
        // If any step throws, the error is logged and the remaining teardown steps are skipped.
        try {
            webView.stopLoading()
            webView.removeJavascriptInterface(jsBridgeName)
            webView.loadUrl(LoginPaths.resetPageUrl)
            webView.clearHistory()
            webView.removeAllViews()
            webView.destroy()
        } catch (e: Exception) {
            ULog.e(TAG, "destroyWebView error:${e.message}")
        }
    }

    /**
     * 处理加载错误
     */
    private fun handleLoadError(activity: Activity, dialog: Dialog, webView: WebView) {
        // Exceptions here are swallowed so that the dismissal and the toast below still happen.
        try {
            webView.stopLoading()
            webView.visibility = View.GONE
            webView.loadUrl(LoginPaths.resetPageUrl)
        } catch (_: Exception) {
        }

        // Dismissing triggers destroyWebView through the dismiss listener.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        if (!activity.isFinishing && !activity.isDestroyed) {
            ToastUtils2.showLongText(activity, activity.getString(R.string.api_request_failed))
        }
    }

    /**
     * Gives the dialog window a white status bar with dark icons, and lays content out below the
     * system bars.
     */
    private fun setupWindow(window: Window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.WHITE
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        // Below Android R, the light-status-bar flag is also ORed into systemUiVisibility, which
        // keeps the other flags already set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
