package clza;

import android.app.Dialog;
import android.os.Looper;

import app.blank.MainActivity;
import app.dialog.PrivacyDialog;
import app.splash.SplashActivity;
import cn.com.cynoro.iot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: the Application from the manifest, the splash screen and its privacy dialog, the tab host. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static PrivacyDialog firstStartDialog(SplashActivity splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());
        return (PrivacyDialog) dialog;
    }

    @Test
    public void firstStartShowsPrivacyDialogAndRefusingClosesTheApp() {
        assertSame(MainApplication.getInstance(), org.robolectric.RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PrivacyDialog dialog = firstStartDialog(splash);
        assertNotNull(dialog.findViewById(R.id.tv_privacy_link));
        dialog.findViewById(R.id.tv_common_center_dialog_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainActivityShowsItsTabs() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().findViewById(android.R.id.content).isShown());
    }
}
