package app.core;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNull;

/** The app's service lookup answers null for a path that no route can name, as its callers expect. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceHubTest {
    @Test
    public void unreadableOrUnknownPathsNameNoService() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceHub hub = ServiceHub.Companion.getInstance();
        hub.init(app, false);
        assertNull(hub.navigateToObject(app, TextResolver.decode("", "")));
        assertNull(hub.navigateToObject(app, "/cynoRoHost"));
        assertNull(hub.navigateToObject(app, "/cynoRoHost/NoSuchService"));
    }
}
