/*
 * Attaches MatterDevicePresenter to a dynamic-proxy view and checks what the view is told after
 * setFavorite asks the cloud for a family's devices. The first proxy answers getActivity and the
 * bind methods from a HomeActivity, records the device list passed to showSyncResult, and returns
 * null for everything else. The first test seeds three devices in two families and expects only
 * f1's two devices, across two rooms. The second test destroys the activity while the cloud is
 * held, and expects the view to hear nothing.
 */
package app.home2;

import android.app.Application;

import app.core.DeviceContract2;
import app.matter.MatterDevicePresenter;
import cloud.CloudSession;
import cn.com.cynoro.arouter.bean.HomeDevice;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle4.components.support.RxFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The home page's presenter asks the cloud for the current family's device info (the page itself stops at its status
 * bar height) and hands the page the family's devices, in every room and no other family's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeDeviceInfoTest {
    @Rule
    public final CloudSession session = new CloudSession();

    @Test
    public void theHomePageGetsTheFamilysDevices() throws Exception {
        // d1 and d2 share family f1 but sit in different rooms, so the result must cover every
        // room. d3 is in f2 and must be left out.
        session.post("userDevice/addDevice", "{\"deviceId\":\"d1\",\"familyId\":\"f1\",\"roomId\":\"r1\",\"deviceName\":\"Lamp\"}");
        session.post("userDevice/addDevice", "{\"deviceId\":\"d2\",\"familyId\":\"f1\",\"roomId\":\"r2\",\"deviceName\":\"Plug\"}");
        session.post("userDevice/addDevice", "{\"deviceId\":\"d3\",\"familyId\":\"f2\",\"deviceName\":\"Fan\"}");
        RxAppCompatActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // An empty RxFragment, enough for the presenter's setFragment.
        RxFragment fragment = new RxFragment() { };
        List<String> shown = new ArrayList<>();
        DeviceContract2.DeviceView page = (DeviceContract2.DeviceView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{DeviceContract2.DeviceView.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getActivity":
                            return activity;
                        case "bindLifecycle":
                        case "bindUntilFragmentEvent":
                            // Both bind methods follow the activity's lifecycle. The activity
                            // stays resumed here, so the answer gets through.
                            return activity.bindToLifecycle();
                        case "showSyncResult":
                            ((List<HomeDevice>) args[3]).forEach(device -> shown.add(device.getDeviceId()));
                            return null;
                        default:
                            return null;
                    }
                });
        MatterDevicePresenter presenter = new MatterDevicePresenter();
        presenter.attachView(page);
        presenter.setFragment(fragment);

        presenter.setFavorite("f1", false);
        CloudSession.await(() -> !shown.isEmpty());

        // The ids come back in the order they were seeded, with f2's device absent.
        assertEquals(List.of("d1", "d2"), shown);
    }

    @Test
    public void aPageDestroyedBeforeTheAnswerHearsNothing() throws Exception {
        session.post("userDevice/addDevice", "{\"deviceId\":\"d1\",\"familyId\":\"f1\",\"deviceName\":\"Lamp\"}");
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        List<String> heard = new ArrayList<>();
        DeviceContract2.DeviceView page = (DeviceContract2.DeviceView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{DeviceContract2.DeviceView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getActivity")) {
                        return screen.get();
                    }
                    // Every call other than getActivity is logged, bind calls included, so an
                    // empty log means the view was not called at all.
                    heard.add(method.getName());
                    return method.getName().startsWith("bind") ? screen.get().bindToLifecycle() : null;
                });
        MatterDevicePresenter presenter = new MatterDevicePresenter();
        presenter.attachView(page);

        synchronized (session.cloud) { // the stand-in answers only once the page is gone
            presenter.setFavorite("f1", false);
            // Pausing, stopping and destroying the activity ends the lifecycle that the bind
            // answers follow, and this happens before the cloud can reply.
            screen.pause().stop().destroy();
        }
        CloudSession.await(() -> !heard.isEmpty());

        // The presenter heard back from the cloud only after its lifecycle had ended, so nothing
        // may reach the view.
        assertEquals(List.of(), heard);
    }

    /** The screen that hosts the home page (MainActivity stops before its pages load). */
    public static class HomeActivity extends RxAppCompatActivity {
    }
}
