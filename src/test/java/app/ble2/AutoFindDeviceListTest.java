package app.ble2;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import cn.com.cynoro.tool.component.AppHolder;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * Auto find: the find screen's start checks whether Bluetooth is on through the system service that
 * MatterBleScanner names by a hidden string (""); no such service exists, so the start stops there: the list is
 * made but stays empty, and the scan that would add each reported device to it is never started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoFindDeviceListTest {

    @Test
    public void startStopsAtTheHiddenBluetoothServiceName() {
        AppHolder.Companion.getInstance().init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AutoFindFragment fragment = new AutoFindFragment();

        NullPointerException stop = assertThrows(NullPointerException.class, () -> activity
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow());

        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(f -> f.getMethodName().equals("isBleOpen")));
        assertTrue(fragment.getDeviceAdapter().getData().isEmpty());
    }
}
