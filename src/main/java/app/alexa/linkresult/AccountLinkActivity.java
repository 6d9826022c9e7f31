/*
 * Runs an account-link consent screen and reports the outcome to whoever started it. `initData`
 * reads the client id and redirect URL from the launching intent. It closes the screen with
 * RESULT_CANCELED unless the caller is in this app's own package and its signing-certificate
 * digest matches `expectedSignature`. Each button passes through a static wrapper that lazily
 * builds and caches an `AopMethodInfo` before invoking it. Authorize leads to the presenter
 * requesting an auth code; refuse finishes with result code -2. The presenter's callbacks finish
 * the activity and hand codes or grant status to a router-provided `ICynoRoService`.
 */
package app.alexa.linkresult;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.com.cynoro.arouter.callback.VoiceAuthorizationBean;
import cn.com.cynoro.arouter.callback.VoiceAuthorizationDataBean;
import cn.com.cynoro.arouter.callback.VoiceAuthorizationResult;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.com.cynoro.ui.alexa.R;
import cn.com.cynoro.ui.alexa.constants.ServiceChannelType;
import cn.com.cynoro.ui.alexa.databinding.AlexaActivityLoginBinding;

import com.gyf.immersionbar.ImmersionBar;

import app.core.AuthContract;
import app.core.VoiceAuthPresenter;
import app.core.ArouterHelper;
import app.core.AopMethodInfo;
import core.NullChecks;
import app.core.ImageLoaderKt;
import core.StringDecoder;
import core.AopKeep;
import core.KeepClass;
import core.NonNullValue;
import core.NullableValue;
import app.core.StringExt;
import app.core.TargetHolder;
import com.bumptech.glide.load.Transformation;
import core.AuthorizeClickInvoker;
import core.RefuseClickInvoker;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Formatter;

@KeepClass("")
public final class AccountLinkActivity extends BaseMVPActivity<AuthContract.LoginView, VoiceAuthPresenter, AlexaActivityLoginBinding> implements AuthContract.LoginView {

    public final String logTag = AccountLinkActivity.class.getName();
    /**
     * Set in initData from the launching intent; null when that extra is absent, and then passed
     * to the presenter as null.
     */
    @NullableValue
    public String clientId;
    @NullableValue
    public String redirectUrl;
    @NullableValue
    public String[] scopes;

    /**
     * Wraps the message in a result bean with two empty fields, nests it in two more beans, then
     * stores the data bean through the service found by the router.
     */
    private final void sendAuthorizationResult(String msg) {
        // On Android, finish() only schedules the close, so the rest of this method still runs and
        // the result is still saved.
        finish();
        VoiceAuthorizationResult result = new VoiceAuthorizationResult(msg, "", "");
        VoiceAuthorizationBean voiceAuthorizationBean = new VoiceAuthorizationBean(
                result,
                StringDecoder.decode("", "")
        );
        VoiceAuthorizationDataBean voiceAuthorizationDataBean = new VoiceAuthorizationDataBean(
                voiceAuthorizationBean,
                StringDecoder.decode("", "")
        );

        ArouterHelper.Companion companion = ArouterHelper.Companion;
        ArouterHelper arouterHelper = companion.getInstance();
        Object routerService = arouterHelper.navigateToObject(this, StringDecoder.decode("", ""));

        ICynoRoService service;
        // A null or non-matching router lookup leaves service null, and the save is then skipped
        // without any error.
        if (routerService instanceof ICynoRoService) {
            service = (ICynoRoService) routerService;
        } else {
            service = null;
        }
        if (service != null) {
            service.saveVoiceAuthorization(voiceAuthorizationDataBean);
        }
    }

    @Override
    public void onAuthCodeReceived(@NullableValue String authCode) {
        // A null code shows no toast but is still forwarded, so the service receives a result even
        // when no code arrived.
        if (authCode != null) {
            showToast(this, authCode);
        }
        sendAuthorizationResult(authCode);
    }

