/* Stand-in for com.reactnativecommunity.netinfo.types.ConnectionType (React Native net-info, not served): the
   kind of the active network, by the label JavaScript gets. */
package com.reactnativecommunity.netinfo.types;

public enum ConnectionType {
    BLUETOOTH("bluetooth"),
    CELLULAR("cellular"),
    ETHERNET("ethernet"),
    NONE("none"),
    UNKNOWN("unknown"),
    VPN("vpn"),
    WIFI("wifi"),
    WIMAX("wimax");

    public final String label;

    ConnectionType(String label) {
        this.label = label;
    }
}
