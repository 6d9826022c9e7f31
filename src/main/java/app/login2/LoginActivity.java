/*
 * Runs a login screen that takes an account and password, requires an agreement checkbox for
 * login, lets the user pick a country and offers platform sign-in buttons, then turns presenter
 * results into view updates and navigation. Almost every lifecycle, click and callback method is a
 * thin wrapper: it builds an AopMethodInfo descriptor once, with a fixed annotation list,
 * parameter metadata and an invoker, and then calls invoke on it. The screen logic is written in
 * the methods of matching names that end in Aop. Debounced clicks go through static
 * initView$lambda$N wrappers, and the paired initViewLambdaNAop bodies call onClick with a fixed
 * binding view, so onClickAop can branch on that view's id. The paths share countryInfo,
 * googleSignInClient and the views reached through getBinding(), and initViewAop must set
 * countryInfo before anything reads its region or code.
 */
package app.login2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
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
import cn.com.cynoro.tool.utils.PrefsStore;
import cn.com.cynoro.tool.widget.ClearEditText;
import cn.com.cynoro.ui.login.R;
import cn.com.cynoro.ui.login.databinding.LoginActivityLoginBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import core.LoginParams;
import core.AccessUpdateLoginBtnInvoker;
import app.core.PwdLoginSuccessInvoker;
import app.core.ValueHolder;
import app.core.LoginContract;
import core.OnLoginFailedInvoker;
import app.core.ArouterHelper;
import core.LoginCallbacks;
import core.CreatePresenterOverrideInvoker;
import core.GoSelectCountryInvoker;
import app.core.DiagnosticsLogger;
import app.core.AopMethodInfo;
import core.OnCodeCallbackInvoker;
import core.InitDataInvoker;
import core.InitViewInvoker;
import core.InitViewLambda4Invoker;
import core.InitViewLambda5Invoker;
import core.InitViewLambda8Invoker;
import core.InitViewLambda9Invoker;
import core.InitViewLambda10Invoker;
import core.InitViewLambda11Invoker;
import app.core.LayoutResIdInvoker;
import core.InitViewLambda3Invoker;
import core.InitViewLambda6Invoker;
import core.HideKeyboardInvoker;
import core.ClickableTextSpan;
import core.OnLoginSuccessInvoker;
import app.core.BasePresenter2;
import core.OnClickInvoker;
import core.EventSubscribe;
import core.InitViewLambda2Invoker;
import app.core.KeepAnnotation;
import app.core.KeepAnnotation2;
import core.OnResumeInvoker;
import core.InitPlatformLoginInvoker;
import core.UpdateCountryInfoInvoker;
import app.core.KeyboardUtils;
import app.core.SpannableBuilder;
import core.UpdateLoginBtnStatusInvoker;
import app.core.NonNull2;
import app.core.SpanFactory;
import core.CheckAgreeAgreementInvoker;
import core.Nullable2;
import app.core.PresenterInvoker;
import app.core.TargetHolder;
import app.core.InitView14AopInvoker;
import core.OnActivityResultInvoker;
import app.core.CryptoUtils;
import core.InitViewLambda7Invoker;
import app.core.SplitExtKt;
import app.core.ArgUnwrapper;
import core.OnDestroyInvoker;
import core.InitViewLambda12Invoker;
import core.StringDecoder;

import java.io.Serializable;

import org.greenrobot.eventbus.ThreadMode;

@KeepAnnotation
@Route(path = "/cynoRoLogin/LoginActivity")
public final class LoginActivity extends BaseMVPActivity implements LoginContract.LoginCallback, View.OnClickListener {
    /**
     * Descriptors for the instance wrappers further down, each built lazily on first use. They are
     * volatile so that the double-checked locking in every wrapper never hands another thread a
     * partly built AopMethodInfo. All instance wrappers lock on this, so they share one monitor
     * per activity. Each field is written once and then reused for every later call on the same
     * activity.
     */
    public volatile AopMethodInfo hideKeyboardCache;
    public volatile AopMethodInfo initDataCache;
    public volatile AopMethodInfo createPresenterCache;
    public volatile AopMethodInfo createPresenterOverrideCache;
    public volatile AopMethodInfo onCodeCallbackCache;
    public volatile AopMethodInfo getPwdLoginPublicKeySuccessCache;
    public volatile AopMethodInfo onLoginSuccessCache;
    public volatile AopMethodInfo onLoginFailedCache;
    public volatile AopMethodInfo getLayoutResIdCache;
    public volatile AopMethodInfo initPlatformLoginCache;
    public volatile AopMethodInfo updateLoginBtnStatusCache;
    public volatile AopMethodInfo updateCountryInfoCache;
    public volatile AopMethodInfo initViewCache;
    public volatile AopMethodInfo onDestroyCache;
    public volatile AopMethodInfo onResumeCache;
    public volatile AopMethodInfo onActivityResultCache;
    public volatile AopMethodInfo goSelectCountryCache;
    public volatile AopMethodInfo checkAgreeAgreementCache;
    public volatile AopMethodInfo onClickCache;

    /**
     * Holders for the static wrappers. Because they are static, one descriptor per wrapper serves
     * every LoginActivity instance, so the activity is passed in the argument array rather than
     * given as a target. Each holder also serves as the lock for its own initialisation, so
     * different wrappers never block each other.
     */
    public static final TargetHolder initViewLambda10Cache = new TargetHolder();
    public static final TargetHolder initViewLambda11Cache = new TargetHolder();
    public static final TargetHolder initViewLambda12Cache = new TargetHolder();
    public static final TargetHolder initViewLambda14Cache = new TargetHolder();
    public static final TargetHolder initViewLambda2Cache = new TargetHolder();
    public static final TargetHolder initViewLambda3Cache = new TargetHolder();
    public static final TargetHolder initViewLambda4Cache = new TargetHolder();
    public static final TargetHolder initViewLambda5Cache = new TargetHolder();
    public static final TargetHolder initViewLambda6Cache = new TargetHolder();
    public static final TargetHolder initViewLambda7Cache = new TargetHolder();
    public static final TargetHolder initViewLambda8Cache = new TargetHolder();
    public static final TargetHolder initViewLambda9Cache = new TargetHolder();
    /**
     * Used only by access$updateLoginBtnStatusAndErrorTips, which both text watchers call on every
     * edit.
     */
    public static final TargetHolder accessUpdateLoginBtnCache = new TargetHolder();
    /**
     * The country currently chosen. It stays null until initViewAop sets a default or
     * onCountrySelected stores a picked one. updateCountryInfoAop, onActivityResultAop and
     * onCodeCallbackAop all dereference it directly, so it must be set before any of them runs.
     */
    public CountryInfo countryInfo;

