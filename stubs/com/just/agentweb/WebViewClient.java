/* Stand-in for AgentWeb (com.just.agentweb): the view client type AgentWeb takes; a plain android.webkit.WebViewClient. */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
