package app.home2;

import android.app.Application;
import android.os.Looper;

import app.core.UserSession;
import cloud.CloudSession;
import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.bean.HomeDevice;

import org.json.JSONException;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tapping a card on the home device list selects the device for its page: a group with members goes the same
 * way (DeviceOps.notifyDeviceSelected), and a virtual device first reads its record from the cloud. Both stop
 * where their next step names a hidden string: the route path of the page, the key of the version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceCardTapTest {
    @Rule
    public final CloudSession session = new CloudSession();
    private final List<Throwable> stops = new ArrayList<>();
    private final Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();

    @After
    public void tearDown() {
        Thread.currentThread().setUncaughtExceptionHandler(handler);
    }

    private void tap(DeviceListFragment list, int position) throws InterruptedException {
        DeviceCardEventsTest.card(list, position).performClick();
        for (int i = 0; i < 100 && stops.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void tappingAGroupSelectsItAndAVirtualDeviceReadsTheCloudFirst() throws Exception {
        session.post("userDevice/addDevice", "{\"familyId\":\"f1\",\"productId\":\"pv\",\"deviceId\":\"v1\",\"version\":\"1.2.0\"}");
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> stops.add(error));

        HomeDevice member = DeviceCardEventsTest.device("d1");
        HomeDevice group = DeviceCardEventsTest.device("g1");
        group.setDeviceType(HomeDevice.DEVICETYPE_2);
        group.setProductId("pg");
        group.setGroupMemberDeviceIds("[\"d1\"]");
        HomeDevice virtual = DeviceCardEventsTest.device("v1");
        virtual.setDeviceType(1);
        virtual.setFamilyId("f1");
        virtual.setProductId("pv");
        UserSession.getInstance().setCurrentFamily(new FamilyInfo("Home", null, "f1", null, null, null, null, null, null));
        UserSession.getInstance().saveFamilyDevices("f1", Arrays.asList(group, member, virtual));
        DeviceListFragment list = DeviceCardEventsTest.showList(group, member, virtual);

        tap(list, 0);
        assertSame(group, UserSession.getInstance().getCurrentDevice());
        stops.clear();

        tap(list, 2);
        // the cloud answered the device's record; its version is read under a hidden key, and the tap stops there
        assertTrue(String.valueOf(stops), !stops.isEmpty() && stops.get(0) instanceof JSONException);
        assertSame(group, UserSession.getInstance().getCurrentDevice());
    }
}
