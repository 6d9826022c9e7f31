/*
 * Carries one Wi-Fi scan entry (network name, access-point BSSID and signal strength) for a
 * multi-item list adapter. It is Serializable, so it can be passed along as one object.
 */
package raltetia;

import app.core.Nullable2;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public final class WifiScanResult implements MultiItemEntity, Serializable {
    @Nullable2
    private String bssid;
    /**
     * Boxed, so a missing reading is null, and nothing bounds its range.
     */
    @Nullable2
    private Integer rssi;
    @Nullable2
    private String ssid;

    public WifiScanResult(@Nullable2 String ssid, @Nullable2 String bssid, @Nullable2 Integer rssi) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.rssi = rssi;
    }

    @Nullable2
    public final String getBssid() {
        return this.bssid;
    }

    @Nullable2
    public final Integer getRssi() {
        return this.rssi;
    }

    @Nullable2
    public final String getSsid() {
        return this.ssid;
    }

    public final void setBssid(@Nullable2 String bssid) {
        this.bssid = bssid;
    }

    public final void setRssi(@Nullable2 Integer rssi) {
        this.rssi = rssi;
    }

    public final void setSsid(@Nullable2 String ssid) {
        this.ssid = ssid;
    }

    /**
     * Every instance reports type 0, so an adapter keyed on item type gives all scan results the
     * same layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
