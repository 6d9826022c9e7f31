/*
 * Maps a config group's network type to a localized label read through the application context.
 * AP, BLE, Bluetooth and ZigBee ways get their own strings, and anything else gets the
 * smart-config string.
 */
package app.core;

import android.content.Context;

import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.ui.config.net.R;

import constants.ConfigWayValue;
import raltetia.NetworkConfigGroup;

/** The name of a reset guide's network config way, shown in the list of ways to switch to. */
public final class ResetNameFormatter {
    public static final ResetNameFormatter INSTANCE = new ResetNameFormatter();

    private ResetNameFormatter() {
    }

    public String format(NetworkConfigGroup item) {
        Context context = AppHolder.Companion.getAppContext();
        Integer type = item.getNetworkType();
        // Smart config is the default when the type is null or matches none of the ways checked
        // below.
        int res = R.string.confignet_way_smart_config;
        if (type != null) {
            if (type == ConfigWayValue.APConfig.getWay()) {
                res = R.string.confignet_way_ap_config;
            } else if (type == ConfigWayValue.BLEConfig.getWay() || type == ConfigWayValue.BlueToothConfig.getWay()) {
                res = R.string.confignet_way_ble_config;
            } else if (type == ConfigWayValue.ZigBeeConfig.getWay()) {
                res = R.string.confignet_way_zigbee_config;
            }
        }
        return context.getString(res);
    }
}
