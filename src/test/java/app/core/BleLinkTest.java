/*
 * Puts a shadow gatt and its device straight into the manager's fields, then drives the gatt
 * callback into the connected state as the system would. The main looper is then idled past the
 * MTU watchdog so the refusal path runs. Afterwards the link must still count as connected, keep
 * the same gatt object and leave its discovery retry count at 0.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;

/** The BLE link that network configuration opens stays up when the device refuses the MTU request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleLinkTest {

    @Test
    public void refusedMtuKeepsTheLink() {
        BluetoothClientManager manager = new BluetoothClientManager(RuntimeEnvironment.getApplication(),
                new BleSettings.Builder().build());
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(device);
        // Setting the fields directly means no connection attempt is made, and the callback below
        // acts on exactly this gatt.
        manager.device = device;
        manager.gatt = gatt;

        // A gatt with no callback refuses requestMtu; the MTU watchdog fires at 4 s.
        manager.gattCallback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        // 4100 ms is 100 ms past the 4 s watchdog, so anything scheduled for it on the main looper
        // has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));

        assertTrue(manager.connected);
        assertSame(gatt, manager.gatt);
        assertEquals(Integer.valueOf(0), manager.discoverRetryCount);
    }
}
