package app.home2;

import android.app.Application;

import app.core.DeviceContract2;
import cn.com.cynoro.distribution.event.UEventCenter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * A device-status event that the socket hands to the app's event center reaches the home page under the names it
 * binds, and the home page passes the device id, the event and the socket message on to the presenter that updates
 * the home's devices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceStatusEventTest {
    @Test
    public void aDeviceStatusEventReachesTheHomePresenter() throws Exception {
        List<List<Object>> bound = new ArrayList<>();
        DeviceContract2.DevicePresenter presenter = (DeviceContract2.DevicePresenter) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{DeviceContract2.DevicePresenter.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("bindDevice")) {
                        bound.add(Arrays.asList(args));
                    }
                    return null;
                });
        HomeFragment home = new HomeFragment();
        home.setPresenter(presenter);
        String[] names = home.getTabTitlesArray();
        UEventCenter.INSTANCE.onBindEvent(true, home, names);

        // what the device-status socket dispatches for a device's message
        String message = "{\"payload\":{\"deviceId\":\"d1\",\"messageType\":\"" + names[0] + "\"}}";
        JSONObject event = new JSONObject();
        event.put("deviceID", "d1");
        event.put("status", names[0]);
        event.put("socket_message_result", message);
        UEventCenter.INSTANCE.dispatchEvent(names[0], 0, event);

        assertEquals(List.of(Arrays.asList("d1", names[0], message)), bound);
        UEventCenter.INSTANCE.onBindEvent(false, home, names);
    }
}
