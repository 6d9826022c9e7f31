/*
 * Starts a Wi-Fi listening session on an activator, stops it, and starts a second session on the
 * same object. It then checks that in the 300 ms after the restart no error reaches the callback
 * and the state stays connecting. Before the first session, the shared activator is stopped and
 * the fixed port is polled, so that the port is free.
 */
package zigbee.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.com.cynoro.networkconfig.activator.AirkissActivator;
import cn.com.cynoro.networkconfig.activator.ConfigActivator;
import cn.com.cynoro.networkconfig.activator.CynoroSmartActivator;
import cn.com.cynoro.networkconfig.enums.ConfigError;

import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A Wi-Fi config retried after a stopped one is not failed by the first session's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AirkissRetryTest {

    /** The listener takes the fixed port 10000; another test run on this machine may hold it for a moment. */
    private static void awaitFreeListenPort() throws InterruptedException {
        // Makes up to 100 probes 100 ms apart, about 10 s in all. If the port stays busy, the loop
        // just ends and the test goes on regardless.
        for (int i = 0; i < 100; i++) {
            try (DatagramSocket probe = new DatagramSocket(10000)) {
                return;
            } catch (SocketException busy) {
                Thread.sleep(100);
            }
        }
    }

    @Test
    public void aSecondSessionAfterStopIsNotFailedByTheFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stops any session of the shared activator singleton that may still hold the listen port.
        CynoroSmartActivator.getInstance(app).stopConfigWifi();
        awaitFreeListenPort();
        // The list is synchronized because the callback may run on a thread other than the one
        // that asserts on the list.
        List<ConfigError> errors = Collections.synchronizedList(new ArrayList<>());
        AirkissActivator activator = new AirkissActivator(app);
        activator.setCallback(new ConfigActivator.ActivatorCallback() {
            public void onInfo(String pId, String deviceId) { }
            public void onWarn(String code, String message) { }
            public void onError(ConfigError error, Boolean routerMode) { errors.add(error); }
            public void onRouterConnecting() { }
            public void onRouterConnectSuccess() { }
        });

        activator.state.set(ConfigActivator.STATE_CONNECTING);
        activator.startListening();
        Thread.sleep(200);
        // The first session is stopped while its listener is up. Any late error from that listener
        // would land in the callback shared with the second session.
        activator.stopConfig();
        activator.state.set(ConfigActivator.STATE_CONNECTING);
        activator.startListening();
        Thread.sleep(300);

        assertEquals(new ArrayList<ConfigError>(), errors);
        assertEquals(ConfigActivator.STATE_CONNECTING, activator.state.get());
        // Stops the second session so the port is released for later tests.
        activator.stopConfig();
    }
}
