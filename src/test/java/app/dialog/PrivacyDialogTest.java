/*
 * Starts SplashActivity and makes it show the privacy dialog, with a callback that records each
 * answer in a list. Each test then clicks one of the dialog's two buttons. The test passes if
 * exactly one answer arrives, false for the left button and true for the right, and the dialog has
 * stopped showing.
 */
package app.dialog;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import app.splash.SplashActivity;
import cn.com.cynoro.iot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash screen and its privacy dialog, as SplashActivity shows it on a first start. The app's own
 * Application can't finish onCreate here (it reads its settings through hidden class names), so the
 * splash screen runs under a plain Application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyDialogTest {
    /**
     * JUnit makes a new test instance for each test method, so each test begins with an empty
     * list.
     */
    private final List<Boolean> answers = new ArrayList<>();

    private Dialog show() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.findViewById(R.id.tv_copyright));
        splash.showPrivacyDialog(answers::add);
        // Runs the work posted to the main looper so that the dialog is on screen before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.tv_privacy_link));
        return dialog;
    }

    @Test
    public void refusingAnswersNoAndCloses() {
        Dialog dialog = show();
        dialog.findViewById(R.id.tv_common_center_dialog_left).performClick();
        // Runs the work that the click posted, so the answer and the dismissal have happened
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false), answers);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void agreeingAnswersYes() {
        Dialog dialog = show();
        dialog.findViewById(R.id.tv_common_center_dialog_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), answers);
        assertFalse(dialog.isShowing());
    }
}
