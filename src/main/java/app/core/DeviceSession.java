package app.core;

import app.device5.DeviceStatus;

import cn.com.cynoro.network.utils.GsonUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The BLE device that the configuration currently talks to, its last status, and which devices are connected. */
public final class DeviceSession {
    public static final Companion Companion = new Companion();
    private static final DeviceSession INSTANCE = new DeviceSession();

    private volatile String currentMac;
    private final Map<String, Boolean> connectStates = new ConcurrentHashMap<>();
    private final Map<String, DeviceStatus> statuses = new ConcurrentHashMap<>();

    public String getCurrentMac() {
        return currentMac;
    }

    public void setCurrentMac(String mac) {
        currentMac = mac;
    }

    /** Keeps the status (as JSON) that a device panel sends to the current device. */
    public void update(String json) {
        DeviceStatus status = GsonUtils.getObject(json, DeviceStatus.class);
        if (currentMac != null && status != null) {
            statuses.put(currentMac, status);
        }
    }

    public DeviceStatus findStatus(String mac) {
        return mac == null ? null : statuses.get(mac);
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
