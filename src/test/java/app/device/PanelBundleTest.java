package app.device;

import android.app.Application;
import android.os.Looper;

import app.rn.service.RnServiceImpl;
import cloud.CloudServer;
import cloud.CloudSession;
import cn.com.cynoro.arouter.bean.ScanResultInfo;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opening the panel of a scanned device whose panel isn't stored: the app asks the cloud stand-in for the product's
 * panels and takes the listed one on to the check whether its bundle is stored. That check stops: the bundles' root
 * folder (AppPaths2) looks its service up by a hidden route path, so the download never starts. A module's download
 * progress is kept by its state only once its helper has one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PanelBundleTest {
    private final CloudServer cloud = new CloudServer();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        cloud.stop();
    }

    /** Whether t or a cause was thrown in the given method, and names AppPaths2 (its start, or the failed start). */
    static boolean stoppedAtBundleRoot(Throwable t, String method) {
        boolean inMethod = false;
        boolean atRoot = false;
        for (Throwable c = t; c != null; c = c.getCause()) {
            atRoot |= String.valueOf(c.getMessage()).contains("AppPaths2");
            for (StackTraceElement frame : c.getStackTrace()) {
                inMethod |= frame.getMethodName().equals(method);
                atRoot |= frame.getClassName().equals("app.core.AppPaths2");
            }
        }
        return inMethod && atRoot;
    }

    @Test
    public void aDevicesListedPanelGoesOnToTheStoredBundleCheck() throws Exception {
        cloud.start();
        CloudSession session = new CloudSession(cloud);
        session.connect();
        session.post("plugin/controlPanel/add", "{\"productId\":\"p1\",\"url\":\"" + cloud.url() + "p1.zip\",\"version\":2,\"type\":0}");
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);

        Application app = RuntimeEnvironment.getApplication();
        new RnServiceImpl().handleScanResult(app, new ScanResultInfo("p1", "d1", "", "", 1), false, null);
        for (int i = 0; i < 200 && errors.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertTrue(String.valueOf(errors), errors.size() == 1 && stoppedAtBundleRoot(errors.get(0), "isBundleFileExists"));
    }

    /** When the cloud can't be asked, the panel is opened all the same (RnPreloadManager), which stops at the stored version. */
    @Test
    public void aFailedPanelCheckStillOpensThePanel() throws Exception {
        cloud.start();
        new CloudSession(cloud).connect();
        cloud.stop();
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);

        new RnServiceImpl().handleScanResult(RuntimeEnvironment.getApplication(), new ScanResultInfo("p1", "d1", "", "", 1), false, null);
        for (int i = 0; i < 200 && errors.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertTrue(String.valueOf(errors), errors.size() == 1 && stoppedAtBundleRoot(errors.get(0), "jumpOrPreload"));
    }

    /** A helper not yet configured has no download state: a module's progress is not kept, and doesn't crash. */
    @Test
    public void progressOfAModuleWhoseHelperHasNoStateIsNotKept() throws Exception {
        cloud.start();
        RnModuleHelper helper = new RnModuleHelper(RuntimeEnvironment.getApplication(), "m1", "main", null);

        new DownloadStateCallback(helper).onStatusChanged(50, "m1");

        assertFalse(RnModuleHelper.downloadStates.containsKey("m1"));
    }
}
