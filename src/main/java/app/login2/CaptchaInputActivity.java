/*
 * Shows the screen where the user types a verification code sent to an account, checks that code
 * through the presenter, and runs a 60-second countdown before the code can be resent.
 * Launcher.start puts the account, action type and country into the intent; initIntentData reads
 * them back; initView wires the code input, the resend and not-received links and the sent-to tip,
 * then starts the countdown. Presenter results arrive through the CaptchaResultListener callbacks:
 * a good check opens RegisterSetPasswordActivity, a good resend restarts the countdown, and
 * failures show toasts. The countdown field is advanced by messages on handler, which onDestroy
 * clears and sets to null so later callbacks skip it.
 */
package app.login2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import account.AccountActionType;

import cn.com.cynoro.arouter.callback.CountryInfo;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity;
import cn.com.cynoro.tool.utils.AppConfig;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.ui.login.R;
import cn.com.cynoro.ui.login.databinding.ActivityCaptchaInputBinding;

import app.core.AopMethodInfo;
import app.core.ArouterHelper;
import app.core.CaptchaHelper;
import app.core.CaptchaListeners;
import app.core.CaptchaLoginPresenter;
import app.core.CaptchaResult;
import app.core.ConstructorMarker;
import app.core.KeepAnnotation2;
import app.core.LoginPaths;
import app.core.NonNull2;
import app.core.NotReceivedClickAopHandler;
import app.core.Nullable2;
import app.core.OnInputListener;
import app.core.ResendClickAopHandler;
import app.core.StringExt;
import app.core.TargetHolder;

public final class CaptchaInputActivity extends BaseMVPActivity<CaptchaListeners.CaptchaResultListener, CaptchaListeners.CaptchaEventListener, ActivityCaptchaInputBinding> implements CaptchaListeners.CaptchaResultListener {
    /**
     * Message codes for handler. handleMessage compares against the literals 1, 2 and 3, so these
     * values must stay in step with those literals.
     */
    public static final int MSG_SHOW_COUNTDOWN = 1;

    public static final int MSG_TICK = 2;

    public static final int MSG_COUNTDOWN_END = 3;

    /**
     * Static, so one holder is shared by every instance. It is filled on the first not-received
     * click and reused after that; firstClickHolder does the same for the resend click.
     */
    public static final TargetHolder secondClickHolder = new TargetHolder();

    public static final TargetHolder firstClickHolder = new TargetHolder();

    /**
     * Stays null when the intent carries no country. Callers then pass an empty nation code to the
     * presenter.
     */
    @Nullable2
    public CountryInfo country;

    @NonNull2
    public static final Launcher Companion = new Launcher(null);

    /**
     * Log tag used in onCaptchaTicket.
     */
    public String tag = CaptchaInputActivity.class.getSimpleName();

    public String account;

    /**
     * Starts as the Register type and is overwritten by the intent extra in initIntentData, which
     * uses the same type as its default.
     */
    public int registerType = AccountActionType.Register.getType();

    /**
     * Seconds left before resend is offered again. It is read and written only through
     * getCountdownOf and setCountdown.
     */
    public int countdown;

    /**
     * Equals 4, one past MSG_COUNTDOWN_END, so it cannot collide with the countdown codes.
     */
    public static final int MSG_SET_HINT_TEXT = MSG_COUNTDOWN_END + 1;