    @Override
    public void onAccountLinked(@NonNullValue String vendor, boolean isSuccess) {
        NullChecks.checkNotNullParameter(vendor, StringDecoder.decode("", ""));

        // On failure nothing happens and the screen stays open; on success the caller gets
        // RESULT_OK with the vendor under a single extra.
        if (isSuccess) {
            Intent it = new Intent();
            it.putExtra(StringDecoder.decode("", ""), vendor);
            setResult(RESULT_OK, it);
            finish();
        }
    }

    /**
     * Progress updates from the presenter are ignored on this screen.
     */
    @Override
    public void onProgress(int progress) {
    }

    /**
     * Body of the authorize click: sends the intent's client id and redirect URL with empty first,
     * fourth and fifth arguments and the GOOGLE_HOME channel type.
     */
    @AopKeep(keepName = "")
    public static final void initView$lambda$0$$1c45d41b4d6f251b56135e81a583545f$$AndroidAOP(AccountLinkActivity ve, View view) {
        ve.getPresenter().requestAuthCode(
                "",
                ve.clientId,
                ve.redirectUrl,
                "",
                "",
                ServiceChannelType.GOOGLE_HOME.getType()
        );
    }

    /**
     * Body of the refuse click: returns result code -2 with two integer extras, 2 and 13, then
     * closes.
     */
    @AopKeep(keepName = "")
    public static final void initView$lambda$1$$1c45d41b4d6f251b56135e81a583545f$$AndroidAOP(AccountLinkActivity ve, View view) {
        Intent intent = new Intent();
        intent.putExtra(ve.resultCodeKey, ve.resultCodeValue);
        intent.putExtra(ve.resultValueKey, ve.resultValue);
        ve.setResult(ve.resultCanceledCode, intent);
        ve.finish();
    }

    /**
     * -2 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so a caller can tell a user refusal
     * apart from the untrusted-caller cancel in initData.
     */
    public final int resultCanceledCode = -2;
    public final int resultCodeValue = 2;
    public final int resultValue = 13;

    /**
     * Compared ignoring case against the hex digest from getSignatureDigest; not final, so it can
     * be replaced per instance.
     */
    @NonNullValue
    public String expectedSignature = StringDecoder.decode("", "");
    @NonNullValue
    public final String resultCodeKey = StringDecoder.decode("", "");
    @NonNullValue
    public final String resultValueKey = StringDecoder.decode("", "");

    /**
     * Returns true only when all checks pass: a calling activity exists, its package equals this
     * app's package ignoring case, and its certificate digest matches; every other path returns
     * false.
     */
    public final boolean isCallingAppTrusted(ComponentName mCallingActivity) {
        if (mCallingActivity != null) {
            String callingPackageName = mCallingActivity.getPackageName();
            NullChecks.checkNotNullExpressionValue(callingPackageName, StringDecoder.decode("", ""));

            // getCallingActivity is null unless the screen was started for a result, so a plain
            // start also ends up returning false.
            if (StringExt.equals(getPackageName(), callingPackageName, true)) {
                try {
                    Context applicationContext = getApplicationContext();
                    NullChecks.checkNotNullExpressionValue(applicationContext, StringDecoder.decode("", ""));

                    String signatureDigest = getSignatureDigest(applicationContext, callingPackageName);
                    // A null digest (certificate or algorithm failure) becomes an empty string, so
                    // the comparison runs on a non-null value.
                    String digest = signatureDigest != null ? signatureDigest : "";
                    return StringExt.equals(expectedSignature, digest, true);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e(logTag, StringDecoder.decode("", ""), e);
                    return false;
                }
            }
        }
        return false;
    }

    // Digest of the package's first signing certificate, as uppercase hex
    public final String getSignatureDigest(Context context, String packageName) throws PackageManager.NameNotFoundException {
        Signature[] signatures = context.getPackageManager()
                .getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                .signatures;
        byte[] certificateBytes = null;

        if (signatures != null) {
            // Only the first entry of the signatures array is used; any further signers are not
            // considered.
            Signature signature = signatures[0];

            if (signature != null) {
                certificateBytes = signature.toByteArray();
            }
        }

        ByteArrayInputStream certificateStream = new ByteArrayInputStream(certificateBytes);
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance(StringDecoder.decode("", ""));
            Certificate certificate = certificateFactory.generateCertificate(certificateStream);
            X509Certificate x509Certificate = (X509Certificate) certificate;
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode("", ""));

