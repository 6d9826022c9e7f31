/*
 * Runs LoginPresenter's password login against the cloud from CloudSession, with a Page callback
 * that plays the sign-in page. showLoading2 starts the exchange. The cloud's key pair arrives at
 * getPwdLoginPublicKeySuccess, which encrypts the password and sends it back through
 * showThirdPartyLogin together with the key parameter. Each test waits until onLoginSuccess or
 * onLoginFailed fires, then checks the user held by AccountManager, which tearDown clears so the
 * next test starts signed out.
 */
package app.login2;

import android.app.Activity;
import android.app.Application;

import app.core.CryptoUtils;
import app.core.LoginContract;
import app.core.LoginMethod;
import app.model.KeyPair2;
import cloud.CloudSession;
import cn.com.cynoro.arouter.bean.UserInfo;
import ixlafen.AccountManager;
import presenter.LoginPresenter;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;

import io.reactivex.rxjava3.core.Observable;


import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A password login of the sign-in page against the cloud stand-in: the password goes out encrypted with the key the
 * cloud hands out, the signed-in user and its token are kept; a wrong password is answered with the login error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordLoginTest {
    @Rule
    public final CloudSession session = new CloudSession();

    /** The page's side: asks for the key, then logs in with the typed password, as LoginActivity does. */
    private static final class Page implements LoginContract.LoginCallback {
        /**
         * Set after the Page is built, because the Page and the presenter refer to each other.
         */
        LoginPresenter presenter;
        String account;
        String password;
        boolean success;
        String error;

        @Override
        public void getPwdLoginPublicKeySuccess(KeyPair2 keyPair) {
            // Encrypts the typed password with the public key just received and passes the key's
            // parameter along with it, using the password method.
            presenter.showThirdPartyLogin(account, CryptoUtils.encrypt(password, keyPair.getPublicKey()),
                    LoginMethod.PASSWORD, keyPair.getKeyParam());
        }

        @Override
        public void onLoginSuccess() {
            success = true;
        }

        @Override
        public void onLoginFailed(String err) {
            // A null message becomes "", so that error != null still ends the wait in login.
            error = err == null ? "" : err;
        }

        @Override
        public void onMessage(String msg) {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void dismissLoading() {
        }

        @Override
        public Activity getActivity() {
            return null;
        }

        @Override
        public <T> LifecycleTransformer<T> bindLifecycle() {
            // A lifecycle that never ends, so the presenter's requests run to completion.
            return RxLifecycle.bind(Observable.never());
        }
    }

    @After
    public void tearDown() {
        // AccountManager is a process-wide singleton. Clearing its user here keeps one test's
        // sign-in from leaking into the next.
        AccountManager.Companion.getInstance().setUserInfo(null);
    }

    private Page login(String account, String password) throws Exception {
        // Drops any token first, so the login starts from a signed-out state.
        session.signOut();
        Page page = new Page();
        page.presenter = new LoginPresenter();
        page.presenter.attachView(page);
        page.account = account;
        page.password = password;
        page.presenter.showLoading2();
        // Ends on either outcome. A callback that never comes leaves the test waiting in await.
        CloudSession.await(() -> page.success || page.error != null);
        return page;
    }

    @Test
    public void theRightPasswordSignsInAndKeepsTheToken() throws Exception {
        Page page = login("100", "pw");
        assertTrue(page.success);
        UserInfo user = AccountManager.Companion.getInstance().getUserInfo();
        assertNotNull(user);
        assertEquals("100", user.getMobile());
        // The kept user must carry the token the cloud issued, not just the number it was asked
        // with.
        assertFalse(user.getToken().isEmpty());
    }

    @Test
    public void aWrongPasswordIsALoginError() throws Exception {
        Page page = login("100", "nope");
        assertFalse(page.success);
        // The failure text is the cloud's own message, passed through unchanged, and no user is
        // kept.
        assertEquals("wrong password", page.error);
        assertEquals(null, AccountManager.Companion.getInstance().getUserInfo());
    }
}
