/*
 * Runs a screen where the user enters an account, accepts the agreement and requests a
 * verification code, either for registration or, when the action type is ForgetPwd, for password
 * recovery, with Google and WeChat sign-in and a country picker beside it. Most overridden and
 * private methods are wrappers that lazily build an AopMethodInfo descriptor and invoke it, while
 * the methods ending in $$AndroidAOP hold the screen logic. These paths share the selected
 * country, action type, preset account, Google client and LoginPresenter helper. Account edits,
 * checkbox changes and country results all feed updateGetCaptchaBtnStatus, which gates the code
 * request button.
 */
package app.login2;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import presenter.LoginPresenter;

import ixlafen.AccountManager;

import account.AccountActionType;

import app.model.LoginType;
import app.model.KeyPair2;

import cn.com.cynoro.arouter.callback.CountryInfo;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity;
import cn.com.cynoro.tool.utils.DebounceHelper;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.com.cynoro.ui.login.R;
import cn.com.cynoro.ui.login.databinding.ActivityRegisterBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import app.core.LoginConstants;
import app.core.IntentDataInitInterceptor;
import app.core.BbInitViewInvoker;
import app.core.CaptchaHelper;
import app.core.CaptchaListeners;
import app.core.RegisterPresenterInvoker;
import app.core.CreateRegisterPresenterInvoker;
import app.core.InitPlatformLoginInvoker;
import app.core.GoSelectCountryInvoker;
import app.core.InitDataInvoker;
import app.core.OnCodeCallbackInvoker;
import app.core.OnDestroyInvoker;
import app.core.RegisterClickInvoker;
import app.core.OnResumeInvoker;
import app.core.OnActivityResultInvoker;
import app.core.OnCheckCaptchaFailedInvoker;
import app.core.OnCheckCaptchaSuccessInvoker;
import app.core.OnGetCaptchaFailedInvoker;
import app.core.OnGetCaptchaSuccessInvoker;
import app.core.OnLoginSuccessInvoker;
import app.core.GetStartForResultInvoker;
import app.core.GetPwdLoginPublicKeySuccessInvoker;
import app.core.GetLayoutResIdInvoker;
import app.core.CaptchaHandler;
import app.core.CheckAgreeAgreementInvoker;
import app.core.UpdateCountryInfoInvoker;
import app.core.CaptchaButtonHook;
import app.core.AccessUpdateCaptchaBtnInvoker;
import app.core.InitViewInvoker3;
import app.core.InitViewLambda2Invoker;
import app.core.InitViewLambda3Invoker;
import app.core.InitViewLambda5Invoker;
import app.core.InitViewLambda7Invoker;
import app.core.InitViewLambda8Invoker;
import app.core.InitViewLambda9Invoker;
import app.core.InitViewLambda10Invoker;
import app.core.InitViewLambda11Invoker;
import app.core.InitViewLambda12Invoker;
import app.core.LoginFailedAdvice;
import app.core.AopMethodInfo;
import app.core.BasePresenter;
import app.core.BasePresenter2;
import app.core.CaptchaLoginPresenter;
import app.core.ArouterHelper;
import app.core.ValueHolder;
import app.core.LoginContract;
import app.core.Validators;
import app.core.TargetHolder;
import app.core.NonNull2;
import app.core.Nullable2;
import app.core.StringExt;
import app.core.SplitExtKt;
import app.core.ArgUnwrapper;
import app.core.SpannableBuilder;
import app.core.SpanFactory;
import core.ClickableTextSpan;
import app.core.CaptchaResult;
import core.LoginCallbacks;
import app.core.DiagnosticsLogger;
import app.core.KeepAnnotation;
import app.core.KeepAnnotation2;
import app.core.SourceMap;
import app.core.DefaultConstructorMarker;
import app.core.StringDecoder;
import app.core.Subscribe;

import java.io.Serializable;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册页面
 */
@KeepAnnotation
@Route(path = "/cynoRoLogin/RegisterActivity")
@SourceMap("")
public final class RegisterActivity extends BaseMVPActivity implements CaptchaListeners.CaptchaResultListener, LoginContract.LoginCallback, View.OnClickListener {
    /**
     * Per-lambda static holders. Each static click wrapper further down keeps its lazily built
     * AopMethodInfo descriptor in one of these and locks on that holder while filling it, because
     * a static method has no instance to lock on. The numbers follow the wrapper they serve, so
     * clickCache7 belongs to initView$lambda$7.
     */
    public static final TargetHolder clickCache7 = new TargetHolder();
    public static final TargetHolder clickCache2 = new TargetHolder();
    public static final TargetHolder clickCache9 = new TargetHolder();
    public static final TargetHolder clickCache10 = new TargetHolder();
    public static final TargetHolder clickCache4 = new TargetHolder();
    public static final TargetHolder clickCache3 = new TargetHolder();
    public static final TargetHolder clickCache12 = new TargetHolder();
    public static final TargetHolder clickCache11 = new TargetHolder();
    public static final TargetHolder clickCache5 = new TargetHolder();
    /**
     * Holder for the descriptor of the static access$updateGetCaptchaBtnStatus entry point. One
     * descriptor serves every activity instance, since it is built with no target instance and the
     * activity travels as an argument instead.
     */
    public static final TargetHolder accessCache = new TargetHolder();
    public static final TargetHolder clickCache8 = new TargetHolder();
    /**
     * Companion whose start method builds the launch intent for this screen, carrying the action
     * type and an optional account.
     */
    @NonNull2
    public static final Companion Companion = new Companion(null);
    /**
     * Account taken from the launch intent in initIntentData. When it is non-empty, initView
     * writes it into the title view; it stays null when the intent carries no such extra.
     */
    @Nullable2
    public String presetAccount;
    /**
     * Selected country. initView sets a default from the service environment and onCountryResult
     * replaces it with the picker's choice. Its nation code chooses the account validation rule
     * and is sent with code requests, while its code goes to the Google and WeChat logins.
     */
    @Nullable2
    public CountryInfo country;
    /**
     * Google sign-in client, built in initData with ID token and email requested. It is null until
     * initData runs, and the Google button reads it when launching sign-in.
     */
    @Nullable2
    public GoogleSignInClient googleSignInClient;
    /**
     * Helper presenter for third-party logins and country updates. initData creates and attaches
     * it, onDestroy detaches it, and every read in this class null-checks it first.
     */
    @Nullable2
    public LoginPresenter loginHelper;
    /**
     * Lazily built call descriptors, one per wrapped instance method. Each is volatile so that a
     * descriptor assigned inside the synchronized block is seen fully built by any thread that
     * later takes the unlocked fast path and skips the lock.
     */
    public volatile AopMethodInfo initViewCache;
    public volatile AopMethodInfo onCheckCaptchaFailedCache;
    public volatile AopMethodInfo initPlatformLoginCache;
    public volatile AopMethodInfo updateCountryInfoCache;
    public volatile AopMethodInfo getLayoutResIdCache;
    public volatile AopMethodInfo checkAgreeAgreementCache;
    public volatile AopMethodInfo getStartForResultCache;
    public volatile AopMethodInfo initIntentDataCache;
    public volatile AopMethodInfo getPwdLoginPublicKeySuccessCache;
    public volatile AopMethodInfo onGetCaptchaFailedCache;
    public volatile AopMethodInfo createCaptchaPresenterCache;
    public volatile AopMethodInfo onGetCaptchaSuccessCache;
    public volatile AopMethodInfo onDestroyCache;
    public volatile AopMethodInfo onActivityResultCache;
    public volatile AopMethodInfo onLoginFailedCache;
    public volatile AopMethodInfo createPresenterCache;
    public volatile AopMethodInfo onClickCache;
    public volatile AopMethodInfo initDataCache;
    public volatile AopMethodInfo onLoginSuccessCache;
    public volatile AopMethodInfo updateGetCaptchaBtnStatusCache;
    public volatile AopMethodInfo onCheckCaptchaSuccessCache;
    public volatile AopMethodInfo getCaptchaCache;
    public volatile AopMethodInfo goSelectCountryCache;
    public volatile AopMethodInfo onCodeCallbackCache;
    public volatile AopMethodInfo onResumeCache;
    /**
     * Log tag used when onCaptchaTicket logs the captcha ticket.
     */
    public String tag = RegisterActivity.class.getSimpleName();
    /**
     * Action type: Register by default and overwritten from the launch intent in initIntentData.
     * Matching ForgetPwd retitles the screen, hides the agreement and third-party rows, skips the
     * agreement check on the code button and drops the checkbox from the button's enable rule.
     */
    public int type = AccountActionType.Register.getType();
    /**
     * Request code for the Google sign-in launch. onActivityResult acts only on results carrying
     * this code; the country picker returns through startForResultLauncher instead, so the two
     * flows never share a callback.
     */
    public int signInRequestCode = 9001;
    /**
     * Launcher for the country picker; its results arrive in onCountryResult.
     */
    @NonNull2
    public final ActivityResultLauncher<Intent> startForResultLauncher;

