/* Stand-in for JsBridge (com.github.lzyzsd.jsbridge): a WebView that calls a handler the page registered on
   window.WebViewJavascriptBridge and hands the handler's return value back to the caller. */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

public class BridgeWebView extends WebView {
    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String script = "(function(){var b=window.WebViewJavascriptBridge;"
                + "return b&&b.callHandlerFromNative?b.callHandlerFromNative(" + JSONObject.quote(handlerName) + ","
                + JSONObject.quote(data == null ? "" : data) + "):null;})()";
        evaluateJavascript(script, value -> {
            if (callBack != null) {
                callBack.onCallBack(value);
            }
        });
    }
}
