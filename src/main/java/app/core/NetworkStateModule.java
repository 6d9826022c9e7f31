/*
 * Reports network connectivity to the ConnectivityMonitor base through updateConnectivity. It
 * listens for the connectivity-change broadcast and maps the active NetworkInfo to a
 * ConnectionType, reachability and, for cellular, a CellularGeneration. startListening registers
 * the inner receiver, sets its flag and publishes the current state at once. Each matching
 * broadcast calls updateConnectionState through triggerUpdate. stopListening unregisters only
 * while the flag is set.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;

import com.facebook.react.bridge.ReactApplicationContext;
import com.reactnativecommunity.netinfo.types.CellularGeneration;
import com.reactnativecommunity.netinfo.types.ConnectionType;

public class NetworkStateModule extends ConnectivityMonitor {
    public static final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    /**
     * Created once in the constructor and reused across every start/stop cycle.
     */
    public final ConnectivityReceiver receiver;

    public class ConnectivityReceiver extends BroadcastReceiver {
        /**
         * Set by startListening and cleared by stopListening, so unregisterReceiver runs only for
         * a registered receiver; Android rejects an unregister of a receiver that is not
         * registered.
         */
        public boolean registered = false;

        public boolean isRegistered() {
            return this.registered;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The null check covers an intent with no action before the string comparison.
            if (action != null && action.equals(NetworkStateModule.CONNECTIVITY_CHANGE_ACTION)) {
                // NetworkStateModule.this is the enclosing module that created this receiver.
                NetworkStateModule.triggerUpdate(NetworkStateModule.this);
            }
        }

        public void setRegistered(boolean z) {
            this.registered = z;
        }

        public ConnectivityReceiver() {
            this.registered = false;
        }

    }

    public static void triggerUpdate(NetworkStateModule module) {
        module.updateConnectionState();
    }

    public NetworkStateModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.receiver = new ConnectivityReceiver();
    }

    @Override
    public void startListening() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(CONNECTIVITY_CHANGE_ACTION);
        ReceiverRegistrar.register(getReactContext(), this.receiver, filter, false);
        this.receiver.setRegistered(true);
        // Publishes the state right away, so listeners need not wait for the first broadcast.
        updateConnectionState();
    }

    @Override
    public void stopListening() {
        if (this.receiver.isRegistered()) {
            getReactContext().unregisterReceiver(this.receiver);
            this.receiver.setRegistered(false);
        }
    }

    /**
     * Builds (type, generation, reachable) from the active network. No network, or one that is not
     * connected, gives NONE, false and null; a connected network is reachable, and its type is
     * chosen by getType.
     */
    @SuppressLint({"MissingPermission"})
    public final void updateConnectionState() {
        ConnectionType type;
        boolean reachable = false;
        CellularGeneration generation = null;
        try {
            NetworkInfo info = this.getConnectivityManager().getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                type = ConnectionType.NONE;
                reachable = false;
                generation = null;
            } else {
                reachable = info.isConnected();
                // Only values 0 and 4 map to CELLULAR and compute a generation; any value not
                // listed gives UNKNOWN with no generation.
                switch (info.getType()) {
                    case 0:
                    case 4:
                        type = ConnectionType.CELLULAR;
                        generation = CellularGeneration.fromNetworkInfo(info);
                        break;
                    case 1:
                        type = ConnectionType.WIFI;
                        generation = null;
                        break;
                    case 6:
                        type = ConnectionType.WIMAX;
                        generation = null;
                        break;
                    case 7:
                        type = ConnectionType.BLUETOOTH;
                        generation = null;
                        break;
                    case 9:
                        type = ConnectionType.ETHERNET;
                        generation = null;
                        break;
                    case 17:
                        type = ConnectionType.VPN;
                        generation = null;
                        break;
                    default:
                        type = ConnectionType.UNKNOWN;
                        generation = null;
                        break;
                }
            }
        } catch (SecurityException e) {
            type = ConnectionType.UNKNOWN;
        }
        this.updateConnectivity(type, generation, reachable);
    }
}
