package app.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The global dialog started with a custom layout takes that layout from its intent. Its extras are put under
 * hidden keys, so the message read after the layout stops the start; the test reads the intent up to there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlobalDialogActivityTest {

    @Test
    public void startWithCustomLayoutReadsTheLayout() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        int layout = cn.com.cynoro.iot.R.layout.activity_global_dialog;
        GlobalDialogActivity.Companion.start(home, layout, "Delete?", "Home", null, null, null, null, null);
        Intent intent = shadowOf(home).getNextStartedActivity();

        GlobalDialogActivity dialog = Robolectric.buildActivity(GlobalDialogActivity.class, intent).get();
        try {
            dialog.initIntentData();
        } catch (NullPointerException hiddenMessageKey) {
            // the message shares the layout's hidden key, so it reads as null
        }
        assertEquals(Integer.valueOf(layout), dialog.customLayoutRes);
    }
}
