/*
 * Keeps the last network state it reported and turns each new state into a JavaScript device
 * event. A subclass supplies startListening and stopListening, reads the network through
 * getConnectivityManager, and passes what it finds to updateConnectivity. That method drops
 * repeats, stores the new state and emits a map with the type, connection flag, reachability and
 * cellular generation.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.reactnativecommunity.netinfo.types.CellularGeneration;
import com.reactnativecommunity.netinfo.types.ConnectionType;

import java.util.HashMap;
import java.util.Map;

/**
 * Watches the network for JavaScript: a subclass listens for changes and reports the state it finds; each change
 * of state goes to JavaScript as a "netInfo.networkStatusDidChange" event.
 */
public abstract class ConnectivityMonitor {
    private final ReactApplicationContext reactContext;
    private final ConnectivityManager connectivityManager;
    /**
     * The first state is UNKNOWN with a null generation and reachability false, so a first report
     * of exactly that state emits nothing.
     */
    private ConnectionType connectionType = ConnectionType.UNKNOWN;
    private CellularGeneration cellularGeneration;
    private boolean internetReachable;

    public ConnectivityMonitor(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
        this.connectivityManager = (ConnectivityManager) reactContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public abstract void startListening();

    public abstract void stopListening();

    public ReactApplicationContext getReactContext() {
        return reactContext;
    }

    public ConnectivityManager getConnectivityManager() {
        return connectivityManager;
    }

    public void updateConnectivity(ConnectionType type, CellularGeneration generation, boolean reachable) {
        // A report is dropped as a repeat unless at least one of the three values differs from the
        // stored state.
        if (type == connectionType && generation == cellularGeneration && reachable == internetReachable) {
            return;
        }
        connectionType = type;
        cellularGeneration = generation;
        internetReachable = reachable;
        // The state is stored before this check, so a change seen while no React instance is
        // active is not sent later unless the state changes again.
        if (!reactContext.hasActiveReactInstance()) {
            return;
        }
        Map<String, Object> details = new HashMap<>();
        details.put("cellularGeneration", generation != null ? generation.label : null);
        Map<String, Object> event = new HashMap<>();
        event.put("type", type.label);
        // Only NONE and UNKNOWN count as not connected; every other type gives true.
        event.put("isConnected", type != ConnectionType.NONE && type != ConnectionType.UNKNOWN);
        event.put("isInternetReachable", reachable);
        event.put("details", details);
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("netInfo.networkStatusDidChange", Arguments.makeNativeMap(event));
    }
}
