/*
 * Checks that OtaServiceImpl.queryDevicesByHome returns only the members of the requested group,
 * in the order the cloud holds them. Three devices are added through the session rule, two under
 * group g1 and one under g2. The suspending query is then called from Java with a hand-written
 * Continuation, and the test waits for its result.
 */
package app.ota;

import android.app.Application;

import cloud.CloudSession;
import cn.com.cynoro.arouter.bean.HomeDevice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The upgrade service lists the members of a device group as the cloud stand-in holds them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtaGroupMembersTest {
    /**
     * As a JUnit rule, the session is set up before each test and torn down after it.
     */
    @Rule
    public final CloudSession session = new CloudSession();

    @Test
    public void theMembersOfAGroupComeFromTheCloud() throws Exception {
        session.post("userDevice/addDevice", "{\"deviceId\":\"m1\",\"groupDeviceId\":\"g1\",\"deviceName\":\"Lamp\"}");
        session.post("userDevice/addDevice", "{\"deviceId\":\"m2\",\"groupDeviceId\":\"g1\",\"deviceName\":\"Desk lamp\"}");
        session.post("userDevice/addDevice", "{\"deviceId\":\"m3\",\"groupDeviceId\":\"g2\",\"deviceName\":\"Socket\"}");

        AtomicReference<Object> result = new AtomicReference<>();
        // A suspend function called from Java either returns its value at once, or returns a
        // suspension marker and later delivers the value through resumeWith. Both paths end up in
        // result.
        Object first = new OtaServiceImpl().queryDevicesByHome("g1", new Continuation<List<HomeDevice>>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                result.set(value);
            }
        });
        // Only a List means an immediate answer; the suspension marker is not a List and is
        // ignored.
        if (first instanceof List) {
            result.set(first);
        }
        // The wait matters on the suspended path, where the value arrives later.
        CloudSession.await(() -> result.get() != null);

        @SuppressWarnings("unchecked")
        List<HomeDevice> members = (List<HomeDevice>) result.get();
        assertNotNull(members);
        // Expects two members: m3 belongs to g2 and is left out. The names follow the order in
        // which the devices were added.
        assertEquals(2, members.size());
        assertEquals("Lamp", members.get(0).getDeviceName());
        assertEquals("Desk lamp", members.get(1).getDeviceName());
    }
}
