package device.address;

import android.app.Application;

import cn.com.cynoro.tool.component.AppHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/**
 * The debug address screen reads the addresses it lists from AppConfig2 as it opens; AppConfig2 keeps the chosen one
 * in a setting that PrefsStore reaches through a hidden class name, so the screen stops at that read (the H5 host),
 * after taking the list of H5 addresses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EasterEggTest {
    @Test
    public void opensOnlyAsFarAsTheKeptAddress() {
        AppHolder.Companion.getInstance().init(RuntimeEnvironment.getApplication());
        RuntimeException stop = assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(EasterEggActivity.class).create());
        assertEquals("cn.com.cynoro.tool.utils.PrefsStore$PrefsAccessor", stop.getStackTrace()[0].getClassName());
    }
}
