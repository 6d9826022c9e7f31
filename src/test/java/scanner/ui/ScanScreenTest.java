/*
 * Builds ScanActivity, reads its private qrScanner field by reflection, then pauses and resumes
 * the screen. It checks that a new ScanEngine took the field and that the old engine's
 * analysisExecutor was shut down.
 */
package scanner.ui;

import android.app.Application;

import app.core.ScanEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * The QR scan screen opens and starts its camera scanner (the stand-in binds no camera); each resume starts a new one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanScreenTest {
    @Test
    public void aResumeReleasesTheScannerItReplaces() throws Exception {
        ActivityController<ScanActivity> screen = Robolectric.buildActivity(ScanActivity.class).setup();
        // The first engine is held so its executor can be checked after it has been replaced.
        ScanEngine first = scanner(screen.get());

        screen.pause().resume();

        assertNotSame(first, scanner(screen.get()));
        // analysisExecutor is private to ScanEngine, so setAccessible is needed before it can be
        // read.
        Field executor = ScanEngine.class.getDeclaredField("analysisExecutor");
        executor.setAccessible(true);
        assertTrue(((ExecutorService) executor.get(first)).isShutdown());
    }

    /**
     * Reads the private qrScanner field, giving whichever engine the screen holds at the moment of
     * the call.
     */
    private static ScanEngine scanner(ScanActivity screen) throws Exception {
        Field field = ScanActivity.class.getDeclaredField("qrScanner");
        field.setAccessible(true);
        return (ScanEngine) field.get(screen);
    }
}
