/*
 * Answers questions about device connectivity: whether location services are on, what kind of
 * network is active, and whether it offers internet. Both network checks read the active network's
 * capabilities through one helper that gives null when there is no connectivity service or no
 * active network. The static getNetworkType forwards to Companion.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The phone's current network connection.
 */
public final class LocationUtils {
    /** Whether the phone's location service is on. */
    public static boolean isLocationEnabled(Context context) {
        // getSystemService can return null, so the manager is checked before LocationManagerCompat
        // queries it.
        android.location.LocationManager manager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && androidx.core.location.LocationManagerCompat.isLocationEnabled(manager);
    }

    /**
     * Codes returned by getNetworkType.
     */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_MOBILE = 1;
    public static final int NETWORK_WIFI = 2;
    public static final int NETWORK_OTHER = 3;

    public static final Companion Companion = new Companion();

    /** Companion.getNetworkType, for Kotlin callers. */
    public static int getNetworkType(Context context) {
        return Companion.getNetworkType(context);
    }

    private LocationUtils() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** NETWORK_NONE, NETWORK_MOBILE, NETWORK_WIFI or NETWORK_OTHER (e.g. Ethernet). */
        public int getNetworkType(Context context) {
            // Null means no connectivity service or no active network, which both count as
            // NETWORK_NONE.
            NetworkCapabilities capabilities = capabilities(context);
            if (capabilities == null) {
                return NETWORK_NONE;
            }
            // Wi-Fi is checked before cellular, so a network reporting both transports counts as
            // NETWORK_WIFI.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return NETWORK_WIFI;
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return NETWORK_MOBILE;
            }
            return NETWORK_OTHER;
        }

        /**
         * True only when the active network declares the INTERNET capability. This says the
         * network claims internet access, not that a request will succeed.
         */
        public boolean isNetworkAvailable(Context context) {
            NetworkCapabilities capabilities = capabilities(context);
            return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }

        private NetworkCapabilities capabilities(Context context) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null manager short-circuits before getActiveNetwork, and the second line is then
            // never reached with a null manager.
            Network network = manager == null ? null : manager.getActiveNetwork();
            return network == null ? null : manager.getNetworkCapabilities(network);
        }
    }
}
