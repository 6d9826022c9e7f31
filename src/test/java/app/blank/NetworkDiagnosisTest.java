package app.blank;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/**
 * The network diagnosis screen lists the addresses it checks from AppConfig2 as it opens; the first, the server
 * root, is read from a setting that PrefsStore reaches through a hidden class name, so the screen stops there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkDiagnosisTest {
    @Test
    public void opensOnlyAsFarAsTheServerRootSetting() {
        RuntimeException stop = assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(NetworkDiagnosisActivity.class).create());
        assertEquals("cn.com.cynoro.tool.utils.PrefsStore$PrefsAccessor", stop.getStackTrace()[0].getClassName());
    }
}
