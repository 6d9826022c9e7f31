/*
 * Builds the home device list inside a bare Robolectric activity and checks card views after
 * events are posted on the app's EventDispatcher. The static helpers device, showList and card are
 * reused by the other card tests in this package. Each card lookup first idles the main looper and
 * lays the view out, so posted updates and RecyclerView binding have run before a view holder is
 * read.
 */
package app.home2;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.core.DeviceBoolPropertiesEvent;
import app.core.DeviceIntPropertiesEvent;
import app.core.EventDispatcher;
import cloud.CloudSession;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.ui.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A battery reading and a charging report that the home page posts change the card of that device and no other. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceCardEventsTest {

    /**
     * Builds a minimal online WiFi device whose id, device id and name are all the same string, so
     * one value identifies its card.
     */
    static HomeDevice device(String id) {
        HomeDevice device = new HomeDevice();
        device.setId(id);
        device.setDeviceId(id);
        device.setDeviceName(id);
        device.setNetworkType("WiFi");
        device.setOnLineState(1);
        return device;
    }

    /** The home's device list page on an Activity, showing the devices. */
    static DeviceListFragment showList(HomeDevice... devices) {
        // setup() takes the activity through create, start and resume, so a fragment can be added
        // and shown.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeviceListFragment list = DeviceListFragment.Companion.newInstance("f1", null);
        // commitNow attaches the fragment synchronously, so its view exists before devices are
        // handed to it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        list.setDevices(Arrays.asList(devices));
        layout(list);
        return list;
    }

    static View card(DeviceListFragment list, int position) {
        layout(list);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // is why layout runs first.
        return ((RecyclerView) list.requireView()).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(DeviceListFragment list) {
        // Runs every task queued on the main thread, including adapter updates posted by event
        // handlers.
        shadowOf(Looper.getMainLooper()).idle();
        View view = list.requireView();
        CloudSession.layOut(view);
    }

    @Test
    public void batteryAndChargingChangeOnlyTheirDevicesCard() {
        DeviceListFragment list = showList(device("d1"), device("d2"));
        assertEquals(View.GONE, card(list, 0).findViewById(R.id.grid_device_battery_icon).getVisibility());

        // The event maps device ids to values. Only d1 gets 50, so only card 0 should show its
        // battery icon.
        EventDispatcher.getDefault().post(new DeviceIntPropertiesEvent(Map.of("d1", 50)));
        assertEquals(View.VISIBLE, card(list, 0).findViewById(R.id.grid_device_battery_icon).getVisibility());
        assertEquals(View.GONE, card(list, 1).findViewById(R.id.grid_device_battery_icon).getVisibility());

        // Charging is reported the same way, keyed by device id; card 1 must still hide its
        // charging icon.
        EventDispatcher.getDefault().post(new DeviceBoolPropertiesEvent(Map.of("d1", true)));
        assertEquals(View.VISIBLE, card(list, 0).findViewById(R.id.grid_device_charing_icon).getVisibility());
        assertEquals(View.GONE, card(list, 1).findViewById(R.id.grid_device_charing_icon).getVisibility());
    }
}
