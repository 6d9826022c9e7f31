package app.device;

import android.app.Application;
import android.content.Intent;

import app.device.home.DeviceReactActivity;
import cn.com.cynoro.arouter.bean.HomeDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/**
 * The panel screen opened for a device reads its page type, page mode and device from the intent under hidden keys,
 * which are one key (""): the device is there, the page type isn't, and onCreate stops where it compares the page
 * type, before the React root view is made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PanelScreenTest {
    @Test
    public void thePanelScreenForADeviceStopsAtItsHiddenPageTypeKey() {
        HomeDevice device = new HomeDevice();
        device.setDeviceId("d1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceReactActivity.class).putExtra("", device);

        NullPointerException stop = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(DeviceReactActivity.class, intent).create());

        StackTraceElement top = stop.getStackTrace()[0].getClassName().equals(DeviceReactActivity.class.getName())
                ? stop.getStackTrace()[0] : stop.getStackTrace()[1];
        assertEquals("onCreate", top.getMethodName());
    }
}
