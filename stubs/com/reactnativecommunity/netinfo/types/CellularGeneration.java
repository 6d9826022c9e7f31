/* Stand-in for com.reactnativecommunity.netinfo.types.CellularGeneration (React Native net-info, not served): the
   generation of a cellular network, from its subtype. */
package com.reactnativecommunity.netinfo.types;

import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public enum CellularGeneration {
    CG_2G("2g"),
    CG_3G("3g"),
    CG_4G("4g"),
    CG_5G("5g");

    public final String label;

    CellularGeneration(String label) {
        this.label = label;
    }

    /** The generation of a cellular network's subtype, or null where the subtype tells none. */
    public static CellularGeneration fromNetworkInfo(NetworkInfo info) {
        if (info == null) {
            return null;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return CG_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return CG_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return CG_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return CG_5G;
            default:
                return null;
        }
    }
}
