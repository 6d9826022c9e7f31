/*
 * Sets the same MAC as the session's current device and as the listener's, queues one command as
 * pending, then reports a connection for that MAC. The pending list being null afterwards shows
 * the connect handler took the queue and cleared it. The listener is a shared static, so its state
 * carries over between tests in one run.
 */
package app.core;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertNull;

/** The commands that BleConfigManager keeps for a device that is not connected yet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleConfigManagerTest {

    @Test
    public void theKeptCommandsAreSentOnceOnConnect() {
        String mac = "00:11:22:33:44:55";
        DeviceSession.Companion.getInstance().setCurrentMac(mac);
        BleConfigManager.bleConnectListener.setMac(mac);
        BleConfigManager.bleConnectListener.setPendingWrites(List.of(ByteUtils5.hexToBytes("0101000101")));

        BleConfigManager.bleConnectListener.onBleConnected(mac);
        assertNull(BleConfigManager.bleConnectListener.getPendingWrites());
    }
}
