/*
 * Splash screen that waits one second and then either opens the home screen directly or first asks
 * for privacy consent. initView posts the delay as a message to a main-looper Handler. If either
 * of two saved preference values is non-empty, the handler calls the service, sets up the SDKs and
 * resumes push, then launches MainActivity. Otherwise it shows a privacy dialog that cannot be
 * dismissed; its callback either closes the splash or records consent and navigates in a cleared
 * task. onInitStart handles launches from a push notification on its own path, and onDestroy drops
 * any pending message.
 */
package app.splash;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import clza.MainApplication;

import app.blank.MainActivity;

import app.dialog.PrivacyDialog;

import cn.com.cynoro.arouter.bean.PushInfo;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.iot.R;
import cn.com.cynoro.iot.databinding.ActivitySplashBinding;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.component.base.BaseActivity;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import app.core.ArouterHelper;
import app.core.Intrinsics;
import support.Nullable;
import app.core.PrefKeys;
import app.core.PushInfoParser;
import support.StringCipher;

@Route(path = "/cynoRoHost/SplashActivity")
public final class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    /**
     * The what code of the delayed navigation message. initView uses it directly and the handler
     * reads it through Companion.getNavigateWhat.
     */
    public static final int MSG_NAVIGATE = 1;
    public final String TAG = SplashActivity.class.getSimpleName();
    @Nullable
    public Handler handler;
    public static final Companion companion = new Companion();

    public SplashActivity() {
        super();
        Looper mainLooper = Looper.getMainLooper();
        // Built on the main looper, so handleMessage runs on the UI thread; onDestroy clears it.
        this.handler = new Handler(mainLooper) {
            @Override
            public void handleMessage(Message msg) {

                super.handleMessage(msg);
                if ((msg.what == SplashActivity.companion.getNavigateWhat())) {
                    // Either saved value being non-empty counts as the start flow having been
                    // completed before. A missing key returns the empty default, which counts as
                    // false.
                    boolean hasSavedValue = !TextUtils.isEmpty(TPUtils.getOrDefaultFromDefault(MainApplication.companion.requireInstance(), StringCipher.decode("", ""), ""));
                    boolean hasOtherSavedValue = !TextUtils.isEmpty(TPUtils.getOrDefaultFromDefault(MainApplication.companion.requireInstance(), StringCipher.decode("", ""), ""));
                    if ((hasSavedValue || hasOtherSavedValue)) {
                        SplashActivity.callCynoRoService(SplashActivity.this);
                        MainApplication.companion.requireInstance().setDataCollection(true);
                        MainApplication.companion.requireInstance().initSdks();
                        MainApplication app = MainApplication.companion.requireInstance();
                        if (app != null) {
                            app.setDataCollection(true);
                        }
                        // Push is resumed only if it was stopped, so a push service that is
                        // already running is left alone.
                        if (JPushInterface.isPushStopped(SplashActivity.contextOf(SplashActivity.this))) {
                            JPushInterface.resumePush(SplashActivity.contextOf(SplashActivity.this));
                        }
                        // Opens the home screen with this intent's extras and finishes the splash.
                        SplashActivity.launchHomeActivity(SplashActivity.this);
                    } else {
                        // Nothing saved yet: ask for privacy consent before continuing
                        final SplashActivity activity = SplashActivity.this;
                        SplashActivity.showPrivacyDialogFor(activity, new PrivacyDialog.AgreementCallback() {
                            @Override
                            public void onResult(boolean agree) {
                                // Declining closes the splash and skips every later setup step.
                                if (!agree) {
                                    activity.finishAfterTransition();
                                    return;
                                }
                                SplashActivity.callCynoRoService(activity);
                                MainApplication.companion.requireInstance().initSdks();
                                // This is read before TRUE is written below, so it reflects the
                                // state before this acceptance. A missing value defaults to false.
                                boolean agreed = TPUtils.getOrDefaultFromDefault(MainApplication.companion.requireInstance(), PrefKeys.INSTANCE.getPrivacyKey(), Boolean.FALSE).booleanValue();
                                if (!agreed) {
                                    MainApplication app = MainApplication.companion.requireInstance();
                                    if (app != null) {
                                        app.setDataCollection(true);
                                    }
                                }
                                // Stores TRUE under the privacy key, so later reads of that key
                                // report consent.
                                TPUtils.setObjectInDefault(
                                        MainApplication.companion.requireInstance(),
                                        PrefKeys.INSTANCE.getPrivacyKey(),
                                        Boolean.TRUE
                                );
                                // Uses the flagged navigation, which leaves the splash out of the
                                // new task.
                                SplashActivity.launchAfterAgreement(activity);
                            }
                        });
                    }
                }
            }
        };
    }

    /**
     * These static bridges let the anonymous handler and dialog callback reach instance members.
     */
    public static final Context contextOf(SplashActivity activity) {
        return activity.getMContext();
    }

    public static final int navigateWhat() {
        return SplashActivity.MSG_NAVIGATE;
    }

    public static final void launchAfterAgreement(SplashActivity activity) {
        activity.navigateAfterAgreement();
    }

    public static final void callCynoRoService(SplashActivity activity) {
        activity.invokeCynoRoService();
    }

    public static final void showPrivacyDialogFor(SplashActivity activity, PrivacyDialog.AgreementCallback callback) {
        activity.showPrivacyDialog(callback);
    }

    public static final void launchHomeActivity(SplashActivity activity) {
        activity.startHomeActivity();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView() {
        Handler h = this.handler;
        if ((h != null)) {
            // Navigation is decided 1000 ms from now. If the handler is already null, nothing is
            // scheduled.
            h.sendEmptyMessageDelayed(SplashActivity.MSG_NAVIGATE, 1000L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Handler h = this.handler;
        if ((h != null)) {
            // A null token removes every pending message and callback, so the delayed navigation
            // cannot run after destruction. Nulling the field then stops initView from scheduling
            // again.
            h.removeCallbacksAndMessages(null);
        }
        this.handler = null;
    }

    @Override
    public boolean onInitStart() {
        // Only a non-root launch with the decoded category and a matching action counts as a push
        // re-entry. In that case the payload, if present, is handled, the activity finishes and
        // true is returned; every other launch returns false.
        if ((!isTaskRoot()) && getIntent().hasCategory(StringCipher.decode("", ""))) {
            String launchAction = StringCipher.decode("", "");
            final String action = getIntent().getAction();
            if (Intrinsics.areEqual(launchAction, action)) {
                ULog.d(StringCipher.decode("", ""));
                String pushJson = extractPushJson(getIntent());
                if ((pushJson != null)) {
                    handleNotifyPush(pushJson);
                }
                finish();
                return true;
            }
        }
        return false;
    }

    public final void navigateAfterAgreement() {
        {
            // NEW_TASK combined with CLEAR_TASK starts the target in a fresh task, which clears
            // this splash away.
            int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            ArouterHelper.Companion.getInstance().navigateWithFlags(this, StringCipher.decode("", ""), flags);
        }
    }

    public final void invokeCynoRoService() {
        Object obj = ArouterHelper.Companion.getInstance().navigateToObject(this, StringCipher.decode("", ""));
        // The navigation result is used only if it implements ICynoRoService; null or any other
        // object skips the call.
        ICynoRoService service = (obj instanceof ICynoRoService) ? (ICynoRoService) obj : null;
        if ((service != null)) {
            service.openMiniProgram(this, StringCipher.decode("", ""), StringCipher.decode("", ""), null, true,
                    null);
        }
    }

    public final void showPrivacyDialog(PrivacyDialog.AgreementCallback callback) {
        PrivacyDialog dialog = new PrivacyDialog(this);
        // The layout is set before the callback and links. Because back and outside touches cannot
        // dismiss the dialog, the callback is the only way out.
        dialog.inflateCustomLayout(R.layout.dialog_user_privacy_content);
        dialog.setCallback(callback);
        dialog.setCancelable(false);
        dialog.setupLinks();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public final void startHomeActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // All extras from the launching intent are copied first, so the push JSON below is read
        // from the new intent.
        Bundle originalBundle = getIntent().getExtras();
        if ((originalBundle != null)) {
            intent.putExtras(originalBundle);
        }
        String originalJson = extractPushJson(intent);
        if ((originalJson != null)) {
            try {
                PushInfo messageInfo;
                {
                    messageInfo = PushInfoParser.parseJson(originalJson);
                }
                {
                    Bundle pushArgs = new Bundle();
                    // The parsed info is added only when the parser finds it displayable, but the
                    // bundle is added either way.
                    if (PushInfoParser.isDisplayable(messageInfo)) {
                        pushArgs.putSerializable(StringCipher.decode("", ""), messageInfo);
                    }
                    intent.putExtras(pushArgs);
                }
                Log.e(TAG, "[onNotifyMessageOpened] " + originalJson);
                // The toast appears only when the config flag is on and the customer field is
                // exactly TRUE. A null message or a null field gives false.
                if (AppConfig2.companion.isEnabled()) {
                    boolean isCustomer = (messageInfo != null) ? Intrinsics.areEqual(messageInfo.getCustomer(), Boolean.TRUE) : false;
                    if (isCustomer) {
                        {
                            ToastUtils2.Companion toaster = ToastUtils2.Companion;
                            toaster.showShortMessage(this, StringCipher.decode("", ""));
                        }
                    }
                }
            } catch (Throwable error) {
            }
        }
        // Reached even when parsing throws, because the error is swallowed; home still opens, just
        // without the parsed push arguments.
        startActivity(intent);
        // Zero animation resources make the change from splash to home immediate.
        overridePendingTransition(0, 0);
        finish();
    }

    public final void handleNotifyPush(String payload) {
        Log.e(TAG, "[onNotifyMessageOpened] " + payload);
        try {
            // Parsing and forwarding share one try, so a parse failure skips both the forwarding
            // and the toast.
            PushInfo info = PushInfoParser.parseJson(payload);
            {
                PushInfoParser.forwardToService(this, info);
            }
            if (AppConfig2.companion.isEnabled()) {
                boolean isCustomer = Intrinsics.areEqual(info.getCustomer(), Boolean.TRUE);
                if (isCustomer) {
                    {
                        // 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(this, StringCipher.decode("", ""), 0).show();
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns the string extra under the decoded key, or null when the intent, its extras or that
     * entry is missing. The log line is written even when the payload is null.
     */
    public final String extractPushJson(Intent intentContainer) {
        String payload = null;
        if ((intentContainer != null)) {
            BaseBundle extras = intentContainer.getExtras();
            if ((extras != null)) {
                payload = extras.getString(StringCipher.decode("", ""));
            }
            ULog.i(TAG, "receive data from push, key = json_msg, content = " + payload);
        } else {
            ULog.i(TAG, StringCipher.decode("", ""));
        }
        return payload;
    }

    /**
     * Holds only the accessor for the navigation message code.
     */
    public static final class Companion {
        public final int getNavigateWhat() {
            {
                return SplashActivity.navigateWhat();
            }
        }

    }
}
