package zigbee.ui;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertThrows;

/**
 * The BLE add screen, started with the MAC of a device found by the scan: its view setup sizes the status bar by a
 * resource that it looks up under a hidden name, gets id 0 and throws, so the screen stops there, before it asks
 * for permissions or connects to the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleAddDeviceTest {

    @Test
    public void theBleAddScreenStopsAtTheStatusBarHeight() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBluetoothDeviceActivity.class)
                .putExtra("", "AA:BB:CC:DD:EE:01");
        assertThrows(Resources.NotFoundException.class,
                () -> Robolectric.buildActivity(AddBluetoothDeviceActivity.class, intent).setup());
    }
}
