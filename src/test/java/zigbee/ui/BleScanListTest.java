package zigbee.ui;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import raltetia.BleDevice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The BLE diagnosis screen: each device that the scan reports shows once in the scanned list, with the
 * signal of its latest report, and the count above the list follows. Runs under a plain Application
 * (the app's own can't start here: its hidden strings decode to ""; for the same reason the permission
 * request that the screen makes on start names no permission, fails and is only logged).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleScanListTest {

    private static ScanResult report(String mac, int rssi) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        return new ScanResult(device, null, rssi, 0L);
    }

    @Test
    public void scannedDevicesAreListedOncePerAddressWithTheirLatestSignal() {
        BleDiagnoseActivity activity = Robolectric.buildActivity(BleDiagnoseActivity.class).setup().get();

        activity.handleScanResult(report("AA:BB:CC:DD:EE:01", -70));
        activity.handleScanResult(report("AA:BB:CC:DD:EE:02", -55));
        activity.handleScanResult(report("AA:BB:CC:DD:EE:01", -40));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, activity.scannedAdapter.getData().size());
        BleDevice first = activity.scannedAdapter.getData().get(0);
        assertEquals("AA:BB:CC:DD:EE:01", first.getMac());
        assertEquals(Integer.valueOf(-40), first.getRssi());
        assertEquals(Integer.valueOf(-55), activity.scannedAdapter.getData().get(1).getRssi());
        assertEquals(activity.getString(cn.com.cynoro.ui.config.net.R.string.confignet_ble_diagnose_count, 2),
                activity.getBinding().scannedCountText.getText().toString());
    }
}
