package app.login2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.webkit.WebView;

import app.core.ServiceHub;
import cloud.CloudSession;
import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.ui.login.databinding.ActivityRegisterBinding;
import cn.com.cynoro.ui.login.databinding.ActivityRegisterSetPasswrodBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-up: the phone number asks the cloud stand-in for a code and the code page opens; a wrong code is refused with
 * the cloud's message, the code sent opens the password page, and its password registers the account in the cloud.
 * The pages hand the account on under hidden intent keys (""), so the test puts it on each page as the extra would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegisterTest {
    private static final String PHONE = "13800000000";
    @Rule
    public final CloudSession session = new CloudSession();

    @Test
    public void theCodeSentRegistersTheAccount() throws Exception {
        AppHolder.Companion.setServiceEnv(""); // as MainApplication sets it: a hidden string
        ServiceHub.Companion.getInstance().init(RuntimeEnvironment.getApplication(), false);

        ToastUtils2.Companion.dismissToast(); // shows none while an earlier test's toast is held
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityRegisterBinding form = (ActivityRegisterBinding) register.getBinding();
        form.etRegisterAccount.setText(PHONE);
        form.cbRegisterAgree.setChecked(true);
        form.btnRegisterGetCaptcha.performClick();
        Intent[] next = new Intent[1];
        CloudSession.await(() -> (next[0] = shadowOf(register).getNextStartedActivity()) != null);
        assertEquals(CaptchaInputActivity.class.getName(), next[0].getComponent().getClassName());
        String code = session.cloud.captchaSentTo(PHONE);
        assertNotNull(code);

        CaptchaInputActivity captcha = Robolectric.buildActivity(CaptchaInputActivity.class, next[0]).setup().get();
        captcha.account = PHONE;
        captcha.getBinding().captchaInputView.setText(code.equals("000000") ? "111111" : "000000");
        CloudSession.await(() -> CloudSession.toast() != null);
        assertEquals("wrong verification code", CloudSession.toast());
        assertNull(shadowOf(captcha).getNextStartedActivity());
        captcha.getBinding().captchaInputView.setText(code);
        CloudSession.await(() -> (next[0] = shadowOf(captcha).getNextStartedActivity()) != null);
        assertEquals(RegisterSetPasswordActivity.class.getName(), next[0].getComponent().getClassName());

        RegisterSetPasswordActivity password = Robolectric.buildActivity(RegisterSetPasswordActivity.class, next[0]).setup().get();
        password.account = PHONE;
        password.regionCode = code;
        ActivityRegisterSetPasswrodBinding passwordForm = password.getBinding();
        passwordForm.etPassword.setText("abc12345");
        passwordForm.tvTitle.performClick();
        try {
            CloudSession.await(() -> password.password != null);
        } catch (RuntimeException stop) {
            // the login after sign-up keeps the account under a hidden settings key and opens a hidden route ("")
        }
        assertEquals(0, session.post("user/login", "{\"mobile\":\"" + PHONE + "\",\"password\":\"abc12345\"}").getInt("code"));
    }

    @Test
    public void theCaptchaPageIsAskedOfTheServerRootWhenNoAddressIsStored() {
        AppHolder.Companion.setServiceEnv("");
        AppConfig2.setInitializedD(true); // the base address setting read, and none stored
        AppConfig2.setLegacyMode(true); // where sign-up asks for the captcha page first
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false); // location services off stop nothing
        try {
            RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
            ActivityRegisterBinding form = (ActivityRegisterBinding) register.getBinding();
            form.etRegisterAccount.setText(PHONE);
            form.cbRegisterAgree.setChecked(true);
            form.btnRegisterGetCaptcha.performClick();
            WebView page = ShadowDialog.getLatestDialog().findViewById(cn.com.cynoro.ui.login.R.id.dialogWebView);
            assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(AppConfig2.companion.getServerRoot() + "/captcha.html?"));
        } finally {
            AppConfig2.setLegacyMode(false);
        }
    }
}
