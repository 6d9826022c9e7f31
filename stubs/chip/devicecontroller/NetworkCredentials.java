/* Stand-in for the Matter controller SDK (chip.devicecontroller): the Wi-Fi or Thread network a device is
   commissioned onto. */
package chip.devicecontroller;

import androidx.annotation.Nullable;

public final class NetworkCredentials {
    @Nullable
    private final WiFiCredentials wifiCredentials;

    @Nullable
    private ThreadCredentials threadCredentials;

    private NetworkCredentials(@Nullable WiFiCredentials wifiCredentials) {
        this.wifiCredentials = wifiCredentials;
    }

    public static NetworkCredentials forWiFi(WiFiCredentials wifiCredentials) {
        return new NetworkCredentials(wifiCredentials);
    }

    public static NetworkCredentials forThread(ThreadCredentials threadCredentials) {
        NetworkCredentials credentials = new NetworkCredentials(null);
        credentials.threadCredentials = threadCredentials;
        return credentials;
    }

    @Nullable
    public ThreadCredentials getThreadCredentials() {
        return threadCredentials;
    }

    public static final class ThreadCredentials {
        private final byte[] operationalDataset;

        public ThreadCredentials(byte[] operationalDataset) {
            this.operationalDataset = operationalDataset;
        }

        public byte[] getOperationalDataset() {
            return operationalDataset;
        }
    }

    @Nullable
    public WiFiCredentials getWiFiCredentials() {
        return wifiCredentials;
    }

    public static final class WiFiCredentials {
        private final String ssid;
        private final String password;

        public WiFiCredentials(String ssid, String password) {
            this.ssid = ssid;
            this.password = password;
        }

        public String getSsid() {
            return ssid;
        }

        public String getPassword() {
            return password;
        }
    }
}
