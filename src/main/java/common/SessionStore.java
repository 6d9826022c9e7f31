package common;

import android.content.Context;

import org.json.JSONObject;

import cn.com.cynoro.tool.component.AppHolder;

/**
 * Keeps the session of each bound BLE device, by MAC, in shared preferences.
 */
public final class SessionStore {
    private static final String PREFS = "ble_session";

    private SessionStore() {
    }

    public static void save(String mac, JSONObject session) {
        AppHolder.Companion.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(mac, session.toString()).apply();
    }
}
