/*
 * Runs the Alexa account-linking result screen and decides what to do from how the activity was
 * started. initData picks one path. A boolean extra makes it request an auth code from the
 * presenter. A code extra fetches user info. URI query parameters either show the authorize and
 * refuse layout, bind the account or report a result. With no URI it reports a fixed result.
 * Presenter callbacks and sendAuthResult close the screen and push outcomes to an ICynoRoService
 * looked up through ArouterHelper. Button clicks go through lazily built AopMethodInfo descriptors
 * held in the two static TargetHolders, and the methods ending in $$AndroidAOP hold the click
 * bodies.
 */
package app.alexa.linkresult;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cn.com.cynoro.arouter.callback.VoiceAuthorizationBean;
import cn.com.cynoro.arouter.callback.VoiceAuthorizationDataBean;
import cn.com.cynoro.arouter.callback.VoiceAuthorizationResult;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.ui.alexa.R;
import cn.com.cynoro.ui.alexa.constants.ServiceChannelType;
import cn.com.cynoro.ui.alexa.databinding.AlexaActivityLoginBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import app.core.AopMethodInfo;
import app.core.ArouterHelper;
import app.core.AuthContract;
import core.ConstructorMarker;
import core.KeepName;
import core.NonNullValue;
import core.NullableValue;
import core.OnClickAdvice;
import core.OnClickAdvice2;
import core.SourceInfo;
import core.StringCipher;
import app.core.TargetHolder;
import app.core.VoiceAuthPresenter;
import ixlafen.AccountManager;

@Route(path = "/cynoRoAlexa/AlexaLinkResultActivity")
@SourceInfo("")
public final class AlexaLinkResultActivity extends BaseMVPActivity<AuthContract.View, AuthContract.Presenter, AlexaActivityLoginBinding> implements AuthContract.View {
    /**
     * Static, so one descriptor per click lambda is shared by every instance of the activity; it
     * stays empty until the first click.
     */
    public static final TargetHolder initViewLambda0Target = new TargetHolder();
    public static final TargetHolder initViewLambda1Target = new TargetHolder();
    @NonNullValue
    public static final Companion Companion = new Companion(null);
    /**
     * These link parameters are filled by initData from extras or URI query values. The click
     * bodies read them later, and sendAuthResult reads linkId and state, so each one stays null
     * when its source lacks it.
     */
    @NullableValue
    public String authCode;
    @NullableValue
    public String state;
    @NullableValue
    public String userId;
    @NullableValue
    public String deviceId;
    @NullableValue
    public String redirectUrl;
    @NullableValue
    public String bindingId;
    @NullableValue
    public String linkId;

    /**
     * Plain accessors and setters that neither check nor copy; null passes straight through.
     */
    @NullableValue
    public final String getLinkDeviceId() {
        return deviceId;
    }

    @NullableValue
    public final String getLinkId() {
        return linkId;
    }

    @NullableValue
    public final String getRedirectUrl() {
        return redirectUrl;
    }

    @NullableValue
    public final String getBindingId() {
        return bindingId;
    }

    @NullableValue
    public final String getLinkUserId() {
        return userId;
    }

    @NullableValue
    public final String getAuthCode() {
        return authCode;
    }

    @NullableValue
    public final String getState() {
        return state;
    }

    public final void setUserId(@NullableValue String s) {
        userId = s;
    }

    public final void setAuthCode(@NullableValue String s) {
        authCode = s;
    }

    public final void setState(@NullableValue String s) {
        state = s;
    }

    public final void setDeviceId(@NullableValue String s) {
        deviceId = s;
    }

    public final void setLinkId(@NullableValue String s) {
        linkId = s;
    }

    public final void setRedirectUrl(@NullableValue String s) {
        redirectUrl = s;
    }

    public final void setBindingId(@NullableValue String s) {
        bindingId = s;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.alexa_activity_login;
    }

