package app.blank;

import android.app.Application;
import android.view.View;

import cn.com.cynoro.iot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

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

    /** Below that stop: the finish button shown once the diagnosis is done closes the screen. */
    @Test
    public void theFinishButtonClosesTheScreen() {
        NetworkDiagnosisActivity screen = Robolectric.buildActivity(NetworkDiagnosisActivity.class).get();
        View finish = new View(screen);
        finish.setId(R.id.bt_finish);

        screen.onClick(finish);

        assertTrue(screen.isFinishing());
    }
}
