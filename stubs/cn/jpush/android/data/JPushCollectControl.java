/* Stand-in for the JPush SDK (cn.jpush.android): which device data the SDK may collect, built with Builder. */
package cn.jpush.android.data;

/**
 * Immutable set of nine flags copied from a Builder whose flags all start true, so any flag whose
 * setter is never called stays true.
 */
public class JPushCollectControl {
    public final boolean gps;
    public final boolean appList;
    public final boolean ssid;
    public final boolean bssid;
    public final boolean mac;
    public final boolean imei;
    public final boolean cell;
    public final boolean wifi;
    public final boolean imsi;

    JPushCollectControl(Builder b) {
        gps = b.gps;
        appList = b.appList;
        ssid = b.ssid;
        bssid = b.bssid;
        mac = b.mac;
        imei = b.imei;
        cell = b.cell;
        wifi = b.wifi;
        imsi = b.imsi;
    }

    public static class Builder {
        private boolean gps = true;
        private boolean appList = true;
        private boolean ssid = true;
        private boolean bssid = true;
        private boolean mac = true;
        private boolean imei = true;
        private boolean cell = true;
        private boolean wifi = true;
        private boolean imsi = true;

        public Builder gps(boolean v) { gps = v; return this; }

        public Builder appList(boolean v) { appList = v; return this; }

        public Builder ssid(boolean v) { ssid = v; return this; }

        public Builder bssid(boolean v) { bssid = v; return this; }

        public Builder mac(boolean v) { mac = v; return this; }

        public Builder imei(boolean v) { imei = v; return this; }

        public Builder cell(boolean v) { cell = v; return this; }

        public Builder wifi(boolean v) { wifi = v; return this; }

        public Builder imsi(boolean v) { imsi = v; return this; }

        public JPushCollectControl build() {
            return new JPushCollectControl(this);
        }
    }
}
