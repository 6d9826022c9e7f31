/*
 * Drives the power button on a card of device type DEVICETYPE_3 and checks, after each tap, both
 * the image shown and the power state stored on the device object. The list and cards come from
 * DeviceCardEventsTest's helpers. The button's image is identified by the drawable resource it was
 * created from.
 */
package app.home2;

import android.app.Application;
import android.widget.ImageView;

import app.core.DeviceRequests;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.ui.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The power button of a Matter device's card sends On, then Off, through the Matter controller, and the card
 * shows the state the device took.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DevicePowerButtonTest {

    /**
     * Robolectric's shadow records which resource the drawable was inflated from, so the on and
     * off images can be told apart by id.
     */
    private static int switchImage(DeviceListFragment list) {
        ImageView button = DeviceCardEventsTest.card(list, 0).findViewById(R.id.iv_circle_switch);
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void powerButtonSwitchesOnThenOff() {
        long nodeId = 7301L;
        // Registers a local address for node 7301 with the shared controller before the card
        // exists. The same number goes on the device as its Matter id, so the tap has a node to
        // send to.
        DeviceRequests.INSTANCE.controller().updateAddress(RuntimeEnvironment.getApplication(), nodeId, "127.0.0.1");
        HomeDevice plug = DeviceCardEventsTest.device("plug");
        plug.setDeviceType(HomeDevice.DEVICETYPE_3);
        plug.setMtDeviceId(String.valueOf(nodeId));
        plug.setVendorId(null);
        // Starting at 0 means the first card must show the off image.
        plug.setPowerState(0);
        DeviceListFragment list = DeviceCardEventsTest.showList(plug);
        assertEquals(R.drawable.home_ic_circle_switch_off, switchImage(list));

        // Each tap toggles the state. Because the same plug object backs the card, its power state
        // is read straight from it after the tap.
        DeviceCardEventsTest.card(list, 0).findViewById(R.id.iv_circle_switch).performClick();
        assertEquals(R.drawable.home_ic_circle_switch_on, switchImage(list));
        assertEquals(Integer.valueOf(1), plug.getPowerState());

        DeviceCardEventsTest.card(list, 0).findViewById(R.id.iv_circle_switch).performClick();
        assertEquals(R.drawable.home_ic_circle_switch_off, switchImage(list));
        assertEquals(Integer.valueOf(0), plug.getPowerState());
    }
}