    /**
     * Each branch returns or ends the method, so extras take precedence over the URI, and a URI is
     * only read when neither extra path applies.
     */
    @Override
    public void initData() {
        super.initData();
        // The extras path leaves authCode and linkId untouched and asks the presenter for a code
        // straight away, without changing any view visibility.
        if (getIntent().getBooleanExtra(StringCipher.decode("", ""), false)) {
            userId = getIntent().getStringExtra(StringCipher.decode("", ""));
            deviceId = getIntent().getStringExtra(StringCipher.decode("", ""));
            redirectUrl = getIntent().getStringExtra(StringCipher.decode("", ""));
            bindingId = getIntent().getStringExtra(StringCipher.decode("", ""));
            state = getIntent().getStringExtra(StringCipher.decode("", ""));
            getPresenter().requestAuthCode(userId, deviceId, redirectUrl, bindingId, state, ServiceChannelType.ALEXA.getType());
            return;
        }
        // Reached only when the boolean extra is false or missing; an empty or absent code falls
        // through to the URI check.
        String code = getIntent().getStringExtra(StringCipher.decode("", ""));
        if (!TextUtils.isEmpty(code)) {
            ULog.d("get alexa code from extra: " + code);
            getPresenter().fetchUserInfo(code);
            return;
        }
        Uri uriData = getIntent().getData();
        if (uriData != null) {
            authCode = uriData.getQueryParameter(StringCipher.decode("", ""));
            state = uriData.getQueryParameter(StringCipher.decode("", ""));
            userId = uriData.getQueryParameter(StringCipher.decode("", ""));
            deviceId = uriData.getQueryParameter(StringCipher.decode("", ""));
            redirectUrl = uriData.getQueryParameter(StringCipher.decode("", ""));
            bindingId = uriData.getQueryParameter(StringCipher.decode("", ""));
            String result = uriData.getQueryParameter(StringCipher.decode("", ""));
            linkId = uriData.getQueryParameter(StringCipher.decode("", ""));
            // A redirect URL wins over an auth code: if both are present, the authorize layout is
            // shown and no bind happens until the user taps a button.
            if (!TextUtils.isEmpty(redirectUrl)) {
                getBinding().authorizeLayout.setVisibility(View.VISIBLE);
                getBinding().progressBar.setVisibility(View.GONE);
                getBinding().titleBar.setTitle(getString(R.string.alexa_str_accoun_binding));
            } else if (!TextUtils.isEmpty(authCode)) {
                ULog.e("AlexaLinkResult code： " + authCode);
                getBinding().titleBar.setTitle("");
                getBinding().progressBar.setVisibility(View.VISIBLE);
                getBinding().authorizeLayout.setVisibility(View.GONE);
                // The progress bar stays visible while binding; onGrantResult hides it again.
                getPresenter().bindAccount(authCode, state);
            } else {
                //返回无 code 的 result 值
                ULog.e(StringCipher.decode("", ""));
                // The result comes from the query as is, and is null when that parameter is
                // absent; it is forwarded unchanged.
                sendAuthResult(result);
            }
        } else {
            //返回无 code 的 result 值
            ULog.e(StringCipher.decode("", ""));
            sendAuthResult(StringCipher.decode("", ""));
        }
    }

    /**
     * Calling finish only schedules the close, so the rest of the method still runs. The result is
     * wrapped as result, then bean, then data bean, and is silently dropped if the service lookup
     * returns null or an object of another type.
     */
    public final void sendAuthResult(String s) {
        finish();
        VoiceAuthorizationResult voiceAuthorizationResult = new VoiceAuthorizationResult(s, linkId, state);
        VoiceAuthorizationBean voiceAuthorizationBean = new VoiceAuthorizationBean(voiceAuthorizationResult, StringCipher.decode("", ""));
        VoiceAuthorizationDataBean bean = new VoiceAuthorizationDataBean(voiceAuthorizationBean, StringCipher.decode("", ""));
        Object service = ArouterHelper.Companion.getInstance().navigateToObject(this, StringCipher.decode("", ""));
        ICynoRoService mCynoRoService = service instanceof ICynoRoService ? (ICynoRoService) service : null;
        if (mCynoRoService != null) {
            mCynoRoService.saveVoiceAuthorization(bean);
        }
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        // Listeners are routed through the private lambda methods so that every click passes the
        // AOP dispatch before reaching its body.
        getBinding().linkTipsText.setText(getString(R.string.alexa_str_link_app_tips, StringCipher.decode("", "")));
        getBinding().linkTypeImage.setImageResource(R.mipmap.alexa_ic_login_logo);
        AlexaLinkResultActivity activity = this;
        getBinding().authorizeButton.setOnClickListener(v -> initView$lambda$0(activity, v));
        getBinding().refuseButton.setOnClickListener(v -> initView$lambda$1(activity, v));
    }

    @Override
    @NonNullValue
    public VoiceAuthPresenter createPresenter() {
        return new VoiceAuthPresenter();
    }

    /**
     * The toast shows the returned string itself; a null value skips the toast but is still
     * forwarded, so the caller gets a null result.
     */
    @Override
    public void onAuthResult(@NullableValue String authCode) {
        if (authCode != null) {
            showToast(this, authCode);
        }
        sendAuthResult(authCode);
    }

