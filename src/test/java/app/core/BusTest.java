/*
 * Registers a listener whose one handler carries the app's subscriber annotation, posts one event,
 * unregisters, then posts a second event. The POSTING thread mode asks for delivery on the thread
 * that posts, so the list can be checked straight away without idling a looper.
 */
package app.core;

import android.app.Application;

import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's event bus delivers to methods marked with its own subscriber annotation, until unregistered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BusTest {
    public static final class Listener {
        final List<RefreshEvent> seen = new ArrayList<>();

        @EventSubscriber(threadMode = ThreadMode.POSTING)
        public void onRefresh(RefreshEvent event) {
            seen.add(event);
        }
    }

    @Test
    public void deliversToEventSubscriberMethods() {
        Listener listener = new Listener();
        Bus.getDefault().register(listener);
        assertTrue(Bus.getDefault().isRegistered(listener));
        RefreshEvent event = new RefreshEvent();
        Bus.getDefault().post(event);
        Bus.getDefault().unregister(listener);
        // This post comes after unregister; if it were delivered, the list would hold two events
        // and the last check would fail.
        Bus.getDefault().post(new RefreshEvent());
        assertFalse(Bus.getDefault().isRegistered(listener));
        assertEquals(List.of(event), listener.seen);
    }
}
