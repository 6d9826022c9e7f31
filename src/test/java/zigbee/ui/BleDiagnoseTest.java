/*
 * Opens the BLE diagnosis screen with its permissions granted, then checks the Bluetooth status
 * text and that the empty connected list is visible. It then feeds the screen's scan callback two
 * reports of one device. The test expects a single row carrying the device's name and the newer
 * signal, with the count text formatted for 1.
 */
package zigbee.ui;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.os.Looper;
import android.view.View;

import cn.com.cynoro.ui.config.net.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The BLE diagnosis screen, its permissions granted, shows its Bluetooth check's result (no adapter: the system service
 * is looked up by a hidden name) and an empty connected list; each device a scan reports is listed once, with the count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleDiagnoseTest {
    @Test
    public void eachCheckAndScannedDeviceIsShown() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("");
        BleDiagnoseActivity activity = Robolectric.buildActivity(BleDiagnoseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.confignet_ble_diagnose_no_adapter), activity.getBinding().statusText.getText().toString());
        assertEquals(View.VISIBLE, activity.getBinding().connectedEmptyText.getVisibility());

        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01");
        shadowOf(device).setName("Sensor");
        // Reports the same device twice, at -60 and then -50. The list keeps one entry for it, and
        // that row is expected to hold -50, the later report's value.
        activity.scanCallback.onScanResult(1, new ScanResult(device, null, -60, 0L));
        activity.scanCallback.onScanResult(1, new ScanResult(device, null, -50, 0L));
        // Runs the work posted to the main looper, so the list and count updates from the callback
        // have been applied before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.scannedAdapter.getData().size());
        assertEquals("Sensor", activity.scannedAdapter.getData().get(0).getName());
        assertEquals(Integer.valueOf(-50), activity.scannedAdapter.getData().get(0).getRssi());
        assertEquals(app.getString(R.string.confignet_ble_diagnose_count, 1), activity.getBinding().scannedCountText.getText().toString());
    }
}
