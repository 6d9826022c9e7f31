package app.alexa.linkresult;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import cloud.CloudServer;
import cloud.CloudSession;
import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.ui.alexa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Alexa linking: the link screen closes, cancelled, when no trusted app of the same signature opened it; the result
 * screen asks the cloud for the authorization code and, with the cloud out of reach, shows that linking failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlexaLinkTest {
    @Test
    public void anUntrustedCallerIsRefusedAndAFailedRequestShowsFailed() throws Exception {
        CloudServer cloud = new CloudServer().start();
        new CloudSession(cloud).connect();
        cloud.stop();
        AppHolder.Companion.setServiceEnv(""); // as MainApplication sets it: a hidden string

        ToastUtils2.Companion.dismissToast(); // shows none while an earlier test's toast is held
        AccountLinkActivity link = Robolectric.buildActivity(AccountLinkActivity.class).setup().get();
        assertTrue(link.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(link).getResultCode());

        Intent fromAlexa = new Intent(RuntimeEnvironment.getApplication(), AlexaLinkResultActivity.class).putExtra("", true);
        AlexaLinkResultActivity result = Robolectric.buildActivity(AlexaLinkResultActivity.class, fromAlexa).setup().get();
        try {
            CloudSession.await(result::isFinishing);
        } catch (RuntimeException stop) {
            // after the toast the result is handed to a service looked up by a hidden route ("")
        }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.alexa_str_grant_failed), CloudSession.toast());
    }
}
