/* Stand-in for JsBridge (com.github.lzyzsd.jsbridge): a WebView that calls a handler the page registered on
   window.WebViewJavascriptBridge and hands the handler's return value back to the caller; the page calls a
   native handler through window.WebViewJavascriptBridgeNative.callHandler(name, data, callbackId), and the
   answer goes to window.WebViewJavascriptBridge.handleNativeResponse(callbackId, answer). */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeHandlers(), "WebViewJavascriptBridgeNative");
    }

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    private final class NativeHandlers {
        @JavascriptInterface
        public void callHandler(String handlerName, String data, String callbackId) {
            post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler != null) {
                    handler.handler(data, answer -> evaluateJavascript("(function(){var b=window.WebViewJavascriptBridge;"
                            + "if(b&&b.handleNativeResponse)b.handleNativeResponse(" + JSONObject.quote(callbackId) + ","
                            + JSONObject.quote(answer == null ? "" : answer) + ");})()", null));
                }
            });
        }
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
