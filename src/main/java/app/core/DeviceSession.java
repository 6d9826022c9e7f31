package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The BLE device that the configuration currently talks to, and which devices are connected. */
public final class DeviceSession {
    public static final Companion Companion = new Companion();
    private static final DeviceSession INSTANCE = new DeviceSession();

    private volatile String currentMac;
    private final Map<String, Boolean> connectStates = new ConcurrentHashMap<>();

    public String getCurrentMac() {
        return currentMac;
    }

    public void updateConnectState(String mac, boolean connected) {
        if (mac != null) {
            connectStates.put(mac, connected);
        }
    }

    public static final class Companion {
        public DeviceSession getInstance() {
            return INSTANCE;
        }
    }
}
