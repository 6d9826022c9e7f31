/* Stand-in for AgentWeb (com.just.agentweb): the chrome client type AgentWeb takes; a plain android.webkit.WebChromeClient. */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
