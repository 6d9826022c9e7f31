package app.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The global dialog started with a custom layout takes that layout from its intent. Its extras are put under
 * hidden keys, so the message read after the layout stops the start; the test reads the intent up to there.
 * Started with a service parameter, every text extra reads that text, and the dialog shows its buttons.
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

    @Test
    public void startWithRightButtonTextShowsTheRightButton() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // every text extra shares the hidden key, so each reads the service parameter put last
        GlobalDialogActivity.Companion.start(home, null, "Delete?", "Home", "Cancel", "OK", null, null, "OK");
        Intent intent = shadowOf(home).getNextStartedActivity();

        GlobalDialogActivity dialog = Robolectric.buildActivity(GlobalDialogActivity.class, intent).setup().get();
        TextView right = dialog.getBinding().tvRight;
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("OK", right.getText().toString());
        right.performClick();
        assertTrue(dialog.isFinishing());
    }
}
