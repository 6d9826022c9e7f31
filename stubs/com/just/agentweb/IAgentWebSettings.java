/* Stand-in for AgentWeb (com.just.agentweb): settings applied to the WebView when the AgentWeb is created. */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings<T extends WebSettings> {
    IAgentWebSettings<?> toSetting(WebView webView);

    T getWebSettings();
}