    public final String tag = LoginActivity.class.getName();
    /**
     * One field serves both ends of the Google sign-in round trip. onClickAop starts the sign-in
     * intent with this code, and onActivityResultAop handles only results that carry the same
     * value. Changing the number here therefore keeps both sides in step.
     */
    public int googleSignInRequestCode = 9001;

    /**
     * Null until initDataAop builds it from sign-in options that request an ID token and the
     * email. onClickAop reads it into a local before asking it for the sign-in intent.
     */
    @Nullable2
    public GoogleSignInClient googleSignInClient;

    /*
     * 选择国家和地区
     */
    @NonNull2
    public final ActivityResultLauncher<Intent> countrySelectLauncher;

    /**
     * Registers the handler for the country picker result while the activity is still being
     * constructed. androidx requires registerForActivityResult to be called before the activity
     * reaches STARTED, and assigning a final field in the constructor meets that rule.
     */
    public LoginActivity() {
        // Captures this so the lambda can pass the instance to the static onCountrySelected.
        final LoginActivity x = this;
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onCountrySelected(x, result));
        countrySelectLauncher = launcher;
    }

    /**
     * Any change to the agreement checkbox re-runs the button and error-tip refresh. The new check
     * state is not passed on, and updateLoginBtnStatusAndErrorTipsAop looks only at the two text
     * fields, so the refresh mainly clears any visible error tip.
     */
    public static final void onAgreeCheckedChanged(LoginActivity activity, CompoundButton buttonView, boolean isChecked) {
        activity.updateLoginBtnStatusAndErrorTips();
    }

    /**
     * Acts only on RESULT_OK with a non-null Intent, so a cancelled or empty result keeps the
     * previous country. The extra is cast to CountryInfo and stored. It is then shown through the
     * presenter and finally pushed into the country label and account hint.
     */
    public static final void onCountrySelected(LoginActivity activity, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                Serializable serializable = intent.getSerializableExtra(StringDecoder.decode("", ""));
                activity.countryInfo = (CountryInfo) serializable;
                ((LoginContract.LoginView) activity.getPresenter()).showCountry(activity.countryInfo);
                // Runs after the field has been assigned, so the label and hint read the newly
                // picked country rather than the old one.
                activity.updateCountryInfo();
            }
        }
    }

    /**
     * Static helper whose keepName equals the second name recorded by the descriptor in
     * access$updateLoginBtnStatusAndErrorTips. It only forwards to the private wrapper for the
     * same refresh.
     */
    @KeepAnnotation2(keepName = "access$updateLoginBtnStatusAndErrorTips$$eb92bd5e86b55efce3df4607a20efe46$$AndroidAOP")
    public static final void _access$updateLoginBtnStatusAndErrorTips$$eb92bd5e86b55efce3df4607a20efe46$$AndroidAOP(LoginActivity activity) {
        activity.updateLoginBtnStatusAndErrorTips();
    }

    /**
     * Each initViewLambdaNAop ignores the view v it receives and calls onClick with a fixed
     * binding view instead, because onClickAop picks its branch from that view's id.
     */
    @KeepAnnotation2(keepName = "")
    public static final void initViewLambda10Aop(LoginActivity activity, View v) {
        // None of onClickAop's branches tests the id of the Facebook view, so this click passes
        // through the dispatch without any effect.
        activity.onClick(((LoginActivityLoginBinding) activity.getBinding()).ivLoginByFacebook);
    }

    @KeepAnnotation2(keepName = "")
    public static final void initViewLambda11Aop(LoginActivity activity, View v) {
        // The Twitter view's id is also absent from onClickAop's branches, so this click, like the
        // Facebook one, ends without effect.
        activity.onClick(((LoginActivityLoginBinding) activity.getBinding()).ivLoginByTwitter);
    }

    @KeepAnnotation2(keepName = "")
    public static final void initViewLambda12Aop(LoginActivity activity, View v) {
        // Leads to onClickAop's iv_login_by_google branch, which checks the agreement and then
        // starts the sign-in intent.
        activity.onClick(((LoginActivityLoginBinding) activity.getBinding()).ivLoginByGoogle);
    }

    @KeepAnnotation2(keepName = "")
    public static final void initViewLambda14Aop(LoginActivity activity, View v) {
        // Handler for the country row. It opens the picker through the goSelectCountry wrapper,
        // and initViewAop attaches it only when isServiceEnvG or isServiceEnvD is true.
        activity.goSelectCountry();
    }

    @KeepAnnotation2(keepName = "")
    public static final void initViewLambda2Aop(LoginActivity activity, View v) {
        // Handlers for the agreement links: lambdas 2 to 5 each pass one LoginParams.Action value
        // to the presenter's showError, and 2 and 3 also write a debug log line first. This one
        // sends getLoginAction.
        ULog.d(StringDecoder.decode("", ""));
        ((LoginContract.LoginView) activity.getPresenter()).showError(LoginParams.Action.getLoginAction());
    }

    @KeepAnnotation2(keepName = "")
    public static final void initViewLambda3Aop(LoginActivity activity, View v) {
        // Sends getRegisterAction, after its own debug log line.
        ULog.d(StringDecoder.decode("", ""));
        ((LoginContract.LoginView) activity.getPresenter()).showError(LoginParams.Action.getRegisterAction());
    }

    /**
     * Sends getForgetAction, with no log line.
     */
    @KeepAnnotation2(keepName = "")
    public static final void initViewLambda4Aop(LoginActivity activity, View v) {
        ((LoginContract.LoginView) activity.getPresenter()).showError(LoginParams.Action.getForgetAction());
    }

    /**
     * Sends getSmsAction, with no log line.
     */
    @KeepAnnotation2(keepName = "")
    public static final void initViewLambda5Aop(LoginActivity activity, View v) {
        ((LoginContract.LoginView) activity.getPresenter()).showError(LoginParams.Action.getSmsAction());
    }

    /*
    密码可见开关
     */
    @KeepAnnotation2(keepName = "")
    public static final void initViewLambda6Aop(LoginActivity activity, View v) {
        // Leads to the iv_login_pwd_eye branch, which flips the password masking and keeps the
        // cursor at the end of the text.
        activity.onClick(((LoginActivityLoginBinding) activity.getBinding()).ivLoginPwdEye);
    }

    /*
    登录
     */
    @KeepAnnotation2(keepName = "")
    public static final void initViewLambda7Aop(LoginActivity activity, View v) {
        // Leads to the btn_login branch. That branch hides the keyboard, stops with a toast if the
        // agreement is unchecked, and otherwise shows the loading dialog.
        activity.onClick(((LoginActivityLoginBinding) activity.getBinding()).btnLogin);
    }

    /*
    重置密码
     */
    @KeepAnnotation2(keepName = "")
    public static final void initViewLambda8Aop(LoginActivity activity, View v) {
        // Leads to the tv_forget_pwd branch, which opens RegisterActivity with the ForgetPwd
        // action type.
        activity.onClick(((LoginActivityLoginBinding) activity.getBinding()).tvForgetPwd);
    }

    /*
    微信登录
     */
    @KeepAnnotation2(keepName = "")
    public static final void initViewLambda9Aop(LoginActivity activity, View v) {
        // Leads to the iv_login_by_wechat branch, which needs the agreement checked and an
        // installed client before it sends the authorisation.
        activity.onClick(((LoginActivityLoginBinding) activity.getBinding()).ivLoginByWechat);
    }

    /**
     * Shows a long toast and returns false when the box is unchecked. Otherwise it reads isChecked
     * again, which is true at that point, so the result always equals the box state. The WeChat
     * and Google branches use it, while the login-button branch checks the box itself and shows a
     * different message.
     */
    @KeepAnnotation2(keepName = "")
    public final boolean checkAgreeAgreementAop() {
        if (!((LoginActivityLoginBinding) getBinding()).cbLoginAgree.isChecked()) {
            ToastUtils2.Companion.showLongText(this, this.getString(R.string.login_str_agree_agreement));
            return false;
        }
        return ((LoginActivityLoginBinding) getBinding()).cbLoginAgree.isChecked();
    }

    /**
     * Typed wrapper that returns LoginPresenter. Its descriptor uses the name createPresenter like
     * the override further down, but it sits in its own cache field with PresenterInvoker, so the
     * two never share a descriptor.
     */
    @KeepAnnotation2(keepName = "createPresenter")
    @NonNull2
    public LoginPresenter createLoginPresenter() {
        try {
            if (createPresenterCache == null) {
                synchronized (this) {
                    if (createPresenterCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "createPresenter", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(LoginPresenter.class);
                        methodInfo.setInvoker(new PresenterInvoker(), false);
                        createPresenterCache = methodInfo;
                    }
                }
            }
            // The descriptor was given the activity in its constructor, so calls with no arguments
            // pass null for both invoke arguments. The result is cast back to LoginPresenter.
            return (LoginPresenter) createPresenterCache.invoke(null, null);
        } catch (Throwable throwable) {
            // sneakyThrow rethrows whatever the invoker raised, checked or not, without wrapping
            // it. Writing throw in front lets the compiler treat the catch block as ending the
            // method, so no return value is needed after it.
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final BasePresenter2 createPresenterAop() {
        // Returns whatever createLoginPresenter yields, widened to BasePresenter2.
        return this.createLoginPresenter();
    }

    @KeepAnnotation2(keepName = "")
    public final LoginPresenter createLoginPresenterAop() {
        // Builds a new LoginPresenter on every call and keeps no reference to it here.
        return new LoginPresenter();
    }

    @Override
    public void onMessageWithTitle(String title, String msg) {
        // This override and onMessage are the only @Override methods in the class that call
        // straight through instead of going through a descriptor.
        LoginCallbacks.showMessageWithTitle(this, title, msg);
    }

    @KeepAnnotation2(keepName = "")
    public final int getLayoutResIdAop() {
        // The layout this screen inflates. getLayoutResId receives it back from the invoker as an
        // Object and unboxes it.
        return R.layout.login_activity_login;
    }

    @KeepAnnotation2(keepName = "")
    public final void getPwdLoginPublicKeySuccessAop(@Nullable2 KeyPair2 data) {
        try {
            // Both publicKey and keyParam must be non-null and non-empty. For example, a key pair
            // with a public key but an empty keyParam still shows the system-error toast, flushes
            // DiagnosticsLogger and sends nothing to the presenter.
            if (data == null || data.getPublicKey() == null || data.getPublicKey().length() == 0
                    || data.getKeyParam() == null || data.getKeyParam().length() == 0) {
                ToastUtils2.Companion.showLongText(this, this.getString(R.string.tool_api_system_error));
                DiagnosticsLogger.flush();
                return;
            }
            // The local pwd holds the account field's text. Only the password field is encrypted
            // with the received public key. The account, that ciphertext, LoginParams.pwdLoginType
            // and keyParam are then passed to showThirdPartyLogin.
            String pwd = String.valueOf(((LoginActivityLoginBinding) getBinding()).etLoginAccount.getText());
            String pwdEncrypt = CryptoUtils.encrypt(String.valueOf(((LoginActivityLoginBinding) getBinding()).etLoginPwd.getText()), data.getPublicKey());
            ((LoginContract.LoginView) getPresenter()).showThirdPartyLogin(pwd, pwdEncrypt, LoginParams.pwdLoginType, data.getKeyParam());
        } catch (Throwable throwable) {
            // Any failure from encryption or the presenter call is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void goSelectCountryAop() {
        // Starts CountrySelectActivity through the launcher registered in the constructor, so the
        // result comes back to onCountrySelected and not to onActivityResult.
        countrySelectLauncher.launch(new Intent(this, CountrySelectActivity.class));
    }

    @KeepAnnotation2(keepName = "")
    public final void initDataAop() {
        // Base initData runs first. The sign-in options then request an ID token for
        // LoginParams.googleServerClientId plus the email, the current countryInfo is shown
        // through the presenter, and the client is created.
        super.initData();
        GoogleSignInOptions options = (new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)).requestIdToken(LoginParams.googleServerClientId).requestEmail().build();

        ((LoginContract.LoginView) getPresenter()).showCountry(countryInfo);

        googleSignInClient = GoogleSignIn.getClient(this, options);

        // Reads a stored string with null as the default, so when nothing is stored the account
        // field is set to null, which a TextView shows as empty.
        String userAccount = PrefsStore.PrefsAccessor.getStringDefault(PrefsStore.INSTANCE, StringDecoder.decode("", ""), null, 2, null);
        ((LoginActivityLoginBinding) getBinding()).etLoginAccount.setText(userAccount);
    }

    @KeepAnnotation2(keepName = "")
    public final void initPlatformLoginAop() {
        // When isServiceEnvG is true, Google is the only one of the three touched buttons left
        // visible, and Facebook and WeChat are hidden. Otherwise Facebook and Google are hidden
        // and WeChat keeps the visibility the layout gave it. The Twitter button is never changed
        // here.
        if (AppConfig2.companion.isServiceEnvG()) {
            ((LoginActivityLoginBinding) getBinding()).ivLoginByFacebook.setVisibility(View.GONE);
            ((LoginActivityLoginBinding) getBinding()).ivLoginByGoogle.setVisibility(View.VISIBLE);
            ((LoginActivityLoginBinding) getBinding()).ivLoginByWechat.setVisibility(View.GONE);
        } else {
            ((LoginActivityLoginBinding) getBinding()).ivLoginByFacebook.setVisibility(View.GONE);
            ((LoginActivityLoginBinding) getBinding()).ivLoginByGoogle.setVisibility(View.GONE);
        }

    }

    @KeepAnnotation2(keepName = "")
    public final void initViewAop() {
        // Steps in order: set the default country, build the agreement text, wire the debounced
        // clicks, watchers and checkbox, filter the password field, optionally make the country
        // row clickable, then fill the label, button state and platform buttons.
        AppConfig2.Companion appConfig = AppConfig2.companion;
        // Default country: when isServiceEnvG is true, it uses the US name, code and region from
        // LoginParams, and otherwise the CN values. This line has to come before updateCountryInfo
        // at the end, which reads countryInfo.getCountryRegion() directly.
        countryInfo = appConfig.isServiceEnvG() ? new CountryInfo(getString(R.string.default_country_us), LoginParams.usCountryCode, LoginParams.usCountryRegion) : new CountryInfo(getString(R.string.default_country), LoginParams.cnCountryCode, LoginParams.cnCountryRegion);

        // Captured so that every lambda below can hand the activity to the static wrappers.
        final LoginActivity x = this;

        // Builds the agreement sentence from a leading phrase and four clickable segments, joined
        // by separator strings from StringDecoder. Each ClickableTextSpan is bound to one of
        // initView$lambda$2 to $5. tvLoginAgree then gets LinkMovementMethod, without which a
        // TextView does not pass taps to its ClickableSpans.
        SpannableBuilder builder = new SpannableBuilder().append(getString(R.string.i_agree))
                .appendWithSpans(getString(R.string.user_agreement), SpanFactory.fromBuilder(new ClickableTextSpan(this, it -> initView$lambda$2(x, it))))
                .append(StringDecoder.decode("", ""))
                .appendWithSpans(getString(R.string.privacy_policy), SpanFactory.fromBuilder(new ClickableTextSpan(this, it -> initView$lambda$3(x, it))))
                .append(StringDecoder.decode("", ""))
                .appendWithSpans(getString(R.string.login_str_child_privacy_statement), SpanFactory.fromBuilder(new ClickableTextSpan(this, it -> initView$lambda$4(x, it))))
                .append(StringDecoder.decode("", ""))
                .appendWithSpans(getString(R.string.login_str_third_party_information_tips), SpanFactory.fromBuilder(new ClickableTextSpan(this, it -> initView$lambda$5(x, it))));

        ((LoginActivityLoginBinding) getBinding()).tvLoginAgree.setText(builder);
        ((LoginActivityLoginBinding) getBinding()).tvLoginAgree.setMovementMethod(LinkMovementMethod.getInstance());

        // Every form and platform button below is wired through debounceClick with the same
        // interval argument, 1L. Each lambda calls a static initView$lambda$N wrapper rather than
        // calling onClick directly.
        DebounceHelper.Companion debounceHelper = DebounceHelper.Companion;

        ImageView ivLoginPwdEye = ((LoginActivityLoginBinding) getBinding()).ivLoginPwdEye;
        // Password-visibility toggle: its wrapper is initView$lambda$6.
        debounceHelper.debounceClick(ivLoginPwdEye, 1L, it -> initView$lambda$6(x, it));

        TextView btnLogin = ((LoginActivityLoginBinding) getBinding()).btnLogin;
        // Login button: its wrapper is initView$lambda$7, whose body clicks btnLogin again through
        // onClick.
        debounceHelper.debounceClick(btnLogin, 1L, it -> initView$lambda$7(x, it));

        TextView tvForgetPwd = ((LoginActivityLoginBinding) getBinding()).tvForgetPwd;
        // Forgotten-password text: its wrapper is initView$lambda$8.
        debounceHelper.debounceClick(tvForgetPwd, 1L, it -> initView$lambda$8(x, it));

        ImageView ivLoginByWechat = ((LoginActivityLoginBinding) getBinding()).ivLoginByWechat;
        // WeChat button: its wrapper is initView$lambda$9.
        debounceHelper.debounceClick(ivLoginByWechat, 1L, it -> initView$lambda$9(x, it));

        ImageView ivLoginByFacebook = ((LoginActivityLoginBinding) getBinding()).ivLoginByFacebook;
        // Facebook and Twitter get listeners whatever initPlatformLoginAop later does to their
        // visibility.
        debounceHelper.debounceClick(ivLoginByFacebook, 1L, it -> initView$lambda$10(x, it));

        ImageView ivLoginByTwitter = ((LoginActivityLoginBinding) getBinding()).ivLoginByTwitter;
        debounceHelper.debounceClick(ivLoginByTwitter, 1L, it -> initView$lambda$11(x, it));

        ImageView ivLoginByGoogle = ((LoginActivityLoginBinding) getBinding()).ivLoginByGoogle;
        // Google button: its wrapper is initView$lambda$12.
        debounceHelper.debounceClick(ivLoginByGoogle, 1L, it -> initView$lambda$12(x, it));

        ((LoginActivityLoginBinding) getBinding()).etLoginAccount.addTextChangedListener(new PhoneTextWatcher(this));
        ((LoginActivityLoginBinding) getBinding()).etLoginPwd.addTextChangedListener(new PasswordTextWatcher(this));
        ((LoginActivityLoginBinding) getBinding()).cbLoginAgree.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreeCheckedChanged(x, buttonView, isChecked));

        // After the two text watchers and the checkbox listener above, each of which re-runs
        // updateLoginBtnStatusAndErrorTips, the password field receives AccountManager's
        // applyAsciiFilter.
        AccountManager.Companion accountManager = AccountManager.Companion;
        ClearEditText etLoginPwd = ((LoginActivityLoginBinding) getBinding()).etLoginPwd;
        accountManager.applyAsciiFilter(etLoginPwd);

        // The country row is clickable only when isServiceEnvG or isServiceEnvD is true. Elsewhere
        // the default set at the top cannot be changed from this screen.
        if (appConfig.isServiceEnvG() || appConfig.isServiceEnvD()) {
            ((LoginActivityLoginBinding) getBinding()).llLoginCountry.setOnClickListener(it -> initView$lambda$14(x, it));
        }

        // countryInfo was set at the top, so the label can be filled now. The button state is
        // computed once here because the watchers fire only on later edits, and initPlatformLogin
        // runs last to settle which sign-in buttons stay visible.
        updateCountryInfo();
        updateLoginBtnStatusAndErrorTips();
        initPlatformLogin();
    }

    @KeepAnnotation2(keepName = "")
    public final void onActivityResultAop(int requestCode, int resultCode, @Nullable2 Intent data) {
        // super runs first so that other request codes still get the base handling. Only
        // googleSignInRequestCode is processed here.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == googleSignInRequestCode)
            try {
                // The sign-in result Intent is turned into a Task that holds either the account or
                // the failure.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

                // getResult(ApiException.class) throws the ApiException when sign-in failed. That
                // case is caught below and only printed, so the screen stays as it was. On
                // success, LoginType.Google's type, the current country code and the account go to
                // showGoogleLogin.
                GoogleSignInAccount account = task.getResult(ApiException.class);

                ((LoginContract.LoginView) getPresenter()).showGoogleLogin(LoginType.Google.getType(), countryInfo.getCode(), account);
            } catch (ApiException e) {
                // Sign-in failure is printed to the stack trace only. No toast, error tip or
                // presenter call follows.
                e.printStackTrace();
            }

    }

    /*
     * 按钮点击事件处理
     */
    @KeepAnnotation2(keepName = "")
    public final void onClickAop(@Nullable2 View v) {
        // The login button gets a pre-check: the soft keyboard is hidden, and an unchecked
        // agreement box stops the click with a toast. With the box checked, control falls through
        // to the dispatch below, where the same id reaches the loading branch.
        if (v != null && v.getId() == R.id.btn_login) {
            KeyboardUtils.hideSoftInput(this);
            if (!((LoginActivityLoginBinding) getBinding()).cbLoginAgree.isChecked()) {
                ToastUtils2.Companion.showLongText(this, this.getString(R.string.allow_privicy));
                return;
            }
        }

        // Dispatch by id. A null view gives a null id and no branch runs, and the same happens for
        // any id not listed here.
        Integer viewId = v != null ? v.getId() : null;
        // The eye button's selected state means the password is visible. Each tap flips that state
        // and swaps the transformation method to match.
        if (viewId != null && viewId == R.id.iv_login_pwd_eye) {
            ((LoginActivityLoginBinding) getBinding()).ivLoginPwdEye.setSelected(!((LoginActivityLoginBinding) getBinding()).ivLoginPwdEye.isSelected());
            // Selected: HideReturnsTransformationMethod shows the plain text. Unselected:
            // PasswordTransformationMethod masks it.
            if (((LoginActivityLoginBinding) getBinding()).ivLoginPwdEye.isSelected()) {
                ((LoginActivityLoginBinding) getBinding()).etLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                ((LoginActivityLoginBinding) getBinding()).etLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            // Swapping the transformation method moves the cursor, so it is put back at the end.
            ClearEditText etLoginPwd = ((LoginActivityLoginBinding) getBinding()).etLoginPwd;
            Editable text = ((LoginActivityLoginBinding) getBinding()).etLoginPwd.getText();
            // For example, an 8-character password gets selection 8, and a null Editable gives 0.
            etLoginPwd.setSelection(text != null ? text.length() : 0);
        } else if (viewId != null && viewId == R.id.btn_login) {
            // Shows the loading dialog and tells the presenter through showLoading2. The password
            // field is not read in this branch.
            this.showLoadingDialog();
            ((LoginContract.LoginView) getPresenter()).showLoading2();
        } else if (viewId != null && viewId == R.id.tv_forget_pwd) {
            // Opens RegisterActivity with AccountActionType.ForgetPwd's type. start$default fills
            // the omitted argument with its default.
            RegisterActivity.Companion.start$default(RegisterActivity.Companion, this, AccountActionType.ForgetPwd.getType(), null, 4, null);
        } else if (viewId != null && viewId == R.id.iv_login_by_wechat) {
            // The agreement check comes before the install check, so an unchecked box shows the
            // agreement toast even when no client is installed.
            if (!this.checkAgreeAgreement()) {
                return;
            }

            AccountManager.Companion accountManager = AccountManager.Companion;
            // If isWeChatInstalled returns false, a toast is shown and nothing is sent. Otherwise
            // sendWeChatAuth runs. onCodeCallbackAop is where a WeChat-type login continues, with
            // the code value from a ValueHolder event.
            if (!accountManager.getInstance().isWeChatInstalled(this)) {
                ToastUtils2.Companion.showLongText(this, this.getString(R.string.login_not_install_wechat));
                return;
            }
            accountManager.sendWeChatAuth(this);
        } else if (viewId != null && viewId == R.id.iv_login_by_google) {
            if (!this.checkAgreeAgreement()) {
                return;
            }
            // The client is read into a local once. The intent is started with
            // googleSignInRequestCode so that onActivityResultAop picks up the answer.
            GoogleSignInClient client = this.googleSignInClient;
            this.startActivityForResult(client != null ? client.getSignInIntent() : null, this.googleSignInRequestCode);
        }
    }

    /**
     * Marked to receive ValueHolder events on the main thread through ThreadMode.MAIN. It declares
     * throws Throwable instead of wrapping the call in sneakyThrow, so invoker failures leave the
     * method as they are.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    @KeepAnnotation2(keepName = "onCodeCallback")
    public final void onCodeCallback(@NonNull2 ValueHolder event) throws Throwable {
        if (onCodeCallbackCache == null) {
            synchronized (this) {
                if (onCodeCallbackCache == null) {
                    AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "onCodeCallback", "", false, this);
                    methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                    methodInfo.setParameterTypes(new Class[]{ValueHolder.class});
                    methodInfo.setParameterNames(new String[]{"event"});
                    methodInfo.setReturnType(void.class);
                    methodInfo.setInvoker(new OnCodeCallbackInvoker(), false);
                    onCodeCallbackCache = methodInfo;
                }
            }
        }
        // The event is the only element of the argument array.
        onCodeCallbackCache.invoke(new Object[]{event}, null);
    }

    @KeepAnnotation2(keepName = "")
    public final void onCodeCallbackAop(@NonNull2 ValueHolder event) {

        /** Wechat-login */
        if (!TextUtils.isEmpty(event.getValue()) && !this.isDestroyed()) {
            // countryInfo must already be set here. Its code may be null, and a null code is sent
            // as an empty string.
            String code = countryInfo.getCode();
            ((LoginContract.LoginView) this.getPresenter()).showVerifyCode(code == null ? "" : code, LoginType.Wechat.getType(), event.getValue());
        }

    }

    @KeepAnnotation2(keepName = "")
    public final void onDestroyAop() {
        // super.onDestroy runs first. Then a routed service object is looked up, and release is
        // called on it.
        super.onDestroy();
        Object obj = ArouterHelper.Companion.getInstance().navigateToObject(this, StringDecoder.decode("", ""));
        // instanceof rejects both null and any other type, so release runs only on an
        // ICynoRoService.
        ICynoRoService service = obj instanceof ICynoRoService ? (ICynoRoService) obj : null;
        if (service != null) {
            service.release();
        }
    }

    @KeepAnnotation2(keepName = "")
    public final void onLoginFailedAop(@Nullable2 String err) {
        // Writes err into tvLoginErrorTips; a null err shows an empty tip.
        TextView it = ((LoginActivityLoginBinding) getBinding()).tvLoginErrorTips;
        if (it != null) {
            // The tip is then made visible and stays so until updateLoginBtnStatusAndErrorTipsAop
            // or onLoginSuccessAop hides it.
            it.setText(err);
        }

        ((LoginActivityLoginBinding) getBinding()).tvLoginErrorTips.setVisibility(View.VISIBLE);
    }

    @KeepAnnotation2(keepName = "")
    public final void onLoginSuccessAop() {
        // Stores the account field's text in PrefsStore, before any navigation away from the
        // screen.
        PrefsStore.INSTANCE.putString2(StringDecoder.decode("", ""), String.valueOf(((LoginActivityLoginBinding) getBinding()).etLoginAccount.getText()));
        ArouterHelper.Companion arouterHelper = ArouterHelper.Companion;
        // Looks up a routed service object; after the instanceof filter, only an ICynoRoService
        // receives onAppResume.
        Object obj = arouterHelper.getInstance().navigateToObject(this, StringDecoder.decode("", ""));

        ICynoRoService service = obj instanceof ICynoRoService ? (ICynoRoService) obj : null;
        if (service != null) {
            service.onAppResume();
        }

        // Navigates to a route with FLAG_ACTIVITY_CLEAR_TASK, then hides the error tip as
        // INVISIBLE, which keeps its layout space.
        arouterHelper.getInstance().navigateWithFlags(this, StringDecoder.decode("", ""), Intent.FLAG_ACTIVITY_CLEAR_TASK);

        ((LoginActivityLoginBinding) getBinding()).tvLoginErrorTips.setVisibility(View.INVISIBLE);
        // A non-empty router-path extra triggers a second navigation, and a missing or empty one
        // skips it.
        String mRouterPath = getIntent().getStringExtra(StringDecoder.decode("", ""));

        if (!TextUtils.isEmpty(mRouterPath)) {

            ULog.d(StringDecoder.decode("", ""));
            // The bundle carries one boolean set to true, the router path itself and four strings
            // copied from this activity's intent extras.
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecoder.decode("", ""), true);
            bundle.putString(StringDecoder.decode("", ""), getIntent().getStringExtra(StringDecoder.decode("", "")));
            bundle.putString(StringDecoder.decode("", ""), getIntent().getStringExtra(StringDecoder.decode("", "")));
            bundle.putString(StringDecoder.decode("", ""), mRouterPath);
            bundle.putString(StringDecoder.decode("", ""), getIntent().getStringExtra(StringDecoder.decode("", "")));
            bundle.putString(StringDecoder.decode("", ""), getIntent().getStringExtra(StringDecoder.decode("", "")));
            // This second navigation follows the flagged one above, so it runs after that route
            // has been requested.
            arouterHelper.getInstance().navigateWithBundle(this, StringDecoder.decode("", ""), bundle);
        }

    }

    @KeepAnnotation2(keepName = "")
    public final void onResumeAop() {
        // After the base onResume, DiagnosticsLogger is flushed every time the screen returns to
        // the foreground. getPwdLoginPublicKeySuccessAop also flushes it when it rejects a key.
        super.onResume();
        DiagnosticsLogger.flush();
    }

    @Override
    public void onMessage(String msg) {
        // Passes the message straight to LoginCallbacks, with no descriptor.
        LoginCallbacks.showMessage(this, msg);
    }

    /*
     * 國家信息展示
     */
    @KeepAnnotation2(keepName = "")
    public final void updateCountryInfoAop() {
        // Writes the region of countryInfo into tvLoginCountry. The account hint depends only on
        // isServiceEnvG, using the foreign hint when it is true and the China hint otherwise, and
        // not on the chosen country.
        TextView it = ((LoginActivityLoginBinding) getBinding()).tvLoginCountry;
        it.setText(countryInfo.getCountryRegion());
        ((LoginActivityLoginBinding) getBinding()).etLoginAccount.setHint(AppConfig2.companion.isServiceEnvG() ? R.string.login_foreign_account_input_hint : R.string.login_china_account_input_hint);
    }

    /*
     * 按钮可用状态更新
     */
    @KeepAnnotation2(keepName = "")
    public final void updateLoginBtnStatusAndErrorTipsAop() {
        ((LoginActivityLoginBinding) getBinding()).tvLoginErrorTips.setVisibility(View.INVISIBLE);
        // Any edit or agreement change first hides the error tip and then recomputes whether login
        // is allowed.
        TextView btnLogin = ((LoginActivityLoginBinding) getBinding()).btnLogin;
        Editable accountText = ((LoginActivityLoginBinding) getBinding()).etLoginAccount.getText();

        boolean enabled;
        // Enabled only when both trimmed texts are non-empty, and the password is read only when
        // the account passes. For example, a null account gives TextUtils.isEmpty(null) true, so
        // the button is disabled; a non-empty account with a null password is disabled too.
        if (!TextUtils.isEmpty(accountText != null ? SplitExtKt.trim(accountText) : null)) {
            Editable pwdText = ((LoginActivityLoginBinding) getBinding()).etLoginPwd.getText();
            enabled = !TextUtils.isEmpty(pwdText != null ? SplitExtKt.trim(pwdText) : null);
        } else {
            enabled = false;
        }

        // The agreement box does not affect this state. onClickAop checks it only when the button
        // is pressed.
        btnLogin.setEnabled(enabled);
    }

    @Override
    @KeepAnnotation2(keepName = "createPresenter")
    public BasePresenter2 createPresenter() {
        try {
            if (createPresenterOverrideCache == null) {
                synchronized (this) {
                    if (createPresenterOverrideCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "createPresenter", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(BasePresenter2.class);
                        methodInfo.setInvoker(new CreatePresenterOverrideInvoker(), false);
                        createPresenterOverrideCache = methodInfo;
                    }
                }
            }
            // Null arguments, as for every wrapper here that takes no parameters. The result is
            // cast to BasePresenter2.
            return (BasePresenter2) createPresenterOverrideCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "access$updateLoginBtnStatusAndErrorTips")
    public static final void access$updateLoginBtnStatusAndErrorTips(LoginActivity activity) {
        try {
            TargetHolder holder = accessUpdateLoginBtnCache;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class,
                                "access$updateLoginBtnStatusAndErrorTips",
                                "access$updateLoginBtnStatusAndErrorTips$$eb92bd5e86b55efce3df4607a20efe46$$AndroidAOP",
                                false, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{LoginActivity.class});
                        methodInfo.setParameterNames(new String[]{"$this"});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new AccessUpdateLoginBtnInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            // The activity is the first and only element of the argument array, so the invoker
            // knows which screen to refresh.
            holder.get().invoke(new Object[]{activity}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "checkAgreeAgreement")
    private final boolean checkAgreeAgreement() {
        try {
            if (checkAgreeAgreementCache == null) {
                synchronized (this) {
                    if (checkAgreeAgreementCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "checkAgreeAgreement", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(boolean.class);
                        methodInfo.setInvoker(new CheckAgreeAgreementInvoker(), false);
                        checkAgreeAgreementCache = methodInfo;
                    }
                }
            }
            // The invoker's result arrives as an Object and is unboxed to boolean.
            return ArgUnwrapper.unboxBoolean(checkAgreeAgreementCache.invoke(null, null));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "goSelectCountry")
    private final void goSelectCountry() {
        try {
            if (goSelectCountryCache == null) {
                synchronized (this) {
                    if (goSelectCountryCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "goSelectCountry", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new GoSelectCountryInvoker(), false);
                        goSelectCountryCache = methodInfo;
                    }
                }
            }
            // Nothing is returned, so the invoke result is dropped.
            goSelectCountryCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "initPlatformLogin")
    private final void initPlatformLogin() {
        try {
            if (initPlatformLoginCache == null) {
                synchronized (this) {
                    if (initPlatformLoginCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "initPlatformLogin", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new InitPlatformLoginInvoker(), false);
                        initPlatformLoginCache = methodInfo;
                    }
                }
            }
            initPlatformLoginCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "initView$lambda$10")
    private static final void initView$lambda$10(LoginActivity activity, View view) {
        try {
            TargetHolder holder = initViewLambda10Cache;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "initView$lambda$10", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{LoginActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new InitViewLambda10Invoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            // The activity and the clicked view are passed in declaration order.
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "initView$lambda$11")
    private static final void initView$lambda$11(LoginActivity activity, View view) {
        try {
            TargetHolder holder = initViewLambda11Cache;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "initView$lambda$11", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{LoginActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new InitViewLambda11Invoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "initView$lambda$12")
    private static final void initView$lambda$12(LoginActivity activity, View view) {
        try {
            TargetHolder holder = initViewLambda12Cache;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "initView$lambda$12", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{LoginActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new InitViewLambda12Invoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "initView$lambda$14")
    private static final void initView$lambda$14(LoginActivity activity, View view) {
        try {
            TargetHolder holder = initViewLambda14Cache;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "initView$lambda$14", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{LoginActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new InitView14AopInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "initView$lambda$2")
    private static final void initView$lambda$2(LoginActivity activity, View view) {
        try {
            TargetHolder holder = initViewLambda2Cache;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "initView$lambda$2", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{LoginActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new InitViewLambda2Invoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "initView$lambda$3")
    private static final void initView$lambda$3(LoginActivity activity, View view) {
        try {
            TargetHolder holder = initViewLambda3Cache;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "initView$lambda$3", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{LoginActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new InitViewLambda3Invoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "initView$lambda$4")
    private static final void initView$lambda$4(LoginActivity activity, View view) {
        try {
            TargetHolder holder = initViewLambda4Cache;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "initView$lambda$4", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{LoginActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new InitViewLambda4Invoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "initView$lambda$5")
    private static final void initView$lambda$5(LoginActivity activity, View view) {
        try {
            TargetHolder holder = initViewLambda5Cache;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "initView$lambda$5", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{LoginActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new InitViewLambda5Invoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "initView$lambda$6")
    private static final void initView$lambda$6(LoginActivity activity, View view) {
        try {
            TargetHolder holder = initViewLambda6Cache;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "initView$lambda$6", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{LoginActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new InitViewLambda6Invoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "initView$lambda$7")
    private static final void initView$lambda$7(LoginActivity activity, View view) {
        try {
            TargetHolder holder = initViewLambda7Cache;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "initView$lambda$7", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{LoginActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new InitViewLambda7Invoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "initView$lambda$8")
    private static final void initView$lambda$8(LoginActivity activity, View view) {
        try {
            TargetHolder holder = initViewLambda8Cache;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "initView$lambda$8", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{LoginActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new InitViewLambda8Invoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "initView$lambda$9")
    private static final void initView$lambda$9(LoginActivity activity, View view) {
        try {
            TargetHolder holder = initViewLambda9Cache;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "initView$lambda$9", "", true, null);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{LoginActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new InitViewLambda9Invoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "updateCountryInfo")
    private final void updateCountryInfo() {
        try {
            if (updateCountryInfoCache == null) {
                synchronized (this) {
                    if (updateCountryInfoCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "updateCountryInfo", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new UpdateCountryInfoInvoker(), false);
                        updateCountryInfoCache = methodInfo;
                    }
                }
            }
            updateCountryInfoCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "updateLoginBtnStatusAndErrorTips")
    private final void updateLoginBtnStatusAndErrorTips() {
        try {
            if (updateLoginBtnStatusCache == null) {
                synchronized (this) {
                    if (updateLoginBtnStatusCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "updateLoginBtnStatusAndErrorTips", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new UpdateLoginBtnStatusInvoker(), false);
                        updateLoginBtnStatusCache = methodInfo;
                    }
                }
            }
            updateLoginBtnStatusCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @KeepAnnotation2(keepName = "getLayoutResId")
    public int getLayoutResId() {
        try {
            if (getLayoutResIdCache == null) {
                synchronized (this) {
                    if (getLayoutResIdCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "getLayoutResId", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(int.class);
                        methodInfo.setInvoker(new LayoutResIdInvoker(), false);
                        getLayoutResIdCache = methodInfo;
                    }
                }
            }
            return ArgUnwrapper.unboxInt(getLayoutResIdCache.invoke(null, null));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @KeepAnnotation2(keepName = "getPwdLoginPublicKeySuccess")
    public void getPwdLoginPublicKeySuccess(@Nullable2 KeyPair2 data) {
        try {
            if (getPwdLoginPublicKeySuccessCache == null) {
                synchronized (this) {
                    if (getPwdLoginPublicKeySuccessCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "getPwdLoginPublicKeySuccess", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{KeyPair2.class});
                        methodInfo.setParameterNames(new String[]{"data"});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new PwdLoginSuccessInvoker(), false);
                        getPwdLoginPublicKeySuccessCache = methodInfo;
                    }
                }
            }
            getPwdLoginPublicKeySuccessCache.invoke(new Object[]{data}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @KeepAnnotation2(keepName = "hideKeyboardWhenTouchOutOfEditText")
    public boolean hideKeyboardWhenTouchOutOfEditText() {
        try {
            if (hideKeyboardCache == null) {
                synchronized (this) {
                    if (hideKeyboardCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "hideKeyboardWhenTouchOutOfEditText", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(boolean.class);
                        methodInfo.setInvoker(new HideKeyboardInvoker(), false);
                        hideKeyboardCache = methodInfo;
                    }
                }
            }
            return ArgUnwrapper.unboxBoolean(hideKeyboardCache.invoke(null, null));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "")
    public final boolean hideKeyboardWhenTouchOutOfEditTextAop() {
        // Always false for this screen.
        return false;
    }

    @Override
    @KeepAnnotation2(keepName = "initData")
    public void initData() {
        try {
            if (initDataCache == null) {
                synchronized (this) {
                    if (initDataCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "initData", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new InitDataInvoker(), false);
                        initDataCache = methodInfo;
                    }
                }
            }
            initDataCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @KeepAnnotation2(keepName = "initView")
    public void initView() {
        try {
            if (initViewCache == null) {
                synchronized (this) {
                    if (initViewCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "initView", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new InitViewInvoker(), false);
                        initViewCache = methodInfo;
                    }
                }
            }
            initViewCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @KeepAnnotation2(keepName = "onActivityResult")
    public void onActivityResult(int requestCode, int resultCode, @Nullable2 Intent data) {
        try {
            if (onActivityResultCache == null) {
                synchronized (this) {
                    if (onActivityResultCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "onActivityResult", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        Class[] parameterTypes = new Class[3];
                        // Chained assignment: both the request code and the result code are typed
                        // int, and the third slot is Intent.
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        parameterTypes[2] = Intent.class;
                        methodInfo.setParameterTypes(parameterTypes);
                        methodInfo.setParameterNames(new String[]{"requestCode", "resultCode", "data"});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new OnActivityResultInvoker(), false);
                        onActivityResultCache = methodInfo;
                    }
                }
            }
            // boxInt wraps the two ints so they fit the Object[] argument array. The Intent goes
            // in as it is, null included.
            onActivityResultCache.invoke(new Object[]{ArgUnwrapper.boxInt(requestCode), ArgUnwrapper.boxInt(resultCode), data}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @KeepAnnotation2(keepName = "onClick")
    public void onClick(@Nullable2 View v) {
        try {
            if (onClickCache == null) {
                synchronized (this) {
                    if (onClickCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "onClick", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{View.class});
                        methodInfo.setParameterNames(new String[]{""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new OnClickInvoker(), false);
                        onClickCache = methodInfo;
                    }
                }
            }
            // The view, possibly null, is the only argument.
            onClickCache.invoke(new Object[]{v}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @KeepAnnotation2(keepName = "onDestroy")
    public void onDestroy() {
        try {
            if (onDestroyCache == null) {
                synchronized (this) {
                    if (onDestroyCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "onDestroy", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new OnDestroyInvoker(), false);
                        onDestroyCache = methodInfo;
                    }
                }
            }
            onDestroyCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @KeepAnnotation2(keepName = "onLoginFailed")
    public void onLoginFailed(@Nullable2 String err) {
        try {
            if (onLoginFailedCache == null) {
                synchronized (this) {
                    if (onLoginFailedCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "onLoginFailed", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{String.class});
                        methodInfo.setParameterNames(new String[]{"err"});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new OnLoginFailedInvoker(), false);
                        onLoginFailedCache = methodInfo;
                    }
                }
            }
            onLoginFailedCache.invoke(new Object[]{err}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @KeepAnnotation2(keepName = "onLoginSuccess")
    public void onLoginSuccess() {
        try {
            if (onLoginSuccessCache == null) {
                synchronized (this) {
                    if (onLoginSuccessCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "onLoginSuccess", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new OnLoginSuccessInvoker(), false);
                        onLoginSuccessCache = methodInfo;
                    }
                }
            }
            onLoginSuccessCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @KeepAnnotation2(keepName = "onResume")
    public void onResume() {
        try {
            if (onResumeCache == null) {
                synchronized (this) {
                    if (onResumeCache == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginActivity.class, "onResume", "", false, this);
                        methodInfo.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[0]);
                        methodInfo.setParameterNames(new String[0]);
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new OnResumeInvoker(), false);
                        onResumeCache = methodInfo;
                    }
                }
            }
            onResumeCache.invoke(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked and erased, so nothing is converted at run
        // time and the original throwable is thrown as it is. The declared RuntimeException return
        // value is never produced.
        throw (T) thrown;
    }
}
