/* Stand-in for AgentWeb (com.just.agentweb): puts a WebView into a parent view with the given clients and
   settings, loads the url, and handles back navigation and the lifecycle for it. The loading indicator and the
   error page of the real library are not drawn. */
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AgentWeb {
    private final WebView mWebView;
    private final WebLifeCycle mWebLifeCycle;

    private AgentWeb(WebView webView) {
        mWebView = webView;
        mWebLifeCycle = new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
                mWebView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                mWebView.stopLoading();
                if (mWebView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                }
                mWebView.destroy();
            }
        };
    }

    public static PreAgentWeb with(Activity activity) {
        return new PreAgentWeb(activity);
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /** Goes one page back in the WebView's history; false when there is none. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    /** Collects the parent, clients, WebView and settings, then builds the AgentWeb in go(url). */
    public static class PreAgentWeb {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private android.webkit.WebChromeClient mChromeClient;
        private android.webkit.WebViewClient mViewClient;
        private WebView mWebView;
        private IAgentWebSettings<?> mSettings;

        PreAgentWeb(Activity activity) {
            mActivity = activity;
        }

        public PreAgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        /**
         * The color is ignored in this stub; in AgentWeb it sets the color of the progress bar
         * shown while a page loads.
         */
        public PreAgentWeb useDefaultIndicator(int color) {
            return this;
        }

        /**
         * Both arguments are ignored in this stub; in AgentWeb the layoutRes layout is shown when
         * the main frame fails to load, and a tap on its reloadViewId view reloads the page.
         */
        public PreAgentWeb setMainFrameErrorView(int layoutRes, int reloadViewId) {
            return this;
        }

        public PreAgentWeb setWebChromeClient(WebChromeClient client) {
            mChromeClient = client;
            return this;
        }

        public PreAgentWeb setWebViewClient(WebViewClient client) {
            mViewClient = client;
            return this;
        }

        public PreAgentWeb setWebView(WebView webView) {
            mWebView = webView;
            return this;
        }

        public PreAgentWeb setAgentWebWebSettings(IAgentWebSettings<?> settings) {
            mSettings = settings;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return this;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            WebView webView = mWebView != null ? mWebView : new WebView(mActivity);
            if (mParent != null && webView.getParent() == null) {
                if (mLayoutParams != null) {
                    mParent.addView(webView, mLayoutParams);
                } else {
                    mParent.addView(webView);
                }
            }
            if (mChromeClient != null) {
                webView.setWebChromeClient(mChromeClient);
            }
            if (mViewClient != null) {
                webView.setWebViewClient(mViewClient);
            }
            AgentWeb agentWeb = new AgentWeb(webView);
            if (mSettings != null) {
                mSettings.toSetting(webView);
                if (mSettings instanceof AbsAgentWebSettings) {
                    ((AbsAgentWebSettings) mSettings).bind(agentWeb);
                }
            }
            if (url != null && !url.isEmpty()) {
                webView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