    /**
     * Code 0 selects the success text and any other value the failure text; either way the raw
     * code goes to setStatusLevel. For example, 0 shows grant_success and calls setStatusLevel(0).
     */
    @Override
    public void onGrantResult(int code) {
        getBinding().progressBar.setVisibility(View.GONE);
        ToastUtils2.Companion.showLongText(this, getString(code == 0 ? R.string.alexa_str_grant_success : R.string.alexa_str_grant_failed));
        Object service = ArouterHelper.Companion.getInstance().navigateToObject(this, StringCipher.decode("", ""));
        ICynoRoService mCynoRoService = service instanceof ICynoRoService ? (ICynoRoService) service : null;
        if (mCynoRoService != null) {
            mCynoRoService.setStatusLevel(code);
        }
        finish();
    }

    /**
     * Unlike onGrantResult, this shows no toast and leaves the progress bar alone; it closes first
     * and then forwards the code.
     */
    @Override
    public void onLinkResult(int code) {
        ULog.d(StringCipher.decode("", ""));
        finish();
        Object service = ArouterHelper.Companion.getInstance().navigateToObject(this, StringCipher.decode("", ""));
        ICynoRoService mCynoRoService = service instanceof ICynoRoService ? (ICynoRoService) service : null;
        if (mCynoRoService != null) {
            mCynoRoService.setStatusLevel(code);
        }
    }

    @Override
    public void showMessage(@NonNullValue String msg, boolean toast) {
        AuthContract.View.DefaultImpls.showMessage(this, msg, toast);
    }

    /**
     * Authorize body: it reuses whichever values initData stored, so with the URI path the user,
     * device, redirect, binding and state come from query parameters.
     */
    @KeepName(keepName = "")
    public static final void initView$lambda$0$$9c9ecc6e0fc6e3297efcc4e914231318$$AndroidAOP(AlexaLinkResultActivity $this, View it) {
        $this.getPresenter().requestAuthCode($this.userId, $this.deviceId, $this.redirectUrl, $this.bindingId, $this.state, ServiceChannelType.ALEXA.getType());
    }

    /**
     * Refuse body: it sends the user back to the redirect URL with the state appended. A redirect
     * R and state S give R?&state=S. The link opens before this screen closes.
     */
    @KeepName(keepName = "")
    public static final void initView$lambda$1$$9c9ecc6e0fc6e3297efcc4e914231318$$AndroidAOP(AlexaLinkResultActivity $this, View it) {
        String url = $this.redirectUrl + "?&state=" + $this.state;
        AccountManager.Companion.openUrl(url, $this);
        $this.finish();
    }

    // Lazily builds the AOP method descriptor once, then dispatches the click through it.
    @KeepName(keepName = "initView$lambda$0")
    private static final void initView$lambda$0(AlexaLinkResultActivity $this, View it) {
        // Double-checked locking: the second null check inside the lock stops two concurrent
        // clicks from each building and storing a descriptor.
        try {
            TargetHolder holder = AlexaLinkResultActivity.initViewLambda0Target;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", AlexaLinkResultActivity.class,
                                "initView$lambda$0", "",
                                true, null);
                        // The parameter classes listed here must match the order of the argument
                        // array passed to proceed below.
                        methodInfo.setAdviceClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParamClasses(new Class[]{AlexaLinkResultActivity.class, View.class});
                        methodInfo.setParamNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new OnClickAdvice(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            // The second argument to proceed is null; the activity and view travel only in the
            // argument array.
            holder.get().proceed(new Object[]{$this, it}, null);
        } catch (Throwable undeclared$) {
            // Any throwable, including a checked one, leaves this method unchanged and unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Lazily builds the AOP method descriptor once, then dispatches the click through it.
    @KeepName(keepName = "initView$lambda$1")
    private static final void initView$lambda$1(AlexaLinkResultActivity $this, View it) {
        // Same scheme as the authorize path, except that it uses its own holder and the
        // OnClickAdvice2 invoker.
        try {
            TargetHolder holder = AlexaLinkResultActivity.initViewLambda1Target;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", AlexaLinkResultActivity.class,
                                "initView$lambda$1", "",
                                true, null);
                        methodInfo.setAdviceClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParamClasses(new Class[]{AlexaLinkResultActivity.class, View.class});
                        methodInfo.setParamNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new OnClickAdvice2(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().proceed(new Object[]{$this, it}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so the original throwable is thrown without
     * wrapping. The RuntimeException return type only lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * start puts the title under a single extra key and launches the activity from the given
     * context.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Only delegates; the static Companion field is built through this overload with a null
         * marker.
         */
        public Companion(ConstructorMarker $constructor_marker) {
            this();
        }

        public final void start(@NonNullValue Context context, @NonNullValue String title) {
            Intent intent = new Intent(context, AlexaLinkResultActivity.class);
            intent.putExtra(StringCipher.decode("", ""), title);
            context.startActivity(intent);
        }
    }
}
