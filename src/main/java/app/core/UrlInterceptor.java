package app.core;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Decides which links the web page loads itself: web links stay in the page, any other scheme
 * (tel:, mailto:, app links) is handed to the app that handles it.
 */
public final class UrlInterceptor {
    private final BridgeWebView webView;

    public UrlInterceptor(BridgeWebView webView) {
        this.webView = webView;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