    // Drives the resend countdown and shows text posted with MSG_SET_HINT_TEXT
    @SuppressLint("HandlerLeak")
    @Nullable2
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 1) {
                // Each MSG_SHOW_COUNTDOWN resets the countdown to 60, hides the resend link and
                // schedules the first tick one second later.
                setCountdown(CaptchaInputActivity.this, 60);
                getBindingOf(CaptchaInputActivity.this).tvCaptchaResendCountdown.setVisibility(View.VISIBLE);
                getBindingOf(CaptchaInputActivity.this).tvCaptchaResend.setVisibility(View.GONE);
                getBindingOf(CaptchaInputActivity.this).tvCaptchaResendCountdown.setText(CaptchaInputActivity.this.getString(R.string.captcha_resend_countdown, getCountdownOf(CaptchaInputActivity.this)));
                sendEmptyMessageDelayed(MSG_TICK, 1000L);
            } else if (message.what == 2) {
                int countdownOf = getCountdownOf(CaptchaInputActivity.this);
                // Starting from 60, the first tick shows 59. After 60 ticks the text shows 0 and
                // MSG_COUNTDOWN_END is sent at once instead of another tick, so the resend link
                // comes back about 60 seconds after the start.
                setCountdown(CaptchaInputActivity.this,countdownOf - 1);
                getBindingOf(CaptchaInputActivity.this).tvCaptchaResendCountdown.setText(CaptchaInputActivity.this.getString(R.string.captcha_resend_countdown, getCountdownOf(CaptchaInputActivity.this)));
                if (getCountdownOf(CaptchaInputActivity.this) == 0) {
                    sendEmptyMessage(MSG_COUNTDOWN_END);
                } else {
                    sendEmptyMessageDelayed(MSG_TICK, 1000L);
                }
            } else if (message.what == 3) {
                CaptchaInputActivity.this.getBindingOf(CaptchaInputActivity.this).tvCaptchaResendCountdown.setVisibility(View.GONE);
                CaptchaInputActivity.this.getBindingOf(CaptchaInputActivity.this).tvCaptchaResend.setVisibility(View.VISIBLE);
            } else if (message.what == getSetHintWhat()) {
                String ex = (String) message.obj;
                getBindingOf(CaptchaInputActivity.this).captchaInputView.setText(ex);
            }
        }
    };

    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$1$$3772cdf98debd9eb4281e78db8bf2921$$AndroidAOP(final CaptchaInputActivity captchaInputActivity, final View view) {
        if (AppConfig2.isLegacyMode()) {
            CaptchaHelper.INSTANCE.showCaptcha(captchaInputActivity, false, result -> CaptchaInputActivity.onCaptchaTicket(captchaInputActivity, result));
        }
        else {
            String account = captchaInputActivity.account;
            CountryInfo country = captchaInputActivity.country;
            String nationCode;
            if (country == null || (nationCode = country.getNationCode()) == null) {
                nationCode = "";
            }
            captchaInputActivity.getPresenter().onCaptchaResult(account, captchaInputActivity.registerType, nationCode);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_captcha_input;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initIntentData() {
        super.initIntentData();
        String ex = getIntent().getStringExtra(LoginPaths.resolveKey("", ""));
        if (ex  == null) {
            ex = "";
        }
        this.account = ex;
        this.registerType = getIntent().getIntExtra(LoginPaths.resolveKey("", ""), AccountActionType.Register.getType());
        this.country = (CountryInfo)getIntent().getSerializableExtra(LoginPaths.resolveKey("", ""));
    }

    @Override
    public void initView() {
        ((ActivityCaptchaInputBinding)getBinding()).captchaInputView.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputCompleted(String string) {
                if (string == null) {
                    return;
                }
                CaptchaListeners.CaptchaEventListener presenter = CaptchaInputActivity.this.getPresenter();
                String account = CaptchaInputActivity.this.account;
                presenter.checkCaptcha(account, string, CaptchaInputActivity.this.registerType);
            }
        });
        TextView tvCaptchaResend = ((ActivityCaptchaInputBinding)getBinding()).tvCaptchaResend;
        final CaptchaInputActivity captchaInputActivity = this;
        tvCaptchaResend.setOnClickListener(view -> CaptchaInputActivity.initView$lambda$1(captchaInputActivity, view));
        TextView tvNotReceivedCode = ((ActivityCaptchaInputBinding)getBinding()).tvNotReceivedCode;
        tvNotReceivedCode.setOnClickListener(view -> CaptchaInputActivity.initView$lambda$2(captchaInputActivity, view));
        String accountText = this.account;
        // Picks the email or phone wording depending on whether the account contains the resolved
        // key. That word and the account then fill the captcha_has_sent tip.
        String match = getString(StringExt.contains$default(accountText, LoginPaths.resolveKey("", ""), false, 2, null) ? R.string.captcha_email : R.string.captcha_phone);
        TextView textView = ((ActivityCaptchaInputBinding)getBinding()).tvCaptchaHasSentTips;
        int n = R.string.captcha_has_sent;
        textView.setText(getString(n, match, this.account));
        Handler handler = this.handler;
        // Null only after onDestroy, so no message is posted once the screen is gone.
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    // Routes the resend click through the click-tracking AOP before running the real handler
    @KeepAnnotation2(keepName = "initView$lambda$1")
    private static final void initView$lambda$1(final CaptchaInputActivity captchaInputActivity, final View view) {
        try {
            TargetHolder holder = CaptchaInputActivity.firstClickHolder;
            // Double-checked locking on the holder builds the method info once, even if two clicks
            // race. Every later click skips the lock and calls proceed directly.
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", CaptchaInputActivity.class, "initView$lambda$1", "", true, null);
                        methodInfo.setAopClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{CaptchaInputActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new ResendClickAopHandler(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            holder.getTarget().proceed(new Object[]{captchaInputActivity, view}, null);
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, including checked ones, instead of
            // wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Routes the "not received" click through the click-tracking AOP before running the real handler
    @KeepAnnotation2(keepName = "initView$lambda$2")
    private static final void initView$lambda$2(final CaptchaInputActivity captchaInputActivity, final View view) {
        try {
            TargetHolder holder = CaptchaInputActivity.secondClickHolder;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", CaptchaInputActivity.class, "initView$lambda$2", "", true, null);
                        methodInfo.setAopClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{CaptchaInputActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new NotReceivedClickAopHandler(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            holder.getTarget().proceed(new Object[]{captchaInputActivity, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$2$$3772cdf98debd9eb4281e78db8bf2921$$AndroidAOP(final CaptchaInputActivity captchaInputActivity, final View view) {
        Bundle bundle = new Bundle();
        bundle.putString(LoginPaths.resolveKey("", ""), AppConfig.COMPANION.convert(AppConfig.COMPANION.getValueThree()));
        bundle.putString(LoginPaths.resolveKey("", ""), captchaInputActivity.getString(R.string.captcha_not_received_title));
        ArouterHelper.Companion.getInstance().navigateWithBundle((Context)(captchaInputActivity), LoginPaths.resolveKey("", ""), bundle);
    }

    @Override
    public void onCheckCaptchaFailed(@Nullable2 String string) {
        if (string == null) {
            return;
        }
        this.showToast(this, string);
    }

    @Override
    public void onCheckCaptchaSuccess(@NonNull2 String string, int n) {
        RegisterSetPasswordActivity.Starter starter = RegisterSetPasswordActivity.Companion;
        String account = this.account;
        starter.start(this, account, string, n, this.country);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        this.handler = null;
    }

    @Override
    public void onGetCaptchaFailed(@Nullable2 String string) {
        if (string == null) {
            return;
        }
        ToastUtils2.Companion.showLongText((Context)this, string);
    }

    @Override
    public void onGetCaptchaSuccess(@NonNull2 String string, int n) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(2);
        }
        Handler handler1 = this.handler;
        if (handler1 != null) {
            handler1.sendEmptyMessage(MSG_SHOW_COUNTDOWN);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    @NonNull2
    public CaptchaLoginPresenter createPresenter() {
        return new CaptchaLoginPresenter();
    }

    /**
     * Static accessors that read or write instance state; the handler and click code reach the
     * activity through them.
     */
    public static final CaptchaListeners.CaptchaEventListener getPresenter(CaptchaInputActivity activity) {
        return activity.getPresenter();
    }

    public static final int getSetHintWhat() {
        return MSG_SET_HINT_TEXT;
    }

    public static final ActivityCaptchaInputBinding getBindingOf(CaptchaInputActivity activity) {
        return activity.getBinding();
    }

    public static final String getAccount(CaptchaInputActivity activity) {
        return activity.account;
    }

    public static final int getRegisterType(CaptchaInputActivity activity) {
        return activity.registerType;
    }

    public static final int getCountdownOf(CaptchaInputActivity activity) {
        return activity.countdown;
    }

    public static final void setCountdown(CaptchaInputActivity activity, int countdown) {
        activity.countdown = countdown;
    }

    /**
     * Logs the ticket, random string and extra info whatever the outcome. Only a successful result
     * reaches onCaptchaInit, which receives the ticket and random string along with the account,
     * action type and nation code (empty if missing).
     */
    public static final void onCaptchaTicket(CaptchaInputActivity captchaInputActivity, CaptchaResult captchaResult) {
        ULog.d(captchaInputActivity.tag, "TCaptcha ticket:" + ((Object)captchaResult.getTicket()) + ", randstr:" + ((Object)captchaResult.getRandStr()) + "" + ((Object)captchaResult.getExtraInfo()));
        if (!captchaResult.isSuccess()) {
            return;
        }
        CaptchaListeners.CaptchaEventListener presenter = captchaInputActivity.getPresenter();
        String account = captchaInputActivity.account;
        int n = captchaInputActivity.registerType;
        CountryInfo country = captchaInputActivity.country;
        String match;
        if (country == null || (match = country.getNationCode()) == null) {
            match = "";
        }
        presenter.onCaptchaInit(account, n, match, captchaResult.getTicket(), captchaResult.getRandStr());
    }

    public static final class Launcher {
        /**
         * The marker is ignored; this constructor only delegates to the no-argument one, which is
         * how Companion is built.
         */
        public Launcher(ConstructorMarker marker) {
            this();
        }

        public Launcher() {
        }

        /**
         * Starts the screen from any Context. The country may be null, and initIntentData then
         * leaves it null.
         */
        public final void start(@NonNull2 Context context, @NonNull2 String string, int n, @Nullable2 CountryInfo countryInfo) {
            Intent intent = new Intent(context, CaptchaInputActivity.class);
            intent.putExtra(LoginPaths.resolveKey("", ""), string);
            intent.putExtra(LoginPaths.resolveKey("", ""), n);
            intent.putExtra(LoginPaths.resolveKey("", ""), countryInfo);
            context.startActivity(intent);
        }

        // Falls back to the register action type when bit 4 of the mask is set
        public static void start(Launcher launcher, Context context, String string, int n, CountryInfo countryInfo, int n2, Object object) {
            if ((n2 & 4) != 0) {
                n = AccountActionType.Register.getType();
            }
            launcher.start(context, string, n, countryInfo);
        }
    }
}
