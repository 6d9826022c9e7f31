package app.matter;

import android.app.Application;
import android.os.Looper;

import app.core.Bus;
import app.core.HomeDeviceEvent;
import app.core.Subscribe;
import cn.com.cynoro.arouter.bean.HomeDevice;
import com.trello.rxlifecycle4.components.support.RxFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A Matter subscription ends and the controller tries to resubscribe: the device is posted to the home page,
 * after a wait when the cause is 17 or above. The controller stand-in never ends a subscription, so the test
 * hands the attempt to the presenter's handler itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatterResubscriptionTest {
    private final List<HomeDevice> posted = new ArrayList<>();

    @Subscribe
    public void onDevice(HomeDeviceEvent event) {
        posted.add(event.device);
    }

    @Test
    public void resubscriptionAfterCause17PostsTheDevice() throws Exception {
        MatterDevicePresenter presenter = new MatterDevicePresenter();
        presenter.setFragment(new RxFragment() { });
        HomeDevice device = new HomeDevice();
        Method onDeviceOffline = null;
        for (Method method : SubscribeMatterDeviceTaskKt.class.getDeclaredMethods()) {
            if (method.getName().equals("onDeviceOffline")) onDeviceOffline = method;
        }
        onDeviceOffline.setAccessible(true);
        Bus.getDefault().register(this);
        try {
            onDeviceOffline.invoke(null, presenter, device, null, 7L, null, "d1", 7L, 17, 5000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        } finally {
            Bus.getDefault().unregister(this);
        }

        assertEquals(List.of(device), posted);
    }
}
