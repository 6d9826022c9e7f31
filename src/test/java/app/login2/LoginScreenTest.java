package app.login2;

import android.app.Application;

import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.ui.login.databinding.LoginActivityLoginBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The sign-in page: the login button stays off while the phone number is empty and comes on once number and password
 * are typed. Its tap stops at the loading dialog (a system service looked up by a hidden name); the login it starts is
 * PasswordLoginTest's. The page signs in by password: it has no way by verification code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginScreenTest {
    @Test
    public void anEmptyPhoneNumberKeepsTheLoginButtonOff() {
        AppHolder.Companion.setServiceEnv(""); // as MainApplication sets it: a hidden string
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class);
        try {
            controller.create();
            fail();
        } catch (RuntimeException stop) {
            // the last step of onCreate fills in the account kept under a hidden settings key (PrefsStore); the
            // page's views and their listeners stand by then
        }
        LoginActivity page = controller.get();
        LoginActivityLoginBinding form = (LoginActivityLoginBinding) page.getBinding();
        form.etLoginPwd.setText("pw");
        assertFalse(form.btnLogin.isEnabled());

        form.etLoginAccount.setText("100");
        form.cbLoginAgree.setChecked(true);
        assertTrue(form.btnLogin.isEnabled());
    }
}
