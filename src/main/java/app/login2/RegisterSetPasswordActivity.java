/*
 * Lets a user choose a password for a new account, then registers and logs in with it. The
 * account, region code, action type and country come from the Intent that Starter builds. A text
 * watcher re-runs updateSubmitState on every edit, so the submit view is enabled only while the
 * password is valid. Both the submit click and onRegisterSuccess set fromPwdCheck and call the
 * presenter's showLoading2; getPwdLoginPublicKeySuccess encrypts the typed password with the
 * supplied public key and, depending on that flag, sends either the full registration or a
 * password login.
 */
package app.login2;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import presenter.LoginPresenter;

import ixlafen.AccountManager;

import account.AccountActionType;

import app.model.KeyPair2;

import cn.com.cynoro.arouter.callback.CountryInfo;
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.tool.utils.PrefsStore;
import cn.com.cynoro.tool.widget.ClearEditText;
import cn.com.cynoro.ui.login.R;
import cn.com.cynoro.ui.login.databinding.ActivityRegisterSetPasswrodBinding;

import app.core.LoginMethod;
import app.core.LoginContract;
import app.core.Validators;
import app.core.SimpleTextWatcher;
import app.core.ArouterHelper;
import app.core.AopMethodInfo;
import app.core.Intrinsics;
import app.core.SourceDebugExtension;
import app.core.DefaultConstructorMarker;
import app.core.KeepAnnotation2;
import app.core.StringDecoder;
import app.core.InitViewAdvice;
import app.core.NonNull2;
import app.core.Nullable2;
import app.core.TargetHolder;
import app.core.CryptoUtils;
import app.core.ConfirmClickInvoker;

@SourceDebugExtension({""})
public final class RegisterSetPasswordActivity extends BaseMVPActivity<LoginContract.LoginCallback, LoginContract.LoginView, ActivityRegisterSetPasswrodBinding> implements LoginContract.LoginCallback {
    public RegisterSetPasswordActivity() {
    }

