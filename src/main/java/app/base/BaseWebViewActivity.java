/*
 * Hosts a web page inside an AgentWeb container, loading either a URL or an inline HTML string
 * taken from the launching intent. onInitStart reads the extras and closes the screen when there
 * is nothing to show. initView then posts initWebView, which builds the BridgeWebView, wires the
 * chrome and page clients, starts loading and calls the onWebViewReady hook. The shared agentWeb
 * and webView fields carry that instance through back handling, key events and the pause, resume
 * and destroy forwarding; agentWeb stays null in inline HTML mode or when setup never ran.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cn.com.cynoro.iot.R;
import cn.com.cynoro.iot.databinding.ActivityBaseWebviewBinding;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.component.base.BaseActivity;
import cn.com.cynoro.tool.utils.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebLifeCycle;
import com.just.agentweb.WebViewClient;

import app.core.AopInterceptor;
import app.core.AopMethodInfo;
import app.core.ArouterHelper;
import app.core.ConstructorMarker;
import app.core.KeepAnnotation2;
import app.core.NonNull2;
import app.core.NullChecks;
import app.core.Nullable2;
import app.core.SplitExtKt;
import app.core.StringDecoder;
import app.core.StringTools;
import app.core.TargetHolder;
import app.core.UrlInterceptor;

@Route(path = "/cynoRoHost/BaseWebViewActivity")
public class BaseWebViewActivity extends BaseActivity<ActivityBaseWebviewBinding> {

    /**
     * Filled lazily, once per class, by initView$lambda$0 and then reused for every later title
     * bar click.
     */
    public static final TargetHolder clickMethodHolder = new TargetHolder();

    @NonNull2
    public static final Launcher Companion = new Launcher(null);

    @Nullable2
    public String url;

    @Nullable2
    public String pageTitle;

    @Nullable2
    public AgentWeb agentWeb;

    @Nullable2
    public BridgeWebView webView;

    /**
     * Uses the runtime class, so a subclass logs under its own name rather than this one.
     */
    public final String tag = getClass().getName();

    @Nullable2
    public String htmlData = "";
    /**
     * Chosen by an intent extra in onInitStart; when true the page comes from htmlData and
     * agentWeb is never assigned.
     */
    public boolean localData = false;

    public final void initWebView() {
        // Must be assigned before the builder chain runs, because createWebViewClient captures
        // getWebView() when it builds its UrlInterceptor.
        webView = new BridgeWebView(this);
        // The -1 values are MATCH_PARENT, so the web view fills flBaseWebContainer; the error
        // layout reloads through its tv_web_reload view.
        AgentWeb.PreAgentWeb setWebViewClient = AgentWeb.with(this)
                        .setAgentWebParent(getBinding().flBaseWebContainer,
                                new LinearLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator(
                                ContextCompat.getColor(BaseWebViewActivity.this, R.color.transparent))
                        .setMainFrameErrorView(R.layout.layout_web_page_error,
                                R.id.tv_web_reload)
                        .setWebChromeClient(chromeClient)
                        .setWebViewClient(createWebViewClient())
                        .setWebView(webView)
                        .setAgentWebWebSettings(new CachedWebSettings());

        var p = setWebViewClient.createAgentWeb()
                .ready();

        // In inline mode the HTML goes straight into the BridgeWebView, so back navigation, key
        // handling and lifecycle forwarding all fall through their agentWeb null checks.
        if (localData) {
            if (webView != null){
                String html = htmlData;
                // A null htmlData extra becomes an empty page instead of passing null to the web
                // view.
                webView.loadDataWithBaseURL(null, html == null ? "" : html, StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), null);
            }
        } else {
            agentWeb = p.go(url);
        }
        // Runs after loading has been started in either mode, so subclasses can register bridge
        // handlers here.
        onWebViewReady();
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_webview;
    }

    @Override
    public void initView() {
        getBinding().baseWebTitleBar.setTitle(pageTitle);
        getBinding().baseWebTitleBar.setOnLeftIconClickListener(view -> initView$lambda$0(this, view));

        // Deferred to the container's message queue, so the activity may already be closing (for
        // example after onInitStart called finish); both checks skip setup in that case.
        getBinding().flBaseWebContainer.post(()-> {
            if (!isFinishing()){
                try {
                    if (!isDestroyed()) {
                        initWebView();
                    }
                } catch (Throwable e) {
                    ULog.e(tag, "WebView initialization failed: " + e.getMessage());
                    ToastUtils2.Companion.showShortMessage(BaseWebViewActivity.this,
                            StringDecoder.decode("", ""));
                }
            }
        });

    }

    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$0$$b46b250af155ebb700d01a97d8eee55a$$AndroidAOP(
            BaseWebViewActivity activity, View view) {
        AgentWeb web = activity.agentWeb;
        // back() reports whether the page could step back in its own history; only when it could
        // not, or no AgentWeb exists, does the screen close.
        if (web == null || !web.back()) {
            activity.finish();
        }
    }

    /**
     * Passes the title bar click through the click tracking aspect, which then runs the handler above.
     */
    @KeepAnnotation2(keepName = "initView$lambda$0")
    private static final void initView$lambda$0(BaseWebViewActivity activity, View view) {
        try {
            TargetHolder holder = BaseWebViewActivity.clickMethodHolder;
            // Double-checked locking: the unlocked test avoids synchronizing on every click, and
            // the second test under the lock keeps two threads from both building the method info.
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo info = new AopMethodInfo("", BaseWebViewActivity.class, "initView$lambda$0",
                                "", true, null);
                        info.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        info.setArgClasses(new Class[]{BaseWebViewActivity.class, View.class});
                        info.setArgNames(new String[]{"", ""});
                        info.setReturnType(void.class);
                        info.setInvoker(new AopInterceptor(), false);
                        holder.set(info);
                    }
                }
            }
            // The argument array must match the declared arg classes, activity first then view.
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping, because the generic cast is
     * unchecked at runtime.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        // Lets AgentWeb release its own resources before the web view itself is torn down below.
        if (agentWeb != null && agentWeb.getWebLifeCycle() != null){
            agentWeb.getWebLifeCycle().onDestroy();
        }
        try {
            if (webView != null) {
                webView.stopLoading();
                webView.clearHistory();
                webView.loadUrl(StringDecoder.decode("", ""));
                webView.pauseTimers();
                // The view is detached from its parent before destroy(), since a WebView still
                // attached to the hierarchy should not be destroyed.
                ViewParent viewParent = webView.getParent();
                ViewGroup group = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
                if (group != null) {
                    group.removeView(webView);
                }
                webView.destroy();
            }
        } catch (Throwable e) {
            String e2 = StringDecoder.decode("", "");
            ULog.e(e2,  "Error during webview destruction: " + e.getMessage());
        }

        // Cleared even if teardown threw, so later callbacks see null and skip the web view.
        webView = null;
        agentWeb = null;
        super.onDestroy();
    }

    @Override
    public boolean onInitStart() {
        url = getIntent().getStringExtra(StringDecoder.decode("", ""));
        pageTitle = getIntent().getStringExtra(StringDecoder.decode("", ""));
        // Defaults to false when the extra is absent or was stored as null.
        localData = getIntent().getBooleanExtra(StringDecoder.decode("", ""),false);
        htmlData = getIntent().getStringExtra(StringDecoder.decode("", ""));
        // With no URL and no inline flag there is nothing to load, so the screen closes and
        // returns true without running the base start logic.
        if (TextUtils.isEmpty(url) && !localData){
            finish();
            return true;
        }
        return super.onInitStart();
    }

    @Override
    public boolean onKeyDown(int keyCode, @Nullable2 KeyEvent event) {
        // A key consumed by AgentWeb, such as back stepping through page history, stops here.
        if (agentWeb != null && true == agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // The web view is paused before the activity itself pauses, and resumed before
        // super.onResume below.
        if (agentWeb != null && agentWeb.getWebLifeCycle() != null){
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb!=null&&agentWeb.getWebLifeCycle() != null){
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }


    /**
     * 若需要js注册等，可以在这里操作
     */
    public void onWebViewReady(){

    }

    public final void setWebView(@Nullable2 BridgeWebView view) {
        webView = view;
    }

    public final void setPageTitle(@Nullable2 String title) {
        pageTitle = title;
    }

    public final void setUrl(@Nullable2 String value) {
        url = value;
    }

    @Nullable2
    public final BridgeWebView getWebView() {
        return webView;
    }

    @Nullable2
    public final String getPageTitle() {
        return pageTitle;
    }

    @Nullable2
    public final String getUrl() {
        return url;
    }

    @NonNull2
    public WebChromeClient chromeClient = new WebChromeClient(){
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // Acts only while the container is hidden: progress 100 reveals it and hides the
            // loading view, any lower value keeps the loader shown. Once visible it is never
            // hidden again by later loads.
            if (getBinding().flBaseWebContainer.getVisibility() == View.GONE){
                getBinding().flBaseWebContainer.setVisibility((newProgress == 100) ? View.VISIBLE : View.GONE);
                getBinding().clLoading.setVisibility((newProgress != 100) ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (!isFinishing()){
                // Applies only when no title came from the intent: the title view is limited to
                // one line of 8 ems with the decoded ellipsis mode.
                if (TextUtils.isEmpty(getPageTitle())){
                    getBinding().baseWebTitleBar.getTitleTv().setMaxLines(1);
                    getBinding().baseWebTitleBar.getTitleTv().setMaxEms(8);
                    getBinding().baseWebTitleBar.getTitleTv().setEllipsize(
                            TextUtils.TruncateAt.valueOf(StringDecoder.decode("", "")));
                }
            }
        }
    };

    public final WebViewClient createWebViewClient() {
        return new WebViewClient(){
            // Bound to whatever getWebView() returns when this client is created, which is why
            // initWebView assigns webView first.
            public UrlInterceptor urlInterceptor = new UrlInterceptor(BaseWebViewActivity.this.getWebView());

            public final UrlInterceptor getUrlInterceptor() {
                return urlInterceptor;
            }

            public final void setUrlInterceptor(UrlInterceptor interceptor) {
                NullChecks.checkParam(interceptor, StringDecoder.decode("", ""));
                urlInterceptor = interceptor;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                UrlInterceptor urlInterceptor = this.urlInterceptor;
                urlInterceptor.onPageFinished(view, url);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ULog.d("" + url);
                if (!TextUtils.isEmpty(url)){
                    NullChecks.checkNonNull(url);
                    // For a matching URL the text is rewritten, then one query parameter is read;
                    // a non-empty value is handed to another route in a bundle and this screen
                    // closes.
                    if (SplitExtKt.matchesText(url, StringDecoder.decode("", ""), false, 2, null)) {
                        String url2 = StringTools.replaceText(url, StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""), false, 4, null);
                        try {
                            String acceptedCode = Uri.parse(url2).getQueryParameter(StringDecoder.decode("", ""));
                            if (!TextUtils.isEmpty(acceptedCode)) {
                                ULog.d("alexa code received");
                                Bundle bundle = new Bundle();
                                bundle.putString(StringDecoder.decode("", ""), acceptedCode);
                                ArouterHelper.Companion.getInstance().navigateWithBundle(BaseWebViewActivity.this,
                                        StringDecoder.decode("", ""), bundle);
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The older String overload defers wholly to the interceptor.
                return urlInterceptor.shouldOverrideUrlLoading(view, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                NullChecks.checkParam(request, StringDecoder.decode("", ""));
                // When the interceptor claims the URL, loading is cancelled; otherwise AgentWeb's
                // default handling decides.
                if(urlInterceptor.shouldOverrideUrlLoading(view, request.getUrl().toString())){
                    return  true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

        };
    }

    /**
     * Reached through the static Companion instance; the marker constructor simply delegates to
     * the no-argument one.
     */
    public static final class Launcher {
        public Launcher() {
        }
        public Launcher(ConstructorMarker marker) {
            this();
        }
        /**
         * Packs the four values into intent extras; in onInitStart, a null localData reads back as
         * false and a null URL with localData false makes the screen close at once.
         */
        public final void launch(@NonNull2 Context context, @Nullable2 String url, @Nullable2 String pageTitle,
                           @Nullable2 Boolean localData, @Nullable2 String htmlData) {
            NullChecks.checkParam(context, StringDecoder.decode("", ""));
            Intent intent = new Intent(context, BaseWebViewActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), url);
            intent.putExtra(StringDecoder.decode("", ""), pageTitle);
            intent.putExtra(StringDecoder.decode("", ""), localData);
            intent.putExtra(StringDecoder.decode("", ""), htmlData);
            context.startActivity(intent);
        }
        public static void launch$default(Launcher launcher,
                                          Context context, String url, String pageTitle, Boolean localData,
                                          String htmlData, int i, Object obj) {
            // Bit 8 marks localData as omitted and bit 16 marks htmlData; for example a mask of 24
            // sends false and "" while 8 alone keeps the caller's htmlData.
            if ((i & 8) != 0) {
                localData = false;
            }
            if ((i & 16) != 0) {
                htmlData = "";
            }
            launcher.launch(context, url, pageTitle, localData, htmlData);
        }
    }

}
