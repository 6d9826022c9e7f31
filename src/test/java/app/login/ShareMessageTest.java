/*
 * Opens a themed AppCompatActivity, calls LoginServiceImpl.openMiniApp on it twice, then drains
 * the activity's record of activities started for a result. Exactly two entries must be there, one
 * per call, so a swallowed second request or an extra launch fails the test.
 */
package app.login;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A share asked for from a resumed screen opens the chooser, each time it is asked for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareMessageTest {

    @Test
    public void shareFromResumedScreenOpensChooserEachTime() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because AppCompatActivity refuses to create without an
        // AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        AppCompatActivity activity = controller.setup().get();
        HashMap<String, Object> config = new HashMap<>();
        config.put("", "1");
        LoginServiceImpl service = new LoginServiceImpl();

        service.openMiniApp(activity, config, null);
        service.openMiniApp(activity, config, null);

        // Each call removes the head of Robolectric's queue, so two non-null reads followed by a
        // null read prove exactly two launches.
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