    // Static bridge that lets the anonymous text watcher in initView reach updateSubmitState.
    public static final void refreshState(RegisterSetPasswordActivity activity) {
        activity.updateSubmitState();
    }

    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$0$$6ae24bdb878d682496cde2b7e6976402$$AndroidAOP(RegisterSetPasswordActivity activity, View view) {
        activity.getBinding().ivTogglePassword.setSelected(!activity.getBinding().ivTogglePassword.isSelected());
        if (activity.getBinding().ivTogglePassword.isSelected()) {
            activity.getBinding().etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            activity.getBinding().etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor after the last character, for example at position 8 for an
        // eight-character password; a null text gives 0.
        activity.getBinding().etPassword.setSelection(activity.getBinding().etPassword.getText() == null ? 0 : activity.getBinding().etPassword.getText().length());
    }

    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$1$$6ae24bdb878d682496cde2b7e6976402$$AndroidAOP(RegisterSetPasswordActivity activity, View view) {
        // Clearing the flag means the next public-key result is used for registration rather than
        // for the login that follows it.
        activity.fromPwdCheck = false;
        activity.getPresenter().showLoading2();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register_set_passwrod;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initIntentData() {
        super.initIntentData();
        // A missing string extra becomes an empty string, so account and regionCode are non-null
        // after this; type falls back to the Register action and countryInfo may stay null.
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode("", ""));
        account = stringExtra == null ? "" : stringExtra;
        String stringExtra2 = getIntent().getStringExtra(StringDecoder.decode("", ""));
        regionCode = stringExtra2 == null ? "" : stringExtra2;
        type = getIntent().getIntExtra(StringDecoder.decode("", ""), AccountActionType.Register.getType());
        countryInfo = (CountryInfo) getIntent().getSerializableExtra(StringDecoder.decode("", ""));
    }

    @Override
    public void initView() {
        fromPwdCheck = false;
        // Every edit re-checks the password, which keeps the submit state in step with the field.
        getBinding().etPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                RegisterSetPasswordActivity.refreshState(RegisterSetPasswordActivity.this);
            }

        });
        AccountManager.Companion companion = AccountManager.Companion;
        ClearEditText clearEditText = getBinding().etPassword;
        Intrinsics.checkNotNullExpressionValue(clearEditText, StringDecoder.decode("", ""));
        companion.applyAsciiFilter(clearEditText);

        RegisterSetPasswordActivity activity = this;
        getBinding().ivTogglePassword.setOnClickListener(view -> initView$lambda$0(activity, view));
        // tvTitle is the submit control, and updateSubmitState enables it only for a valid
        // password.
        getBinding().tvTitle.setOnClickListener(view -> initView$lambda$1(activity, view));
        getBinding().etPassword.requestFocus();
        // Sets the starting state for the empty field, which disables submit until a valid
        // password is typed.
        updateSubmitState();
    }

    public final void updateSubmitState() {
        boolean c2;
        boolean c3;

        // The length must be 6 to 20 characters: 5 fails, 20 passes and 21 fails; a null text
        // counts as length 0.
        if (6 <= (getBinding().etPassword.getText() == null ? 0 : getBinding().etPassword.getText().length()) && (getBinding().etPassword.getText() == null ? 0 : getBinding().etPassword.getText().length()) < 21) {
            c2 = true;
        } else {
            c2 = false;
        }
        // The format check runs only when the length check passes, and both must hold for the
        // password to count as valid.
        if (c2 && Validators.instance.matchesBothFormats(String.valueOf(getBinding().etPassword.getText()))) {
            c3 = true;
        } else {
            c3 = false;
        }
        // tvConfirm is shown while the password is invalid and hidden once it is valid; for
        // example "abc" keeps it visible and leaves tvTitle disabled.
        getBinding().tvConfirm.setVisibility(c3 ? View.INVISIBLE : View.VISIBLE);
        getBinding().tvTitle.setEnabled(c3);

    }


    @Override
    @NonNull2
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onLoginSuccess() {
        // 0x8000 is the value of Intent.FLAG_ACTIVITY_CLEAR_TASK, and it is passed along with the
        // route path.
        ArouterHelper.Companion.getInstance().navigateWithFlags(this, StringDecoder.decode("", ""), 0x8000);
    }

    @Override
    public void onLoginFailed(@Nullable2 String s) {
        // A null message is dropped; only non-null text reaches showToast.
        if (s != null) {
            showToast(this, s);
        }
    }

    @Override
    public void onMessage(@Nullable2 String s) {
        if (s != null) {
            showToast(this, s);
        }
    }

    @Override
    public void getPwdLoginPublicKeySuccess(@Nullable2 KeyPair2 kp) {
        String origin = String.valueOf(getBinding().etPassword.getText());
        // A missing or empty public key or key parameter shows a generic system error and returns,
        // so nothing is sent to the presenter.
        if (kp == null || kp.getPublicKey() == null || kp.getPublicKey().length() == 0
                || kp.getKeyParam() == null || kp.getKeyParam().length() == 0) {
            ToastUtils2.Companion companion = ToastUtils2.Companion;
            String string = this.getString(R.string.tool_api_system_error);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("", ""));
            companion.showLongText(this, string);
            return;
        }
        // Only the encrypted form goes to the presenter, and the plain text stays in the field.
        String result = CryptoUtils.encrypt(origin, kp.getPublicKey());
        // The flag is true after onRegisterSuccess, so this same callback sends the login that
        // follows registration; when it is false, the registration itself is sent.
        if (this.fromPwdCheck) {
            LoginContract.LoginView presenter = this.getPresenter();
            String string = this.account;
            // account is null only if neither initIntentData nor onRegisterSuccess has run,
            // because both store non-null values.
            if (string == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                string = null;
            }
            Intrinsics.checkNotNull(result);
            presenter.showThirdPartyLogin(string, result, LoginMethod.PASSWORD, kp.getKeyParam());
        } else {
            LoginContract.LoginView presenter = this.getPresenter();
            String string = this.account;
            if (string == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                string = null;
            }
            Intrinsics.checkNotNull(result);
            String region = this.regionCode;
            if (region == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                region = null;
            }
            CountryInfo info = this.countryInfo;
            String code;
            // A missing country or country code sends an empty code rather than stopping the
            // registration.
            if (info == null || (code = info.getCode()) == null) {
                code = "";
            }
            // type carries the action from the Intent and defaults to the Register action.
            presenter.showFullRegistration(string, result, region, this.type, code, LoginMethod.PASSWORD, kp.getKeyParam());
        }
    }

    @Override
    public void onRegisterSuccess(@NonNull2 String str, @NonNull2 String str2) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(str2, StringDecoder.decode("", ""));
        // The order matters: fromPwdCheck must be true before showLoading2, so that the next key
        // result logs in instead of registering again.
        this.password = str2;
        this.account = str;
        fromPwdCheck = true;
        getPresenter().showLoading2();
        PrefsStore.INSTANCE.putString2(StringDecoder.decode("", ""), str);

    }

    // Click handlers are routed through the OnClickAop aspect before reaching the real body.
    @KeepAnnotation2(keepName = "initView$lambda$0")
    private static final void initView$lambda$0(RegisterSetPasswordActivity activity, View view) {
        try {
            // Lock-guarded, lazy creation of the toggle's AopMethodInfo; it is built on the first
            // click and reused afterwards.
            TargetHolder holder = TOGGLE_CLICK_INFO;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterSetPasswordActivity.class,
                                "initView$lambda$0", "",
                                true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[]{RegisterSetPasswordActivity.class, View.class});
                        methodInfo.setArgNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new InitViewAdvice(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            // The arguments follow the setArgClasses order, activity first and then view.
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @KeepAnnotation2(keepName = "initView$lambda$1")
    private static final void initView$lambda$1(RegisterSetPasswordActivity activity, View view) {
        try {
            // Same pattern for the submit click, cached separately with ConfirmClickInvoker.
            TargetHolder holder = CONFIRM_CLICK_INFO;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", RegisterSetPasswordActivity.class,
                                "initView$lambda$1", "",
                                true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[]{RegisterSetPasswordActivity.class, View.class});
                        methodInfo.setArgNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new ConfirmClickInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the original Throwable without wrapping it; the return type only lets callers
        // write throw.
        throw (T) thrown;
    }


    public static final class Starter {
        public Starter(DefaultConstructorMarker marker) {
            this();
        }

        public Starter() {
        }

        public final void start(@NonNull2 Context context, @NonNull2 String str, @NonNull2 String str2, int i, @Nullable2 CountryInfo serializable) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
            Intrinsics.checkNotNullParameter(str2, StringDecoder.decode("", ""));
            // All four extras go on the Intent for initIntentData to read back; a null CountryInfo
            // is stored as a null extra.
            Intent intent = new Intent(context, RegisterSetPasswordActivity.class);
            ((Intent) intent.putExtra(StringDecoder.decode("", ""), str)).putExtra(StringDecoder.decode("", ""), str2).putExtra(StringDecoder.decode("", ""), i).putExtra(StringDecoder.decode("", ""), serializable);
            context.startActivity(intent);

        }

        public static void start$default(Starter starter, Context context, String str, String str2, int type, CountryInfo countryInfo, int mask, Object marker) {
            // Mask value 8 marks the type argument as omitted, so it is replaced by the Register
            // action: mask 8 with type 0 still starts in register mode, while mask 0 keeps the
            // type that was passed in.
            if ((mask & 8) != 0) {
                type = AccountActionType.Register.getType();
            }

            starter.start(context, str, str2, type, countryInfo);
        }
    }

    // One cached AopMethodInfo per clickable view, filled on that view's first click.
    public static final TargetHolder CONFIRM_CLICK_INFO = new TargetHolder();
    public static final TargetHolder TOGGLE_CLICK_INFO = new TargetHolder();
    // Chooses what getPwdLoginPublicKeySuccess sends: false for registration, true for the login
    // after onRegisterSuccess.
    public boolean fromPwdCheck;
    public String account;
    public String regionCode;
    // The Register action unless the Intent supplies another type.
    public int type = AccountActionType.Register.getType();
    @Nullable2
    public CountryInfo countryInfo;
    // Holds the second value passed to onRegisterSuccess.
    public String password;
    @NonNull2
    public static final RegisterSetPasswordActivity.Starter Companion = new RegisterSetPasswordActivity.Starter((DefaultConstructorMarker) null);
}
