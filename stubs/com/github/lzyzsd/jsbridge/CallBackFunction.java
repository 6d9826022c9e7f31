/* Stand-in for JsBridge (com.github.lzyzsd.jsbridge): receives the page's answer to a callHandler call. */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