            // The digest covers the whole encoded certificate, and its bytes are turned into text
            // by toHexString.
            byte[] publicKey = messageDigest.digest(x509Certificate.getEncoded());
            return toHexString(publicKey);
        } catch (CertificateException e) {
            Log.e(logTag, StringDecoder.decode("", ""), e);
        } catch (NoSuchAlgorithmException e) {
            Log.e(logTag, StringDecoder.decode("", ""), e);
        }
        // Reached only after a parsing or algorithm exception has been logged.
        return null;
    }

    /**
     * Each byte except the last goes through one format string and the final byte through a second
     * one; the joined text is then uppercased.
     */
    public final String toHexString(byte[] bytes) {
        Formatter formatter = new Formatter();
        for (int i = 0; i < bytes.length - 1; i++) {
            formatter.format(StringDecoder.decode("", ""), bytes[i]);
        }
        // The last byte is written outside the loop, so the loop's bound of length - 1 keeps it
        // from being formatted twice.
        formatter.format(StringDecoder.decode("", ""), bytes[bytes.length - 1]);

        String toUpper = formatter.toString();
        NullChecks.checkNotNullExpressionValue(toUpper, StringDecoder.decode("", ""));
        String upperCase = toUpper.toUpperCase();
        NullChecks.checkNotNullExpressionValue(upperCase, StringDecoder.decode("", ""));

        return upperCase;
    }

    /**
     * Hides the spinner, shows a long toast, passes the raw error code to the service as its
     * status level, and then closes in every case.
     */
    @Override
    public void onGrantResult(int errorCode) {
        getBinding().progressBar.setVisibility(View.GONE);
        ToastUtils2.Companion companion = ToastUtils2.Companion;
        String tips;
        // Only 0 counts as success; any other code, negative included, shows the failure text.
        if (errorCode == 0) {
            tips = getString(R.string.alexa_str_grant_success);
        } else {
            tips = getString(R.string.alexa_str_grant_failed);
        }
        NullChecks.checkNotNull(tips);
        companion.showLongText(this, tips);

        ArouterHelper.Companion companion2 = ArouterHelper.Companion;
        ArouterHelper arouterHelper = companion2.getInstance();
        Object routerService = arouterHelper.navigateToObject(this, StringDecoder.decode("", ""));
        ICynoRoService service = null;

        if (routerService instanceof ICynoRoService) {
            service = (ICynoRoService) routerService;
        }
        // The toast is already shown at this point, so a missing service only skips the status
        // update.
        if (service != null) {
            service.setStatusLevel(errorCode);
        }

        finish();
    }

    public final String getLogTag() {
        return logTag;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.alexa_activity_login;
    }

    /**
     * The check runs after the extras are read, so the fields are filled even when the screen then
     * closes at once.
     */
    @Override
    public void initData() {
        super.initData();
        clientId = getIntent().getStringExtra(StringDecoder.decode("", ""));
        redirectUrl = getIntent().getStringExtra(StringDecoder.decode("", ""));

        ComponentName mCallingActivity = getCallingActivity();
        // Untrusted callers get RESULT_CANCELED and the screen finishes before the user can act.
        if (!isCallingAppTrusted(mCallingActivity)) {
            Log.e(logTag, StringDecoder.decode("", ""));
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true).init();
    }

    /**
     * Fills the tip text, loads the icon, reveals the authorize layout, and then wires both
     * buttons.
     */
    @Override
    public void initView() {
        getBinding().linkTipsText.setText(getString(R.string.alexa_str_link_app_tips, StringDecoder.decode("", "")));

        // 判断海外还是国内用不同的图标展示
        int resourceId = !AppConfig2.companion.isServiceEnvG() ? R.mipmap.ic_launcher_domestic : R.mipmap.ic_launcher_aws;

        ImageView linkTypeImage = getBinding().linkTypeImage;
        NullChecks.checkNotNullExpressionValue(linkTypeImage, StringDecoder.decode("", ""));

        // Every argument except the view, the resource id, the true flag and the values 25 and
        // -738197506 stays at its empty or zero default.
        ImageLoaderKt.loadImageWithDefaults(
                linkTypeImage,
                resourceId,
                null,
                0,
                null,
                0,
                null,
                0,
                null,
                false,
                null,
                null,
                0.0F,
                null,
                null,
                false,
                false,
                false,
                false,
                false,
                false,
                null,
                0,
                0,
                false,
                0,
                0,
                true,
                25,
                null,
                new Transformation[0],
                null,
                null,
                -738197506,
                null
        );

        getBinding().authorizeLayout.setVisibility(View.VISIBLE);
        // Listeners go through the private wrappers below rather than calling the public click
        // bodies directly.
        getBinding().authorizeButton.setOnClickListener((View v) -> initView$lambda$0(this, v));

        getBinding().refuseButton.setOnClickListener((View v) -> initView$lambda$1(this, v));
    }

    @Override
    @NonNullValue
    public VoiceAuthPresenter createPresenter() {
        return new VoiceAuthPresenter();
    }

    /**
     * Static, so one cached method descriptor serves every instance of the screen.
     */
    public static final TargetHolder homeClickCache = new TargetHolder();

    /**
     * Builds the descriptor on first use with AuthorizeClickInvoker as its handler, then invokes
     * it with the activity and the clicked view.
     */
    @AopKeep(keepName = "initView$lambda$0")
    private static final void initView$lambda$0(AccountLinkActivity ve, View view) {
        try {
            AopMethodInfo voiceActivity = homeClickCache.getTarget();
            if (voiceActivity == null) {
                // The second read inside the lock keeps a caller that waited on the lock from
                // building a second descriptor.
                synchronized (homeClickCache) {
                    voiceActivity = homeClickCache.getTarget();
                    if (voiceActivity == null) {
                        voiceActivity = new AopMethodInfo("", AccountLinkActivity.class,
                                "initView$lambda$0", "", true, null);
                        voiceActivity.setAnnotations(new String[] {
                            "cn.com.cynoro.tracker.OnClickAop"
                        });
                        voiceActivity.setParameterTypes(new Class[] {AccountLinkActivity.class, View.class});
                        voiceActivity.setParameterNames(new String[] {"", ""});
                        voiceActivity.setReturnType(void.class);
                        voiceActivity.setHandler(new AuthorizeClickInvoker(), false);
                        homeClickCache.setTarget(voiceActivity);
                    }
                }
            }

            // The arguments are passed in the same order as the parameter types registered above.
            voiceActivity.invoke(new Object[] {ve, view}, null);
        } catch (Throwable e) {
            // Any throwable, checked or not, leaves this method as it is, without being wrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * Holds the refuse button's descriptor, built and cached the same way as the authorize one.
     */
    public static final TargetHolder exitClickCache = new TargetHolder();

    @AopKeep(keepName = "initView$lambda$1")
    private static final void initView$lambda$1(AccountLinkActivity ve, View view) {
        try {
            AopMethodInfo voiceActivity = exitClickCache.getTarget();
            if (voiceActivity == null) {
                synchronized (exitClickCache) {
                    voiceActivity = exitClickCache.getTarget();
                    if (voiceActivity == null) {
                        voiceActivity = new AopMethodInfo("", AccountLinkActivity.class,
                                "initView$lambda$1", "", true, null);
                        voiceActivity.setAnnotations(new String[] {
                                "cn.com.cynoro.tracker.OnClickAop"
                        });
                        voiceActivity.setParameterTypes(new Class[] {AccountLinkActivity.class, View.class});
                        voiceActivity.setParameterNames(new String[] {"", ""});
                        voiceActivity.setReturnType(void.class);
                        // This handler is the only difference from the authorize wrapper's setup,
                        // apart from the method name and the cache.
                        voiceActivity.setHandler(new RefuseClickInvoker(), false);
                        exitClickCache.setTarget(voiceActivity);
                    }
                }
            }

            voiceActivity.invoke(new Object[] {ve, view}, null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable from the AOP invocation unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through without a
        // throws clause.
        throw (T) thrown;
    }

}