    /**
     * The launcher is registered in the constructor because AndroidX requires activity result
     * callers to be registered before the activity reaches the STARTED state; registering later,
     * for example from a click handler, throws IllegalStateException.
     */
    public RegisterActivity() {
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onCountryResult(this, result));
        this.startForResultLauncher = registerForActivityResult;
    }

    /**
     * Completes the captcha flow that getCaptcha starts when AppConfig2.isLegacyMode() is true.
     * Once the captcha widget returns a ticket, the code request is sent again with the ticket and
     * its random string attached. An unsuccessful ticket is logged and dropped, so the user has to
     * press the button again.
     */
    public static final void onCaptchaTicket(RegisterActivity activity, CaptchaResult ticket) {
        // Logging happens before the success check, so rejected tickets are recorded as well.
        ULog.d(activity.tag,
                "TCaptcha ticket:" + ticket.getTicket() + ", randstr:" + ticket.getRandStr() + "" + ticket.getExtraInfo());
        if (!ticket.isSuccess()) {
            return;
        }
        // String.valueOf turns a null Editable into the text "null" instead of throwing, so the
        // presenter receives a non-null account string.
        String account = String.valueOf(((ActivityRegisterBinding) activity.getBinding()).etRegisterAccount.getText());
        // getPresenter() has to return a CaptchaListeners.CaptchaPresenter; a presenter of any
        // other type makes this cast throw ClassCastException.
        CaptchaListeners.CaptchaPresenter presenter = (CaptchaListeners.CaptchaPresenter) activity.getPresenter();
        int type = activity.type;
        CountryInfo countryInfo = activity.country;
        String nationCode;
        // A missing country, or a country without a nation code, becomes an empty string, so the
        // presenter never receives null as the nation code.
        if (countryInfo == null || (nationCode = countryInfo.getNationCode()) == null) {
            nationCode = "";
        }
        presenter.getCaptchaWithTicket(account, type, nationCode, ticket.getTicket(), ticket.getRandStr());
    }

    /**
     * Checkbox listener installed by initView. It ignores the button and new state it is given,
     * because updateGetCaptchaBtnStatus reads the checkbox itself.
     */
    public static final void onAgreeCheckedChanged(RegisterActivity activity, CompoundButton button, boolean checked) {
        activity.updateGetCaptchaBtnStatus();
    }

    /**
     * Launcher callback for the country picker. Only RESULT_OK (-1) with a data intent changes
     * anything; a cancelled pick keeps the previous country. The extra is cast without a type
     * check, so a result without that extra sets country to null.
     */
    public static final void onCountryResult(RegisterActivity activity, ActivityResult activityResult) {
        if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            if (data != null) {
                Serializable serializableExtra = data.getSerializableExtra(StringDecoder.decode("", ""));
                CountryInfo countryInfo = (CountryInfo) serializableExtra;
                activity.country = countryInfo;
                // Keeps the helper's country in step with the field so later helper calls use the
                // new pick.
                LoginPresenter loginPresenter = activity.loginHelper;
                if (loginPresenter != null) {
                    loginPresenter.setCountryInfo(countryInfo);
                }
                // Refreshes the label and then the button, because a new nation code can switch
                // the validation rule: an account accepted under the China prefix rule may fail
                // the length or pattern rule for another country, and the reverse.
                activity.updateCountryInfo();
                activity.updateGetCaptchaBtnStatus();
            }
        }
    }

    /**
     * Static body behind access$updateGetCaptchaBtnStatus. AccountTextWatcher holds only the
     * activity reference, and this entry lets it trigger the private updateGetCaptchaBtnStatus.
     */
    @KeepAnnotation2(keepName = "access$updateGetCaptchaBtnStatus$$e860058caa0aecf6e82fa3be87c9dd78$$AndroidAOP")
    public static final void access$updateGetCaptchaBtnStatus$$e860058caa0aecf6e82fa3be87c9dd78$$AndroidAOP(RegisterActivity activity) {
        activity.updateGetCaptchaBtnStatus();
    }

    /**
     * Facebook button click body: it runs checkAgreeAgreement, which shows a toast when the box is
     * unchecked, and discards the result.
     */
    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$10$$5378bdad78fe6aa72efcf08cc23da506$$AndroidAOP(RegisterActivity activity, View view) {
        activity.checkAgreeAgreement();
    }

    /**
     * Google button click body. Sign-in starts only after the agreement is accepted; the result
     * comes back to onActivityResult under signInRequestCode and is handed to the login helper
     * there.
     */
    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$12$$5378bdad78fe6aa72efcf08cc23da506$$AndroidAOP(RegisterActivity activity, View view) {
        // checkAgreeAgreement has already shown its toast when it returns false, so returning is
        // all that is left to do.
        if (!activity.checkAgreeAgreement()) {
            return;
        }
        GoogleSignInClient googleSignInClient = activity.googleSignInClient;
        // The sign-in intent comes from the client built in initData.
        activity.startActivityForResult(googleSignInClient != null ? googleSignInClient.getSignInIntent() : null, activity.signInRequestCode);
    }

    /**
     * Tap on the user agreement span: the agreement URL from LoginConstants goes to the
     * presenter's onCaptchaError.
     */
    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$2$$5378bdad78fe6aa72efcf08cc23da506$$AndroidAOP(RegisterActivity activity, View view) {
        ((CaptchaListeners.CaptchaPresenter) activity.getPresenter()).onCaptchaError(LoginConstants.Companion.getUserAgreementUrl());
    }

    /**
     * Tap on the privacy policy span: the privacy policy URL goes to the presenter's
     * onCaptchaError.
     */
    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$3$$5378bdad78fe6aa72efcf08cc23da506$$AndroidAOP(RegisterActivity activity, View view) {
        ((CaptchaListeners.CaptchaPresenter) activity.getPresenter()).onCaptchaError(LoginConstants.Companion.getPrivacyPolicyUrl());
    }

    /**
     * Tap on the child privacy statement span: the child privacy URL goes to the presenter's
     * onCaptchaError.
     */
    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$4$$5378bdad78fe6aa72efcf08cc23da506$$AndroidAOP(RegisterActivity activity, View view) {
        ((CaptchaListeners.CaptchaPresenter) activity.getPresenter()).onCaptchaError(LoginConstants.Companion.getChildPrivacyUrl());
    }

    /**
     * Tap on the third-party information span: the third-party information URL goes to the
     * presenter's onCaptchaError.
     */
    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$5$$5378bdad78fe6aa72efcf08cc23da506$$AndroidAOP(RegisterActivity activity, View view) {
        ((CaptchaListeners.CaptchaPresenter) activity.getPresenter()).onCaptchaError(LoginConstants.Companion.getThirdPartyInfoUrl());
    }

    /**
     * Code button click body. ForgetPwd mode requests the code straight away, matching the
     * agreement row being hidden in that mode. In other modes an unchecked box shows the
     * allow_privicy toast instead of a request.
     */
    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$7$$5378bdad78fe6aa72efcf08cc23da506$$AndroidAOP(RegisterActivity activity, View view) {
        if (AccountActionType.ForgetPwd.getType() == activity.type) {
            activity.getCaptcha();
        } else if (((ActivityRegisterBinding) activity.getBinding()).cbRegisterAgree.isChecked()) {
            activity.getCaptcha();
        } else {
            ToastUtils2.Companion companion = ToastUtils2.Companion;
            String string = activity.getString(R.string.allow_privicy);
            companion.showLongText(activity, string);
        }
    }

    /**
     * Country row click body; initView wires this row only in the G and D service environments.
     */
    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$8$$5378bdad78fe6aa72efcf08cc23da506$$AndroidAOP(RegisterActivity activity, View view) {
        activity.goSelectCountry();
    }

    /**
     * WeChat button click body. The agreement gate runs first, and the WeChat auth request goes
     * out through AccountManager only with the box checked; otherwise the allow_privicy toast is
     * shown.
     */
    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$9$$5378bdad78fe6aa72efcf08cc23da506$$AndroidAOP(RegisterActivity activity, View view) {
        if (!activity.checkAgreeAgreement()) return;
        if (((ActivityRegisterBinding) activity.getBinding()).cbRegisterAgree.isChecked()) {
            AccountManager.Companion.sendWeChatAuth(activity);
            return;
        }
        ToastUtils2.Companion companion = ToastUtils2.Companion;
        String string = activity.getString(R.string.allow_privicy);
        companion.showLongText(activity, string);
    }

    /**
     * Agreement gate used by the social buttons. With the box unchecked it shows
     * login_str_agree_agreement as a long toast and returns false; with the box checked it returns
     * true. Callers rely on the toast already being shown and only return on false.
     */
    @KeepAnnotation2(keepName = "")
    public final boolean checkAgreeAgreement$$436b47280bcb9dc84fa720d39346d92a$$AndroidAOP() {
        if (!((ActivityRegisterBinding) getBinding()).cbRegisterAgree.isChecked()) {
            ToastUtils2.Companion companion = ToastUtils2.Companion;
            String string = getString(R.string.login_str_agree_agreement);
            companion.showLongText(this, string);
            return false;
        }
        return ((ActivityRegisterBinding) getBinding()).cbRegisterAgree.isChecked();
    }

    /**
     * Presenter factory override. Its descriptor names createPresenter$$ca54… as the body, and
     * that body calls createCaptchaPresenter, which is wrapped the same way, so creation passes
     * through two descriptors before the innermost body builds a new CaptchaLoginPresenter.
     */
    @Override
    @KeepAnnotation2(keepName = "createPresenter")
    public BasePresenter2 createPresenter() {
        try {
            // Double-checked locking: the unlocked read keeps later calls cheap, and the second
            // check inside the lock stops two threads from both building a descriptor.
            if (createPresenterCache == null) {
                synchronized (this) {
                    if (createPresenterCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "createPresenter",
                                "createPresenter$$ca54c9a83456337f19bd3b30943da127$$AndroidAOP", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(BasePresenter2.class);
                        methodInfo.setInvoker(new RegisterPresenterInvoker(), false);
                        createPresenterCache = methodInfo;
                    }
                }
            }
            return (BasePresenter2) createPresenterCache.invoke(null, null);
        } catch (Throwable throwable) {
            // rethrow$ lets any throwable from the invoker, checked ones included, leave this
            // method unchanged instead of being wrapped.
            throw rethrow$(throwable);
        }
    }

    /**
     * Innermost presenter body: it creates a new CaptchaLoginPresenter on every call and keeps no
     * reference to it.
     */
    @KeepAnnotation2(keepName = "")
    public final CaptchaLoginPresenter createPresenter$$7f6d33e7ac770d144a41234ad65ad127$$AndroidAOP() {
        return new CaptchaLoginPresenter();
    }

    /**
     * Body named by createPresenter's descriptor. It delegates to the wrapped
     * createCaptchaPresenter rather than building the presenter itself.
     */
    @KeepAnnotation2(keepName = "createPresenter$$ca54c9a83456337f19bd3b30943da127$$AndroidAOP")
    public final BasePresenter2 createPresenter$$ca54c9a83456337f19bd3b30943da127$$AndroidAOP() {
        return createCaptchaPresenter();
    }

    /**
     * Presenter callback: the result and info are shown with a title through LoginCallbacks.
     */
    @Override
    public void onCodeResult(String result, String info) {
        LoginCallbacks.showMessageWithTitle(this, result, info);
    }

    /**
     * Code request body. When legacy mode is off, the code is requested directly with the account,
     * action type and nation code. When it is on, a captcha is shown first and onCaptchaTicket
     * sends the request together with the ticket.
     */
    @KeepAnnotation2(keepName = "")
    public final void getCaptcha$$c3b12725a16567bff6d697268e064df7$$AndroidAOP() {
        if (!AppConfig2.isLegacyMode()) {
            // Same input rules as onCaptchaTicket: a null text becomes "null" through
            // String.valueOf, and a missing country or nation code becomes an empty nation code.
            String account = String.valueOf(((ActivityRegisterBinding) getBinding()).etRegisterAccount.getText());
            CaptchaListeners.CaptchaPresenter presenter = (CaptchaListeners.CaptchaPresenter) getPresenter();
            int type = this.type;
            CountryInfo countryInfo = country;
            String nationCode;
            if (countryInfo == null || (nationCode = countryInfo.getNationCode()) == null) {
                nationCode = "";
            }
            presenter.getCaptcha(account, type, nationCode);
            return;
        }
        // The captcha result goes to onCaptchaTicket together with this activity; unsuccessful
        // tickets end there.
        CaptchaHelper.INSTANCE.showCaptcha(this, false, ticket -> onCaptchaTicket(this, ticket));
    }

    /**
     * Layout body reached through the getLayoutResId wrapper.
     */
    @KeepAnnotation2(keepName = "getLayoutResId$$a5acc8e48823124984b937186a33b397$$AndroidAOP")
    public final int getLayoutResId$$a5acc8e48823124984b937186a33b397$$AndroidAOP() {
        return R.layout.activity_register;
    }

    /**
     * Returns the launcher created in the constructor; no new launcher is registered here.
     */
    @KeepAnnotation2(keepName = "")
    public final ActivityResultLauncher<Intent> getStartForResult$$09a7da7f75d53fa18f9a24b0c27ef2c8$$AndroidAOP() {
        return startForResultLauncher;
    }

    /**
     * Opens CountrySelectActivity through the launcher, so the pick is delivered to
     * onCountryResult rather than to onActivityResult.
     */
    @KeepAnnotation2(keepName = "")
    public final void goSelectCountry$$c3b12725a16567bff6d697268e064df7$$AndroidAOP() {
        Intent intent = new Intent(this, CountrySelectActivity.class);
        startForResultLauncher.launch(intent);
    }

    /**
     * Data setup body. After super, it creates the LoginPresenter helper, gives it this activity
     * and the current country, attaches the view and builds the Google client. country holds
     * whatever is set at this point and may still be null; onCountryResult passes later picks to
     * the helper.
     */
    @KeepAnnotation2(keepName = "")
    public final void initData$$c3b12725a16567bff6d697268e064df7$$AndroidAOP() {
        super.initData();
        LoginPresenter loginPresenter = new LoginPresenter();
        loginHelper = loginPresenter;
        loginPresenter.setActivity(this);
        LoginPresenter loginPresenter2 = loginHelper;
        if (loginPresenter2 != null) {
            CountryInfo countryInfo = country;
            loginPresenter2.setCountryInfo(countryInfo);
        }
        // attachView is reached through the BasePresenter type; onDestroy undoes it with
        // detachView on the same field.
        BasePresenter presenterBase = loginHelper;
        if (presenterBase != null) {
            presenterBase.attachView(this);
        }
        // requestIdToken asks Google for an ID token for LoginConstants.GOOGLE_CLIENT_ID and
        // requestEmail adds the email address; both are carried in the GoogleSignInAccount handled
        // by onActivityResult.
        GoogleSignInOptions build = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(LoginConstants.GOOGLE_CLIENT_ID).requestEmail().build();
        googleSignInClient = GoogleSignIn.getClient(this, build);
    }

    /**
     * Intent body. initView reads type and presetAccount, so this has to run before it for the
     * launch values to take effect. Without the type extra the Register type applies, and without
     * the account extra presetAccount stays null.
     */
    @KeepAnnotation2(keepName = "initIntentData$$c3b12725a16567bff6d697268e064df7$$AndroidAOP")
    public final void initIntentData$$c3b12725a16567bff6d697268e064df7$$AndroidAOP() {
        super.initIntentData();
        // Keys come from StringDecoder.decode in the same way Companion.start writes them; if the
        // two ever differ, the defaults apply silently.
        type = getIntent().getIntExtra(StringDecoder.decode("", ""), AccountActionType.Register.getType());
        presetAccount = getIntent().getStringExtra(StringDecoder.decode("", ""));
    }

    /**
     * Platform icon visibility. In the G environment Google is the only one of Facebook, Google
     * and WeChat shown; elsewhere Facebook and Google are hidden and the WeChat icon keeps the
     * visibility from the layout. 8 is View.GONE and 0 is View.VISIBLE.
     */
    @KeepAnnotation2(keepName = "initPlatformLogin$$c3b12725a16567bff6d697268e064df7$$AndroidAOP")
    public final void initPlatformLogin$$c3b12725a16567bff6d697268e064df7$$AndroidAOP() {
        // The same environment check decides the default country in initView, so the visible
        // sign-in options and the default country change together.
        if (AppConfig2.companion.isServiceEnvG()) {
            ((ActivityRegisterBinding) getBinding()).ivLoginByFacebookRegister.setVisibility(8);
            ((ActivityRegisterBinding) getBinding()).ivLoginByGoogle.setVisibility(0);
            ((ActivityRegisterBinding) getBinding()).ivLoginByWechatRegister.setVisibility(8);
        } else {
            ((ActivityRegisterBinding) getBinding()).ivLoginByFacebookRegister.setVisibility(8);
            ((ActivityRegisterBinding) getBinding()).ivLoginByGoogle.setVisibility(8);
        }
    }

    /**
     * View setup body. It sets the default country, builds the agreement text, wires listeners and
     * debounced social buttons, refreshes the country label and code button, applies the
     * mode-specific title and rows, and finally sets the platform icons.
     */
    @KeepAnnotation2(keepName = "")
    public final void initView$$c3b12725a16567bff6d697268e064df7$$AndroidAOP() {
        AppConfig2.Companion appConfig = AppConfig2.companion;
        // The default country follows the service environment: G starts on the US entry, any other
        // environment on the China entry. The nation code chosen here also picks the account rule
        // in updateGetCaptchaBtnStatus, where the China nation code uses the prefix check.
        country = appConfig.isServiceEnvG()
                ? new CountryInfo(getString(R.string.default_country_us), LoginConstants.US_COUNTRY_CODE, LoginConstants.US_NATION_CODE)
                : new CountryInfo(getString(R.string.default_country), LoginConstants.CHINA_COUNTRY_CODE, LoginConstants.CHINA_NATION_CODE);
        // The agreement sentence is i_agree followed by four clickable spans that open their
        // policy URLs through initView$lambda$2 to $5; LinkMovementMethod is what lets the spans
        // receive taps. The code button gets two click listeners below, and setOnClickListener
        // keeps only the last one, so taps reach initView$lambda$7 rather than onClick.
        SpannableBuilder agreementText = new SpannableBuilder().append(getString(R.string.i_agree))
                .appendWithSpans(getString(R.string.user_agreement),
                        SpanFactory.fromBuilder(new ClickableTextSpan(this, view -> initView$lambda$2(this, view))))
                .append(StringDecoder.decode("", ""))
                .appendWithSpans(getString(R.string.privacy_policy),
                        SpanFactory.fromBuilder(new ClickableTextSpan(this, view -> initView$lambda$3(this, view))))
                .append(StringDecoder.decode("", ""))
                .appendWithSpans(getString(R.string.login_str_child_privacy_statement),
                        SpanFactory.fromBuilder(new ClickableTextSpan(this, view -> initView$lambda$4(this, view))))
                .append(StringDecoder.decode("", ""))
                .appendWithSpans(getString(R.string.login_str_third_party_information_tips),
                        SpanFactory.fromBuilder(new ClickableTextSpan(this, view -> initView$lambda$5(this, view))));
        ((ActivityRegisterBinding) getBinding()).tvRegisterAgree.setText(agreementText);
        ((ActivityRegisterBinding) getBinding()).tvRegisterAgree.setMovementMethod(LinkMovementMethod.getInstance());
        ((ActivityRegisterBinding) getBinding()).btnRegisterGetCaptcha.setOnClickListener(this);
        ((ActivityRegisterBinding) getBinding()).etRegisterAccount.addTextChangedListener(new AccountTextWatcher(this));
        ((ActivityRegisterBinding) getBinding()).cbRegisterAgree.setOnCheckedChangeListener((button, checked) -> onAgreeCheckedChanged(this, button, checked));
        ((ActivityRegisterBinding) getBinding()).btnRegisterGetCaptcha.setOnClickListener(view -> initView$lambda$7(this, view));
        // The country row is tappable only in the G and D environments; elsewhere it shows the
        // default country with no listener. The account hint switches to captcha_email in the G
        // environment.
        if (appConfig.isServiceEnvG() || appConfig.isServiceEnvD()) {
            ((ActivityRegisterBinding) getBinding()).llLoginCountry.setOnClickListener(view -> initView$lambda$8(this, view));
        }
        ((ActivityRegisterBinding) getBinding()).etRegisterAccount
                .setHint(appConfig.isServiceEnvG() ? R.string.captcha_email : R.string.register_account_input_hint);
        // Each social button is wired through DebounceHelper.debounceClick with the same 1L
        // argument instead of a plain click listener.
        DebounceHelper.Companion debounceHelper = DebounceHelper.Companion;
        ImageView wechatButton = ((ActivityRegisterBinding) getBinding()).ivLoginByWechatRegister;
        debounceHelper.debounceClick(wechatButton, 1L, view -> initView$lambda$9(this, view));
        ImageView facebookButton = ((ActivityRegisterBinding) getBinding()).ivLoginByFacebookRegister;
        debounceHelper.debounceClick(facebookButton, 1L, view -> initView$lambda$10(this, view));
        // The local name says apple, but the view is ivLoginByTwitterRegister and its click goes
        // to initView$lambda$11, which takes only the view.
        ImageView appleButton = ((ActivityRegisterBinding) getBinding()).ivLoginByTwitterRegister;
        debounceHelper.debounceClick(appleButton, 1L, view -> initView$lambda$11(view));
        ImageView googleButton = ((ActivityRegisterBinding) getBinding()).ivLoginByGoogle;
        debounceHelper.debounceClick(googleButton, 1L, view -> initView$lambda$12(this, view));
        // Both refreshes come after country has been assigned above because they read it; the
        // button refresh also reads the account field and the checkbox.
        updateCountryInfo();
        updateGetCaptchaBtnStatus();
        // ForgetPwd mode retitles the screen and hides the agreement and third-party rows;
        // updateGetCaptchaBtnStatus and the code button's click body skip the checkbox in the same
        // mode, so the hidden box never blocks the button.
        if (AccountActionType.ForgetPwd.getType() == type) {
            ((ActivityRegisterBinding) getBinding()).tvRegisterTitle.setText(getString(R.string.forget_pwd));
            ((ActivityRegisterBinding) getBinding()).llPrivacyAgreement.setVisibility(8);
            ((ActivityRegisterBinding) getBinding()).llThirdPlatform.setVisibility(8);
        } else {
            ((ActivityRegisterBinding) getBinding()).tvRegisterTitle.setText(getString(R.string.register));
            ((ActivityRegisterBinding) getBinding()).llPrivacyAgreement.setVisibility(0);
            ((ActivityRegisterBinding) getBinding()).llThirdPlatform.setVisibility(0);
        }
        // A non-empty preset account replaces the title text chosen just above; TextUtils.isEmpty
        // treats null and empty the same, so either leaves the title unchanged.
        if (!TextUtils.isEmpty(presetAccount)) {
            ((ActivityRegisterBinding) getBinding()).tvRegisterTitle.setText(presetAccount);
        }
        // Icon visibility is set last, after every listener and row above has been configured.
        initPlatformLogin();
    }

    /**
     * Google sign-in result body. Results with other request codes only reach super. getResult
     * throws ApiException when sign-in failed or was cancelled; the exception is caught and
     * printed and no message is shown to the user.
     */
    @KeepAnnotation2(keepName = "")
    public final void onActivityResult$$6ac5a67c9a8582d890f8722da359bfb0$$AndroidAOP(int requestCode, int resultCode, @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == signInRequestCode) {
            try {
                Task<GoogleSignInAccount> signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(data);
                GoogleSignInAccount result = signedInAccountFromIntent.getResult(ApiException.class);
                LoginPresenter loginPresenter = loginHelper;
                if (loginPresenter != null) {
                    String type = LoginType.Google.getType();
                    CountryInfo countryInfo = country;
                    // The helper receives the Google login type, the country code (null without a
                    // country) and the signed-in account; nothing happens when the helper is null.
                    loginPresenter.showGoogleLogin(type, countryInfo != null ? countryInfo.getCode() : null, result);
                }
            } catch (ApiException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subscriber on the main thread for a ValueHolder event. Unlike most wrappers it declares
     * throws Throwable instead of catching and rethrowing through rethrow$.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @KeepAnnotation2(keepName = "onCodeCallback")
    public final void onCodeCallback(@NonNull2 ValueHolder event) throws Throwable {
        if (onCodeCallbackCache == null) {
            synchronized (this) {
                if (onCodeCallbackCache == null) {
                    AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "onCodeCallback", "", false, this);
                    methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                    methodInfo.setParameterTypes(new Class[]{ValueHolder.class});
                    methodInfo.setParameterNames(new String[]{"event"});
                    methodInfo.setReturnType(Void.TYPE);
                    methodInfo.setInvoker(new OnCodeCallbackInvoker(), false);
                    onCodeCallbackCache = methodInfo;
                }
            }
        }
        onCodeCallbackCache.invoke(new Object[]{event}, null);
    }

    /**
     * Passes a non-empty event value to the helper as a WeChat verification code along with the
     * country code. Events that arrive after the activity is destroyed are dropped, and a missing
     * country yields an empty code.
     */
    @KeepAnnotation2(keepName = "")
    public final void onCodeCallback$$2a77f89acbc66e438c6fd90b579ddfcb$$AndroidAOP(@NonNull2 ValueHolder event) {
        if (!TextUtils.isEmpty(event.getValue()) && !isDestroyed()) {
            LoginPresenter loginPresenter = loginHelper;
            if (loginPresenter != null) {
                String code;
                CountryInfo countryInfo = country;
                if (countryInfo == null || (code = countryInfo.getCode()) == null) {
                    code = "";
                }
                loginPresenter.showVerifyCode(code, LoginType.Wechat.getType(), event.getValue());
            }
        }
    }

    /**
     * Destroy body: super first, then the helper attached in initData is detached.
     */
    @KeepAnnotation2(keepName = "")
    public final void onDestroy$$c3b12725a16567bff6d697268e064df7$$AndroidAOP() {
        super.onDestroy();
        BasePresenter presenter = loginHelper;
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Shows the error text as a toast; a null message shows nothing.
     */
    @KeepAnnotation2(keepName = "")
    public final void onGetCaptchaFailed$$d35f7b751ced658f117761e1331ebe87$$AndroidAOP(@Nullable2 String str) {
        if (str != null) {
            showToast(this, str);
        }
    }

    /**
     * Opens CaptchaInputActivity with the username, the captcha type and the current country,
     * which may be null.
     */
    @KeepAnnotation2(keepName = "")
    public final void onGetCaptchaSuccess$$748eff0cf572fcb54fd465d001aee3ed$$AndroidAOP(@NonNull2 String username, int captchaType) {
        CaptchaInputActivity.Companion.start(this, username, captchaType, country);
    }

    /**
     * Login error text is shown as a toast; a null message shows nothing.
     */
    @KeepAnnotation2(keepName = "")
    public final void onLoginFailed$$d35f7b751ced658f117761e1331ebe87$$AndroidAOP(@Nullable2 String str) {
        if (str != null) {
            showToast(this, str);
        }
    }

    /**
     * Login success body. It looks up a routed service object and calls onAppResume when that
     * object is an ICynoRoService, then navigates to a second route with the flag value 32768.
     */
    @KeepAnnotation2(keepName = "")
    public final void onLoginSuccess$$c3b12725a16567bff6d697268e064df7$$AndroidAOP() {
        ArouterHelper.Companion arouterHelper = ArouterHelper.Companion;
        Object navigateService = arouterHelper.getInstance().navigateToObject(this, StringDecoder.decode("", ""));
        // The instanceof test makes a null or differently typed lookup result skip the onAppResume
        // call instead of throwing.
        ICynoRoService iCynoRoService = navigateService instanceof ICynoRoService ? (ICynoRoService) navigateService : null;
        if (iCynoRoService != null) {
            iCynoRoService.onAppResume();
        }
        arouterHelper.getInstance().navigateWithFlags(this, StringDecoder.decode("", ""), 32768);
    }

    /**
     * Resume body: super first, then DiagnosticsLogger is flushed on each resume.
     */
    @KeepAnnotation2(keepName = "")
    public final void onResume$$c3b12725a16567bff6d697268e064df7$$AndroidAOP() {
        super.onResume();
        DiagnosticsLogger.flush();
    }

    /**
     * Presenter callback: a plain message is shown through LoginCallbacks.
     */
    @Override
    public void onMessage(String result) {
        LoginCallbacks.showMessage(this, result);
    }

    /**
     * Writes the country's region text into tvRegisterCountry; a null country sets the label text
     * to null.
     */
    @KeepAnnotation2(keepName = "updateCountryInfo$$c3b12725a16567bff6d697268e064df7$$AndroidAOP")
    public final void updateCountryInfo$$c3b12725a16567bff6d697268e064df7$$AndroidAOP() {
        TextView textView = ((ActivityRegisterBinding) getBinding()).tvRegisterCountry;
        CountryInfo countryInfo = country;
        textView.setText(countryInfo != null ? countryInfo.getCountryRegion() : null);
    }

    /**
     * Enables the code button from the account text, nation code and mode. With the China nation
     * code the account must pass hasValidPrefix; with any other it passes on hasValidLength or
     * matchesPattern. ForgetPwd uses that result alone, other modes also need the box checked.
     * Example: Register mode, US country, account matching the pattern, box unchecked gives
     * disabled; checking the box reruns this through the checkbox listener and enables it.
     */
    @KeepAnnotation2(keepName = "updateGetCaptchaBtnStatus$$c3b12725a16567bff6d697268e064df7$$AndroidAOP")
    public final void updateGetCaptchaBtnStatus$$c3b12725a16567bff6d697268e064df7$$AndroidAOP() {
        Editable text = ((ActivityRegisterBinding) getBinding()).etRegisterAccount.getText();
        String trim = String.valueOf(text != null ? SplitExtKt.trim(text) : null);
        CountryInfo countryInfo = country;
        String nationCode = countryInfo != null ? countryInfo.getNationCode() : null;
        boolean valid;
        if (StringExt.equalsDefault(nationCode, LoginConstants.CHINA_NATION_CODE, false, 2, null)) {
            valid = Validators.instance.hasValidPrefix(trim);
        } else {
            Validators.Companion validators = Validators.instance;
            valid = validators.hasValidLength(trim) || validators.matchesPattern(trim);
        }
        // Mode decides whether the checkbox takes part: in ForgetPwd the agreement row is hidden,
        // so only the account check counts.
        if (AccountActionType.ForgetPwd.getType() == type) {
            ((ActivityRegisterBinding) getBinding()).btnRegisterGetCaptcha.setEnabled(valid);
        } else {
            ((ActivityRegisterBinding) getBinding()).btnRegisterGetCaptcha
                    .setEnabled(((ActivityRegisterBinding) getBinding()).cbRegisterAgree.isChecked() && valid);
        }
    }

    /**
     * Second presenter wrapper. Its descriptor reuses the name createPresenter but is kept in its
     * own field, createCaptchaPresenterCache, apart from the one built by createPresenter.
     */
    @KeepAnnotation2(keepName = "createPresenter")
    @NonNull2
    public CaptchaLoginPresenter createCaptchaPresenter() {
        try {
            if (createCaptchaPresenterCache == null) {
                synchronized (this) {
                    if (createCaptchaPresenterCache == null) {
                        // The descriptor records CaptchaLoginPresenter as the return type, which
                        // matches the cast on the invoke result below.
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "createPresenter", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(CaptchaLoginPresenter.class);
                        methodInfo.setInvoker(new CreateRegisterPresenterInvoker(), false);
                        createCaptchaPresenterCache = methodInfo;
                    }
                }
            }
            return (CaptchaLoginPresenter) createCaptchaPresenterCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Entry point used by the account text watcher.
    @KeepAnnotation2(keepName = "access$updateGetCaptchaBtnStatus")
    public static final void access$updateGetCaptchaBtnStatus(RegisterActivity activity) {
        // Static entry reached from AccountTextWatcher. The descriptor is built with no instance,
        // so the activity is passed as its only argument, and locking is on accessCache because a
        // static method has no this to lock on.
        try {
            TargetHolder holder = accessCache;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class,
                                "access$updateGetCaptchaBtnStatus",
                                "access$updateGetCaptchaBtnStatus$$e860058caa0aecf6e82fa3be87c9dd78$$AndroidAOP", false,
                                null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{RegisterActivity.class});
                        methodInfo.setParameterNames(new String[]{"$this"});
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new AccessUpdateCaptchaBtnInvoker(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            // The activity goes into the argument array to match the single RegisterActivity
            // parameter type registered above.
            holder.getTarget().invoke(new Object[]{activity}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Private wrapper for the agreement gate; the boxed result from the invoker is converted back
     * through ArgUnwrapper.unboxBoolean.
     */
    @KeepAnnotation2(keepName = "checkAgreeAgreement")
    private final boolean checkAgreeAgreement() {
        try {
            if (checkAgreeAgreementCache == null) {
                synchronized (this) {
                    if (checkAgreeAgreementCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "checkAgreeAgreement", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(Boolean.TYPE);
                        methodInfo.setInvoker(new CheckAgreeAgreementInvoker(), false);
                        checkAgreeAgreementCache = methodInfo;
                    }
                }
            }
            return ArgUnwrapper.unboxBoolean(checkAgreeAgreementCache.invoke(null, null));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Private wrapper reached from the code button's click body; the direct and captcha paths are
     * in its $$AndroidAOP body.
     */
    @KeepAnnotation2(keepName = "getCaptcha")
    private final void getCaptcha() {
        try {
            if (getCaptchaCache == null) {
                synchronized (this) {
                    if (getCaptchaCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "getCaptcha", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new CaptchaHandler(), false);
                        getCaptchaCache = methodInfo;
                    }
                }
            }
            getCaptchaCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Wrapper for the country picker launch, reached from the country row click.
     */
    @KeepAnnotation2(keepName = "goSelectCountry")
    private final void goSelectCountry() {
        try {
            if (goSelectCountryCache == null) {
                synchronized (this) {
                    if (goSelectCountryCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "goSelectCountry", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new GoSelectCountryInvoker(), false);
                        goSelectCountryCache = methodInfo;
                    }
                }
            }
            goSelectCountryCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Wrapper for the platform icon setup run at the end of initView's body; its descriptor names
     * the $$AndroidAOP body method.
     */
    @KeepAnnotation2(keepName = "initPlatformLogin")
    private final void initPlatformLogin() {
        try {
            if (initPlatformLoginCache == null) {
                synchronized (this) {
                    if (initPlatformLoginCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "initPlatformLogin", "initPlatformLogin$$c3b12725a16567bff6d697268e064df7$$AndroidAOP", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new InitPlatformLoginInvoker(), false);
                        initPlatformLoginCache = methodInfo;
                    }
                }
            }
            initPlatformLoginCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Facebook click wrapper. Like the other static lambda wrappers, it registers both the
     * activity and view parameter types and passes true with no instance to AopMethodInfo, where
     * the instance wrappers pass false and this.
     */
    @KeepAnnotation2(keepName = "initView$lambda$10")
    private static final void initView$lambda$10(RegisterActivity registerActivity, View view) {
        try {
            TargetHolder holder = clickCache10;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "initView$lambda$10", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{RegisterActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new InitViewLambda10Invoker(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            holder.getTarget().invoke(new Object[]{registerActivity, view}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Wrapper for the ivLoginByTwitterRegister click; its only registered parameter is the view.
     */
    @KeepAnnotation2(keepName = "initView$lambda$11")
    private static final void initView$lambda$11(View view) {
        try {
            TargetHolder holder = clickCache11;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "initView$lambda$11", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{View.class});
                        methodInfo.setParameterNames(new String[]{""});
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new InitViewLambda11Invoker(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            holder.getTarget().invoke(new Object[]{view}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$11$$224b0ef2ed5a1243c7c470f73163ac00$$AndroidAOP(View view) {
    }

    /**
     * Google button click wrapper, holding its descriptor in clickCache12.
     */
    @KeepAnnotation2(keepName = "initView$lambda$12")
    private static final void initView$lambda$12(RegisterActivity registerActivity, View view) {
        try {
            TargetHolder holder = clickCache12;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "initView$lambda$12", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{RegisterActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new InitViewLambda12Invoker(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            holder.getTarget().invoke(new Object[]{registerActivity, view}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * User agreement span wrapper, holding its descriptor in clickCache2.
     */
    @KeepAnnotation2(keepName = "initView$lambda$2")
    private static final void initView$lambda$2(RegisterActivity registerActivity, View view) {
        try {
            TargetHolder holder = clickCache2;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "initView$lambda$2", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{RegisterActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new InitViewLambda2Invoker(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            holder.getTarget().invoke(new Object[]{registerActivity, view}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Privacy policy span wrapper, holding its descriptor in clickCache3.
     */
    @KeepAnnotation2(keepName = "initView$lambda$3")
    private static final void initView$lambda$3(RegisterActivity registerActivity, View view) {
        try {
            TargetHolder holder = clickCache3;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "initView$lambda$3", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{RegisterActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new InitViewLambda3Invoker(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            holder.getTarget().invoke(new Object[]{registerActivity, view}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Child privacy statement span wrapper; it uses BbInitViewInvoker rather than a numbered
     * InitViewLambda invoker.
     */
    @KeepAnnotation2(keepName = "initView$lambda$4")
    private static final void initView$lambda$4(RegisterActivity registerActivity, View view) {
        try {
            TargetHolder holder = clickCache4;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "initView$lambda$4", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{RegisterActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new BbInitViewInvoker(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            holder.getTarget().invoke(new Object[]{registerActivity, view}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Third-party information span wrapper, holding its descriptor in clickCache5.
     */
    @KeepAnnotation2(keepName = "initView$lambda$5")
    private static final void initView$lambda$5(RegisterActivity registerActivity, View view) {
        try {
            TargetHolder holder = clickCache5;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "initView$lambda$5", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{RegisterActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new InitViewLambda5Invoker(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            holder.getTarget().invoke(new Object[]{registerActivity, view}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Code button click wrapper, the listener that ends up installed on btnRegisterGetCaptcha.
     */
    @KeepAnnotation2(keepName = "initView$lambda$7")
    private static final void initView$lambda$7(RegisterActivity registerActivity, View view) {
        try {
            TargetHolder holder = clickCache7;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "initView$lambda$7", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{RegisterActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new InitViewLambda7Invoker(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            holder.getTarget().invoke(new Object[]{registerActivity, view}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Country row click wrapper, installed only in the G and D environments.
     */
    @KeepAnnotation2(keepName = "initView$lambda$8")
    private static final void initView$lambda$8(RegisterActivity registerActivity, View view) {
        try {
            TargetHolder holder = clickCache8;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "initView$lambda$8", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{RegisterActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new InitViewLambda8Invoker(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            holder.getTarget().invoke(new Object[]{registerActivity, view}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * WeChat button click wrapper, holding its descriptor in clickCache9.
     */
    @KeepAnnotation2(keepName = "initView$lambda$9")
    private static final void initView$lambda$9(RegisterActivity registerActivity, View view) {
        try {
            TargetHolder holder = clickCache9;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "initView$lambda$9", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{RegisterActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new InitViewLambda9Invoker(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            holder.getTarget().invoke(new Object[]{registerActivity, view}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Wrapper for the country label refresh, called from initView and onCountryResult.
     */
    @KeepAnnotation2(keepName = "updateCountryInfo")
    private final void updateCountryInfo() {
        try {
            if (updateCountryInfoCache == null) {
                synchronized (this) {
                    if (updateCountryInfoCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "updateCountryInfo", "updateCountryInfo$$c3b12725a16567bff6d697268e064df7$$AndroidAOP", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new UpdateCountryInfoInvoker(), false);
                        updateCountryInfoCache = methodInfo;
                    }
                }
            }
            updateCountryInfoCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Wrapper for the button state refresh, reached from initView, onCountryResult, the checkbox
     * listener and, through access$updateGetCaptchaBtnStatus, each account edit.
     */
    @KeepAnnotation2(keepName = "updateGetCaptchaBtnStatus")
    private final void updateGetCaptchaBtnStatus() {
        try {
            if (updateGetCaptchaBtnStatusCache == null) {
                synchronized (this) {
                    if (updateGetCaptchaBtnStatusCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "updateGetCaptchaBtnStatus", "updateGetCaptchaBtnStatus$$c3b12725a16567bff6d697268e064df7$$AndroidAOP", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new CaptchaButtonHook(), false);
                        updateGetCaptchaBtnStatusCache = methodInfo;
                    }
                }
            }
            updateGetCaptchaBtnStatusCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Layout id wrapper; the boxed result is turned back into an int with ArgUnwrapper.unboxInt.
     */
    @Override
    @KeepAnnotation2(keepName = "getLayoutResId")
    public int getLayoutResId() {
        try {
            if (getLayoutResIdCache == null) {
                synchronized (this) {
                    if (getLayoutResIdCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "getLayoutResId", "getLayoutResId$$a5acc8e48823124984b937186a33b397$$AndroidAOP", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(Integer.TYPE);
                        methodInfo.setInvoker(new GetLayoutResIdInvoker(), false);
                        getLayoutResIdCache = methodInfo;
                    }
                }
            }
            return ArgUnwrapper.unboxInt(getLayoutResIdCache.invoke(null, null));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Wrapper for the public key callback declared by one of the implemented interfaces; the key
     * pair may be null.
     */
    @Override
    @KeepAnnotation2(keepName = "getPwdLoginPublicKeySuccess")
    public void getPwdLoginPublicKeySuccess(@Nullable2 KeyPair2 data) {
        try {
            if (getPwdLoginPublicKeySuccessCache == null) {
                synchronized (this) {
                    if (getPwdLoginPublicKeySuccessCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "getPwdLoginPublicKeySuccess", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{KeyPair2.class});
                        methodInfo.setParameterNames(new String[]{"data"});
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new GetPwdLoginPublicKeySuccessInvoker(), false);
                        getPwdLoginPublicKeySuccessCache = methodInfo;
                    }
                }
            }
            getPwdLoginPublicKeySuccessCache.invoke(new Object[]{data}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void getPwdLoginPublicKeySuccess$$5a67bed211adfa190b6871820c708c2f$$AndroidAOP(@Nullable2 KeyPair2 data) {
    }

    /**
     * Declares throws Throwable instead of catching and using rethrow$; the cast to
     * ActivityResultLauncher<Intent> is unchecked and relies on the invoker returning the
     * launcher.
     */
    @KeepAnnotation2(keepName = "getStartForResult")
    @NonNull2
    public final ActivityResultLauncher<Intent> getStartForResult() throws Throwable {
        if (getStartForResultCache == null) {
            synchronized (this) {
                if (getStartForResultCache == null) {
                    AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "getStartForResult", "", false, this);
                    methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                    methodInfo.setParameterTypes(new Class[0]);
                    methodInfo.setParameterNames(new String[0]);
                    methodInfo.setReturnType(ActivityResultLauncher.class);
                    methodInfo.setInvoker(new GetStartForResultInvoker(), false);
                    getStartForResultCache = methodInfo;
                }
            }
        }
        return (ActivityResultLauncher<Intent>) getStartForResultCache.invoke(null, null);
    }

    /**
     * Override of the base initData; the helper and Google client setup happens in its
     * $$AndroidAOP body.
     */
    @Override
    @KeepAnnotation2(keepName = "initData")
    public void initData() {
        try {
            if (initDataCache == null) {
                synchronized (this) {
                    if (initDataCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "initData", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new InitDataInvoker(), false);
                        initDataCache = methodInfo;
                    }
                }
            }
            initDataCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Override of the base initIntentData; its descriptor names the $$AndroidAOP body that reads
     * the type and account extras.
     */
    @Override
    @KeepAnnotation2(keepName = "initIntentData")
    public void initIntentData() {
        try {
            if (initIntentDataCache == null) {
                synchronized (this) {
                    if (initIntentDataCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "initIntentData", "initIntentData$$c3b12725a16567bff6d697268e064df7$$AndroidAOP", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new IntentDataInitInterceptor(), false);
                        initIntentDataCache = methodInfo;
                    }
                }
            }
            initIntentDataCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Override of the base initView; all view wiring lives in its $$AndroidAOP body.
     */
    @Override
    @KeepAnnotation2(keepName = "initView")
    public void initView() {
        try {
            if (initViewCache == null) {
                synchronized (this) {
                    if (initViewCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "initView", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new InitViewInvoker3(), false);
                        initViewCache = methodInfo;
                    }
                }
            }
            initViewCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The two ints are boxed with ArgUnwrapper.boxInt because the invoke argument array holds
     * objects only.
     */
    @Override
    @KeepAnnotation2(keepName = "onActivityResult")
    public void onActivityResult(int requestCode, int resultCode, @Nullable2 Intent data) {
        try {
            if (onActivityResultCache == null) {
                synchronized (this) {
                    if (onActivityResultCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "onActivityResult", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{Integer.TYPE, Integer.TYPE, Intent.class});
                        methodInfo.setParameterNames(new String[]{"requestCode", "resultCode", "data"});
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new OnActivityResultInvoker(), false);
                        onActivityResultCache = methodInfo;
                    }
                }
            }
            onActivityResultCache.invoke(new Object[]{ArgUnwrapper.boxInt(requestCode), ArgUnwrapper.boxInt(resultCode), data}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Wrapper for the captcha check failure callback; its descriptor names the $$AndroidAOP body.
     */
    @Override
    @KeepAnnotation2(keepName = "onCheckCaptchaFailed")
    public void onCheckCaptchaFailed(@Nullable2 String err) {
        try {
            if (onCheckCaptchaFailedCache == null) {
                synchronized (this) {
                    if (onCheckCaptchaFailedCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "onCheckCaptchaFailed", "onCheckCaptchaFailed$$d35f7b751ced658f117761e1331ebe87$$AndroidAOP", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{String.class});
                        methodInfo.setParameterNames(new String[]{""});
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new OnCheckCaptchaFailedInvoker(), false);
                        onCheckCaptchaFailedCache = methodInfo;
                    }
                }
            }
            onCheckCaptchaFailedCache.invoke(new Object[]{err}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @KeepAnnotation2(keepName = "onCheckCaptchaFailed$$d35f7b751ced658f117761e1331ebe87$$AndroidAOP")
    public final void onCheckCaptchaFailed$$d35f7b751ced658f117761e1331ebe87$$AndroidAOP(@Nullable2 String err) {
    }

    /**
     * Wrapper for the captcha check success callback; the int captcha type is boxed for the
     * argument array.
     */
    @Override
    @KeepAnnotation2(keepName = "onCheckCaptchaSuccess")
    public void onCheckCaptchaSuccess(@NonNull2 String captcha, int captchaType) {
        try {
            if (onCheckCaptchaSuccessCache == null) {
                synchronized (this) {
                    if (onCheckCaptchaSuccessCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "onCheckCaptchaSuccess", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{String.class, Integer.TYPE});
                        methodInfo.setParameterNames(new String[]{"captcha", "captchaType"});
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new OnCheckCaptchaSuccessInvoker(), false);
                        onCheckCaptchaSuccessCache = methodInfo;
                    }
                }
            }
            onCheckCaptchaSuccessCache.invoke(new Object[]{captcha, ArgUnwrapper.boxInt(captchaType)}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void onCheckCaptchaSuccess$$748eff0cf572fcb54fd465d001aee3ed$$AndroidAOP(@NonNull2 String captcha, int captchaType) {
    }

    /**
     * View.OnClickListener entry; initView registers this activity on the code button before
     * replacing it with a lambda listener.
     */
    @Override
    @KeepAnnotation2(keepName = "onClick")
    public void onClick(@Nullable2 View view) {
        try {
            if (onClickCache == null) {
                synchronized (this) {
                    if (onClickCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "onClick", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{View.class});
                        methodInfo.setParameterNames(new String[]{""});
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new RegisterClickInvoker(), false);
                        onClickCache = methodInfo;
                    }
                }
            }
            onClickCache.invoke(new Object[]{view}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void onClick$$224b0ef2ed5a1243c7c470f73163ac00$$AndroidAOP(@Nullable2 View view) {
    }

    /**
     * Destroy wrapper; the helper is detached in the $$AndroidAOP body.
     */
    @Override
    @KeepAnnotation2(keepName = "onDestroy")
    public void onDestroy() {
        try {
            if (onDestroyCache == null) {
                synchronized (this) {
                    if (onDestroyCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "onDestroy", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new OnDestroyInvoker(), false);
                        onDestroyCache = methodInfo;
                    }
                }
            }
            onDestroyCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Wrapper for the code request failure callback, whose body shows the text as a toast.
     */
    @Override
    @KeepAnnotation2(keepName = "onGetCaptchaFailed")
    public void onGetCaptchaFailed(@Nullable2 String err) {
        try {
            if (onGetCaptchaFailedCache == null) {
                synchronized (this) {
                    if (onGetCaptchaFailedCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "onGetCaptchaFailed", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{String.class});
                        methodInfo.setParameterNames(new String[]{""});
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new OnGetCaptchaFailedInvoker(), false);
                        onGetCaptchaFailedCache = methodInfo;
                    }
                }
            }
            onGetCaptchaFailedCache.invoke(new Object[]{err}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * @param captchaType 验证码类型
     */
    @Override
    @KeepAnnotation2(keepName = "onGetCaptchaSuccess")
    public void onGetCaptchaSuccess(@NonNull2 String username, int captchaType) {
        // Wrapper for the code request success callback, whose body opens CaptchaInputActivity.
        try {
            if (onGetCaptchaSuccessCache == null) {
                synchronized (this) {
                    if (onGetCaptchaSuccessCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "onGetCaptchaSuccess", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{String.class, Integer.TYPE});
                        methodInfo.setParameterNames(new String[]{"username", "captchaType"});
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new OnGetCaptchaSuccessInvoker(), false);
                        onGetCaptchaSuccessCache = methodInfo;
                    }
                }
            }
            onGetCaptchaSuccessCache.invoke(new Object[]{username, ArgUnwrapper.boxInt(captchaType)}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Wrapper for the login failure callback, whose body shows the text as a toast.
     */
    @Override
    @KeepAnnotation2(keepName = "onLoginFailed")
    public void onLoginFailed(@Nullable2 String err) {
        try {
            if (onLoginFailedCache == null) {
                synchronized (this) {
                    if (onLoginFailedCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "onLoginFailed", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{String.class});
                        methodInfo.setParameterNames(new String[]{"err"});
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new LoginFailedAdvice(), false);
                        onLoginFailedCache = methodInfo;
                    }
                }
            }
            onLoginFailedCache.invoke(new Object[]{err}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Wrapper for the login success callback, whose body resumes the routed service and navigates
     * on.
     */
    @Override
    @KeepAnnotation2(keepName = "onLoginSuccess")
    public void onLoginSuccess() {
        try {
            if (onLoginSuccessCache == null) {
                synchronized (this) {
                    if (onLoginSuccessCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "onLoginSuccess", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new OnLoginSuccessInvoker(), false);
                        onLoginSuccessCache = methodInfo;
                    }
                }
            }
            onLoginSuccessCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Resume wrapper, whose body flushes DiagnosticsLogger after super.
     */
    @Override
    @KeepAnnotation2(keepName = "onResume")
    public void onResume() {
        try {
            if (onResumeCache == null) {
                synchronized (this) {
                    if (onResumeCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterActivity.class, "onResume", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(Void.TYPE);
                        methodInfo.setInvoker(new OnResumeInvoker(), false);
                        onResumeCache = methodInfo;
                    }
                }
            }
            onResumeCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables escape
        // without a throws clause; the cast is erased and unchecked, so the original object is
        // thrown unchanged. The method never returns, and callers write throw rethrow$(...) only
        // to satisfy flow analysis.
        throw (T) thrown;
    }

    /**
     * Companion object holding the launch helper for this activity.
     */
    public static final class Companion {
        /**
         * Marker constructor: the argument is ignored and construction goes to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Applies the default arguments selected by the mask bits.
        public static void start$default(Companion companion, Context context, int type, String account, int mask, Object unused) {
            // Default-argument bridge: bit 2 of mask replaces type with Register and bit 4
            // replaces account with an empty string. For example, mask 6 gives the Register type
            // and an empty account, mask 4 keeps the caller's type with an empty account, and mask
            // 0 passes both through unchanged.
            companion.start(context, (mask & 2) != 0 ? AccountActionType.Register.getType() : type, (mask & 4) != 0 ? "" : account);
        }

        /**
         * Builds an explicit intent for RegisterActivity carrying the action type and account,
         * which initIntentData reads back, and starts it from the given context. A null account is
         * stored as a null extra and comes back as null.
         */
        public final void start(@NonNull2 Context context, int type, @Nullable2 String account) {
            Intent intent = new Intent(context, RegisterActivity.class);
            // The key pair written here must match the keys initIntentData reads; otherwise the
            // Register type and a null account apply.
            intent.putExtra(StringDecoder.decode("", ""), type);
            intent.putExtra(StringDecoder.decode("", ""), account);
            context.startActivity(intent);
        }

        public Companion() {
        }
    }
}
